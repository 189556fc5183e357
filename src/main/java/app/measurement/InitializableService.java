/*
 * Base service with a one-time initialize step: the constructor calls I1() on the zzpg owner, and
 * initialize runs the subclass's checkPreconditions, then service.丨i1丨1i(), then sets the flag.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzpg;

public abstract class InitializableService extends ServiceBase {
    public boolean initialized;

    public InitializableService(zzpg owner) {
        super(owner);
        // Runs during construction, before the body of any subclass constructor.
        this.service.I1();
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void ensureInitialized() {
        if (!this.isInitialized()) {
            // Reports through okio.u4e28lu4e28_2.IL1Iii instead of returning a value, so callers
            // use this as a guard before work that needs initialize to have run.
            okio.u4e28lu4e28_2.IL1Iii("Not initialized");
        }
    }

    public abstract boolean checkPreconditions();

    public final void initialize() {
        if (!this.initialized) {
            this.checkPreconditions();
            this.service.丨i1丨1i();
            this.initialized = true;
        } else {
            // A second initialize call does not repeat the steps; it reports this message instead.
            okio.u4e28lu4e28_2.IL1Iii("Can't initialize twice");
        }
    }
}

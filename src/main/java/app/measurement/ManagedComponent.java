/*
 * Base component with a one-time initialized flag that can be set in two ways: initialize sets it
 * only when checkPreconditions returns false, while initializeWithHook always sets it after
 * running onInitialize. Both call service.Ll丨1() just before setting the flag and refuse a second
 * run.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzic;

public abstract class ManagedComponent extends MeasurementBase {
    public boolean initialized;

    public ManagedComponent(zzic host) {
        super(host);
        // Called during construction, before the body of any subclass constructor.
        this.service.ILL();
    }

    /**
     * Empty by default; a subclass overrides it to add work that runs only through
     * initializeWithHook.
     */
    public void onInitialize() {
    }

    public final void ensureInitialized() {
        if (!this.isInitialized()) {
            okio.u4e28lu4e28_2.IL1Iii("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // If checkPreconditions returns true, nothing else happens: the flag stays false, no
            // message is reported, and initialize can be called again.
            if (!this.checkPreconditions()) {
                this.service.Ll丨1();
                this.initialized = true;
            }
        } else {
            okio.u4e28lu4e28_2.IL1Iii("Can't initialize twice");
        }
    }

    public final void initializeWithHook() {
        if (!this.initialized) {
            this.onInitialize();
            this.service.Ll丨1();
            this.initialized = true;
        } else {
            okio.u4e28lu4e28_2.IL1Iii("Can't initialize twice");
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public abstract boolean checkPreconditions();
}

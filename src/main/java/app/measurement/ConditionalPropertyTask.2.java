/*
 * Runnable that passes a session value for one app id to the object returned by the service's
 * lI11lLL(). The value is either a zzlu built from origin, name and time, or null when no name was
 * stored. The constructor only stores values, so nothing reaches the service until run.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzlu;

import java.util.Objects;

public final class ConditionalPropertyTask implements Runnable {
    public final long time;

    public final String appId;

    public final String name;

    public final String origin;

    public final zzjd service;

    public ConditionalPropertyTask(zzjd service, String name, String appId, String origin, long time) {
        this.name = name;
        this.appId = appId;
        this.origin = origin;
        this.time = time;
        // The other fields are assigned before this check, but a null service still makes
        // construction fail with NullPointerException.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        String name = this.name;
        // A null name means no session: iI丨1LI receives null for the app id instead of a new zzlu.
        if (name == null) {
            zzjd service = this.service;
            String appId = this.appId;
            service.lI11lLL().iI丨1LI(appId, (zzlu) null);
            return;
        }
        // zzlu takes origin, name and time in that order, which differs from this class's
        // constructor order of name, appId, origin and time.
        zzlu session = new zzlu(this.origin, name, this.time);
        zzjd service = this.service;
        String appId = this.appId;
        service.lI11lLL().iI丨1LI(appId, session);
    }
}

/*
 * Callable that builds, on each call, a zzn named "internal.remoteConfig" that wraps a new
 * RemoteConfigReader for the stored config and app id.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzn;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

    public final zzht config;

    public final String appId;

    public RemoteConfigCallable(zzht config, String appId) {
        this.config = config;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        // A fresh reader is made per call, and that reader looks the config map up whenever it is
        // asked instead of when it is built.
        return new zzn("internal.remoteConfig", new RemoteConfigReader(this.config, this.appId));
    }
}

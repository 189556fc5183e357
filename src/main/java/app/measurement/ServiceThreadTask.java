/*
 * DelayedTask whose runTask starts a new Thread on every run, running LiL1 on
 * service.service.lI丨II(); that object is looked up when runTask runs.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class ServiceThreadTask extends DelayedTask {
    public final zzlj service;

    public ServiceThreadTask(zzlj service, MeasurementHost host) {
        super(host);
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void runTask() {
        (new Thread(this.service.service.lI丨II()::LiL1)).start();
    }
}

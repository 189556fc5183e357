/*
 * Callable that first calls iI() on the service's lI11lLL(), then queries iil1丨().丨ILI with the
 * package name, origin and event name. The query's result is returned as the call's value, for
 * example through a Future when the callable is submitted to an executor.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ServiceFetchCallable implements Callable {
    public final String packageName;
    public final String origin;
    public final String eventName;
    public final zzjd service;

    public ServiceFetchCallable(zzjd service, String packageName, String origin, String eventName) {
        this.packageName = packageName;
        this.origin = origin;
        this.eventName = eventName;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final Object call() {
        zzjd service = this.service;
        service.lI11lLL().iI();
        return service.lI11lLL().iil1丨().丨ILI(this.packageName, this.origin, this.eventName);
    }
}

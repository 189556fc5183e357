/*
 * Callable that, on each call, runs iI() on client.lI11lLL() and then returns the result of that
 * same object's Liil1L1l for the stored zzr and Bundle.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class EventCallable implements Callable {
    public final zzr request;
    public final Bundle params;
    public final zzjd client;

    public EventCallable(zzjd client, zzr request, Bundle params) {
        this.request = request;
        this.params = params;
        // Only the client is null-checked; the request and params are stored as given.
        Objects.requireNonNull(client);
        this.client = client;
    }

    @Override
    public final Object call() {
        zzjd client = this.client;
        // This step runs before the lookup every time call is invoked.
        client.lI11lLL().iI();
        return client.lI11lLL().Liil1L1l(this.request, this.params);
    }
}

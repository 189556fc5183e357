/*
 * Runnable that feeds an event and a zzr through two calls on one zzjd: it first computes
 * client.LIiiILi(event, config), then passes that result and the same config to client.Ll1.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ConfigTask implements Runnable {
    public final zzbh event;
    public final zzr config;
    public final zzjd client;

    public ConfigTask(zzjd client, zzbh event, zzr config) {
        this.event = event;
        this.config = config;
        // Only the client is checked for null; the event and config are stored as given.
        Objects.requireNonNull(client);
        this.client = client;
    }

    @Override
    public final void run() {
        zzbh event = this.event;
        zzr config = this.config;
        zzjd client = this.client;
        // The inner call has to finish first because its result is the first argument to Ll1.
        client.Ll1(client.LIiiILi(event, config), config);
    }
}

/*
 * Runnable that sends an event and zzr app info through the zzgb returned by the zznl client's
 * il丨l丨(), then calls L丨1l(). If there is no zzgb, it logs a discard message and stops.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class SendEventTask implements Runnable {
    public final zzbh event;
    public final zzr appInfo;
    public final boolean useEventParams;
    public final zznl host;

    public SendEventTask(zznl client, boolean flag, zzr appInfo, boolean useEventParams, zzbh event, String name) {
        this.appInfo = appInfo;
        this.useEventParams = useEventParams;
        this.event = event;
        Objects.requireNonNull(client);
        this.host = client;
    }

    @Override
    public final void run() {
        zznl client = this.host;
        zzgb service = client.il丨l丨();
        // Returning here skips both the appInfo null check and L丨1l().
        if (service == null) {
            client.IL1Iii.ILil().IL丨丨l().IL1Iii("Discarding data. Failed to send event to service");
            return;
        }
        zzr appInfo = this.appInfo;
        Preconditions.checkNotNull(appInfo);
        // When useEventParams is true, null is passed in place of the stored event.
        client.LI丨l(service, this.useEventParams ? null : this.event, appInfo);
        client.L丨1l();
    }
}

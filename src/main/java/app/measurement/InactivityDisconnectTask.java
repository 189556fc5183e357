/*
 * Delayed task that, when it fires, calls iI丨LLL1() on the zznl client, and only if ILL丨Ii() then
 * reports true does it log an inactivity message and call 丨丨丨1丨().
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zznl;

import java.util.Objects;

public final class InactivityDisconnectTask extends DelayedTask {
    public final zznl host;

    public InactivityDisconnectTask(zznl client, MeasurementHost measurementHost) {
        super(measurementHost);
        Objects.requireNonNull(client);
        this.host = client;
    }

    @Override
    public final void runTask() {
        zznl client = this.host;
        client.iI丨LLL1();
        if (client.ILL丨Ii()) {
            client.IL1Iii.ILil().丨lL().IL1Iii("Inactivity, disconnecting from the service");
            client.丨丨丨1丨();
        }
    }
}

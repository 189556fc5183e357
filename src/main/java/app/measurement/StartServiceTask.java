/*
 * Runnable that builds a ComponentName for the AppMeasurementService class within the context's
 * own package and hands it to the client's 丨iI丨丨LLl, the method ServiceDisconnectTask also calls.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;

import java.util.Objects;

public final class StartServiceTask implements Runnable {
    public final zznf host;

    public StartServiceTask(zznf connection) {
        Objects.requireNonNull(connection);
        this.host = connection;
    }

    @Override
    public final void run() {
        zznl client = this.host.LlIl丨;
        zzic app = client.IL1Iii;
        Context context = app.I丨L();
        // This is called only for its effect, and it runs before the component is built.
        app.IL1Iii();
        client.丨iI丨丨LLl(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}

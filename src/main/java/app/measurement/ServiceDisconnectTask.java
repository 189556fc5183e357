/*
 * Runnable that passes its stored ComponentName to 丨iI丨丨LLl on the zznf connection's LlIl丨, the
 * same method StartServiceTask calls with the AppMeasurementService component.
 */
package app.measurement;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zznf;

import java.util.Objects;

public final class ServiceDisconnectTask implements Runnable {
    public final ComponentName component;

    public final zznf host;

    public ServiceDisconnectTask(zznf connection, ComponentName componentName) {
        this.component = componentName;
        Objects.requireNonNull(connection);
        this.host = connection;
    }

    @Override
    public final void run() {
        this.host.LlIl丨.丨iI丨丨LLl(this.component);
    }
}

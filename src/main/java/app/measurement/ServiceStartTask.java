/*
 * Runnable that reads the zznl from holder.listener.client and passes a lambda that calls 丨lL() on
 * it to client.service.I1I().iIi1, instead of calling 丨lL() directly.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zznl;

public final class ServiceStartTask implements Runnable {
    public final RetryOnConnectionFailure holder;

    public ServiceStartTask(RetryOnConnectionFailure holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The client is looked up when run executes, not when the task is created.
        zznl client = this.holder.listener.client;
        client.service.I1I().iIi1(() -> {
            client.丨lL();
        });
    }
}

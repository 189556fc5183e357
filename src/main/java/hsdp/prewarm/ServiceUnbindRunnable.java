/*
 * Tears down a connection's bound service when run: if one is set it unlinks the manager's death
 * recipient, clears the service and notifies listeners of the disconnect; the binding flag is
 * cleared either way.
 */
package hsdp.prewarm;

import android.os.IInterface;
import android.util.Log;

public final class ServiceUnbindRunnable implements Runnable {
    public final ServiceConnectionImpl connection;

    public ServiceUnbindRunnable(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnectionManagerImpl manager = this.connection.manager;
        if (ServiceConnectionManagerImpl.getService(manager) != null) {
            Log.isLoggable("ServiceConnMgrImpl", 4);
            IInterface boundService = ServiceConnectionManagerImpl.getService(manager);
            // Unlinking first keeps the death recipient from posting a second disconnect for a
            // binder no longer held.
            boundService.asBinder().unlinkToDeath(ServiceConnectionManagerImpl.getDeathRecipient(manager), 0);
            ServiceConnectionManagerImpl.setService(manager, null);
            ServiceConnectionManagerImpl.notifyDisconnected(manager);
        }
        ServiceConnectionManagerImpl.setBinding(manager, false);
    }
}

/*
 * Binds lazily to a service described by an Intent and runs queued work once it is available,
 * publishing connect and disconnect events to listeners. Changes to service, connection and
 * binding happen inside runnables posted to the handler from getHandler, each wrapped in
 * SafeRunnable so a runtime exception cannot escape. bindAndRun either runs work immediately,
 * queues it while a bind is in flight, or starts a bind; the pending queue is cleared when binding
 * fails, on unbind and on binder death. The static accessors give ServiceUnbindRunnable and the
 * connection object reach into this state.
 */
package hsdp.prewarm;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.gms.internal.playcore_hsdp.zzj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceConnectionManagerImpl implements ServiceConnectionManager {

    public final ServiceCallbacks callbacks;

    public final IBinder.DeathRecipient deathRecipient;
    public final zzg handlerSupplier;
    public final Intent serviceIntent;
    public final String serviceName;
    public final Context context;
    public ServiceConnection connection;
    public IInterface service;
    /**
     * CopyOnWriteArrayList lets listeners be added from any thread and iterated without locking
     * while callbacks run.
     */
    public final List listeners = new CopyOnWriteArrayList();

    /**
     * Plain list, so every access synchronizes on the list itself; the death recipient clears it
     * off the handler thread.
     */
    public final List pendingTasks = new ArrayList();
    /**
     * True from the moment a bind is requested until it is reset on a failed bind, in unbind, or
     * through setBinding.
     */
    public boolean binding;

    public ServiceConnectionManagerImpl(Context context, String serviceName, Intent serviceIntent, ServiceCallbacks callbacks) {
        this.context = context;
        this.serviceName = serviceName;
        this.serviceIntent = serviceIntent;
        this.callbacks = callbacks;
        this.handlerSupplier = zzj.zza(new NamedHandlerFactory(serviceName));
        // Runs on a binder thread when the remote process dies: the queue is cleared at once under
        // its lock, while the service reference is nulled on the handler thread. The null check
        // there stops a second disconnect notice if unbind already cleared the service.
        this.deathRecipient = () -> {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                String str = this.serviceName;
                StringBuilder sb = new StringBuilder(str.length() + "Binder has died: ".length());
                sb.append("Binder has died: ");
                sb.append(str);
                sb.toString();
            }
            List list = this.pendingTasks;
            synchronized (list) {
                list.clear();
            }
            this.postToHandler(() -> {
                if (this.service != null) {
                    this.service = null;
                    this.notifyListenersDisconnected();
                }
            });
        };
    }

    public static IBinder.DeathRecipient getDeathRecipient(ServiceConnectionManagerImpl manager) {
        return manager.deathRecipient;
    }

    // The flag argument is ignored; the binding state is always cleared.
    public static void setBinding(ServiceConnectionManagerImpl manager, boolean binding) {
        manager.binding = false;
    }

    public static void notifyDisconnected(ServiceConnectionManagerImpl manager) {
        manager.notifyListenersDisconnected();
    }

    public static ServiceCallbacks getCallbacks(ServiceConnectionManagerImpl manager) {
        return manager.callbacks;
    }

    public static IInterface getService(ServiceConnectionManagerImpl manager) {
        return manager.service;
    }

    public static void runOnHandler(ServiceConnectionManagerImpl manager, Runnable runnable) {
        manager.postToHandler(runnable);
    }

    public static void setService(ServiceConnectionManagerImpl manager, IInterface service) {
        manager.service = service;
    }

    public static void notifyConnected(ServiceConnectionManagerImpl manager) {
        Iterator it = manager.listeners.iterator();
        while (it.hasNext()) {
            ((ConnectionListener) it.next()).onConnected();
        }
    }

    public static List getPendingTasks(ServiceConnectionManagerImpl manager) {
        return manager.pendingTasks;
    }

    @Override // hsdp.prewarm.ServiceConnectionManager
    public final void addListener(ConnectionListener connectionListener) {
        this.listeners.add(connectionListener);
    }

    @Override // hsdp.prewarm.ServiceConnectionManager
    public final void bindAndRun(Runnable runnable) {
        postToHandler(() -> {
            // Three cases: a bind in flight queues the task; a live service with no bind pending
            // runs it now; otherwise the task is queued and a new bind starts. binding is tested
            // first, so work waits while it is true even if service is already set.
            if (this.service != null || this.binding) {
                if (this.binding) {
                    Log.isLoggable("ServiceConnMgrImpl", 4);
                    List list = this.pendingTasks;
                    synchronized (list) {
                        list.add(runnable);
                    }
                    return;
                }
                runnable.run();
                return;
            }
            Log.isLoggable("ServiceConnMgrImpl", 4);
            List list2 = this.pendingTasks;
            synchronized (list2) {
                list2.add(runnable);
            }
            this.connection = new ServiceConnectionImpl(this, null);
            // Set before bindService so later bindAndRun calls queue their work instead of
            // starting another bind.
            this.binding = true;
            if (this.context.bindService(this.serviceIntent, this.connection, 65)) {
                return;
            }
            // bindService returned false: clear the flag and drop every queued task, including
            // this one, so the next bindAndRun tries a fresh bind.
            Log.isLoggable("ServiceConnMgrImpl", 4);
            this.binding = false;
            List list3 = this.pendingTasks;
            synchronized (list3) {
                list3.clear();
            }
        });
    }

    public final void notifyListenersDisconnected() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ConnectionListener) it.next()).onDisconnected();
        }
    }

    public final void postToHandler(Runnable runnable) {
        getHandler().post(new SafeRunnable(runnable));
    }

    @Override // hsdp.prewarm.ServiceConnectionManager
    public final Handler getHandler() {
        // Fetches the Handler from handlerSupplier on every call; postToHandler goes through here
        // too.
        return (Handler) this.handlerSupplier.zza();
    }

    @Override // hsdp.prewarm.ServiceConnectionManager
    public final IInterface getBoundService() {
        return this.service;
    }

    @Override // hsdp.prewarm.ServiceConnectionManager
    public final void unbind() {
        postToHandler(() -> {
            // Nothing to undo when no service is set; a bind still in flight (service null,
            // binding true) is left as is.
            if (this.service == null) {
                return;
            }
            Log.isLoggable("ServiceConnMgrImpl", 4);
            this.context.unbindService(this.connection);
            this.binding = false;
            this.service = null;
            this.connection = null;
            // Queued tasks are dropped rather than run, and listeners then hear onDisconnected.
            List list = this.pendingTasks;
            synchronized (list) {
                list.clear();
            }
            notifyListenersDisconnected();
        });
    }
}

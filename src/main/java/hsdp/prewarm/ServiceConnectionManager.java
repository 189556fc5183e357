/*
 * Contract for binding to a service on demand: queue work until bound, expose the binder (null
 * while unbound), notify listeners, and unbind.
 */
package hsdp.prewarm;

import android.os.Handler;
import android.os.IInterface;

import androidx.annotation.Nullable;

public interface ServiceConnectionManager {
    void addListener(ConnectionListener connectionListener);

    void bindAndRun(Runnable runnable);

    Handler getHandler();

    @Nullable
    IInterface getBoundService();

    void unbind();
}

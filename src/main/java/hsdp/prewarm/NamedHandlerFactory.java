/*
 * Supplies a Handler on a freshly started HandlerThread named after the given string; each zza()
 * call starts a new thread.
 */
package hsdp.prewarm;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.internal.playcore_hsdp.zzg;

public final class NamedHandlerFactory implements zzg {
    public final String threadName;

    public NamedHandlerFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override // com.google.android.gms.internal.playcore_hsdp.zzg
    public final Object zza() {
        HandlerThread handlerThread = new HandlerThread(this.threadName, 10);
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive.
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}

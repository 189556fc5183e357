/*
 * Runnable that calls remove(sessionId) on the object Iu4e28L.I丨L returns for the manager's L11丨
 * field, each time it is run.
 */
package hsdp.prewarm;

import com.google.android.play.core.hsdp.service.I1I_2;
import com.google.android.play.core.hsdp.service.Iu4e28L;

public final class RemoveSessionTask implements Runnable {
    public final I1I_2 manager;
    public final String sessionId;

    public RemoveSessionTask(I1I_2 manager, String sessionId) {
        this.manager = manager;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iu4e28L.I丨L(this.manager.L11丨).remove(this.sessionId);
    }
}

/*
 * Runnable that, when run, calls I丨L() on the l丨Li1LL field of the iIu4e28LLL1_2 it was built
 * with, adding no handling of its own.
 */
package hsdp.prewarm;

import com.google.android.play.core.hsdp.service.iIu4e28LLL1_2;

public final class ConnectionCleanupTask implements Runnable {
    public final iIu4e28LLL1_2 sessionTask;

    public ConnectionCleanupTask(iIu4e28LLL1_2 sessionTask) {
        this.sessionTask = sessionTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.sessionTask.l丨Li1LL.I丨L();
    }
}

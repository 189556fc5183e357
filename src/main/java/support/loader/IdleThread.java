/*
 * Thread named GmsDynamite that drops to the lowest priority once started. It then waits on its
 * own monitor in a loop until interrupted, at which point run returns.
 */
package support.loader;

import android.os.Process;

public final class IdleThread extends Thread {

    public IdleThread(ThreadGroup group, String name) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
        synchronized (this) {
            try {
                // The loop sends notify or a spurious wakeup straight back to waiting, so only an
                // interrupt ends the thread.
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}

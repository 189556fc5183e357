/*
 * Worker thread that drains a shared queue of QueuedTask items for a zzhz scheduler. It first
 * acquires from scheduler.lI丨II(), then runs tasks one by one, waits on its own lock for up to 30
 * seconds when the queue is empty, and exits if the queue is still empty afterwards. Exit goes
 * through terminate, which under the scheduler's L丨lLLL() lock releases what was acquired, wakes
 * waiters on that lock and clears the scheduler slot that points at this thread. wakeUp ends the
 * idle wait early.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhz;

import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    public final zzhz scheduler;
    /**
     * Guards terminate so the release and the slot clearing happen only once, even though run can
     * reach terminate twice.
     */
    public boolean finished = false;
    public final Object lock;
    public final BlockingQueue queue;

    public SchedulerThread(zzhz scheduler, String name, BlockingQueue queue) {
        Objects.requireNonNull(scheduler);
        this.scheduler = scheduler;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    /**
     * Logs the thread name followed by " was interrupted" together with the exception; the calling
     * loop then carries on.
     */
    public final void logInterruption(InterruptedException e) {
        this.scheduler.IL1Iii.ILil().ll丨L1ii().ILil(String.valueOf(this.getName()).concat(" was interrupted"), e);
    }

    /**
     * Takes the same lock that run waits on, so a pending lock.wait returns at once and newly
     * queued work is picked up without waiting the full 30 seconds.
     */
    public final void wakeUp() {
        Object lock = this.lock;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public final void terminate() {
        zzhz scheduler = this.scheduler;
        synchronized (scheduler.L丨lLLL()) {
            if (!this.finished) {
                scheduler.lI丨II().release();
                scheduler.L丨lLLL().notifyAll();
                // The thread compares itself with the scheduler's two slots, I11L() and 丨l丨(), and
                // clears only the one that matches; if neither matches it only logs.
                if (this == scheduler.I11L()) {
                    scheduler.llliI(null);
                } else if (this == scheduler.丨l丨()) {
                    scheduler.丨丨丨1丨(null);
                } else {
                    scheduler.IL1Iii.ILil().IL丨丨l().IL1Iii("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries acquire after each interruption, so no task runs before the acquire has
        // succeeded.
        while (!acquired) {
            try {
                this.scheduler.lI丨II().acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.logInterruption(e);
            }
        }
        try {
            // Saved once so a high-priority task gets the starting priority back after a
            // background task lowered it; for example a thread starting at 0 drops to 10 for a
            // normal task and returns to 0 for the next high-priority one.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                Queue pending = this.queue;
                QueuedTask task = (QueuedTask) pending.poll();
                if (task != null) {
                    // tasks not flagged as high priority run at background priority
                    android.os.Process.setThreadPriority(task.highPriority ? threadPriority : 10);
                    task.run();
                    continue;
                }
                Object lock = this.lock;
                synchronized (lock) {
                    // Re-checking under the lock that wakeUp also takes closes the gap between the
                    // empty poll and the wait, so a task added in between is not left waiting 30
                    // seconds.
                    if (pending.peek() == null) {
                        // Called on the scheduler just before each idle wait.
                        this.scheduler.LL1IL();
                        // idle for up to 30 seconds waiting for new work
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            this.logInterruption(e);
                        }
                    }
                }
                // The final empty check and terminate both hold the scheduler's L丨lLLL() lock, so
                // other code holding that lock sees the decision to exit and the slot clearing as
                // a single step.
                synchronized (this.scheduler.L丨lLLL()) {
                    if (this.queue.peek() == null) {
                        this.terminate();
                        return;
                    }
                }
            }
        } finally {
            // Also runs if a task throws; after the normal exit above, the finished flag turns
            // this second call into a no-op.
            this.terminate();
        }
    }
}

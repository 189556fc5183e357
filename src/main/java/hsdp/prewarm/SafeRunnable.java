package hsdp.prewarm;

/** Runs a task and swallows any runtime exception it throws. */
public final class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.task;
        // Only RuntimeException is caught; an Error still propagates to the caller.
        try {
            runnable.run();
        } catch (RuntimeException e) {
        }
    }
}

/*
 * Fixed-size thread pool for request work, sized at twice the processor count plus one. Its
 * threads are named FyberExecutorThread and set their own priority before running a task. The
 * queue is unbounded, so extra tasks wait instead of being rejected, and close hands the pool to
 * an outside helper.
 */
package ads.request;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public static final int POOL_SIZE;

    static {
        // A 4-core device gives 4 * 2 + 1 = 9 threads.
        POOL_SIZE = (Runtime.getRuntime().availableProcessors() * 2) + 1;
    }

    public RequestExecutor() {
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE threads.
        super(POOL_SIZE, POOL_SIZE, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new WorkerThreadFactory());
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        androidx.documentfile.provider.ILil_2.IL1Iii(this);
    }

    public static class WorkerThread extends Thread {
        public WorkerThread(Runnable r) {
            super(r);
            setName("FyberExecutorThread");
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public void run() {
            // The priority is set inside run because this call applies to the calling thread,
            // which here is the worker itself.
            android.os.Process.setThreadPriority(10);
            super.run();
        }
    }

    public static class WorkerThreadFactory implements ThreadFactory {
        public WorkerThreadFactory() {
        }

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable r) {
            return new WorkerThread(r);
        }
    }
}

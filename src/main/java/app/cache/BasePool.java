/*
 * Keeps a small queue of reusable Poolable objects; get() takes one from the queue or builds a new
 * one through create() when the queue is empty.
 */
package app.cache;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class BasePool {
    public static final int TARGET_POOL_SIZE = 20;
    public final Queue poolables = newQueue(TARGET_POOL_SIZE);

    public static Queue newQueue(int size) {
        return new ArrayDeque(size);
    }

    public abstract Poolable create();

    public Poolable get() {
        Poolable result = (Poolable) this.poolables.poll();
        return result != null ? result : this.create();
    }

    public void put(Poolable poolables) {
        // At most 20 objects are kept, and extras are dropped; ArrayDeque rejects null, so
        // put(null) throws.
        if (this.poolables.size() < 20) {
            this.poolables.offer(poolables);
        }
    }
}

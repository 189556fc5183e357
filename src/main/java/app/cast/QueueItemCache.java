/*
 * LRU cache from Integer keys to MediaQueueItem values, tied to one MediaQueue. When an entry is
 * evicted to stay within capacity, its key is added to the queue's iI丨LLL1 collection.
 */
package app.cast;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.common.internal.Preconditions;

public final class QueueItemCache extends LruCache {

    public final MediaQueue queue;

    public QueueItemCache(MediaQueue queue, int capacity) {
        super(capacity);
        this.queue = queue;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer lastImporantToBeRemoved = (Integer) key;
        MediaQueueItem mediaQueueRemovedItem = (MediaQueueItem) oldValue;
        MediaQueueItem mediaQueueInsertedItem = (MediaQueueItem) newValue;
        // Explicit removals and replacements arrive with evicted false and leave the queue's
        // collection untouched.
        if (evicted) {
            Preconditions.lIi丨I(queue.iI丨LLL1);
            queue.iI丨LLL1.add(lastImporantToBeRemoved);
        }
    }
}

/*
 * FIFO queue over a LinkedList that rejects an item already present by equals; poll returns null
 * when empty.
 */
package app.queue;

import java.util.LinkedList;

public abstract class BaseQueue
{
    public final LinkedList items = new LinkedList();

    public final boolean contains(Object item)
    {
        return items.contains(item);
    }

    public Object poll()
    {
        return items.poll();
    }

    public void clear()
    {
        items.clear();
    }

    public boolean offer(Object item)
    {
        // Linear scan, so each offer costs time proportional to the queue length.
        if (contains(item)) {
            return false;
        }

        return items.add(item);
    }
}

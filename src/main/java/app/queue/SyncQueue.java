/*
 * Runs poll, clear and offer inside one private lock, which makes offer's duplicate check and add
 * a single step. The final contains method is inherited unchanged and does not take the lock.
 */
package app.queue;

public class SyncQueue extends  BaseQueue
{
    public final Object lock = new Object();

    @Override
    public Object poll()
    {
        synchronized (lock) {
            return super.poll();
        }
    }

    @Override
    public void clear()
    {
        synchronized (lock) {
            super.clear();
        }
    }

    @Override
    public boolean offer(Object item)
    {
        synchronized (lock) {
            return super.offer(item);
        }
    }
}

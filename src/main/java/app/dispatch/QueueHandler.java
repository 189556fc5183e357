/*
 * Runs posted subscriber calls on the looper's thread. enqueue queues a PendingPost and sends a
 * message only when no drain is active. handleMessage drains the queue until it is empty or the
 * time budget runs out, then reposts itself. The lock on this handler guards active, so at most
 * one drain message is in flight.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

/**
 * Отложенный диспетчер событий.
 * Работает поверх {@link Looper} через {@link Handler#sendMessage(Message)},
 * обрабатывает очередь частями, ограничиваясь по времени; при превышении лимита
 * отправляет себе новое сообщение и продолжает в нём.
 */
public final class QueueHandler extends Handler {
    public final int limit;
    public final EventQueue queue;
    public boolean active;

    public final EventBus bus;

    public QueueHandler(EventBus bus, Looper looper, int limit) {
        super(looper);
        this.bus = bus;
        this.limit = limit;
        this.queue = new EventQueue();
    }

    public void enqueue(SubscriberMethod method, Object payload) {
        PendingPost post = PendingPost.obtainPendingPost(method, payload);
        synchronized (this) {
            queue.enqueue(post);
            if (!active) {
                active = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean shouldRepost = false;
        try {
            long start = SystemClock.uptimeMillis();
            while (true) {
                PendingPost post = queue.poll();
                if (post == null) {
                    synchronized (this) {
                        // The queue is polled again under the lock that enqueue uses, so a post
                        // added concurrently is either drained now or makes enqueue send a new
                        // message.
                        post = queue.poll();
                        if (post == null) {
                            active = false;
                            return;
                        }
                    }
                }
                bus.invokeSubscriber(post);
                // With a limit of 10 and a start of 100, a subscriber that finishes at 111 ends
                // the batch. At least one post always runs per message.
                if (SystemClock.uptimeMillis() - start >= limit) {
                    break;
                }
            }
            if (!sendMessage(obtainMessage())) {
                throw new EventBusException("Could not send handler message");
            }
            shouldRepost = true;
        } finally {
            // If a subscriber or the repost throws, active ends false, so the next enqueue
            // schedules a fresh message.
            active = shouldRepost;
        }
    }
}

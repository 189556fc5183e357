/*
 * A TimerTask whose every run calls MediaQueue.Lil with the queue given at construction.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.MediaQueue;

import java.util.TimerTask;

public final class QueueRefreshTask extends TimerTask {
    public final MediaQueue queue;

    public QueueRefreshTask(MediaQueue mediaQueue) {
        super();
        this.queue = mediaQueue;
    }

    @Override
    public final void run() {
        MediaQueue.Lil(this.queue);
    }
}

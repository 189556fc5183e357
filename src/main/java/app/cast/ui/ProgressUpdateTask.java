/*
 * TimerTask that, on each timer tick, posts a ProgressUpdateRunnable to a zzed built on the main
 * Looper, so the activity update runs on the UI thread rather than on the timer's own thread.
 */
package app.cast.ui;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.zzed;

import java.util.TimerTask;

public final class ProgressUpdateTask extends TimerTask {
    public ProgressUpdateTask(ExpandedControllerActivity activity, RemoteMediaClient client) {
        super();
        this.activity = activity;
        this.client = client;
    }


    @Override
    public final void run() {
        new zzed(Looper.getMainLooper()).post(new ProgressUpdateRunnable(this));
    }

    public final ExpandedControllerActivity activity;
    public final RemoteMediaClient client;
}

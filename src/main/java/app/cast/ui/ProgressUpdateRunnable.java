/*
 * Main-thread half of ProgressUpdateTask: when run, it passes the task's activity and client to
 * ExpandedControllerActivity.IL丨丨l.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ProgressUpdateRunnable implements Runnable {
    public ProgressUpdateRunnable(ProgressUpdateTask task) {
        super();
        this.task = task;
    }


    @Override
    public final void run() {
        ExpandedControllerActivity.IL丨丨l(this.task.activity, this.task.client);
    }

    public final ProgressUpdateTask task;
}

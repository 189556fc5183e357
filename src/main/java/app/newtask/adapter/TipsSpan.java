/*
 * Clickable span that opens the new-task tips dialog for the delegate's activity and ignores quick
 * repeat taps. TaskCenterDelegate attaches it to the last character of its progress text.
 */
package app.newtask.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvilia.page.task.dialog.TaskNewTaskTipsDialog;
import com.jalvilia.util.ClickUtil2;

public class TipsSpan extends ClickableSpan {
    private TaskCenterDelegate delegate;

    public TipsSpan(TaskCenterDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtil2.isFastClick(view.getId())) {
            return;
        }
        TaskNewTaskTipsDialog.showTipsDialog(TaskCenterDelegate.getActivity(delegate));
    }
}

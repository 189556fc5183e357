/*
 * Centered popup that shows two new-task tip strings joined by a line break and offers a do-it
 * button and a close icon, both of which only dismiss it. onCreate looks up the views first, then
 * wires the listeners, then sets the text, because the later steps use the fields the first one
 * fills. showTipsDialog sets no dismissal options on the builder. show returns null when the
 * activity is null, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;

public class TaskNewTaskTipsDialog extends CenterPopupView {

    public Activity activity;
    public LinearLayout doItLayout;
    public TextView tipsView;
    public ImageView closeImage;

    public TaskNewTaskTipsDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static void showTipsDialog(Activity activity) {
        new XPopup.Builder(activity)
                .asCustom(new TaskNewTaskTipsDialog(activity))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_tips_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // For tips "A" and "B" the view shows "A\nB", one tip per line.
        tipsView.setText(activity.getString(R.string.new_task_tip_one) + "\n" + activity.getString(R.string.new_task_tip_two));
    }

    public void initListener() {
        doItLayout.setOnClickListener(this::onDoItClicked);
        closeImage.setOnClickListener(this::onCloseClicked);
    }

    public void initView() {
        doItLayout = findViewById(R.id.ll_do_it);
        closeImage = findViewById(R.id.iv_dlg_close);
        tipsView = findViewById(R.id.tv_mute_tip);
    }

    private void onDoItClicked(View v) {
        // Only this button has the fast-click guard, so a repeat tap it flags is ignored, while
        // the close icon dismisses on every tap.
        if (ClickUtil2.isFastClick(v.getId())) return;
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}

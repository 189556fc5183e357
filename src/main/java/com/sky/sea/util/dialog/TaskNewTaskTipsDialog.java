/*
 * Shows a centered tips popup whose text joins two string resources on separate lines. open hands
 * a new instance to XPopup. Once the layout is inflated, onCreate looks up the views, wires both
 * buttons to dismiss and then fills the text. That order matters because the later steps read the
 * fields that initView sets. The show override skips display for a missing, destroyed or finishing
 * Activity.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.util.ClickUtils;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TaskNewTaskTipsDialog extends CenterPopupView {

    private Activity mContext;
    private LinearLayout ll_do_it;
    private ImageView iv_dlg_close;
    private TextView tv_mute_tip;

    public TaskNewTaskTipsDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    /**
     * Keeps the XPopup builder defaults, so unlike the reward popup nothing here turns off outside
     * taps.
     */
    public static void open(Activity context) {
        new XPopup.Builder(context)
                .asCustom(new TaskNewTaskTipsDialog(context))
                .show();
    }

    public void initListener() {
        ll_do_it.setOnClickListener(v -> {
            // A repeat tap on this view id that ClickUtils.isFastClick flags is dropped. The close
            // icon has no such check.
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            dismiss();
        });
        iv_dlg_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void initView() {
        ll_do_it = findViewById(R.id.ll_do_it);
        iv_dlg_close = findViewById(R.id.iv_dlg_close);
        tv_mute_tip = findViewById(R.id.tv_mute_tip);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the Activity is absent or already going away.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_tips_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // A newline separates the two tip strings, so they render as two lines in tv_mute_tip.
        String toalGold = mContext.getString(R.string.new_task_tip_one)
                + "\n"
                + mContext.getString(R.string.new_task_tip_two);
        tv_mute_tip.setText(toalGold);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}

/*
 * Centered popup whose layout shows an animated GIF, with an OK button and a close icon that both
 * only dismiss it. It is shown through showWakeUpDialog or show, and show declines when the
 * activity is destroyed or finishing.
 */
package com.jalvilia.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;

public class WakeUserDialog extends CenterPopupView {

    public static void showWakeUpDialog(Activity context){
        new XPopup.Builder(context)
                .asCustom(new WakeUserDialog(context)).show();
    }

    public Activity activity;
    public WakeUserDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wake_user_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOk = findViewById(R.id.tv_ok);
        ImageView ivClose = findViewById(R.id.iv_close_dialog);
        ImageView ivLoad = findViewById(R.id.iv_load);
        // Glide refuses to start a load for a destroyed activity, so the GIF is only requested
        // while the activity is still alive; otherwise the image view stays empty.
        if(activity != null  && !activity.isDestroyed()){
            Glide.with(activity).asGif().load(R.drawable.ic_load_gif).into(ivLoad);
        }
        tvOk.setOnClickListener(this::onOkClicked);
        ivClose.setOnClickListener(this::onCloseClicked);
    }

    private void onOkClicked(View view){
      dismiss();
    }

    private void onCloseClicked(View view){
       dismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null and shows nothing if the activity is null, destroyed or finishing.
        if (activity != null && !activity.isDestroyed() &&!activity.isFinishing()){
            return super.show();
        }
        return null;
    }

}

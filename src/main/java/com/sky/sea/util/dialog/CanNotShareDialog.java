/*
 * Centered popup telling the user that sharing isn't possible, scaling and fading in from the
 * centre; tapping OK dismisses it. The host activity is kept so that show() can refuse to display
 * once that activity is gone.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * 说明：不能分享弹窗
 */
public class CanNotShareDialog extends CenterPopupView {
    private Activity mContext;

    public CanNotShareDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_can_not_share_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // A scale-and-alpha animation from the centre replaces the popup's default animation.
        return new ScaleAlphaAnimator(getPopupContentView(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Callers get null back, and nothing is shown, when the activity is null, destroyed or
        // finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}

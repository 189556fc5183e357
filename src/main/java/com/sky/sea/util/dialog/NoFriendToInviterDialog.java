/*
 * Shows a centered popup with a scale-and-fade entrance. Its single OK button opens the main
 * screen's invite tab and then closes the popup.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.home.main.MainActivity;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * 暂时没有邀请好友二级页面
 */
public class NoFriendToInviterDialog extends CenterPopupView {
    /**
     * Used both to start MainActivity and to refuse showing once the activity is finishing or
     * destroyed.
     */
    private Activity mContext;

    public NoFriendToInviterDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity on the TABInvite tab with the extra argument "0", then
                // closes the popup.
                mContext.startActivity(MainActivity.getIntent(mContext, MainActivity.TABInvite, "0"));
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing over a dead activity, so callers must null-check the
        // result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) return null;
        else return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_no_friend_to_inviter_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Replaces the default animation with a scale-and-alpha effect centered on the content
        // view.
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}

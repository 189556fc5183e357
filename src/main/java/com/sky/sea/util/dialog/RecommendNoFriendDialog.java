/*
 * Shows a centered notice with a single OK button. The button opens MainActivity on its invite tab
 * and then closes the popup. Like the other popups here, it attaches only while the host Activity
 * is alive and scales in from the centre.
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
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class RecommendNoFriendDialog extends CenterPopupView {

    private Activity mContext;

    public RecommendNoFriendDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Activity is started before the popup is dismissed, using the stored Activity
                // rather than the popup's view context. The "0" argument is passed through to
                // MainActivity.getIntent as given.
                mContext.startActivity(MainActivity.getIntent(mContext, MainActivity.TABInvite, "0"));
                dismiss();

            }
        });

    }

    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recommend_no_friend_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}

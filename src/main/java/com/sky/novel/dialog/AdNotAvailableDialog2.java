/*
 * Shows a centered popup saying an ad is not available, with one button that closes it. It refuses
 * to appear when its activity is gone, and it opens with a scale-and-fade animation from the
 * center.
 */
package com.sky.novel.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class AdNotAvailableDialog2 extends CenterPopupView {

    private Activity mContext;

    public AdNotAvailableDialog2(@NonNull Activity context) {
        super(context);

        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_novel_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Looked up after super.onCreate(), once the layout has been inflated.
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public BasePopupView show() {
        // Skips showing when the activity is missing, finishing or destroyed, so callers must
        // accept a null result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing())
            return null;
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}

/*
 * A centered popup shows a fixed notice that the OK text closes. It scales and fades in from the
 * center over 100 ms. It will not open while its host activity is missing or closing.
 */
package com.jalvilia.page.read.dialog;

import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.PopupAnimator;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;

public class AdNotAvailableDialog2 extends CenterPopupView {
    public Activity activity;

    protected AdNotAvailableDialog2(Activity activity) {
        super(activity);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_novel_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(view -> dismiss());
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when activity is null, destroyed or finishing, so
        // callers must handle a null result. The check reads the public activity field, which the
        // constructor leaves unset, so it has to be assigned before show() for the popup to
        // appear.
        return activity == null || activity.isDestroyed() || activity.isFinishing() ? null : super.show();
    }
}

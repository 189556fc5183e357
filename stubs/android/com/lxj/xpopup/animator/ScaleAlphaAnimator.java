// Stand-in for XPopup (not served on Maven Central here): fades and scales a popup in from its centre.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View target, int duration, PopupAnimation animation) {
        super(target, duration, animation);
    }

    public ScaleAlphaAnimator(View target, PopupAnimation animation) {
        this(target, 200, animation);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f).setDuration(animationDuration).start();
    }
}

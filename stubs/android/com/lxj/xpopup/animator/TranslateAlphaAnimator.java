// Stand-in for XPopup (not served on Maven Central here): fades a popup in, sliding it from the right when asked.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {
    public TranslateAlphaAnimator(View target, int duration, PopupAnimation animation) {
        super(target, duration, animation);
    }

    private float startX() {
        return popupAnimation == PopupAnimation.TranslateAlphaFromRight ? targetView.getResources().getDisplayMetrics().widthPixels : 0f;
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setTranslationX(startX());
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).translationX(0f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).translationX(startX()).setDuration(animationDuration).start();
    }
}

// Stand-in for XPopup (not served on Maven Central here): base of the animators that show a popup's content view.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, int duration, PopupAnimation animation) {
        targetView = target;
        animationDuration = duration;
        popupAnimation = animation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}

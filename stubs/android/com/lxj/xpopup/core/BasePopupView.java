// Stand-in for XPopup (not served on Maven Central here): a popup that inflates its layout and shows it in a full-screen dialog over the activity
// (or, in view mode, as XPopup's isViewMode, in the activity's own window, where fragments can be attached to its views).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry popupLifecycle = new LifecycleRegistry(this);
    public Dialog dialog;
    /** The main-thread handler popups post with (the library gives each popup one; onCreate runs before the view is attached). */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean showing;
    private PopupAnimator popupContentAnimator;
    /** In view mode: the back key goes to the shown popup first. */
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Created when built, resumed while shown, destroyed when a destroy-on-dismiss popup goes (as XPopup's own). */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return popupLifecycle;
    }

    protected int getImplLayoutId() {
        return -1;
    }

    /** Where the content sits in the full-screen root; each popup kind gives its own. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private void build() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        ContentFrame content = new ContentFrame(getContext());
        content.setClickable(true);
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
        }
        addView(content);
        content.setLayoutParams(contentLayoutParams());
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        });
        if (!popupInfo.isViewMode) {
            dialog = new PopupDialog(getContext());
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }
        popupLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    public BasePopupView show() {
        if (showing) return this;
        // Showing from here on, as XPopup's own: a dismiss asked for while the popup is created takes effect.
        showing = true;
        if (!created) {
            created = true;
            build();
            if (!showing) return this;
        }
        // The shadow colour is set at once in this stub; XPopup fades it in along with the
        // content.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        if (popupInfo.isViewMode) attachToActivity(); else dialog.show();
        popupContentAnimator = getPopupAnimator();
        if (popupContentAnimator != null) {
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        onShow();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            android.widget.EditText field = firstEditText(this);
            if (field != null) {
                if (popupInfo.autoFocusEditText) field.requestFocus();
                com.lxj.xpopup.util.KeyboardUtils.showSoftInput(field);
            }
        }
        popupLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        // onShow and doAfterShow run as soon as the show animation starts; XPopup calls them only
        // after that animation has run its course.
        doAfterShow();
        return this;
    }

    private static android.widget.EditText firstEditText(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        // The dialog or view goes at once and the content's dismiss animation never plays here;
        // XPopup animates the content out and runs doAfterDismiss only when that ends.
        if (dialog != null) dialog.dismiss();
        if (popupInfo.isViewMode) detachFromActivity();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        doAfterDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            popupLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        } else {
            popupLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /** View mode: the popup covers the activity's decor view, and takes the back key while shown. */
    private void attachToActivity() {
        Activity activity = activityOf(getContext());
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    private void detachFromActivity() {
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private void backPressed() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (onBackPressed()) return;
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void toggle() {
        if (showing) dismiss(); else show();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    protected PopupAnimator getPopupAnimator() {
        // With no animation set, the content simply appears in this stub; XPopup picks a default
        // for each popup kind, such as a scale-and-fade for a centre popup and a slide from the
        // bottom for a bottom one.
        if (popupInfo == null || popupInfo.popupAnimation == null) return null;
        if (popupInfo.popupAnimation == PopupAnimation.TranslateAlphaFromRight) {
            return new TranslateAlphaAnimator(getPopupContentView(), getAnimationDuration(), popupInfo.popupAnimation);
        }
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), popupInfo.popupAnimation);
    }

    public int getAnimationDuration() {
        return XPopup.getAnimationDuration();
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    protected void onCreate() {}

    @Override
    public Handler getHandler() {
        Handler attached = super.getHandler();
        return attached != null ? attached : handler;
    }

    protected void beforeShow() {}

    protected void onShow() {}

    protected void doAfterShow() {}

    protected void beforeDismiss() {}

    protected void onDismiss() {}

    protected void doAfterDismiss() {}

    protected void onDestroy() {}

    protected boolean onBackPressed() {
        return false;
    }

    /** Holds the inflated layout and keeps it within the popup's fixed and maximum sizes. */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(bound(widthMeasureSpec, getPopupWidth(), getMaxWidth()), bound(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int bound(int spec, int fixed, int max) {
            if (fixed > 0) return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            if (max > 0) {
                int size = MeasureSpec.getSize(spec);
                int mode = MeasureSpec.getMode(spec);
                if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                    return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
            }
            return spec;
        }
    }

    private class PopupDialog extends Dialog {
        PopupDialog(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            setCancelable(false);
        }

        @Override
        public void onBackPressed() {
            backPressed();
        }
    }
}

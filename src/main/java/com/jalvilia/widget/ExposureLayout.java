/*
 * While attached, the view checks itself before every draw. Once enough of it is visible, it posts
 * exposureCheck after timeLimit ms, and it removes that post as soon as the view is no longer
 * visible enough. When the check runs, it tests visibility again and only then calls show, setting
 * exposed so that later passes stop. The waiting flag prevents a new post on every frame. Only
 * setExposureCallback clears exposed.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Reports an exposure once per callback: when at least showRatio of the view's area has stayed on
 * screen for timeLimit milliseconds, the callback's show() is called. Leaving the screen before
 * the time is up starts the wait over.
 */
public class ExposureLayout extends FrameLayout implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Milliseconds to wait. It stays 0 until set, and then the check is posted with no delay.
     */
    public int timeLimit;
    /**
     * Fraction of the view's area that must be visible. It stays 0 until set, and then any visible
     * part is enough.
     */
    public float showRatio;
    public IExposureCallback exposureCallback;
    public boolean exposed;
    public boolean waiting;
    public final Rect visibleRect = new Rect();

    public final Runnable exposureCheck = new Runnable() {
        @Override
        public void run() {
            // Cleared first so that, if visibility has dropped, the next pre-draw can start a
            // fresh wait.
            waiting = false;
            if (!exposed && exposureCallback != null && isShownEnough()) {
                exposed = true;
                exposureCallback.show();
            }
        }
    };

    public ExposureLayout(Context context) {
        super(context);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public float getShowRatio() {
        return showRatio;
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
    }

    /** A new callback (for example on a re-bind of a recycled item) may report once again. */
    public void setExposureCallback(IExposureCallback callback) {
        this.exposureCallback = callback;
        this.exposed = false;
        cancelWait();
        checkExposure();
    }

    public final boolean isShownEnough() {
        if (!isShown() || !getGlobalVisibleRect(visibleRect)) {
            return false;
        }
        // The area is computed as a long so that width times height cannot overflow an int, and a
        // view with no size never counts as shown.
        long area = (long) getWidth() * getHeight();
        if (area <= 0) {
            return false;
        }
        long visible = (long) visibleRect.width() * visibleRect.height();
        // A 100 by 200 view with 100 by 120 on screen has 12000 of 20000 pixels visible. That
        // meets a showRatio of 0.5 (10000) but not 0.7 (14000).
        return visible >= area * showRatio;
    }

    public final void checkExposure() {
        if (exposed || exposureCallback == null || !isAttachedToWindow()) {
            return;
        }
        if (isShownEnough()) {
            if (!waiting) {
                waiting = true;
                postDelayed(exposureCheck, timeLimit);
            }
        } else {
            cancelWait();
        }
    }

    public final void cancelWait() {
        waiting = false;
        removeCallbacks(exposureCheck);
    }

    @Override
    public boolean onPreDraw() {
        checkExposure();
        // Returning true lets the draw go ahead, because this listener only observes.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
        checkExposure();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener and the pending check keeps a check from firing for a view that
        // has left the window. onAttachedToWindow adds the listener back and checks at once.
        getViewTreeObserver().removeOnPreDrawListener(this);
        cancelWait();
        super.onDetachedFromWindow();
    }
}

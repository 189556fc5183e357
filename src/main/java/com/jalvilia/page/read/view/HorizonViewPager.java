package com.jalvilia.page.read.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.mcs.viewpager.OrientationViewPager;

/**
 * The reader's left-right page turner: a horizontal swipe longer than the touch slop turns to the
 * next page (swipe left) or the previous one (swipe right). Taps still reach the page views.
 */
public class HorizonViewPager extends OrientationViewPager {

    public final int touchSlop;
    public float downX;
    public float downY;

    public HorizonViewPager(Context context) {
        this(context, null);
    }

    public HorizonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A clearly horizontal drag is taken from the children.
                return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (getAdapter() != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    int target = getCurrentItem() + (dx < 0 ? 1 : -1);
                    if (target >= 0 && target < getAdapter().getCount()) {
                        setCurrentItem(target, true);
                    }
                }
                return true;
        }
        return true;
    }
}

/*
 * A ScrollView meant to sit inside other ScrollViews. Once a gesture moves more vertically than
 * horizontally, it asks every ScrollView ancestor not to intercept touches, so the inner view
 * scrolls first. If the content is already at the top and the finger drags down, or at the bottom
 * and the finger drags up, it gives interception back to its direct parent so the outer view can
 * take over. DOWN records the start point and the scroll limit, MOVE makes the decision, and UP or
 * CANCEL reset the drag state.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {
    /**
     * The largest scrollY the content allows, refreshed on each DOWN; it stays -1 before the first
     * touch or when there is no child.
     */
    public int maxScrollY = -1;
    public float downX = 0, downY = 0;
    public boolean isDragging = false;

    public InnerScrollView(Context context) {
        super(context);
    }

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getMaxY() {
        // Example: a 1200 px child in a 500 px tall view gives 700, and a child shorter than the
        // view gives a negative limit.
        return getChildCount() > 0
                ? getChildAt(0).getMeasuredHeight() - getHeight() : -1;
    }

    public final void disallowParentsIntercept(ViewParent view) {
        // Walks up the parent chain recursively and flags each ScrollView ancestor, not just the
        // nearest one. It stops at the root, where getParent returns null.
        ViewParent parent = view.getParent();
        if (parent == null) {
            return;
        }

        if (parent instanceof ScrollView) {
            parent.requestDisallowInterceptTouchEvent(true);

        }

        disallowParentsIntercept(parent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX(), moveY = ev.getY();
                float offsetX = moveX - downX, offsetY = moveY - downY;

                // 判断是否要进行拖动

                if (!isDragging && Math.abs(offsetY) >= Math.abs(offsetX)) {
                    // A tie counts as vertical, for example 10 px in both directions. The flag
                    // limits the ancestor walk to once per gesture.
                    disallowParentsIntercept(this);
                    isDragging = true;
                }

                // 滚动到了两边时，放行给父布局处理滚动
                if (isDragging && ((getScrollY() <= 0 && offsetY > 0)
                        || (getScrollY() >= maxScrollY && offsetY < 0))) {
                    // At scrollY 0 while dragging down, or at maxScrollY while dragging up, the
                    // parent may intercept again. This is rechecked on every MOVE.
                    getParent().requestDisallowInterceptTouchEvent(false);

                }
                break;
            case MotionEvent.ACTION_UP:
                // Clearing the request and resetting isDragging when the finger lifts lets the
                // next gesture make its vertical check again.
                getParent().requestDisallowInterceptTouchEvent(false);
                isDragging = false;
                break;
            case MotionEvent.ACTION_DOWN:
                // 初始化参数
                downX = ev.getX();
                downY = ev.getY();
                // Measured on each DOWN, so content that grew or shrank between gestures gives the
                // right limit.
                maxScrollY = getMaxY();
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                isDragging = false;
                break;

            default:
                break;
        }


        // Every event is passed on; this method only changes interception and never consumes or
        // blocks an event.
        return super.dispatchTouchEvent(ev);
    }
}

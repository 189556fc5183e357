/*
 * Makes a container that the user drags up and down along one side of its parent, and that reports
 * a tap to a listener. Touches are first seen by onInterceptTouchEvent, which records the down
 * point and takes over the gesture once the finger moves vertically. onTouchEvent then moves the
 * view by changing both its live bounds and its margins, clamped to the parent. On release it
 * snaps the top into a band near the parent's top and bottom. The touch methods share the down
 * point, moveCount and the last computed bounds through fields.
 */
package com.jalvilia.widget.videodragview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.mvvm.tools.LogUtil;
import com.jalvilia.storyon.R;

public class SideDragView extends RelativeLayout {

    public int defaultAlignDistance = 0;

    public float alignDistance;
    /**
     * leftAlign pins the view to the parent's left edge during placement and drags, otherwise the
     * right edge is used; rightAlign is read only on release.
     */
    public boolean leftAlign = false;
    public boolean rightAlign = false;
    public float downX;
    public float downY;
    /**
     * Bounds from the latest accepted drag step, returned by getmLeft and getmTop.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;


    /**
     * Counts the down plus each accepted move in the current gesture, so a value of exactly 1 at
     * release means the finger never moved 5 px.
     */
    public int moveCount = 0;


    public SideDragView(Context context) {
        this(context, null);
    }

    public SideDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public float touchX;
    public float touchY;

    public SideDragView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

        setFocusableInTouchMode(true);
        setClickable(true);
        setFocusable(true);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragView);
        leftAlign = a.getBoolean(R.styleable.DragView_leftAlign, false);
        rightAlign = a.getBoolean(R.styleable.DragView_rightAlign, false);
        alignDistance = a.getDimension(R.styleable.DragView_alignDistance, defaultAlignDistance);
        a.recycle();
    }


    /**
     * Places the view against its side at the given top, retrying through post() until the parent
     * has a width.
     */
    public void setPlace(int top) {

        LogUtil.INSTANCE.e("SideDragView", "setPlace");

        // 父布局尚未完成测量时，等布局完成后再设置位置
        if (((ViewGroup) getParent()).getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    setPlace(top);
                }
            });
            return;
        }

        int width = ((ViewGroup) getParent()).getWidth();
        int left;
        if (leftAlign) {
            left = 0;
        } else {
            // Parent width 1080 and view width 200 put the left edge at 880.
            left = width - getWidth();
        }

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();

        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        setLayoutParams(layoutParams);
        // Laying out at once moves the view before the next layout pass, while the margins keep it
        // there when the parent lays out again.
        layout(left, top, left + getWidth(), top + getHeight());
        requestLayout();
        invalidate();
    }


    /**
     * Falls back to this view's own handler whenever the superclass reports the event as not
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (super.dispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveCount++;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float currentX = event.getX();
                float currentY = event.getY();
                // Positions are in this view's own coordinates, and the view follows the finger,
                // so this is the offset since the last repositioning.
                float dx = currentX - downX;
                float dy = currentY - downY;
                if (Math.abs(dy) < 5 && Math.abs(dx) < 5) {
                    //最小移动达到5才能移动
                    break;
                }
                moveCount++;
                // Only vertical movement is applied; the horizontal position is always forced to
                // the chosen side.
                top = (int) (getTop() + dy);
                bottom = top + getHeight();
                if (leftAlign) {
                    left = 0;
                    right = getWidth();
                } else {
                    left = ((ViewGroup) getParent()).getWidth() - getWidth();
                    right = ((ViewGroup) getParent()).getWidth();
                }

                // With parent height 1000 and view height 200, a top of 900 gives bottom 1100,
                // which is clamped to bottom 1000 and top 800.
                if (top <= 0) {
                    top = 0;
                    bottom = getHeight();
                } else if (bottom > ((ViewGroup) getParent()).getHeight()) {
                    bottom = ((ViewGroup) getParent()).getHeight();
                    top = ((ViewGroup) getParent()).getHeight() - getHeight();

                }


                layout(left, top, right, bottom);
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.setMargins(left, top, 0, 0);
                setLayoutParams(layoutParams);


                LogUtil.INSTANCE.e("SideDragView", "ACTION_MOVE" + "top=" + top);


                break;
            }

            case MotionEvent.ACTION_UP: {

                // No accepted move since the down, so the gesture is treated as a click.
                if (moveCount == 1) {
                    if (getOnDragViewClickListener() != null) {
                        getOnDragViewClickListener().onDragViewClick(this);
                    }
                }

                moveCount = 0;

                int viewTop = (int) getY();
                int viewBottom = viewTop + getHeight();
                int width = ((ViewGroup) getParent()).getWidth();
                int height = ((ViewGroup) getParent()).getHeight();
                float viewLeft = getX();

                float top;
                LogUtil.INSTANCE.e("SideDragView", "ACTION_UP" + "parentHeight=" + height);
                // The top is kept at least dp_60 from the parent's top, and the bottom at least
                // dp_300 above the parent's bottom; the dp_60 check wins when both apply.
                if (viewTop < getContext().getResources().getDimension(R.dimen.dp_60)) {
                    top = getContext().getResources().getDimension(R.dimen.dp_60);
                } else {
                    if ((height - viewBottom) < getContext().getResources().getDimension(R.dimen.dp_300)) {
                        top = height - getContext().getResources().getDimension(R.dimen.dp_300) - getHeight();
                    } else {
                        top = viewTop;
                    }
                }


                // Without either align flag the view keeps its current horizontal position.
                float left = viewLeft;
                if (leftAlign) {
                    left = 0;
                } else if (rightAlign) {
                    left = width - getWidth();
                }


                layout((int) left, (int) top, (int) (left + getWidth()), (int) (top + getHeight()));
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.setMargins((int) left, (int) top, 0, 0);
                setLayoutParams(layoutParams);
                LogUtil.INSTANCE.e("SideDragView", "ACTION_UP" + "top=" + top);
            }


            case MotionEvent.ACTION_CANCEL:
                moveCount = 0;
                break;

                default:
                    break;

        }
        return true;
    }






    public void setOnDragViewClickListener(OnDragViewClickListener onDragViewClickListener) {
        this.dragListener = onDragViewClickListener;
    }

    public OnDragViewClickListener getOnDragViewClickListener() {
        return dragListener;
    }

    public OnDragViewClickListener dragListener;

    public interface OnDragViewClickListener {
        void onDragViewClick(View view);
    }


    /**
     * Records the down point here because a child that consumes the down keeps it from
     * onTouchEvent; a vertical move over 10 px then takes the gesture away from the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                float dy = currentY - downY;
                if (Math.abs(dy) > 10) {
                    return true;
                }
                break;

        }

        return super.onInterceptTouchEvent(ev);
    }

    public int getmLeft() {
        return left;
    }

    public int getmTop() {
        return top;
    }

}

/*
 * Makes a RelativeLayout that the user can drag inside its parent and tap like a button.
 * onTouchEvent drives it: ACTION_DOWN saves the press point and calls the touch-down listener.
 * Each ACTION_MOVE past a small threshold shifts the view by the finger's offset, clamps it inside
 * the parent, and stores the result as margins. ACTION_UP treats a gesture with no real move as a
 * click; otherwise it may snap the view to any parent edge whose align flag is on. touchCount,
 * downX/downY and left/top hold the gesture's state between these calls.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sky.sea.R;

public class DragView extends RelativeLayout {

    /**
     * 默认吸附距离，40px
     */
    public int defaultAlign = 40;

    /**
     * 距离左边父布局alignDistance时是否吸附边缘
     */
    public boolean leftAlign = false;

    /**
     * When set, a released view whose right edge is within alignDistance of the parent's right
     * edge is laid out flush against it.
     */
    public boolean rightAlign = false;

    /**
     * When set, a released view within alignDistance of the parent's top is moved to top 0.
     */
    public boolean topAlign = false;

    /**
     * When set, a released view within alignDistance of the parent's bottom is moved flush against
     * it.
     */
    public boolean bottomAlign = false;

    /**
     * Press point in the view's own coordinates at ACTION_DOWN; each MOVE measures its offset from
     * this point.
     */
    public float downX;
    public float downY;
    /**
     * Scratch right and bottom bounds computed during a move and passed to layout() along with
     * left and top.
     */
    public int right;
    public int bottom;
    /**
     * Last position set by a drag move or by setPosition, and what getmLeft and getmTop return;
     * the snap on release does not update these.
     */
    public int left;
    public int top;
    public float touchX;
    public float touchY;

    /**
     * 按下块元素的个数，2个以上触发自动归位和触屏重置
     */
    public int touchCount = 0;

    /**
     * 距离父布局边缘多近时吸附
     */
    public float alignDistance;

    public float getAlignDistance() {
        return alignDistance;
    }


    /**
     * 触点按下时候的监听事件
     */
    public OnDragViewTouchDownListener onDragViewTouchDownListener;
    /**
     * 触点点击时候的监听事件
     */
    public OnDragViewClickListener onDragViewClickListener;

    public OnDragViewClickListener getOnDragViewClickListener() {
        return onDragViewClickListener;
    }

    public OnDragViewTouchDownListener getOnDragViewTouchDownListener() {
        return onDragViewTouchDownListener;
    }

    public int getmLeft() {
        return left;
    }

    public int getmTop() {
        return top;
    }

    public void setAlignDistance(float alignDistance) {
        this.alignDistance = alignDistance;
    }

    public void setBottomAlign(boolean bottomAlign) {
        this.bottomAlign = bottomAlign;
    }

    public void setLeftAlign(boolean leftAlign) {
        this.leftAlign = leftAlign;
    }

    /**
     * 设置点击时候的监听事件
     */
    public void setOnDragViewClickListener(OnDragViewClickListener onDragViewClickListener) {
        this.onDragViewClickListener = onDragViewClickListener;
    }

    /**
     * 设置按下时候的监听事件
     */
    public void setOnDragViewTouchDownListener(OnDragViewTouchDownListener onDragViewTouchDownListener) {
        this.onDragViewTouchDownListener = onDragViewTouchDownListener;
    }

    public void setRightAlign(boolean rightAlign) {
        this.rightAlign = rightAlign;
    }

    public void setTopAlign(boolean topAlign) {
        this.topAlign = topAlign;
    }


    /**
     * Stores l and t, then writes all four margins into the view's layout params. It must be
     * called once the view has RelativeLayout layout params, because it casts and edits them.
     */
    public void setPosition(int l, int t, int r, int b) {
        left = l;
        top = t;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.setMargins(l, t, r, b);
        setLayoutParams(layoutParams);

    }

    public DragView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        //开启焦点模式
        setFocusableInTouchMode(true);
        //可点击并可获取焦点
        setClickable(true);
        setFocusable(true);

    }

    /**
     * 初始化属性
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        // Indices 0 to 4 of the DragView styleable array feed alignDistance and the four align
        // flags. An unset flag is false, and a missing distance falls back to defaultAlign, 40 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragView);
        //初始化边缘属性
        leftAlign = typedArray.getBoolean(2, false);
        rightAlign = typedArray.getBoolean(3, false);
        topAlign = typedArray.getBoolean(4, false);
        bottomAlign = typedArray.getBoolean(1, false);
        //初始化边缘距离属性
        alignDistance = typedArray.getDimension(0, defaultAlign);
        typedArray.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The latest touch point is recorded for every event type.
        touchX = (int) event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchCount++;
                //获得初始的按下坐标点
                downX = event.getX();
                downY = event.getY();
                //在按压的时候回调方法
                if (null != onDragViewTouchDownListener) {
                    onDragViewTouchDownListener.onDragViewTouchDown(this);
                }
                // The constructor made the view clickable, so the superclass consumes ACTION_DOWN
                // here, and the rest of the gesture keeps coming to this view.
                return super.onTouchEvent(event);


            case MotionEvent.ACTION_MOVE:

                // The view moves with the finger, so event coordinates stay near downX/downY, and
                // the gap is the step since the last layout. For example, with getLeft() 100,
                // downX 20 and event x 32, moveX is 12 and the new left is 112.
                float moveX = event.getX() - downX;//手指移动的X轴坐标
                float moveY = event.getY() - downY;//手指移动的Y轴坐标
                // Steps under 5 px on both axes are ignored without counting, so a press with only
                // small jitter still counts as a click on release.
                if (Math.abs(moveX) < 5 && Math.abs(moveY) < 5) {
                    break;
                }

                //记录block元素的按下次数，超过1次就是滑动组件
                touchCount++;

                //滑动设置偏移量
                left = (int) (getLeft() + moveX);
                top = (int) (getTop() + moveY);
                // right and bottom follow from the new left and top, with the size unchanged.
                right = left + getWidth();
                bottom = top + getHeight();

                // This keeps the view inside the parent horizontally. For example, with parent
                // width 500, view width 100 and a computed left of 450, right would be 550, so
                // right becomes 500 and left becomes 400.
                if (left <= 0) {
                    left = 0;
                    right = left + getWidth();
                } else if (right > ((ViewGroup) getParent()).getWidth()) {
                    right = ((ViewGroup) getParent()).getWidth();
                    left = ((ViewGroup) getParent()).getWidth() - getWidth();
                }

                // The same clamp applies vertically against the parent's height, with top taking
                // priority over bottom.
                if (top <= 0) {
                    top = 0;
                    bottom = top + getHeight();
                } else if (bottom > ((ViewGroup) getParent()).getHeight()) {
                    bottom = ((ViewGroup) getParent()).getHeight();
                    top = ((ViewGroup) getParent()).getHeight() - getHeight();
                }

                //布局放置
                layout(left, top, right, bottom);

                // layout() alone would be undone at the parent's next layout pass; writing left
                // and top as margins keeps the dragged position. Right and bottom margins are
                // zeroed.
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.setMargins(left, top, 0, 0);
                setLayoutParams(layoutParams);

                break;
            // A touchCount of 1 means only the ACTION_DOWN was counted, so no move passed the
            // threshold. The click listener fires, and the early return skips snapping.
            case MotionEvent.ACTION_UP:
                //当按下次数未超过2次，定义为单点触屏，设置监听事件
                if (touchCount == 1) {
                    if (null != onDragViewClickListener) {
                        onDragViewClickListener.onDragViewClick(this);
                    }
                    touchCount = 0;
                    return true;
                } else {
                    // After a drag, the horizontal test checks the left edge first, so a view near
                    // the left edge never reaches the right test even if leftAlign is off. For
                    // example, with alignDistance 40, x 30 and leftAlign set, the view is laid out
                    // at x 0. The vertical test runs next and reads getX(), so a horizontal snap
                    // carries over and the view can land in a corner.
                    touchCount = 0;
                }

                //左右吸附
                if (getX() <= alignDistance) {//左边
                    if (leftAlign) {
                        layout(0, (int) getY(), getWidth(), (int) getY() + getHeight());
                    }
                } else if (getX() + getWidth()
                        >= ((ViewGroup) getParent()).getWidth() - alignDistance) {//右边
                    if (rightAlign) {
                        layout(((ViewGroup) getParent()).getWidth() - getWidth(), (int) getY(), ((ViewGroup) getParent()).getWidth(), (int) getY() + getHeight());
                    }
                }

                //上下吸附
                if (getY() <= alignDistance) {//上边
                    if (topAlign) {
                        layout((int) getX(), 0, (int) getX() + getWidth(), getHeight());
                    }
                } else if (getY() + getHeight()
                        >= ((ViewGroup) getParent()).getHeight() - alignDistance) {//下边
                    if (bottomAlign) {
                        layout((int) getX(), ((ViewGroup) getParent()).getHeight() - getHeight(), (int) getX() + getWidth(), ((ViewGroup) getParent()).getHeight());
                    }
                }
                break;
            // Resetting here makes the next gesture start as a possible click.
            case MotionEvent.ACTION_CANCEL:
                touchCount = 0;
                break;
        }
        return true;
    }


    /**
     * Called on release of a gesture whose moves all stayed under the 5 px threshold.
     */
    public interface OnDragViewClickListener {
        /**
         * 回调方法声明和定义
         */
        void onDragViewClick(View dragView);
    }


    /**
     * Called on every ACTION_DOWN, before any move is handled.
     */
    public interface OnDragViewTouchDownListener {
        void onDragViewTouchDown(View dragView);
    }
}

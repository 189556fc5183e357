/*
 * Makes a floating container that the user drags freely inside its parent and that snaps to the
 * nearer side when released. Dragging near the parent's bottom raises listener callbacks and a
 * single vibration, and release reports whether it ended over the bottom zone.
 * onInterceptTouchEvent records the down point and the start position, then takes over the gesture
 * after a 10 px move. onTouchEvent uses those fields to move the view by both layout() and
 * margins. The thresholds dp_60, dp_150, dp_250 and dp_300 are dimension resources measured
 * against the parent's edges.
 */
package com.jalvilia.widget.videodragview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvilia.storyon.R;

public class VideoDragView extends RelativeLayout {

    /**
     * Pixel value used for alignDistance only when the layout sets no alignDistance attribute.
     */
    public int defaultAlignDistance = 40;

    public float alignDistance;

    public float downX;
    public float downY;
    public int moveCount = 0;
    public int left;
    public int top;

    public VideoDragView(Context context) {
        this(context, null);
    }

    public VideoDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Position when the gesture started, passed to onDragGone.
     */
    public float viewLeft;

    public float viewTop;

    public VideoDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);


        setFocusableInTouchMode(true);
        setClickable(true);
        setFocusable(true);
    }


    public float touchDownX;

    public float touchDownY;


    /**
     * Set when the bottom zone is first entered during a drag, so the vibration and
     * onDragCanShowBottom fire once per gesture.
     */
    public boolean bottomShown = false;

    /**
     * Vibrates for 100 ms, using VibrationEffect on API 26 and above and the older call below
     * that.
     */
    public final void vibrate3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        }
    }


    /**
     * The w and h arguments go into the right and bottom margins, not the size; left and top are
     * stored for getmLeft and getmTop.
     */
    public void setPosition(int x, int y, int w, int h) {
        left = x;
        top = y;
        ViewGroup.MarginLayoutParams lp = (LayoutParams) getLayoutParams();
        lp.setMargins(x, y, w, h);
        setLayoutParams(lp);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragView);
        alignDistance = a.getDimension(R.styleable.DragView_alignDistance, defaultAlignDistance);
        a.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (super.dispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                touchDownX = event.getX();
                touchDownY = event.getY();

                moveCount++;
                downX = event.getX();
                downY = event.getY();

                if (dragListener != null) {
                    dragListener.onDragTouchDown(this);
                }

                break;
            case MotionEvent.ACTION_MOVE: {

                float currentX = event.getX();
                float currentY = event.getY();
                float dx = currentX - downX;
                float dy = currentY - downY;
                if (Math.abs(dx) < 5 && Math.abs(dy) < 5) {
                    //最小移动达到5才能移动
                    break;
                }
                moveCount++;
                // These locals shadow the fields, so a drag never changes what getmLeft and
                // getmTop return.
                int left = getLeft() + (int) dx;
                int top = getTop() + (int) dy;
                int right = left + getWidth();
                int bottom = top + getHeight();

                View parentView = (ViewGroup) getParent();
                int w = parentView.getWidth();
                int h = parentView.getHeight();
                // Clamps the view inside the parent on both axes, moving the opposite edge so the
                // size stays the same.
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                } else if (right > w) {
                    right = w;
                    left = w - getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                } else if (bottom > h) {
                    bottom = h;
                    top = h - getHeight();
                }

                layout(left, top, right, bottom);
                MarginLayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.setMargins(left, top, 0, 0);
                setLayoutParams(layoutParams);

                // Gap between the view's bottom and the parent's bottom after clamping.
                float a = h - bottom;
                if (a <= getContext().getResources().getDimension(R.dimen.dp_250) && !bottomShown) {
                    vibrate3();
                    bottomShown = true;
                    if (dragListener != null) {
                        dragListener.onDragCanShowBottom(this);
                    }
                }

                // Sent on every accepted move, true once the gap is at most dp_150, so the
                // listener can track entering and leaving the close zone.
                if (a <= getContext().getResources().getDimension(R.dimen.dp_150)) {
                    if (dragListener != null) {
                        dragListener.onDragOverlapBottom(this, true);
                    }
                } else {
                    if (dragListener != null) {
                        dragListener.onDragOverlapBottom(this, false);
                    }
                }


                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {


                float parentWidth = ((ViewGroup) getParent()).getWidth();
                float parentHeight = ((ViewGroup) getParent()).getHeight();
                float viewLeft = getX();
                float viewRight = parentWidth - (getX() + getWidth());
                int topB = (int) getY();
                int bottom = (int) getY() + getHeight();
                int topT;
                // A top above dp_60 is pushed down to dp_60.
                if (topB < getContext().getResources().getDimension(R.dimen.dp_60)) {
                    topT = (int) getContext().getResources().getDimension(R.dimen.dp_60);
                    topB = (int) getY();
                    bottom = topT + getHeight();
                } else {
                    float a = parentHeight - bottom;
                    // A gap strictly between dp_150 and dp_300 lifts the view so the gap is
                    // exactly dp_300; a gap of dp_150 or less is kept so the view can stay in the
                    // close zone.
                    if (a < getContext().getResources().getDimension(R.dimen.dp_300) && a > getContext().getResources().getDimension(R.dimen.dp_150)) {
                        topT = (int) (parentHeight - getContext().getResources().getDimension(R.dimen.dp_300) - getHeight());
                        topB = (int) getY();
                        bottom = topT + getHeight();
                    } else {
                        topT = topB;
                    }
                }


                // 松手后吸附到距离更近的一侧
                if (viewLeft < viewRight) {

                    layout((int) alignDistance, topT, (int) (alignDistance + getWidth()), bottom);
                    MarginLayoutParams layoutParams = (LayoutParams) getLayoutParams();
                    layoutParams.setMargins((int) (alignDistance), topT, 0, 0);
                    setLayoutParams(layoutParams);

                } else {
                    layout((int) (parentWidth - getWidth() - alignDistance), topT, (int) (parentWidth - alignDistance), bottom);
                    MarginLayoutParams layoutParams = (LayoutParams) getLayoutParams();
                    layoutParams.setMargins((int) (parentWidth - getWidth() - alignDistance), topT, 0, 0);
                    setLayoutParams(layoutParams);

                }
                bottomShown = false;
                // getY now reflects the snapped top, so this uses the final position rather than
                // the drop point.
                float aa = parentHeight - (getY() + getHeight());
                if (aa <= getContext().getResources().getDimension(R.dimen.dp_150)) {
                    if (dragListener != null) {
                        dragListener.onDragGone(this, true, this.viewLeft, this.viewTop);
                    }
                } else {
                    if (dragListener != null) {
                        dragListener.onDragGone(this, false, this.viewLeft, this.viewTop);
                    }
                }

                // Both up and cancel end the gesture, so the next drag can raise the bottom
                // callbacks again.
                moveCount = 0;
            }


                default:
                    break;

        }

        return true;
    }



    public void setVideoDragViewListener(VideoDragViewListener videoDragViewListener) {
        this.dragListener = videoDragViewListener;
    }

    /**
     * Can be null; every callback is guarded.
     */
    public VideoDragViewListener dragListener;

    public interface VideoDragViewListener {
        void onDragCanShowBottom(View view);

        void onDragTouchDown(View view);

        /**
         * canClose is true while the view's bottom is within dp_150 of the parent's bottom.
         */
        void onDragOverlapBottom(View view, Boolean canClose);

        void onDragGone(View view, Boolean canClose, float x, float y);
    }


    /**
     * Stores the down point and the view's position before a child can consume the down; any move
     * over 10 px on either axis then takes the gesture for dragging.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                this.viewLeft = getLeft();
                this.viewTop = getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                float dx = Math.abs(currentX - downX);
                float dy = Math.abs(currentY - downY);
                if (dx > 10 || dy > 10) {
                    return true;
                }
                break;

        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returns the values from setPosition only.
     */
    public int getmLeft() {
        return left;
    }

    public int getmTop() {
        return top;
    }

}

/*
 * A NestedScrollView that scrolls its own content to the bottom with a linear ObjectAnimator on
 * scrollY. The animator is paused or resumed by taps and stopped by a long press. After a long
 * press it resumes one second after the finger lifts. Taps, reaching the bottom and auto-scroll
 * starts are reported through ScrollCallback. It is its own LifecycleOwner, CREATED on attach and
 * DESTROYED on detach, so its LiveEventBus observers for home book selection and guide state are
 * tied to attachment. dispatchTouchEvent decides per drag whether the parent may intercept.
 */
package com.jalvilia.page.recommend.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.example.mvvm.tools.LogUtil;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.GuessLikeNovelsResp;
import com.belsavan.ad.utils.SPUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class VerticalScrollView extends NestedScrollView implements LifecycleOwner {

    private int currentScrollY;   //当前的ScrollY
    /**
     * Set with currentScrollY in onOverScrolled. The drag handling uses the pair to give the
     * gesture to the parent at a scroll limit.
     */
    private boolean clampedY;
    private int lastTouchY;
    private int lastTouchX;
    /**
     * The y position at ACTION_DOWN, used for tap detection. lastTouchX is also written only on
     * DOWN, so it plays the same role for x.
     */
    private int downTouchY;
    private int remainingScroll;
    private long attachTime;
    private GuessLikeNovelsResp novelBean;
    private ScrollCallback callback;
    /**
     * While true, drags that pass the 8 px threshold keep the parent from intercepting; while
     * auto-scroll runs, the parent may take them.
     */
    private boolean autoScrollStopped = false;

    // 自动滚动相关
    private final int longPressDelay = 200;
    private Handler scrollHandler = new Handler();
    private boolean pressed = false;
    /**
     * True after a long press has fired; it makes release schedule resumeRunnable instead of being
     * treated as a tap.
     */
    private boolean autoScrollActive = false;
    private boolean autoScrolling = false;
    private ObjectAnimator scrollAnimator; // 用于平滑滚动的属性动画
    /**
     * Owns the lifecycle reported by getLifecycle; attach and detach move its state.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public VerticalScrollView(Context context) {
        super(context);
    }

    /**
     * The touch listener that drives long press is installed only by this constructor.
     */
    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    public interface ScrollCallback {
        void openDetail();

        void scrollBottom(boolean isBottom);

        void onClick(boolean autoScroll);
    }

    private final void onMove(float x, float y) {

    }

    /**
     * Any earlier animator is cancelled first, so at most one runs at a time.
     */
    public void startAutoScroll() {
        stopAutoScroll();
        autoScrolling = true;
        autoScrollStopped = false;
        View child = getChildAt(getChildCount() - 1);
        // Distance from the visible bottom to the content bottom, including bottom padding; 0 when
        // the content is shorter than the view.
        int scrollY = Math.max(0, child.getBottom() + getPaddingBottom() - (getScrollY() + getHeight()));
        remainingScroll = scrollY;
        LogUtil.INSTANCE.e("bottom: " + remainingScroll + "- scrollY: " + getScrollY());
        // Integer steps: 1800 px gives 1800/30 = 60, /2 = 30, *1000 = 30000 ms at speed 1, and
        // 15000 ms at speed 2. Anything under 60 px gives 0 ms.
        int duration = (int) ((scrollY / 30 / 2) * 1000 / SPUtils.getFloat("HomeSpeedKey", 1f));
        // The animation runs from the current offset down by the remaining distance through the
        // scrollY property, so each frame calls setScrollY and fires onScrollChanged.
        scrollAnimator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), getScrollY() + scrollY);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.setDuration(duration);
        scrollAnimator.start();
        // The callback hears true every time auto-scroll starts, including restarts from attach,
        // guide events and resumeRunnable.
        if (callback != null) {
            callback.onClick(true);
        }
    }

    /**
     * Pausing keeps the animator, so a later tap can resume it from where it stopped.
     */
    public void pauseAutoScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.pause();
        }
    }

    /**
     * Also sets autoScrollStopped, which changes how drags are shared with the parent.
     */
    public void stopAutoScroll() {
        autoScrolling = false;
        autoScrollStopped = true;
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
    }

    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // 检查autoScrolling和是否可继续滚动
            if (autoScrolling && canScrollVertically(1)) {
                smoothScrollBy(0, 3); // 每次滚动的距离
                scrollHandler.postDelayed(autoScrollRunnable, 16); // 约实现60帧的流畅度
            } else {
                // 滚动到底部或被停止，取消自动滚动状态
                stopAutoScroll();
            }
        }
    };

    /**
     * Posted 200 ms after DOWN. It fires only if the finger is still down: it stops auto-scroll,
     * vibrates on the first long press only, and then marks long-press mode active.
     */
    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (pressed) {
                stopAutoScroll();
                pressed = false;
                if (!autoScrollActive) {
                    vibrate(); // 长按时提供触觉反馈
                }
                autoScrollActive = true;
            }
        }
    };

    /**
     * Posted 1000 ms after release in long-press mode. startAutoScroll recomputes the distance
     * from the current offset, so scrolling resumes from where the user left it.
     */
    private Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            autoScrollActive = false; // 关闭自动滚动激活状态
            startAutoScroll(); // 重新开始自动滚动
        }
    };


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 300 ms through the system vibrator service.
        vibrator.vibrate(300); // 震动300毫秒
    }

    private boolean handleTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // A press is recorded and the long-press check is scheduled; release or cancel before
            // 200 ms removes it.
            case MotionEvent.ACTION_DOWN: // 按下事件
                pressed = true;
                scrollHandler.postDelayed(longPressRunnable, longPressDelay);
                break;
            case MotionEvent.ACTION_UP: // 抬起事件
            case MotionEvent.ACTION_CANCEL: // 手势被系统取消
                pressed = false;
                scrollHandler.removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_MOVE: // 移动事件
                onMove(event.getX(), event.getY());
                break;
        }
        return false; // 返回false，以便其他手势检测器也能获得触摸事件
    }

    /**
     * This logic runs before super.dispatchTouchEvent, so scrolling and child clicks still see
     * every event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int y = (int) ev.getY();
        int x = (int) ev.getX();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed from the parent at first, and a new touch cancels any
                // pending resume, so touching again during the one-second wait keeps scrolling
                // stopped.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = (int) ev.getY();
                downTouchY = (int) ev.getY();
                lastTouchX = (int) ev.getX();
                scrollHandler.removeCallbacks(resumeRunnable);
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaY = y - lastTouchY;
                // lastTouchY moves only when the 8 px threshold is passed, e.g. 100 to 110 gives
                // deltaY 10 and lastTouchY becomes 110. A downward drag at the top while clamped
                // lets the parent take over.
                if (deltaY > 8) { // 向下滑动超过一定距离
                    lastTouchY = y;
                    if (currentScrollY == 0 && clampedY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(autoScrollStopped);
                    }
                } else if (deltaY < -8) { // 向上滑动超过一定距离
                    lastTouchY = y;
                    // An upward drag past zero while clamped, that is at the far end of the
                    // content, lets the parent take over.
                    if (currentScrollY > 0 && clampedY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(autoScrollStopped);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // The parent may intercept again after release.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (autoScrollActive) {
                    scrollHandler.postDelayed(resumeRunnable, 1000);
                }
                // Only when no long press is active can the release count as a tap.
                if (!autoScrollActive) {
                    // A tap is under 5px of movement from DOWN on each axis.
                    if (Math.abs(y - downTouchY) < 5 && Math.abs(x - lastTouchX) < 5) {
                        // Cancels any scheduled resume before the tap acts.
                        scrollHandler.removeCallbacks(resumeRunnable);
                        // With content still below, a tap toggles between pausing and resuming the
                        // existing animator. At the bottom, a tap opens the detail instead.
                        if (canScrollVertically(1)) {
                            if (autoScrolling) {
                                if (scrollAnimator != null) {
                                    scrollAnimator.pause();
                                }
                                autoScrolling = false;
                                autoScrollStopped = true;
                            } else {
                                autoScrolling = true;
                                autoScrollStopped = false;
                                if (scrollAnimator != null) {
                                    scrollAnimator.resume();
                                }

                            }

                            if (callback != null) {
                                // Reports the new state: false after a pause, true after a resume.
                                callback.onClick(autoScrolling);
                            }
                        } else {
                            if (callback != null) callback.openDetail();
                        }
                    }
                }
                break;

            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachTime = System.currentTimeMillis();
        // Lifecycle is set to CREATED so observers registered with this view as owner can be
        // added. The DESTROYED state on detach removes them.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        LiveEventBus.get(LiveDataConst.HOME_SELECT_BOOK.name(),String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A selection event is ignored while any of the three guide flags is still true;
                // each defaults to true when unset.
                if (SPUtils.getBoolean("show_scroll_top_guide", true) || SPUtils.getBoolean("show_scroll_left_guide", true) || SPUtils.getBoolean("show_scroll_long_press_guide", true))
                    return;
                // Starts only when the selected id equals this view's novel id as text, so
                // setNovelBean must have been called.
                if (s != null && novelBean != null && s.equals("" + novelBean.getNovelId())) {
                    startAutoScroll();
                }
            }
        });
        LiveEventBus.get("GuideState", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // GuideState true stops auto-scroll; false starts it from the current position.
                if (aBoolean) {
                    stopAutoScroll();
                } else {
                    startAutoScroll();
                }
            }
        });
        // Every attach resets the view: pending long-press and resume work is dropped, long-press
        // mode is left, content jumps to the top, and auto-scroll starts at once.
        scrollHandler.removeCallbacks(longPressRunnable);
        scrollHandler.removeCallbacks(resumeRunnable);
        autoScrollActive = false;
        scrollTo(0, 0);
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is paused, not cancelled, and every pending runnable is removed before the
        // lifecycle becomes DESTROYED.
        pauseAutoScroll();
        scrollHandler.removeCallbacks(autoScrollRunnable);
        scrollHandler.removeCallbacks(longPressRunnable);
        scrollHandler.removeCallbacks(resumeRunnable);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Stores the offset and whether it was clamped for the drag handling in
        // dispatchTouchEvent.
        currentScrollY = scrollY;
        this.clampedY = clampedY;
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // d is the last child's bottom minus the visible bottom, e.g. 3000 - (1200 + 1800) = 0,
        // which counts as the bottom.
        View view = getChildAt(getChildCount() - 1);
        int d = view.getBottom();
        d -= (getHeight() + getScrollY());
        if (d == 0) {
            if (callback != null) {
                // Only with a callback set does reaching the bottom both report it and pause the
                // animator; every other offset reports false.
                callback.scrollBottom(true);
                pauseAutoScroll();
            }

        } else {
            if (callback != null) {
                callback.scrollBottom(false);
            }
        }
    }

    public void setCallBack(ScrollCallback callBack) {
        this.callback = callBack;
    }

    /**
     * The novel id is matched against HOME_SELECT_BOOK events to decide whether to start
     * auto-scroll.
     */
    public void setNovelBean(GuessLikeNovelsResp novelBean) {
        this.novelBean = novelBean;
    }
}

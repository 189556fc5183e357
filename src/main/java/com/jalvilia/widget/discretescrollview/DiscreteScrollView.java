/*
 * Extends RecyclerView with a horizontal linear layout manager and a PagerSnapHelper whose
 * scroller reaches the snapped item in itemTransitionTimeMillis. After each layout and each scroll
 * step, every attached child goes to the transformer with its distance from the centre clamped to
 * -1..1. While scrolling, scroll listeners get the progress from the recorded current item towards
 * its neighbour. When scrolling stops, the child nearest the centre becomes the layout manager's
 * current position and item-changed listeners are told. The current position lives in the layout
 * manager and is set by scrollToPosition and by the idle handler.
 */
package com.jalvilia.widget.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.widget.discretescrollview.transform.PageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that always comes to rest with one item centred (a card carousel). Items are
 * passed to the item transformer by their distance from the centre, item-changed listeners hear
 * of each new centred item, and scroll listeners follow the move between two items.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public final DiscreteScrollLayoutManager layoutManager;
    public final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    public final List<ScrollListener> scrollListeners = new ArrayList<>();
    public PageTransformer itemTransformer;
    /**
     * The snap helper reads this each time it creates a scroller, so a new value applies from the
     * next snap on.
     */
    public int itemTransitionTimeMillis = 150;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new DiscreteScrollLayoutManager(context, HORIZONTAL);
        setLayoutManager(layoutManager);
        // The snap helper picks the item to snap to; its scroller is replaced so that the final
        // move is a decelerating animation of fixed duration.
        new PagerSnapHelper() {
            @Nullable
            @Override
            protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager lm) {
                return new LinearSmoothScroller(getContext()) {
                    @Override
                    protected void onTargetFound(@NonNull View targetView, @NonNull State state, @NonNull Action action) {
                        // The distance is measured to the laid-out target, so the scroll ends with
                        // that item centred; a null distance leaves the action as it was.
                        int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                        if (distance != null) {
                            action.update(distance[0], distance[1], itemTransitionTimeMillis, mDecelerateInterpolator);
                        }
                    }

                    @Override
                    protected float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics) {
                        // This is the speed while the scroller is still looking for its target: 25
                        // ms per inch of travel, since densityDpi pixels make one inch.
                        return 25f / displayMetrics.densityDpi;
                    }
                };
            }
        }.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(PageTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransform();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public void addScrollListener(@NonNull ScrollListener<?> listener) {
        scrollListeners.add(listener);
    }

    public int getCurrentItem() {
        return layoutManager.getCurrentPosition();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // RecyclerView.scrollToPosition goes to the layout manager's override, so the start
        // position is also recorded as the current item.
        if (adapter instanceof DiscreteScrollLayoutManager.InfiniteCountProvider) {
            scrollToPosition(((DiscreteScrollLayoutManager.InfiniteCountProvider) adapter).getStartPosition());
        }
    }

    /** Signed distance of the child's centre from this view's centre, in child sizes. */
    public final float offsetOf(View child) {
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float size = horizontal ? child.getWidth() : child.getHeight();
        // A child that has not been measured yet has no size, so it counts as centred instead of
        // causing a division by zero.
        if (size <= 0) {
            return 0f;
        }
        float center = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        float parentCenter = horizontal ? getWidth() / 2f : getHeight() / 2f;
        // For example, with a parent width of 1080 and a child spanning 0..800, the result is (400
        // - 540) / 800 = -0.175; a negative value means left of or above the centre.
        return (center - parentCenter) / size;
    }

    /** The child nearest to the centre, or null when there are none. */
    @Nullable
    public final View centerChild() {
        View best = null;
        float bestOffset = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = Math.abs(offsetOf(child));
            if (offset < bestOffset) {
                bestOffset = offset;
                best = child;
            }
        }
        return best;
    }

    public final void applyItemTransform() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Because of the clamp, every child one or more items away from the centre gets the
            // same transform at -1 or 1.
            itemTransformer.transformPage(child, Math.max(-1f, Math.min(1f, offsetOf(child))));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Transforming after layout also covers changes that move children without a scroll, such
        // as a new adapter or a new size.
        applyItemTransform();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransform();
        View current = findViewByPosition(layoutManager.getCurrentPosition());
        // No scroll event is sent when there are no listeners or the current item is no longer
        // attached.
        if (current == null || scrollListeners.isEmpty()) {
            return;
        }
        // Moving past the current item towards its neighbour: -1..0 to the previous, 0..1 to the next.
        float offset = offsetOf(current);
        // For example, an offset of -0.3 means the current item has moved left of centre, so
        // newPosition is the current position + 1 and scrollPosition is 0.3.
        int newPosition = layoutManager.getCurrentPosition() + (offset < 0 ? 1 : -1);
        View next = findViewByPosition(newPosition);
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
        ViewHolder currentHolder = getChildViewHolder(current);
        // The neighbour may not be attached, or may not exist at either end of the list, so its
        // holder can be null.
        ViewHolder nextHolder = next != null ? getChildViewHolder(next) : null;
        for (ScrollListener listener : scrollListeners) {
            listener.onScroll(scrollPosition, layoutManager.getCurrentPosition(), newPosition, currentHolder, nextHolder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the moment scrolling stops decides the current item, so listeners are not told
        // about items passed during a fling.
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View center = centerChild();
        if (center == null) {
            return;
        }
        int position = getChildAdapterPosition(center);
        // An unchanged position sends nothing, so listeners hear about each new current item once;
        // NO_POSITION covers a child without a known adapter position.
        if (position == NO_POSITION || position == layoutManager.getCurrentPosition()) {
            return;
        }
        // The field is written directly because scrollToPosition would also scroll the list.
        layoutManager.currentPosition = position;
        ViewHolder holder = getChildViewHolder(center);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private View findViewByPosition(int position) {
        return layoutManager.findViewByPosition(position);
    }
}

// Stand-in for OrientationViewPager (not served on Maven Central here): a pager that shows its adapter's current page (rebuilt when the data changes) and applies the page transformer.
package com.mcs.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class OrientationViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private PageTransformer pageTransformer;
    private int currentItem;
    private Object currentObject;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(currentItem, true);
        }
    };

    public OrientationViewPager(Context context) {
        super(context);
    }

    public OrientationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            if (currentObject != null) this.adapter.destroyItem(this, currentItem, currentObject);
        }
        removeAllViews();
        currentObject = null;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            showPage(0, true);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * reverseDrawingOrder is ignored, and the transformer only ever gets position 0 for the shown
     * page, unlike a ViewPager, which calls it for each attached page as it scrolls.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        pageTransformer = transformer;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        showPage(item, false);
    }

    /**
     * smoothScroll is ignored and the page changes at once, unlike a ViewPager, which animates the
     * move when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        showPage(item, false);
    }

    /**
     * Only one page exists at a time, because the old page is destroyed before the next is made,
     * unlike a ViewPager, which also keeps its neighbours (one on each side by default).
     */
    private void showPage(int item, boolean force) {
        if (adapter == null) return;
        if (adapter.getCount() == 0) { // no pages left: the shown one goes, as a ViewPager's does
            if (currentObject != null) adapter.destroyItem(this, currentItem, currentObject);
            currentObject = null;
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (!force && target == currentItem && currentObject != null) return;
        if (currentObject != null) {
            if (force && adapter.getItemPosition(currentObject) == PagerAdapter.POSITION_UNCHANGED && target == currentItem) return;
            adapter.destroyItem(this, currentItem, currentObject);
        }
        currentItem = target;
        currentObject = adapter.instantiateItem(this, target);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isCurrent = adapter.isViewFromObject(child, currentObject);
            child.setVisibility(isCurrent ? VISIBLE : GONE);
            if (isCurrent && pageTransformer != null) pageTransformer.transformPage(child, 0f);
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}

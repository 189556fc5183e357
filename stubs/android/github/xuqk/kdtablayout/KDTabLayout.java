// Stand-in for KDTabLayout (not served on Maven Central here): lays out the adapter's tabs (scrolling in mode 0, equal widths otherwise), draws the indicator and follows a ViewPager/ViewPager2.
package github.xuqk.kdtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDTabLayout extends HorizontalScrollView {
    private final TabStrip strip;
    private KDTabAdapter contentAdapter;
    private KDTabIndicator indicator;
    private int tabMode;
    private int currentItem;
    private int scrollPosition;
    private float scrollOffset;

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public KDTabAdapter getContentAdapter() {
        return contentAdapter;
    }

    public void setContentAdapter(KDTabAdapter adapter) {
        contentAdapter = adapter;
        build();
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        build();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        scrollPosition = index;
        scrollOffset = 0f;
        updateTabs();
        if (index < strip.getChildCount()) {
            smoothScrollTo(Math.max(0, strip.getChildAt(index).getLeft() - (getWidth() - strip.getChildAt(index).getWidth()) / 2), 0);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        setCurrentItem(viewPager.getCurrentItem());
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        setCurrentItem(viewPager2.getCurrentItem());
    }

    private void build() {
        strip.removeAllViews();
        if (contentAdapter == null) return;
        boolean spread = tabMode != 0;
        for (int i = 0; i < contentAdapter.getTabCount(); i++) {
            KDTab tab = contentAdapter.createTab(i);
            if (tab == null) continue;
            strip.addView(tab, spread
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        strip.getLayoutParams().width = spread ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        indicator = contentAdapter.createIndicator();
        if (currentItem >= strip.getChildCount()) currentItem = Math.max(0, strip.getChildCount() - 1);
        scrollPosition = currentItem;
        scrollOffset = 0f;
        updateTabs();
        strip.requestLayout();
    }

    private void onScrolled(int position, float offset) {
        scrollPosition = position;
        scrollOffset = offset;
        updateTabs();
    }

    private void updateTabs() {
        int count = strip.getChildCount();
        for (int i = 0; i < count; i++) {
            float fraction;
            if (i == scrollPosition) fraction = 1f - scrollOffset;
            else if (i == scrollPosition + 1) fraction = scrollOffset;
            else fraction = 0f;
            ((KDTab) strip.getChildAt(i)).onScrolling(fraction, i == scrollPosition);
        }
        strip.invalidate();
    }

    private class TabStrip extends LinearLayout {
        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int count = getChildCount();
            if (indicator == null || count == 0) return;
            KDTab from = (KDTab) getChildAt(Math.min(scrollPosition, count - 1));
            KDTab to = (KDTab) getChildAt(Math.min(scrollPosition + 1, count - 1));
            indicator.draw(canvas, (from.getLeft() + from.getRight()) / 2f, from.getContentWidth(),
                    (to.getLeft() + to.getRight()) / 2f, to.getContentWidth(), scrollOffset, getHeight());
        }
    }
}

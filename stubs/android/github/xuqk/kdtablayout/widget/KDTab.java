// Stand-in for KDTabLayout (not served on Maven Central here): one tab; told how selected it is while the pager scrolls.
package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class KDTab extends FrameLayout {
    public KDTab(Context context) {
        super(context);
    }

    public void setHorizontalPadding(float padding) {
        float density = getResources().getDisplayMetrics().density;
        setPadding((int) (padding * density), getPaddingTop(), (int) (padding * density), getPaddingBottom());
    }

    /** selectedFraction 1 = fully selected, 0 = not selected. */
    public void onScrolling(float selectedFraction, boolean selectedInLeft) {
    }

    /** Left and right of the tab's content within the tab, for the indicator. */
    public float getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }
}

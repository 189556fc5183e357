/*
 * Callbacks for page lifecycle and paging events: creation, attachment, recycling, scroll state,
 * scrolling and selection.
 */
package app.listener;

public interface PageChangeListener {
    void onPageCreated();

    void onPageAttached();

    void onPageRecycled();

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}

/*
 * Listener that receives dx and dy scroll values and scroll-state changes.
 */
package callback;

public interface OnScrollListener {
    void onScrolled(int dx, int dy);

    void onScrollStateChanged(int state);
}

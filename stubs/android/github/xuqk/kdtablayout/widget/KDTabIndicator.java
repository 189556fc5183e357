// Stand-in for KDTabLayout (not served on Maven Central here): the mark a KDTabLayout draws under the current tab.
package github.xuqk.kdtablayout.widget;

import android.graphics.Canvas;

public abstract class KDTabIndicator {
    /** Draws the indicator between the centres of the current and the next tab, at this scroll fraction. */
    public abstract void draw(Canvas canvas, float fromCenter, float fromWidth, float toCenter, float toWidth, float fraction, int height);
}

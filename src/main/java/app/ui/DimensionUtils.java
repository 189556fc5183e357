/*
 * Converts density-independent pixels to whole pixels using the display density.
 */
package app.ui;

import android.content.Context;

/**
 * Dimensions related utility methods.
 */
public abstract class DimensionUtils {


    public static int dpToPixels(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results: 3 dp at density 1.5 gives 5.
        return (int) (dpValue * scale + 0.5);
    }
}

// Stand-in for AppLovin MAX (ad service): dp/px conversion.
package com.applovin.sdk;

import android.content.Context;

/**
 * The SDK's class has more helpers, such as runOnUiThread.
 */
public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for luckchoudog BadgeView (not served): its dp-to-pixel helper.
package com.luckchoudog.badgeview;

import android.content.Context;

public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

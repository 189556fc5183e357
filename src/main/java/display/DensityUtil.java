package display;

import android.content.Context;

/** dp to pixel conversion for the device's screen density. */
public class DensityUtil {
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

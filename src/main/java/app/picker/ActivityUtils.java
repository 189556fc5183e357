package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public abstract class ActivityUtils {
    // Returns true when the context may still be used, i.e. it is not backed by a finishing or destroyed activity.
    public static boolean isContextDestroyed(Context context) {
        boolean isDestroyed = true;
        if (context instanceof Activity) {
            isDestroyed = isActivityDestroyed((Activity) context);
        } else if (!(context instanceof ContextWrapper)) {
            // Contexts that are not activities or wrappers, such as an application context, count
            // as usable.
            return true;
        } else {
            // Only one level of wrapping is unwrapped.
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                isDestroyed = isActivityDestroyed((Activity) ((ContextWrapper) context).getBaseContext());
            } else {
                return true;
            }
        }
        return !isDestroyed;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

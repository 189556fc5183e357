package helper;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the screen the other version started from (its splash), without holding it alive. */
public final class ActivityHelper {

    public static final ActivityHelper instance = new ActivityHelper();

    private WeakReference<Activity> activity = new WeakReference<>(null);

    private ActivityHelper() {
    }

    public void init(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}

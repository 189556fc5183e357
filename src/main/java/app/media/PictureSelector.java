/*
 * Entry point that holds an activity and an optional fragment through soft references, and hands
 * itself to a new PictureBuilder for each choose mode. It also wraps a result list into an Intent
 * under the "extra_result_media" key.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public final class PictureSelector {
    public final SoftReference<Activity> activityRef;
    public final SoftReference<Fragment> fragmentRef;

    /**
     * Start PictureSelector for Activity.
     */
    public static PictureSelector create(AppCompatActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector(Activity activity) {
        // The fragment reference holds null when only an activity is given.
        this(activity, null);
    }

    public PictureSelector(Activity activity, Fragment fragment) {
        // Soft references let the host be collected under memory pressure, so getActivity() may
        // return null.
        activityRef = new SoftReference<>(activity);
        fragmentRef = new SoftReference<>(fragment);
    }

    /**
     * Creates a builder for the given mode.
     */
    public PictureBuilder createBuilder(int chooseMode) {
        return new PictureBuilder(this, chooseMode);
    }

    /**
     * Wraps the selected media in a result Intent.
     */
    public static Intent getResultIntent(ArrayList result) {
        return new Intent().putParcelableArrayListExtra(
                "extra_result_media",
                result
        );
    }

    public Activity getActivity() {
        return activityRef.get();
    }
}

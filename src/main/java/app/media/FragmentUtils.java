/*
 * Adds fragments through transactions that go on the back stack and commit while allowing state
 * loss, into either a fixed container id or the window content view.
 */
package app.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

import app.ui.ActivityUtils;

public abstract class FragmentUtils {

    /**
     * 添加Fragment
     */
    public static void addFragment(FragmentActivity activity, String who, Fragment fragment) {
        // Skips the whole transaction when ActivityUtils rejects the activity for this tag.
        if (!ActivityUtils.isActivityValid(activity, who)) {
            return;
        }

        // The tag also names the back stack entry, so popping by that name returns to the state
        // before this add.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment, who)
                .addToBackStack(who)
                .commitAllowingStateLoss();
    }

    /**
     * Fragment添加到Fragment管理器
     */
    public static void addFragmentToManager(
            FragmentManager manager,
            String tag,
            Fragment fragment
    ) {
        manager.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}

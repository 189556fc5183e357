package com.sky.sea.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The other version's fragment stack in one container (HomeMoreActivity's content_frame): a fragment is
 * made from its class name, put in with its place on the back stack; "back" pops to the one before
 * while there is one.
 */
public final class BackStackUtils {

    private BackStackUtils() {
    }

    public static Fragment createFragment(Context context, String className) {
        return ((FragmentActivity) context).getSupportFragmentManager().getFragmentFactory()
                .instantiate(context.getClassLoader(), className);
    }

    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = fragment.getClass().getName();
        if (addToBackStack) {
            manager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
        } else {
            manager.beginTransaction().replace(containerId, fragment, tag).commit();
        }
    }

    /** True while the container has a fragment before the one shown (one to go back to). */
    public static boolean hasFragment(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().getBackStackEntryCount() > 1;
    }

    /** Goes back to the fragment before the one shown; false when there is none. */
    public static boolean popBackStack(FragmentActivity activity, int containerId) {
        if (!hasFragment(activity, containerId)) {
            return false;
        }
        activity.getSupportFragmentManager().popBackStack();
        return true;
    }
}

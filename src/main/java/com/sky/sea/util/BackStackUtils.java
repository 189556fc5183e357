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

    /** Hides the fragments with these tags (the tabs), so the next showFragment shows one alone. */
    public static void clearStacks(FragmentActivity activity, String... tags) {
        FragmentManager manager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        for (String tag : tags) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows the fragment of this class (its tag), made and added to the container the first time. */
    public static void showFragment(FragmentActivity activity, String className, int containerId) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(className);
        if (fragment == null) {
            manager.beginTransaction().add(containerId, createFragment(activity, className), className).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }
}

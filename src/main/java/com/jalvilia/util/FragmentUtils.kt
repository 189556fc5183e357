package com.jalvilia.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment stack of a single-container activity (HomeMoreActivity).
 */
object FragmentUtils {

    /** Creates the fragment named by its class name through the activity's fragment factory. */
    fun createFragment(activity: FragmentActivity, className: String?): Fragment {
        requireNotNull(className) { "No fragment class name" }
        return activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
    }

    /** Adds the fragment to containerId, on the back stack when addToBackStack is true. */
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    /**
     * Pops the top fragment of containerId when another one lies under it; false when the top
     * one is the last, so the caller can close the activity instead.
     */
    fun popBackStack(activity: FragmentActivity, containerId: Int): Boolean {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount <= 1 || manager.findFragmentById(containerId) == null) {
            return false
        }
        manager.popBackStack()
        return true
    }
}

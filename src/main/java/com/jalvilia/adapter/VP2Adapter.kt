/*
 * Serves a fixed list of existing fragment instances to a ViewPager2, using each fragment's
 * hashCode as its item id.
 */
package com.jalvilia.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2Adapter : FragmentStateAdapter {
    private var fragments: List<Fragment>

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    /**
     * Must agree with getItemId so that saved fragments can be matched to the list; with [A, B],
     * containsItem(B.hashCode()) is true.
     */
    override fun containsItem(itemId: Long): Boolean {
        return if (fragments.isEmpty()) {
            false
        } else fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Returns the stored instance instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}

package com.jalvilia.page.inviteTask

import androidx.viewpager.widget.ViewPager

/**
 * Keeps the selected page of the invite/task pager in InviteAndTaskFragment.currentItemPos, which
 * the task center reads to run its banner only while it is shown.
 */
class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        InviteAndTaskFragment.currentItemPos = position
    }
}

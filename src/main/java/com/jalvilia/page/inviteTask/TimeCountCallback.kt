package com.jalvilia.page.inviteTask

import com.jalvilia.util.CountDownHelper
import java.util.Locale

/**
 * The task-state countdown in the title bar: shows the time left, then the gold to take and lets
 * the tap through.
 */
class TimeCountCallback(private val fragment: InviteAndTaskFragment) : CountDownHelper.CountDownListener {

    override fun everySecond(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        fragment.binding?.titleBar?.titleTvRightTextCountDown?.text =
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun finish() {
        fragment.isCanClick = true
        fragment.binding?.titleBar?.titleTvRightTextCountDown?.text =
            "+" + (fragment.taskStateResponse?.adcolonyGold ?: "")
    }
}

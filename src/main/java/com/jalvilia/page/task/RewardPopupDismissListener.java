/*
 * After the chip reward popup opened from onSignInEnd closes, scrolls the fragment's task list to
 * adapter position 3 via the static scrollToTaskPosition helper.
 */
package com.jalvilia.page.task;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.core.BasePopupView;

public class RewardPopupDismissListener extends SimpleCallback {
    public final TaskCenterFragment fragment;
    public RewardPopupDismissListener(TaskCenterFragment fragmentIn) {
        fragment = fragmentIn;
    }
    @Override
    public void onDismiss(BasePopupView popupView) {
        TaskCenterFragment.scrollToTaskPosition(fragment, TaskCenterFragment.getTaskRecyclerView(fragment));
    }
}

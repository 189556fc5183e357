/*
 * When the card popup shown after sign-in is dismissed, scrolls the fragment's task list to
 * adapter position 3 through the fragment's static scroll helper.
 */
package com.jalvilia.page.task;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.core.BasePopupView;

public class CardPopupDismissListener extends SimpleCallback {
    public final TaskCenterFragment fragment;
    public CardPopupDismissListener(TaskCenterFragment fragmentIn) {
        fragment = fragmentIn;
    }
    @Override
    public void onDismiss(BasePopupView popupView) {
        TaskCenterFragment.scrollToTaskPosition(fragment, TaskCenterFragment.getTaskRecyclerView(fragment));
    }
}

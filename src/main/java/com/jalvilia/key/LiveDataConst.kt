package com.jalvilia.key

/** Bus keys (by name) between the task center, the invite page, the home feed and their dialogs. */
enum class LiveDataConst {
    ChangTaskState, ComposedCardDialogDismiss, HOME_SELECT_BOOK, INVITE_CHOUMA, INVITE_FRIEND_NUMBER, JumpToLuckyDraw, READ_EARN_POINT, REFRESHCOIN, REFRESHREAD_EARN_POINT, TASKCENTER_SCROLL_POSITION, TaskCenterBannerDate, TaskCenterClickMyGold, TaskCenterClickSignInSuccess, TaskCenterDailyTaskDate, TaskCenterEarnPoint, TaskCenterEarnPointTask, TaskCenterGETAPPSTATE, TaskCenterGiftBoxListDate, TaskCenterGiftRewardPos, TaskCenterNewTaskDate, TaskCenterNoAd, TaskCenterShiWanTaskDate, TaskCenterShiWanTopDetailDate, TaskCenterSignIn, TaskCenterSignInEnd, TaskCenterTimeTaskDate
}

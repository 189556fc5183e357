/*
 * One-off page events: loading dialog show or dismiss, and toasts.
 */
package com.jalvilia.page.common

/**
 * 页面的事件
 */
sealed class ViewEvent {
    object ShowLoadingDialog : ViewEvent()
    object DismissLoadingDialog : ViewEvent()
    data class ShowToast(val message: String) : ViewEvent()
}

/*
 * Page state: loading, success, empty, or an error carrying its throwable.
 */
package com.jalvilia.page.common

/**
 * 页面的状态
 */
sealed class PageStatus {
    object Loading : PageStatus()
    object Success : PageStatus()
    object Empty : PageStatus()
    data class Error(val throwable: Throwable) : PageStatus()
}

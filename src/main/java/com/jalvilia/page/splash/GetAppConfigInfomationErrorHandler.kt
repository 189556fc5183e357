/*
 * Yields a suspend error callback whose handler body is empty, so exceptions are dropped.
 */
package com.jalvilia.page.splash

internal class GetAppConfigInfomationErrorHandler {

    suspend operator fun invoke(e: Exception) {
    }

}

internal fun getAppConfigInfomationError(): suspend (Exception) -> Unit =
    { e -> GetAppConfigInfomationErrorHandler()(e) }

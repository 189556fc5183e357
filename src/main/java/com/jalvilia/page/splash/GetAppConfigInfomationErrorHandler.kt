package com.jalvilia.page.splash

internal class GetAppConfigInfomationErrorHandler {

    suspend operator fun invoke(e: Exception) {
    }

}

/*
 * On a failed config load, reports the error on the model and passes the exception to
 * backupException. It then sets toHomeActivity so the splash still moves on.
 */
package com.jalvilia.page.splash

import kotlinx.coroutines.CoroutineScope

internal class InitConfigErrorUpdater(private val model: SplashViewModel, private val exception: Exception) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        model.apply {
            onError()
            backupException(exception)
            toHomeActivity.value = true
        }
    }

}

internal suspend fun CoroutineScope.initConfigError(model: SplashViewModel, e: Exception) =
    InitConfigErrorUpdater(model, e)(this)

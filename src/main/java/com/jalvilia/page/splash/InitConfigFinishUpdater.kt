/*
 * Marks config loading done by clearing the model's waitConfigNetBack flag first, then setting
 * toHomeActivity to true.
 */
package com.jalvilia.page.splash

import kotlinx.coroutines.CoroutineScope

internal class InitConfigFinishUpdater(private val model: SplashViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        model.apply {
            waitConfigNetBack = false
            /**
             * 跳转到主页的 liveData 改变
             */
            toHomeActivity.value = true
        }
    }

}

internal suspend fun CoroutineScope.initConfigFinish(model: SplashViewModel) =
    InitConfigFinishUpdater(model)(this)

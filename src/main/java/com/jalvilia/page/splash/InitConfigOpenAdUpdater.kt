package com.jalvilia.page.splash

import kotlinx.coroutines.CoroutineScope

internal class InitConfigOpenAdUpdater(private val model: SplashViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        model.apply {
            // Sets openAd to true so its observers can react.
            openAd.value = true
        }
    }

}

/** Ad positions are in: the app-open ad may show. */
internal suspend fun CoroutineScope.initConfigOpenAd(model: SplashViewModel) =
    InitConfigOpenAdUpdater(model)(this)

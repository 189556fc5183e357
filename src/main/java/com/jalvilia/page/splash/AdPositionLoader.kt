/*
 * Fetches the ad position list by sending a new AdListPosition request through the view model's
 * splash repository; a null result passes through unchanged.
 */
package com.jalvilia.page.splash

import com.jalvilia.net.request.AdListPosition
import com.belsavan.ad.AdListPositionResponse

internal class AdPositionLoader(private val model: SplashViewModel) {

    suspend operator fun invoke(): List<AdListPositionResponse>? {
        return model.splashRepository.getAdListPosition(AdListPosition())
    }

}

internal suspend fun initConfigAdPosition(model: SplashViewModel): List<AdListPositionResponse>? =
    AdPositionLoader(model)()

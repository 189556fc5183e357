/*
 * Fetches the configuration list by sending a new GetConfiguration request through the view
 * model's splash repository; a null result passes through unchanged.
 */
package com.jalvilia.page.splash

import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.response.GetConfigurationBean

internal class ConfigurationLoader(private val model: SplashViewModel) {

    suspend operator fun invoke(): List<GetConfigurationBean>? {
        return model.splashRepository.getConfiguration(GetConfiguration())
    }

}

internal suspend fun initConfigConfiguration(model: SplashViewModel): List<GetConfigurationBean>? =
    ConfigurationLoader(model)()

/*
 * Fetches the wap page menu list through the view model's splash repository, using a
 * GetWapPageMenu request built with "2"; null passes through.
 */
package com.jalvilia.page.splash

import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.GetMyPageMenuItemBean

internal class WapPageMenuLoader(private val model: SplashViewModel) {

    suspend operator fun invoke(): List<GetMyPageMenuItemBean>? {
        return model.splashRepository.getWapPageMenu(GetWapPageMenu("2"))
    }

}

internal suspend fun initConfigWapPageMenu(model: SplashViewModel): List<GetMyPageMenuItemBean>? =
    WapPageMenuLoader(model)()

/*
 * Bundles the network calls made around the splash stage. Each suspend method passes its request
 * object to ApiEngine.apiService and unwraps the reply with getResponseData(). The repository
 * holds no state, so its methods can be called in any order, but each one must run inside a
 * coroutine.
 */
package com.jalvilia.page.splash

import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.request.GetAppConfigInfomationReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetTouristInfoReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.CheckVesionAppsoResp
import com.jalvilia.net.response.GetAppConfigInfomationResp
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.belsavan.ad.AdListPositionResponse

/**
 * Has no fields, so one instance is as good as another.
 */
class SplashRepository {

    /**
     * The nullable result comes straight from getResponseData(), so callers must handle null.
     */
    suspend fun getNovelDetailInfoReq(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiEngine.apiService.getNovelDetailInfoReq(req).getResponseData()

    }

    suspend fun checkVesionAppso(req: CheckVesionAppsoRequest):CheckVesionAppsoResp?{
        return ApiEngine.apiService.checkVesionAppso(req).getResponseData()

    }

    suspend fun getAppConfigInfomation(req:GetAppConfigInfomationReq): GetAppConfigInfomationResp? {
        return ApiEngine.apiService.getAppConfigInfomation(req).getResponseData()

    }
    /**
     * Null and an empty list can both come back and are passed through unchanged.
     */
    suspend fun getAdListPosition(adListPosition: AdListPosition): List<AdListPositionResponse>? {
        return ApiEngine.apiService.getAdListPosition(adListPosition).getResponseData()

    }

    suspend fun getWapPageMenu(menu: GetWapPageMenu): List<GetMyPageMenuItemBean>? {
        return ApiEngine.apiService.getWapPageMenu(menu).getResponseData()

    }

    /**
     * Returns the visitor's UserInfo, or null when getResponseData() yields nothing.
     */
    suspend fun getTouristInfo(req:GetTouristInfoReq): UserInfo? {
        return ApiEngine.apiService.getTouristInfo(req).getResponseData()

    }


    /**
     * Same pattern again: no retry and no caching happens here.
     */
    suspend fun getConfiguration(configuration:GetConfiguration): List<GetConfigurationBean>? {
        return ApiEngine.apiService.getConfiguration(configuration).getResponseData()

    }

}

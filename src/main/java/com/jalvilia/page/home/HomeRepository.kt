package com.jalvilia.page.home

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.AgreePrivacyUpdateReq
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.CouponRewardsMessageReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.HomepageCouponPopupReq
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.SaveAdDataRequest
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.CouponRewardsMessageResp
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.HomepageCouponPopupResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.SaveChannelOriginalInfoRes

/**
 * Holds no state; every call goes through the shared ApiEngine.apiService or JavaToKotlinNet, so
 * any instance behaves the same. Each suspend method returns only the body's responseData and
 * drops the wrapper around it, so a null result means the response carried no data.
 */
class HomeRepository {
    /**
     * This is the only non-suspend method, so it can be called outside a coroutine, and nothing
     * from the call is passed back to the caller.
     */
    fun agreePrivacyUpdate(req: AgreePrivacyUpdateReq) {
        JavaToKotlinNet.agreePrivacyUpdate(req)
    }

    suspend fun couponRewardsMessage(req: CouponRewardsMessageReq): CouponRewardsMessageResp? {
        return ApiEngine.apiService.getCouponRewardsMessage(req).responseData
    }

    /**
     * A null list, when the response has no data, is not the same as an empty one, so callers need
     * to handle both.
     */
    suspend fun getAppPopList(req: AppPopupReq): List<AppPopupResponse>? {
        return ApiEngine.apiService.getAppPopList(req).responseData
    }

    suspend fun getConfiguration(configuration: GetConfiguration): List<GetConfigurationBean>? =
        ApiEngine.apiService.getConfiguration(configuration).responseData

    suspend fun getPlayIntegrityNonce(req: GetPlayIntegrityNonceRequest): GetPlayIntegrityNonceResponse? =
        ApiEngine.apiService.getPlayIntegrityNonce(req).responseData

    suspend fun getUserFirstTaskInfo(req: GetUserFirstTaskInfoReq): GetUserFirstTaskInfoResp? =
        ApiEngine.apiService.getUserFirstTaskInfo(req).responseData

    suspend fun getUserIsRewardWaitReceive(req: GetUserIsRewardWaitReceiveReq): GetUserIsRewardWaitReceiveResp? {
        return ApiEngine.apiService.getUserIsRewardWaitReceive(req).responseData
    }

    /**
     * The payload comes back untyped as Any?, so callers must check its type before using it.
     */
    suspend fun googleDecryAndVer(req: GoogleDecryAndVerRequest): Any? {
        return ApiEngine.apiService.googleDecryAndVer(req).responseData
    }

    suspend fun gtMyApprenticeNumRequest(req: GetMyApprenticeNumRequest): GetMyApprenticeNumResponse? {
        return ApiEngine.apiService.gtMyApprenticeNumRequest(req).responseData
    }

    suspend fun homepageCouponPopup(req: HomepageCouponPopupReq): HomepageCouponPopupResp? = ApiEngine.apiService.homepageCouponPopupReq(req).responseData


    suspend fun queryBubble(req: QueryBubbleReq): QueryBubbleResp? =
        ApiEngine.apiService.queryBubble(req).responseData

    suspend fun queryPrivacyUpdate(req: QueryPrivacyUpdateReq): QueryPrivacyUpdateRes? {
        return ApiEngine.apiService.queryPrivacyUpdate(req).responseData
    }

    suspend fun queryTaskCardNumRequest(req: QueryTaskCardNumRequest): QueryTaskCardNumResponse? {
        return ApiEngine.apiService.queryTaskCardNumRequest(req).responseData
    }

    /**
     * The result is untyped here too; callers that only need the data sent can ignore it.
     */
    suspend fun saveAdvertisingValue(req: SaveAdDataRequest): Any? {
        return ApiEngine.apiService.saveAdvertisingValue(req).responseData
    }

    suspend fun saveAndroidRunEnvironment(req: SaveAndroidRunEnvironmentRequest): Any? {
        return ApiEngine.apiService.saveAndroidRunEnvironment(req).responseData
    }

    suspend fun saveChannelOriginalInfo(req: SaveChannelOriginalInfoRequest): SaveChannelOriginalInfoRes? {
        return ApiEngine.apiService.saveChannelOriginalInfo(req).responseData
    }

    suspend fun saveInterGrityError(req: SaveInterGrityErrorRequest): Any? {
        return ApiEngine.apiService.saveInterGrityError(req).responseData
    }
}

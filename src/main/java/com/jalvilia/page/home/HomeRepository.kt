/*
 * Gives the home page a single way to reach the backend, and it keeps no state of its own. Every
 * suspend method passes its request straight to the matching call on ApiEngine.apiService. It
 * returns whatever getResponseData() extracts from that call's result, typed as the expected
 * payload and nullable, so callers must handle null. The one non-suspend method goes through
 * JavaToKotlinNet instead and returns nothing, so its outcome never reaches the caller.
 */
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
 * It has no fields, so separate instances behave the same and one can be created wherever it is
 * needed.
 */
class HomeRepository {
    /**
     * It is not suspend, so plain non-coroutine code can call it. It returns Unit, which leaves
     * the caller no response or status to check.
     */
    fun agreePrivacyUpdate(req: AgreePrivacyUpdateReq) {
        JavaToKotlinNet.agreePrivacyUpdate(req)
    }

    /**
     * The return is nullable, so callers must treat null as no data before reading any fields.
     */
    suspend fun couponRewardsMessage(req: CouponRewardsMessageReq): CouponRewardsMessageResp? {
        return ApiEngine.apiService.getCouponRewardsMessage(req).getResponseData()
    }

    /**
     * A null list and an empty list both reach the caller unchanged, so callers may need to handle
     * both cases.
     */
    suspend fun getAppPopList(req: AppPopupReq): List<AppPopupResponse>? {
        return ApiEngine.apiService.getAppPopList(req).getResponseData()
    }

    /**
     * Like several methods below, it uses an expression body, which behaves the same as the
     * block-bodied return form.
     */
    suspend fun getConfiguration(configuration: GetConfiguration): List<GetConfigurationBean>? =
        ApiEngine.apiService.getConfiguration(configuration).getResponseData()

    /**
     * The nonce comes back nullable, so a caller that feeds it into a later integrity step has to
     * stop or fall back when it is null.
     */
    suspend fun getPlayIntegrityNonce(req: GetPlayIntegrityNonceRequest): GetPlayIntegrityNonceResponse? =
        ApiEngine.apiService.getPlayIntegrityNonce(req).getResponseData()

    suspend fun getUserFirstTaskInfo(req: GetUserFirstTaskInfoReq): GetUserFirstTaskInfoResp? =
        ApiEngine.apiService.getUserFirstTaskInfo(req).getResponseData()

    suspend fun getUserIsRewardWaitReceive(req: GetUserIsRewardWaitReceiveReq): GetUserIsRewardWaitReceiveResp? {
        return ApiEngine.apiService.getUserIsRewardWaitReceive(req).getResponseData()
    }

    /**
     * It is typed Any?, so the payload is not read here. Callers can only test it for null or cast
     * it themselves.
     */
    suspend fun googleDecryAndVer(req: GoogleDecryAndVerRequest): Any? {
        return ApiEngine.apiService.googleDecryAndVer(req).getResponseData()
    }

    /**
     * The name matches the service method it calls, spelling included.
     */
    suspend fun gtMyApprenticeNumRequest(req: GetMyApprenticeNumRequest): GetMyApprenticeNumResponse? {
        return ApiEngine.apiService.gtMyApprenticeNumRequest(req).getResponseData()
    }

    /**
     * It calls the service method homepageCouponPopupReq, whose name differs from this wrapper's,
     * so a search for one name will not find the other.
     */
    suspend fun homepageCouponPopup(req: HomepageCouponPopupReq): HomepageCouponPopupResp? = ApiEngine.apiService.homepageCouponPopupReq(req).getResponseData()


    suspend fun queryBubble(req: QueryBubbleReq): QueryBubbleResp? =
        ApiEngine.apiService.queryBubble(req).getResponseData()

    suspend fun queryPrivacyUpdate(req: QueryPrivacyUpdateReq): QueryPrivacyUpdateRes? {
        return ApiEngine.apiService.queryPrivacyUpdate(req).getResponseData()
    }

    suspend fun queryTaskCardNumRequest(req: QueryTaskCardNumRequest): QueryTaskCardNumResponse? {
        return ApiEngine.apiService.queryTaskCardNumRequest(req).getResponseData()
    }

    /**
     * Like the other save calls typed Any?, it hands the reply back untouched for the caller to
     * check or ignore.
     */
    suspend fun saveAdvertisingValue(req: SaveAdDataRequest): Any? {
        return ApiEngine.apiService.saveAdvertisingValue(req).getResponseData()
    }

    suspend fun saveAndroidRunEnvironment(req: SaveAndroidRunEnvironmentRequest): Any? {
        return ApiEngine.apiService.saveAndroidRunEnvironment(req).getResponseData()
    }

    suspend fun saveChannelOriginalInfo(req: SaveChannelOriginalInfoRequest): SaveChannelOriginalInfoRes? {
        return ApiEngine.apiService.saveChannelOriginalInfo(req).getResponseData()
    }

    /**
     * It has the same pass-through shape: the reply to the reported error returns as Any? with
     * nothing checked here.
     */
    suspend fun saveInterGrityError(req: SaveInterGrityErrorRequest): Any? {
        return ApiEngine.apiService.saveInterGrityError(req).getResponseData()
    }
}

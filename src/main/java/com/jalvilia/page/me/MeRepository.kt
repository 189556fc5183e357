/*
 * Forwards each profile-page request to the shared ApiEngine.apiService and returns the result to
 * the caller as a suspend call. Methods follow one of two patterns: most unwrap the reply with
 * getResponseData() and return a nullable payload, while editUserInfo, facebookGoogleBindle and
 * subscriptionSwitch hand back the whole BaseResponse<Any>.
 */
package com.jalvilia.page.me

import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.EditUserPhotoOSSResp
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.page.task.net.FindBannerListRequest
import com.jalvilia.page.task.net.FindBannerListResponse

/**
 * Holds no fields, so instances are interchangeable and the methods may be called in any order.
 */
class MeRepository {

    suspend fun getLastLoginType(req: GetLastLoginTypeReq): GetLastLoginTypeResp? {
        // The nullable return type means callers must handle a null result from getResponseData().
        return ApiEngine.apiService.getLastLoginType(req).getResponseData()
    }

    suspend fun getMyInfo(req: GetMyInfo): UserInfo? {
        return ApiEngine.apiService.getMyInfo(req).getResponseData()
    }

    /**
     * The payload is typed Any, so the full envelope is returned and the caller reads its status
     * fields directly.
     */
    suspend fun editUserInfo(req: EditUserinfoDetailedReq): BaseResponse<Any> {
        return ApiEngine.apiService.editUserInfo(req)
    }

    suspend fun facebookGoogleBindle(req: FacebookGoogleBindleReq): BaseResponse<Any> {
        return ApiEngine.apiService.facebookGoogleBindle(req)
    }

    suspend fun editUserPhotoOSS(req: EditUserPhotoOSSReq): EditUserPhotoOSSResp? {
        return ApiEngine.apiService.editUserPhotoOSS(req).getResponseData()
    }

    /**
     * Like editUserInfo, no payload is extracted here.
     */
    suspend fun subscriptionSwitch(req: SubscriptionSwitchReq): BaseResponse<Any> {
        return ApiEngine.apiService.subscriptionSwitch(req)
    }
    suspend fun findBannerList(request: FindBannerListRequest): FindBannerListResponse? {
        return ApiEngine.apiService.findBannerList(request).getResponseData()
    }
    suspend fun checkVersion(req: CheckVersionReq): CheckVersionRes? {
        return ApiEngine.apiService.checkVersion(req).getResponseData()
    }
    /**
     * Callers should treat a null list and an empty list as separate cases.
     */
    suspend fun getNoticePageList(req: NoticePageListReq): List<NoticePageListRes>? {
        return ApiEngine.apiService.getNoticePageList(req).getResponseData()
    }

    /**
     * Same unwrapping pattern as getNoticePageList, yielding a nullable list of menu items.
     */
    suspend fun getMenuBeans(req: GetMyPageMenuReq): List<GetMyPageMenuItemBean>? {
        return ApiEngine.apiService.getMenuBeans(req).getResponseData()
    }


}

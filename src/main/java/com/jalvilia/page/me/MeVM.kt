/*
 * Backs the "me" page. Each public method runs its work through launch, calls one of four
 * repositories and puts the result into a MutableLiveData field that the page observes. Several of
 * these loads also set the base class's DataState and refresh or load-more flags, so those flags
 * show whichever call finished last. The methods do not depend on one another. getTouristInfo is
 * the only one that writes to UserInfoUtils: it stores the token, id, device type and ggc there.
 */
package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.GetTouristInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.history.video.ViewVideoHistoryRepository
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.page.task.net.FindBannerListRequest
import com.jalvilia.page.task.net.FindBannerListResponse
import com.jeremyliao.liveeventbus.LiveEventBus

class MeVM : BaseRecyclerViewModel() {

    /**
     * Each repository is built by its companion factory on first use, so one view model holds at
     * most one instance of each.
     */
    private val meRepository: MeRepository by lazy {
        createMeRepository()
    }

    private val splashRepository: SplashRepository by lazy {
        createSplashRepository()
    }

    private val homeRepository: HomeRepository by lazy {
        createHomeRepository()
    }

    private val viewVideoHistoryRepository: ViewVideoHistoryRepository by lazy {
        createViewVideoHistoryRepository()
    }

    val vmMenuBeans = MutableLiveData<List<GetMyPageMenuItemBean>>()
    val vmNoticeList = MutableLiveData<List<NoticePageListRes>>()
    val vmUserInfo = MutableLiveData<UserInfo?>()
    val vmVersionInfo = MutableLiveData<CheckVersionRes?>()
    val vmGetUserIsRewardWaitReceiveResp = MutableLiveData<GetUserIsRewardWaitReceiveResp?>()
    /**
     * Starts as an empty list, so observers get an empty list before the first load, and the
     * second block of getShortHis has a list to post again.
     */
    val myReadHistoryBeanList = MutableLiveData<List<ShortVideoPlay>?>(mutableListOf())
    val vmFindBannerListResp = MutableLiveData<FindBannerListResponse?>()
    val vmGetLastLoginTypeResp = MutableLiveData<GetLastLoginTypeResp?>()
    fun getUserInfo() {
        launch({
            val info = meRepository.getMyInfo(GetMyInfo())
            // A successful call shows content and ends the pull-to-refresh. The second block only
            // ends the refresh and leaves vmUserInfo as it was.
            setDataState(DataState.ShowContent)
            vmUserInfo.value = info
            setRefreshState(false)
        }, {
            setRefreshState(false)
        })
    }

    fun getMenuBeans() {
        launch({
            setDataState(DataState.Loading)
            meRepository.getMenuBeans(GetMyPageMenuReq())?.let { list ->
                setDataState(DataState.ShowContent)
                setLoadMoreStatus(false)
                // Copies the items into a new list, so observers get a list object other than the
                // one the repository returned.
                vmMenuBeans.value = mutableListOf<GetMyPageMenuItemBean>().apply {
                    addAll(list)
                }
            }
            setRefreshState(false)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    fun findBannerList() {
        launch({
            // Asks only for the banners of the "mine" position. The second block sets the field to
            // null, so observers treat a failure the same as having no banner.
            meRepository.findBannerList(FindBannerListRequest("mine"))?.let {
                vmFindBannerListResp.value = it
            }
        }, {
            vmFindBannerListResp.value = null
        })
    }

    fun getNoticePage() {
        launch({
            // A null result leaves vmNoticeList and DataState unchanged.
            meRepository.getNoticePageList(NoticePageListReq())?.let { list ->
                setDataState(DataState.ShowContent)
                vmNoticeList.value = mutableListOf<NoticePageListRes>().apply {
                    addAll(list)
                }
            }
        })
    }

    fun getLastLoginType() {
        launch({
            meRepository.getLastLoginType(GetLastLoginTypeReq())?.let {
                vmGetLastLoginTypeResp.value = it
            }
        }, {
        })
    }

    fun getTouristInfo() {
        launch({
            splashRepository.getTouristInfo(GetTouristInfoReq())?.let {
                it.userAppToken?.let { token -> UserInfoUtils.setUserToken(token) }
                it.userid?.let { id -> UserInfoUtils.setOpenId(id) }
                UserInfoUtils.setDeviceType(it.devicetype)
                it.ggc?.let { ggc -> UserInfoUtils.setGgc(ggc) }
                // Only state "1" fires the Login_Success event, with an empty payload. Any other
                // value, "0" included, only stores the values above.
                if (it.state != "0") {
                    if (it.state == "1") {
                        LiveEventBus.get("Login_Success", String::class.java).post("")
                    }
                }
            }
        }, {

        })
    }

    fun checkVersion() {
        launch({
            meRepository.checkVersion(CheckVersionReq())?.let {
                setDataState(DataState.ShowContent)
                vmVersionInfo.value = it
            }
        })
    }

    fun getUserIsRewardWaitReceive(position: String) {
        launch({
            val body =
                homeRepository.getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveReq(position))
            setDataState(DataState.ShowContent)
            vmGetUserIsRewardWaitReceiveResp.value = body
        }, {
            vmGetUserIsRewardWaitReceiveResp.value = null
        })
    }

    fun getShortHis() {
        launch({
            // Loads just the first page, holding at most 20 plays. No later page is requested
            // here.
            val resp = viewVideoHistoryRepository.listShortPlaysHistory(
                ListShortPlaysHistoryReq(
                    pageIndex = 1,
                    pageSize = 20
                )
            )
            myReadHistoryBeanList.value = mutableListOf<ShortVideoPlay>().apply {
                addAll(resp.shortSeriesList)
            }
        }, {
            // Posts the list the field already holds, so observers get the previous history (at
            // first the empty list) again.
            myReadHistoryBeanList.apply {
                postValue(value)
            }
        })
    }

    fun getWapPageMenu() {
        launch({
            splashRepository.getWapPageMenu(GetWapPageMenu("2"))
        }, {
            super.onError()
        })
    }

    /**
     * subscribeState is passed to the request unchanged, and the response is not stored in any
     * field.
     */
    fun OpenOrCloseSub(subscribeState:Int){
        launch({
            meRepository.subscriptionSwitch(SubscriptionSwitchReq("",subscribeState))
        })
   }
    companion object {
        private fun createMeRepository() = MeRepository()
        private fun createHomeRepository() = HomeRepository()
        private fun createSplashRepository() = SplashRepository()
        private fun createViewVideoHistoryRepository() = ViewVideoHistoryRepository()
    }
}

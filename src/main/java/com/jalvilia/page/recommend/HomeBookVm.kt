/*
 * Loads the home book screen's data from the network and hands each result to the screen through
 * its own LiveData field. Most methods start one coroutine through `BaseViewModel`'s `launch` or
 * `launchWithLoading`, call one repository method, and publish the result only when it is
 * non-null. `getHomeBookList` and `getHomeBookListRefresh` share `pageIndex`, and
 * `getHomeBookList` also uses `isLoadMoreRequest` to page through the guessed-like list. The like
 * and collect methods send requests but publish nothing.
 */
package com.jalvilia.page.recommend

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseViewModel
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.bookCity.BookCityRepository
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.storyon.R
import com.jalvilia.widget.dialog.LoadingDialogHelper

import com.jeremyliao.liveeventbus.LiveEventBus

class HomeBookVm : BaseViewModel() {

    val vmHomeBookListResp = MutableLiveData<List<GuessLikeNovelsResp>?>()
    val vmHomeBookListRespRefresh = MutableLiveData<List<GuessLikeNovelsResp>?>()
    var queryNovelTagResponse = MutableLiveData<QueryNovelTagResponse?>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp?>()
    var vmReadingChapterBean = MutableLiveData<ChapterBean?>()
    val vmLastReadResp = MutableLiveData<GetLastReadResp?>()
    val vmLoadMore = MutableLiveData<Boolean?>()
    val getAppTaskStateResponse = MutableLiveData<GetAppTaskStateResponse?>()
    val vmHomePageFloatInfoResp = MutableLiveData<GetHomePageFloatInfoResp?>()
    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp?>()
    val vmQueryReadRewardResp = MutableLiveData<QueryReadRewardResp?>()

    /**
     * Page number of the home list, starting at 1. Refresh and a non-load-more call reset it to 1,
     * and each load-more moves it up by one.
     */
    var pageIndex = 1
    /**
     * Set while a load-more request is running, so a second load-more issued in the meantime
     * returns without fetching.
     */
    var isLoadMoreRequest = false

    companion object {

        private fun createHomeBookRepository () : HomeBookRepository {
            return HomeBookRepository()
        }

        private fun createHomeRepository() : HomeRepository {
            return HomeRepository()
        }

        private fun createBookCityRepository () : BookCityRepository {
            return BookCityRepository()
        }
    }

    /**
     * Each repository is built on first use, and that instance is kept for the life of this
     * ViewModel.
     */
    private val homeBookRepository by lazy { createHomeBookRepository() }

    private val bookCityRepository by lazy { createBookCityRepository() }

    private val homeRepository by lazy { createHomeRepository() }

    fun doContinueReading(novelId: String) {

        launchWithLoading({
            val novelDetailInfo = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId));
            // A null result leaves the previous value in place, so observers are not notified.
            if (novelDetailInfo != null) vmNovelDetailInfoResp.value = novelDetailInfo
        })
    }

    fun doReading(novelId: String) {
        launchWithLoading({
            val chapterBean = homeBookRepository.doReading(DoReadingReq(novelId, ""));
            if (chapterBean != null) vmReadingChapterBean.value = chapterBean
        }, { _ -> })

    }

    fun getAppTaskState() {

        launch({
            val appTaskStateResponse = bookCityRepository.getAppTaskState(GetAppTaskStateReq());
            if (appTaskStateResponse != null) getAppTaskStateResponse.value = appTaskStateResponse
        })
    }

    fun getHomePageFloatInfo() {

        launch({
            val homePageFloatInfoResp = bookCityRepository.getHomePageFloatInfo(GetHomePageFloatInfoReq());
            if (homePageFloatInfoResp != null) vmHomePageFloatInfoResp.value = homePageFloatInfoResp
        })
    }

    fun getUserFirstInfo() {

        launch({
            // The dialog is dismissed both after the fetch and in the error handler, so a failed
            // request does not leave it showing.
            LoadingDialogHelper.showLoadingRes(App.instance, R.string.loading);
            val userFirstTaskInfo = homeRepository.getUserFirstTaskInfo(GetUserFirstTaskInfoReq());
            if (userFirstTaskInfo != null) vmUserFirstTaskInfoResp.value = userFirstTaskInfo
            LoadingDialogHelper.dismissLoading();
        }, { _ ->
            LoadingDialogHelper.dismissLoading()
        })
    }

    fun getLastRead() {

        launch({
            val lastReadResp = homeBookRepository.getLastRead(GetLastReadReq());
            if (lastReadResp != null) vmLastReadResp.value = lastReadResp
        })
    }

    fun getHomeBookList(loadMore: Boolean) {

        launch({
            if (loadMore) {
                // `return@launch` only leaves this coroutine block, so neither `pageIndex` nor the
                // flag changes.
                if(isLoadMoreRequest) return@launch
                // Example: with `pageIndex` at 3, this requests page 4, and the error handler
                // below drops it back to 3.
                pageIndex++
                isLoadMoreRequest = true
            } else {
                pageIndex = 1
            }
            val guessLikeNovelsResp = homeBookRepository.getHomeBookList(pageIndex)
            // The flag is cleared before the result is checked, so an empty page also allows the
            // next load-more.
            if(loadMore)isLoadMoreRequest = false
            // A null or empty list is handled as no data. On page 1 it publishes null to the list,
            // and on load-more it sets `vmLoadMore` to true instead.
            if (guessLikeNovelsResp != null && !guessLikeNovelsResp.isEmpty()) {
                // `postValue` hands the list to the main thread later, while the other branches
                // set `value` directly.
                vmHomeBookListResp.postValue(guessLikeNovelsResp)
            } else {
                if (!loadMore) vmHomeBookListResp.value = null
                else vmLoadMore.value = true
            }
        }, { _ ->
            if (!loadMore) vmHomeBookListResp.value = null
            else {
                // Undoes the increment made for the failed page, so the next load-more asks for
                // that page again.
                isLoadMoreRequest = false
                pageIndex--
                vmLoadMore.value = true
            }
        })
    }

    /**
     * Refresh book list
     */
    fun getHomeBookListRefresh() {
        launch({
            // Resetting here means a later load-more asks for page 2. Any result, null or empty
            // included, is posted to the refresh field.
            pageIndex = 1
            val guessLikeNovelsResp = homeBookRepository.getHomeBookList(pageIndex)
            vmHomeBookListRespRefresh.postValue(guessLikeNovelsResp)
        }, { _ ->
            LiveEventBus.get("Stop_Rotate_Book_City_Tab", String::class.java).post("")
        })
    }

    fun queryNovelTag() {

        launch({
            val response = homeBookRepository.queryNovelTag()
            // Unlike most methods here, a null response is also published.
            queryNovelTagResponse.value = response
        })
    }

    fun likeNovel(novelId: String, feelCode: String) {
        launch({
            // The result is discarded, and nothing is published to observers.
            homeBookRepository.likeNovels(novelId, feelCode)
        })
    }

    fun addMyCollect(novelId: String) {
        launch({
            homeBookRepository.addToMyCollect(novelId)
        })
    }

    fun removeMyCollect(novelId: String) {
        launch({
            homeBookRepository.removeMyCollect(novelId)
        })
    }

    fun queryReadReward() {

        launch({
            // Calls the API service directly rather than a repository. The error handler posts
            // null, so the observer receives a value in both outcomes.
            val queryReadRewardResp =
                ApiEngine.apiService.queryReadRewardReq(QueryReadRewardReq("playlet")).getResponseData() as QueryReadRewardResp?
            vmQueryReadRewardResp.postValue(queryReadRewardResp)
        }, { _ ->
            vmQueryReadRewardResp.postValue(null)
        })
    }
}

/*
 * Backs the book city screen: each public method runs a request through the base class's launch
 * helpers, calls one of three repositories and writes the result into a matching LiveData that the
 * UI observes. The repositories are built lazily, so a call only creates the repository it uses.
 * Failure handlers differ by method: some reset their LiveData to null, one dismisses the loading
 * dialog, and the catalog request falls back to a cached JSON file. Only the catalog request moves
 * the shared data state through Loading, ShowContent, Empty or Error.
 */
package com.jalvilia.page.bookCity

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.App
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.storyon.R
import com.jalvilia.util.FileUtils
import com.jalvilia.widget.dialog.LoadingDialogHelper

class BookCityViewModel : BaseRecyclerViewModel() {

    private val splashRepository by lazy { createSplashRepository() }
    private val homeRepository by lazy { createHomeRepository() }
    private val bookCityRepository by lazy { createBookCityRepository() }

    private fun createSplashRepository(): SplashRepository {
        return SplashRepository()
    }

    private fun createHomeRepository(): HomeRepository {
        return HomeRepository()
    }

    private fun createBookCityRepository(): BookCityRepository {
        return BookCityRepository()
    }

    val vmCatalogList = MutableLiveData<List<GetNovelCatalogListResp>>()
    val vmHomePageFloatInfoResp = MutableLiveData<GetHomePageFloatInfoResp>()
    /**
     * Nullable LiveData lets a failure handler publish null, so observers can tell "nothing to
     * show" apart from a value that never arrived.
     */
    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp?>()
    val vmLastReadResp = MutableLiveData<GetLastReadResp?>()
    val getAppTaskStateResponse = MutableLiveData<GetAppTaskStateResponse>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    val vmGetUserIsRewardWaitReceiveResp = MutableLiveData<GetUserIsRewardWaitReceiveResp?>()
    val vmQueryBubbleResp = MutableLiveData<QueryBubbleResp?>()
    var queryNovelTagResponse = MutableLiveData<QueryNovelTagResponse>()

    /**
     * Runs under launchWithLoading rather than launch. A null response is skipped, so observers
     * keep the previous detail and are not notified.
     */
    fun doContinueReading(novelId: String) {
        launchWithLoading({
            val resp =
                splashRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq(novelId = novelId))
            resp?.apply {
                vmNovelDetailInfoResp.value = resp
            }
        })
    }

    fun getAppTaskState() {
        launch({
            val resp = bookCityRepository.getAppTaskState(GetAppTaskStateReq())
            if (resp != null) {
                getAppTaskStateResponse.value = resp
            }
        })
    }

    /**
     * There is no null check and no failure handler, so a null response is published as null and a
     * failed call leaves the old value in place.
     */
    fun getHomePageFloatInfo() {
        launch({
            val resp = bookCityRepository.getHomePageFloatInfo(GetHomePageFloatInfoReq())
            vmHomePageFloatInfoResp.value = resp
        })
    }

    fun getLastRead() {
        launch({
            val resp = bookCityRepository.getLastRead(GetLastReadReq())
            vmLastReadResp.value = resp
        }, {
            vmLastReadResp.value = null
        })
    }

    /**
     * A non-empty server list shows content; a null or empty one shows Empty. For example, three
     * items give ShowContent plus a three-element list, while [] gives Empty.
     */
    fun getNovelCatalogList(source: String) {
        launch({
            setDataState(DataState.Loading)
            val resp = bookCityRepository.getNovelCatalogList(GetNovelCatalogListReq(source))
            if (!resp.isNullOrEmpty()) {
                setDataState(DataState.ShowContent)
                // Copies the response into a new ArrayList, so each successful load hands
                // observers a new list instance.
                var localArray = ArrayList<GetNovelCatalogListResp>()
                localArray.addAll(resp)
                vmCatalogList.setValue(localArray)
            } else {
                setDataState(DataState.Empty)
            }
        }, {
            // On failure, fall back to the locally cached catalog file
            try {
                // The cache file name is built from the source, so source "1" reads
                // category_1.json from the app's storage.
                val ss = FileUtils.readFile(App.instance,
                    "category_" + source + ".json")
                // This return leaves only the failure lambda. The data state then stays at the
                // last value set, normally Loading from the start of the request.
                if (ss.isEmpty()) {
                    return@launch
                }
                // Gson needs the TypeToken subclass to keep the generic element type at runtime;
                // otherwise it could not map the JSON to GetNovelCatalogListResp items.
                val catalog = Gson().fromJson<List<GetNovelCatalogListResp>>(
                    ss,
                    NovelCatalogListType().getType()
                )
                val empty = catalog.isEmpty()
                if (!empty) {
                    setDataState(DataState.ShowContent)
                    var localArray = ArrayList<GetNovelCatalogListResp>()
                    localArray.addAll(catalog)
                    vmCatalogList.setValue(localArray)
                } else {
                    setDataState(DataState.Empty)
                }
            } catch (e: Exception) {
                setDataState(DataState.Error)
            }
        })
    }

    fun getUserFirstInfo() {
        launch({
            // The dialog is shown inside the launched block and dismissed on both the success and
            // failure paths, so an error still closes it.
            LoadingDialogHelper.showLoadingRes(App.instance,R.string.loading)
            val resp = homeRepository.getUserFirstTaskInfo(GetUserFirstTaskInfoReq())
            if (resp != null) {
                vmUserFirstTaskInfoResp.value = resp
            }
            LoadingDialogHelper.dismissLoading()
        }, {
            LoadingDialogHelper.dismissLoading()
        })
    }

    /**
     * The position string is passed through unchanged in the request. A failure publishes null, so
     * a stale reward flag is cleared.
     */
    fun getUserIsRewardWaitReceive(position: String) {
        launch({
            val resp =
                homeRepository.getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveReq(position))
            vmGetUserIsRewardWaitReceiveResp.value = resp
        }, {
            vmGetUserIsRewardWaitReceiveResp.value = null
        })
    }

    fun queryBubble() {
        launch({
            val resp = homeRepository.queryBubble(QueryBubbleReq())
            vmQueryBubbleResp.value = resp
        }, {
            vmQueryBubbleResp.value = null
        })
    }

    fun queryNovelTag() {
        launch({
            val resp = bookCityRepository.queryNovelTag()
            queryNovelTagResponse.value = resp
        })
    }

    /**
     * A private subclass that captures List<GetNovelCatalogListResp> as a reflective Type for the
     * Gson call in the catalog fallback.
     */
    private class NovelCatalogListType : TypeToken<List<GetNovelCatalogListResp>>()
}

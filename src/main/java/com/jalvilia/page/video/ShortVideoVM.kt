/*
 * A view model for a short-video page that builds a list of typed sections and publishes it
 * through LiveData. initData resets paging to page 1 and then fetches banners, top-rated series,
 * new series, an optional novel ranking and the first page of popular series, each inside its own
 * try, so a failure drops only that section. loadMore moves pageIndex forward and posts only the
 * rows of the new page to a separate LiveData. initData should therefore run first, because it
 * sets the page that loadMore builds on. The other methods fetch the float layer, the task list,
 * the last-watched series and the new-user task info independently.
 */
package com.jalvilia.page.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.LastTimeShortSeriesReq
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.PopularShortSeriesReq
import com.jalvilia.net.request.GetTopRatedShortReq
import com.jalvilia.net.request.NewShortSeriesReq
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.NovelRankingListResp
import com.jalvilia.net.response.ShortPageResp
import com.jalvilia.net.response.ShortVideoListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.bookCity.BookCityRepository
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.page.task.net.FindBannerListRequest
import com.jalvilia.storyon.R
import com.jalvilia.widget.dialog.LoadingDialogHelper

class ShortVideoVM : BaseRecyclerViewModel() {

    private val bookCityRepository by lazy {
        BookCityRepository()
    }

    private val homeRepository by lazy {
        HomeRepository()
    }

    /**
     * initData posts the whole page here, while loadMore posts only the extra SHORT_VIDEO rows to
     * vmloadMoreShortVideoList, for the observer to append.
     */
    val vmShortVideoList = MutableLiveData<List<ShortPageResp>>()
    val vmloadMoreShortVideoList = MutableLiveData<List<ShortPageResp>>()

    val vmLastReadResp = MutableLiveData<ShortVideoPlay>()

    //首页任务列表接口
    val vmGetHomePageTaskListResp = MutableLiveData<GetHomePageTaskListResp>()

    //首页浮层接口
    fun getHomePageFloatInfo() {

        launch({
            val result = bookCityRepository.getHomePageFloatInfo(GetHomePageFloatInfoReq())

            // The result is posted even when it is null, unlike getHomePageTaskList, which skips a
            // null success.
            vmHomePageFloatInfoResp.value = result
        })
    }

    val vmHomePageFloatInfoResp = MutableLiveData<GetHomePageFloatInfoResp>()


    fun getHomePageTaskList() {
        launch({
            val result = bookCityRepository.getHomePageTaskList(GetHomePageTaskListReq())
            if (result != null) {
                // A successful call that returns null leaves the previous value in place.
                vmGetHomePageTaskListResp.value = result
            }
        }, {
            // A failed request posts null, so observers can tell that the load failed.
            vmGetHomePageTaskListResp.value = null
        })
    }


    fun getLastRead() {
        launch({
            val result = ApiEngine.apiService.lastTimeShortSeries(LastTimeShortSeriesReq()).getResponseData()
            vmLastReadResp.value = result
        }
            , {
                // On failure null is posted, clearing any earlier last-watched value.
                vmLastReadResp.value = null
            })
    }

    /**
     * 获取新手任务弹框数据
     */
    fun getUserFirstInfo() {

        launch({
            LoadingDialogHelper.showLoadingRes(App.instance, R.string.loading)
            val result = homeRepository.getUserFirstTaskInfo(GetUserFirstTaskInfoReq())
            if (result != null) {
                vmUserFirstTaskInfoResp.value = result
            }
            LoadingDialogHelper.dismissLoading()
        }, {
            // The dialog is also dismissed when the request throws, so it does not stay on screen.
            LoadingDialogHelper.dismissLoading()
        })
    }

    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp>()

    /**
     * The page of popular series last requested: initData resets it to 1, loadMore increments it,
     * and a failed loadMore rolls it back.
     */
    var pageIndex = 1
    fun initData() {

        launch({
            pageIndex = 1
            setDataState(DataState.Loading)

            val list = ArrayList<ShortPageResp>()

            //获取短剧页轮播图
            try {
                // Each async is awaited right away, so these requests run one after another, not
                // in parallel.
                val bannerList = async {
                    ApiEngine.apiService.findBannerList(FindBannerListRequest("playlet_banner")).getResponseData()
                }
                // Repeated await calls return the Deferred's stored result and do not send the
                // request again.
                if (bannerList.await()?.bannerItem != null && bannerList.await()?.bannerItem?.isNotEmpty() == true) {
                    list.add(ShortPageResp(ShortPageResp.BANANER, bannerList.await()?.bannerItem!!))
                }
            } catch (e: Exception) {
            }

            //首页任务
            list.add(ShortPageResp(ShortPageResp.HomeTask))

            //短剧Top排行榜
            try {
                val topRated = async {
                    ApiEngine.apiService.getTopRatedShort(GetTopRatedShortReq()).getResponseData()
                }
                if (topRated.await()?.shortSeriesList != null && topRated.await()?.shortSeriesList?.isNotEmpty() == true) {
                    list.add(ShortPageResp(ShortPageResp.HOT_SHORT_LIST, hotShortList = topRated.await()!!.shortSeriesList))
                }
            } catch (e: Exception) {
            }

            //新剧
            try {
                val newShort = async {
                    ApiEngine.apiService.newShortSeries(NewShortSeriesReq()).getResponseData()
                }
                if (newShort.await()?.shortSeriesList != null && newShort.await()?.shortSeriesList?.isNotEmpty() == true) {
                    list.add(ShortPageResp(ShortPageResp.NEW_SHORT_LIST, newShortList = newShort.await()!!.shortSeriesList))
                }
            } catch (e: Exception) {
            }

            //novel_is_show 为1时加载小说榜单
            if (MMKVUtils.getInt("novel_is_show", 0) == 1) {
                //榜单
                try {
                    val findTaskBanner = ApiEngine.apiService.novelRankingList(NovelRankingListReq("high_score", 8)).getResponseData()
                    // This branch is empty on purpose: a response of another type, or a null
                    // ranking list, simply adds no section.
                    if (findTaskBanner !is NovelRankingListResp || findTaskBanner.rankingList == null) {
                    } else {
                        if (findTaskBanner.rankingList.size > 0) list.add(
                            ShortPageResp(
                                ShortPageResp.HOT_NOVEL_LIST,
                                hotNovelList = findTaskBanner.rankingList
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }

            //普通短剧列表
            try {
                val popularShort = async {
                    ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(pageIndex)).getResponseData()
                }
                if (popularShort.await()?.shortSeriesList != null && popularShort.await()?.shortSeriesList?.isNotEmpty() == true) {
                    // A single header row comes first, followed by one SHORT_VIDEO row per series.
                    list.add(ShortPageResp(ShortPageResp.POPULAR_SHORT_LIST))
                    popularShort.await()!!.shortSeriesList.forEachIndexed { _, it ->
                        list.add(ShortPageResp(ShortPageResp.SHORT_VIDEO, shortVideo = it))
                    }
                }
            } catch (e: Exception) {
            }

            if (list.isNotEmpty()) {
                // Because HomeTask is always present, a size of 1 means every other section failed
                // or came back empty. For example, banner fails, top-rated and new are empty,
                // novel is off and popular fails, giving [HomeTask], which is shown as Empty.
                if (list.size == 1 && list[0].type == ShortPageResp.HomeTask) {
                    setDataState(DataState.Empty)
                } else {
                    setDataState(DataState.ShowContent)
                    vmShortVideoList.value = list
                }
            } else {
                setDataState(DataState.Empty)
            }
        }, {
            // The refresh state is cleared only on this failure path.
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {

        launch({
            // The page is advanced before the request is made; the error handler undoes this so
            // the same page is requested again next time.
            pageIndex++
            val list = ArrayList<ShortPageResp>()
            val result = ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(pageIndex)).getResponseData()

            if (result != null && result is ShortVideoListResp) {
                //短剧列表
                if (result.shortSeriesList != null && result.shortSeriesList.isNotEmpty()) {
                    // An empty or null page posts nothing, and the list stays empty for the status
                    // check below.
                    result.shortSeriesList.forEachIndexed { _, it ->
                        list.add(ShortPageResp(ShortPageResp.SHORT_VIDEO, shortVideo = it))
                    }
                    vmloadMoreShortVideoList.value = list
                }
            }

            // Paging is treated as continuing only while a page returns at least 10 rows. For
            // example, 7 rows or a null result passes false.
            setLoadMoreStatus(list.size >= 10)
        }, {
            pageIndex--
            setLoadMoreStatus(true)
        })
    }
}

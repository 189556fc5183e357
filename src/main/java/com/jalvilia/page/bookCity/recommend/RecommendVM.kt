/*
 * Drives the book city recommend page. It loads the first page of recommendations, pages through
 * guess-you-like items, reloads the good list, and fetches the task list, last-read and novel
 * detail data, publishing each result to its own LiveData. The first-page load writes the response
 * to recommend.json and, when the request fails, falls back to that file before showing the error
 * state. A pageIndex counter is shared by initData, which resets it to 1, and loadMore, which
 * steps it forward and rolls it back on failure. Four of the calls also pass a failure block to
 * launch.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.App
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.page.bookCity.BookCityRepository
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.util.FileUtils
import com.jalvilia.util.JsonUtils

class RecommendVM : BaseRecyclerViewModel() {

    private val bookCityRepository by lazy {
        createBookCityRepository()
    }

    private val splashRepository by lazy {
        createSplashRepository()
    }


    val vmRecommendPageResp = MutableLiveData<RecommendPageResp>()
    val vmGoodList = MutableLiveData<List<NovelBean>>()
    val vmGuessLikeResp = MutableLiveData<List<NovelBean>>()
    val vmGetHomePageTaskListResp =
        MutableLiveData<GetHomePageTaskListResp?>()
    val vmLastReadResp =
        MutableLiveData<GetLastReadResp?>()
    val vmNovelDetailInfoResp =
        MutableLiveData<GetNovelDetailInfoResp?>()


    /**
     * The current recommend page. It starts at 1 and is reset by initData; loadMore undoes its own
     * increment on failure, so a retry asks for the same page.
     */
    private var pageIndex = 1

    private fun createSplashRepository(): SplashRepository {
        return SplashRepository()
    }

    private fun createBookCityRepository(): BookCityRepository {
        return BookCityRepository()
    }

    fun doContinueReading(novelId: String) {
        launchWithLoading({
            // The detail is published only when it is non-null, and no failure block is given
            // here.
            splashRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq(novelId = novelId))
                ?.let {
                    vmNovelDetailInfoResp.value = it
                }
        })
    }

    fun getHomePageTaskList() {
        launch({
            bookCityRepository.getHomePageTaskList(
                GetHomePageTaskListReq()
            )?.let {
                vmGetHomePageTaskListResp.value = it
            }
        }, {
            vmGetHomePageTaskListResp.value = null
        })
    }

    fun getLastRead() {
        launch({
            // Unlike getHomePageTaskList, a null response is stored as well, so observers see null
            // both on failure and on an empty result.
            vmLastReadResp.value = bookCityRepository.getLastRead(GetLastReadReq())
        }, {
            vmLastReadResp.value = null
        })
    }

    fun initData() {
        launch({
            pageIndex = 1
            setDataState(DataState.Loading)
            // The first page asks for category "all" with size 6; calling await right after async
            // makes this a sequential call.
            val resp = async {
                bookCityRepository.getRecommendList(
                    req = RecommendReq(
                        "all",
                        "$pageIndex",
                        "6"
                    )
                )
            }.await()
            setRefreshState(false)
            if (resp != null) {

                //TODO 记录上一次首页缓存
                async {
                    // The cache write runs in an async block that is never awaited, so the
                    // LiveData update below does not wait for the file write.
                    FileUtils.writeFile(
                        App.instance,
                        "recommend.json",
                        Gson().toJson(resp)
                    )
                }
                vmRecommendPageResp.value = resp
                setDataState(DataState.ShowContent)
            } else {
                // A null response is turned into an exception so that the failure block handles it
                // like a network error and tries the cache.
                throw Exception()
            }
        }, {
            setRefreshState(false)
            //TODO 尝试获取缓存
            try {
                // Any failure while reading or parsing the cache, including a null result reaching
                // !!, goes to the catch and shows the error state.
                val json = FileUtils.readFile(App.instance, "recommend.json")
                val bean: RecommendPageResp =
                    JsonUtils.fromJson(
                        json,
                        RecommendPageResp::class.java
                    )!!
                setDataState(DataState.ShowContent)
                vmRecommendPageResp.value = bean
            } catch (e: Exception) {
                setDataState(DataState.Error)
            }
        })
    }


    fun loadMore() {
        launch({
            // The increment happens before the request. For example, from page 1 the request asks
            // for page 2, and on failure the decrement below restores 1.
            pageIndex++
            val resp = bookCityRepository.getRecommendList(
                req = RecommendReq(
                    "guessYouLike",
                    "$pageIndex",
                    "10"
                )
            ) ?: throw Exception()
            resp?.let {
                vmGuessLikeResp.value = it.guessLikeList
                // More loading is allowed only when a full page of 10 comes back; 7 items, or a
                // null list counted as 0, ends it.
                setLoadMoreStatus((it.guessLikeList?.size ?: 0) >= 10)
            }
        }, {
            pageIndex--
            setLoadMoreStatus(true)
        })
    }

    fun reloadGoodList() {
        launch({
            val resp = bookCityRepository.getRecommendList(
                req = RecommendReq("goodList", "1", "6")
            )
            resp?.let {
                // An empty or missing goodList leaves the previous value in place; otherwise a new
                // ArrayList holding the items is posted.
                if (!it.goodList.isNullOrEmpty())
                    vmGoodList.value = ArrayList<NovelBean>().apply { addAll(it.goodList!!) }
            }
        })
    }


}

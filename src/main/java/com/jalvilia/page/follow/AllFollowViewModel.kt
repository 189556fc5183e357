/*
 * Builds the follow screen's mixed list of followed short series and book-rack novels, and fetches
 * novel and reading data when a novel is opened. Each action runs in a coroutine through the base
 * class launch helpers and publishes its result through the LiveData fields the view observes.
 * initData also drives the loading, content, error and refresh states. getNovelInfo falls back to
 * the local database when the network call fails.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.FollowBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailRepository
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.util.CacheStore
import com.jalvilia.util.CollectionUtils2
import storage.ChapterRepository
import storage.NovelRepository

class AllFollowViewModel : BaseRecyclerViewModel() {

    companion object {
        fun createSplashRepository() = SplashRepository()
        fun createVideoFollowRepository() = VideoFollowRepository()
        fun createBookRackRepository() = BookRackRepository()
        fun createNovelDetailRepository() = NovelDetailRepository()
    }

    /**
     * Each repository is built through its companion factory only on first use.
     */
    private val splashRepository by lazy { createSplashRepository() }
    private val videoFollowRepository by lazy { createVideoFollowRepository()}
    private val bookRackRepository by lazy { createBookRackRepository() }
    private val novelDetailRepository by lazy { createNovelDetailRepository() }

    /**
     * Holds FollowBean headers followed by their items, or a single placeholder NovelBean when
     * nothing is followed.
     */
    val vmDateList = MutableLiveData<List<Any>>()
    var vmNovelDetailInfoResp: MutableLiveData<GetNovelDetailInfoResp> = MutableLiveData<GetNovelDetailInfoResp>()
    var vmReadingNovelBean: MutableLiveData<NovelBean> = MutableLiveData<NovelBean>()
    var vmReadingChapterBean: MutableLiveData<ChapterBean> = MutableLiveData<ChapterBean>()

    /**
     * Both initData requests use the same page index and size.
     */
    var pageIndex = 1
    val pageSize = 6

    fun doReading(novelId: String) {
        launchWithLoading(
            {
                // No chapter id is sent here, only the novel id; a null result leaves
                // vmReadingChapterBean unchanged and failures are ignored.
                val req = DoReadingReq(novelId = novelId, novelChapterId = "")
                novelDetailRepository.doReading(req)?.let {
                    vmReadingChapterBean.value = it
                }
            }, {}
        )
    }

    /**
     *
     * 获取novel信息
     *
     */
    fun getNovelInfo(novelId: String) {
        launchWithLoading(
            {
                val req = GetNovelDetailInfoReq(novelId = novelId)
                splashRepository.getNovelDetailInfoReq(req)?.let {
                    vmNovelDetailInfoResp.value = it
                    //进行缓存
                    ChapterRepository.getInstance().saveChapters(it.novelInfo.novelId, it.chapterList)
                }
            }, {
                //从本地数据库获取小说及其章节列表
                var findById = NovelRepository.getInstance().findById(novelId.toLong())
                findById?.let {
                    val listByNovelId = ChapterRepository.getInstance().listByNovelId(it.novelId)
                    // The cache is filled before the novel is posted, so observers notified by the
                    // post can already read "chapterBeans"; a novel with no stored chapters is not
                    // posted at all.
                    if (!CollectionUtils2.isEmpty(listByNovelId)) {
                        CacheStore.getInstance().put("chapterBeans", listByNovelId)
                        vmReadingNovelBean.value = it
                    }
                }
            }
        )
    }


    fun initData() {
        // A refresh always starts again from the first page.
        pageIndex = 1
        launch(
            {
                setDataState(DataState.Loading)

                val vidList = async {
                    // A failure here becomes null instead of reaching the error branch, so the
                    // novels can still be shown when only this request fails.
                    try {
                        videoFollowRepository.getPlayletFavorites(
                            GetPlayletFavoritesRackReq(pageIndex, pageSize)
                        )
                    }catch (e : Exception){
                        null
                    }
                }
                // Awaiting right after async means this request finishes before the book-rack
                // request starts.
                val vidData = vidList.await()

                val novlist = async {
                    try {
                        bookRackRepository.getBookRack(GetBookRack(pageIndex, pageSize))
                    }catch (e : Exception){
                        null
                    }
                }

                val novData = novlist.await()

                setRefreshState(false)

                val l = ArrayList<Any>()
                // For example, 2 followed series and an empty rack give [FollowBean(1), series1,
                // series2].
                if (vidData != null && vidData.shortSeriesList.size > 0) {
                    l.add(FollowBean(1))
                    l.addAll(vidData.shortSeriesList)
                }
                novData?.let {
                    if (it.isNotEmpty()) {
                        l.add(FollowBean(2))
                        l.addAll(it)
                    }
                }
                if (l.isEmpty()) {
                    // 两个列表都为空，add empty布局
                    l.add(NovelBean().apply { novelId = -1 })
                }
                vmDateList.value = l
                setDataState(DataState.ShowContent)
            }, {
                // Stops the refresh indicator on failure as well.
                setDataState(DataState.Error)
                setRefreshState(false)
            }
        )
    }

    /**
     * 取消收藏
     */
    fun removePlayletFavorites(playletId: Long) {
        launch({
            // Nothing here reloads vmDateList, so the list keeps showing the removed item until
            // initData runs again.
            videoFollowRepository.removePlayletFavorites(
                RemovePlayletFavoritesReq(playletFavoritesId = playletId)
            )
        })
    }

}

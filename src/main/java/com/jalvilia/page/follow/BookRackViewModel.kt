/*
 * Backs the bookshelf screen. initData and loadMore fetch pages of the shelf into vmNovelList, and
 * mark an entry as downloaded only when the local novel store holds it with downloaded equal to 1.
 * initData starts again from page 1 and saves that page to "collect.json". If the request fails,
 * initData reads that file back so the screen can show the last saved shelf. getNovelInfo stores a
 * novel's chapters before it publishes the detail, and if the request fails it falls back to
 * chapters already in the local database.
 */
package com.jalvilia.page.follow

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailRepository
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.util.CacheStore
import com.jalvilia.util.CollectionUtils2
import com.jalvilia.util.FileUtils
import com.jalvilia.util.JsonUtils
import storage.ChapterRepository
import storage.NovelRepository

class BookRackViewModel : BaseRecyclerViewModel() {
    private val bookRackRepository by lazy {
        BookRackRepository()
    }

    private val splashRepository by lazy {
        SplashRepository()
    }

    private val novelDetailRepository by lazy {
        NovelDetailRepository()
    }


    /**
     * initData always swaps in a new list, while loadMore adds to the list object it reads from
     * here.
     */
    val vmNovelList = MutableLiveData<MutableList<NovelBean>>()
    var vmReadingChapterBean = MutableLiveData<ChapterBean>()
    var vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    var vmReadingNovelBean = MutableLiveData<NovelBean>()


    /**
     * Page of the shelf last requested, starting at 1.
     */
    private var pageIndex = 1

    /**
     * Not sent with the request; used only to judge whether another page may exist.
     */
    private val pageSize = 10

    /**
     * Only sends the delete; vmNovelList is not changed here.
     */
    fun delBookRack(novelId: String){
        launch({
            bookRackRepository.delBookRack(DelBookRack(novelId))
        })
    }

    fun doReading(novelId: String) {
        launchWithLoading({
            // A null result, or an error (whose handler is empty), leaves vmReadingChapterBean
            // unchanged.
            novelDetailRepository.doReading(DoReadingReq(novelId, ""))?.let {
                vmReadingChapterBean.value = it
            }
        }, {
        })
    }

    fun getNovelInfo(novelId: String) {
        launchWithLoading({
            splashRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq(novelId = novelId))?.let {
                // Awaiting the save means the chapters are in the database before observers see
                // vmNovelDetailInfoResp.
                async {
                    ChapterRepository.getInstance().saveChapters(it.novelInfo.novelId, it.chapterList)
                }.await() //先保存到数据库
                vmNovelDetailInfoResp.value = it
            }
        }, {
            //如果最近阅读拿阅读历史章节失败，则从数据库里取缓存
            val long = novelId.toLong()
            // A novelId that is not a number makes toLong throw inside this handler.
            NovelRepository.getInstance().findById(long)?.also { novelBean ->
                val listByNovelId = async {
                    ChapterRepository.getInstance().listByNovelId(novelBean.getNovelId())
                }.await()
                // An empty cached chapter list leaves vmReadingNovelBean unset; otherwise the
                // chapters go into CacheStore under "chapterBeans" before the novel is published.
                if (!CollectionUtils2.isEmpty(listByNovelId)) {
                    CacheStore.getInstance().put("chapterBeans", listByNovelId)
                    vmReadingNovelBean.value = novelBean
                }
            }
        })
    }


    fun initData() {
        pageIndex = 1
        launch({
            setDataState(DataState.Loading)
            val list = bookRackRepository.getBookRack(
                GetBookRack(
                    pageIndex = pageIndex
                )
            )
            // Stopped before the null check so refreshing ends on both paths.
            setRefreshState(false)
            if (null == list){
                setDataState(DataState.ShowContent)
                return@launch
            }
            // Each lookup is awaited before the next starts, so entries are checked one at a time.
            for (bean in list) {
                async {
                    val novelBean: NovelBean? =
                        NovelRepository.getInstance().findById(bean.getNovelId())
                    if (null != novelBean && 1 == novelBean.downloaded) {
                        bean.downloaded = 1
                    } else {
                        bean.downloaded = 0
                    }

                }.await()
            }
            //子页面缓存数据
            async {
                // Not awaited, so the list is shown without waiting for the file write.
                FileUtils.writeFile(
                    App.instance,
                    "collect.json",
                    Gson().toJson(list)
                )
            }

            val freshList: ArrayList<NovelBean> = ArrayList()
            freshList.addAll(list)
            vmNovelList.value = freshList
            setDataState(DataState.ShowContent)

        }, {

            // Error stays shown when the cache file is empty; it becomes ShowContent only after
            // cached entries are parsed.
            setDataState(DataState.Error)
            setRefreshState(false)
            try {
                //如果显示错误，就读取本地缓存的json数据文件
                val readFile = async {
                    FileUtils.readFile(
                        App.instance,
                        "collect.json"
                    )
                }.await()
                if (TextUtils.isEmpty(readFile)) {
                    return@launch
                }
                val list = JsonUtils.parseList(readFile, NovelBean::class.java)
                for (bean in list) {
                    async {
                        val novelBean = NovelRepository.getInstance().findById(bean.getNovelId())
                        if (null != novelBean && 1 == novelBean.downloaded) {
                            bean.downloaded = 1
                        } else {
                            bean.downloaded = 0
                        }
                    }.await()
                }

                setDataState(DataState.ShowContent)
                val freshList: ArrayList<NovelBean> = ArrayList()
                freshList.addAll(list)
                vmNovelList.value = freshList
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun loadMore() {
        // Incremented before the request, e.g. 1 to 2; the error handler steps it back to 1 so the
        // next try asks for page 2 again.
        pageIndex += 1
        launch({
            loadMoreStart()
            val value = bookRackRepository.getBookRack(
                GetBookRack(
                    pageIndex = pageIndex
                )
            ).orEmpty()
            // If loadMore runs before any list exists, it starts from an empty one.
            val currentList = vmNovelList.value ?: ArrayList<NovelBean>()
            currentList.addAll(value)
            vmNovelList.value = currentList
            // With pageSize 10, a page of 10 items passes true (more may follow); a page of 7
            // passes false.
            setLoadMoreStatus(value.size >= pageSize)

        }, {
            pageIndex -= 1
            // Failure only marks load-more as failed; the list already shown is kept.
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }
}

/*
 * Backs an author screen by loading the author's profile, their novel list and a novel's details
 * from AuthorRepository into LiveData fields the UI observes. doReading depends on
 * getNovelDetailInfo having already filled vmNovelDetailInfoResp. Without a chapter list it stops
 * before caching or saving anything. Otherwise it caches the chapters, records the opened chapter
 * in the novel info, saves that to NovelRepository, and only then publishes the chapter through
 * vmChapterBean.
 */
package com.jalvilia.page.author

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.util.CacheStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.NovelRepository

class AuthorVM : BaseRecyclerViewModel() {

    private val authorRepository by lazy {
        AuthorRepository()
    }

    val vmAuthorResp = MutableLiveData<Author>()
    val vmAuthorContentResp = MutableLiveData<AuthorContent>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    var vmChapterBean = MutableLiveData<ChapterBean>()

    fun doReading(novelId: String, novelChapterId: String) {
        launchWithLoading({
            val doReadingResp = authorRepository.doReading(
                DoReadingReq(
                    novelId = novelId,
                    novelChapterId = novelChapterId
                )
            ) ?: return@launchWithLoading
            // A null response or an empty chapter list ends the call with no cache write, no save
            // and no update to vmChapterBean.
            val chapterList = vmNovelDetailInfoResp.value?.chapterList
            if (chapterList.isNullOrEmpty()) return@launchWithLoading

            // The cache and database work runs on the IO dispatcher. vmChapterBean is set only
            // after this block returns, so observers see the chapter once the novel info is saved.
            withContext(Dispatchers.IO) {
                val chapterBeans = vmNovelDetailInfoResp.value!!.chapterList
                CacheStore.instance().put("chapterBeans", chapterBeans)
                //reset position
                NovelRepository.getInstance().findById(doReadingResp.novelId)?.let {
                    vmNovelDetailInfoResp.value!!.novelInfo.lastReadPosition = it.lastReadPosition
                }
                vmNovelDetailInfoResp.value!!.novelInfo.histtoryChapterNum = doReadingResp.chapterNo
                vmNovelDetailInfoResp.value!!.novelInfo.historyChapterId = doReadingResp.novelChapterId
                NovelRepository.getInstance().save(vmNovelDetailInfoResp.value!!.novelInfo)
            }

            vmChapterBean.value = doReadingResp
        })
    }

    /**
     * The result is discarded, and no LiveData changes.
     */
    fun followAuthor(authonId: Int, option: Int) {
        launch({
            authorRepository.followAuthor(
                FollowAuthorReq(authonId, option)
            )
        })
    }

    fun getAuthonHomePageInfo(authonId: String) {
        launch({
            vmAuthorResp.value = authorRepository.getAuthonHomePageInfo(
                GetAuthonHomePageInfoReq(authonId = authonId)
            )
        })
    }

    fun getAuthonNovelList(authonId: String) {
        launch({
            vmAuthorContentResp.value = authorRepository.getAuthonNovelList(
                GetAuthonNovelListReq(authonId = authonId)
            )
        })
    }

    fun getNovelDetailInfo(novelId: String) {
        launchWithLoading({
            // If the request fails, the previous value stays, so a later doReading works on stale
            // or missing chapters.
            vmNovelDetailInfoResp.value = authorRepository.getNovelDetailInfoReq(
                GetNovelDetailInfoReq(novelId = novelId)
            )
        }, {
            // errors are ignored
        })
    }
}

/*
 * Manages a paged reading-history list plus three one-shot actions (add to collection, open a
 * chapter, load novel details), and publishes every result through LiveData. initData resets to
 * page 1 and replaces the list. loadMore advances the page and appends to that list, stepping the
 * page back if the request fails. The actions go through a lazily created repository, while
 * history pages come straight from the API service.
 */
package com.jalvilia.page.history.read

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.MyReadHistoryBean

class ViewBookHistoryVM : BaseRecyclerViewModel() {

    companion object {
        private fun createRepository(): ViewBookHistoryRepository = ViewBookHistoryRepository()
    }

    private val viewBookHistoryRepository by lazy { createRepository() }

    val myReadHistoryBeanList = MutableLiveData<MutableList<MyReadHistoryBean>>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    var vmChapterBean = MutableLiveData<ChapterBean>()
    private var pageIndex: Int = 1
    private val pageSize: Int = 10
    var vmAddCollectSuccess = MutableLiveData<Boolean>()

    private fun getMyReadHistory() {
        // On failure the page index is decremented, so the next loadMore asks for the same page
        // again, and load-more stays enabled.
        launch(block = {
            val list = ApiEngine.apiService
                .getMyReadHistory(GetMyReadHistoryReq(pageIndex, pageSize)).getResponseData()
            myReadHistoryBeanList.value?.takeIf { it.isNotEmpty() }?.apply {
                // Appends only when a non-empty list is already shown.
                addAll(list)
                // Reassigning the same mutated list is what notifies observers.
                myReadHistoryBeanList.value = this
                // A full page keeps load-more on and a short one ends it: with pageSize 10, a page
                // of 10 items allows another load, while 7 items stops further loading.
                setLoadMoreStatus(list.size >= pageSize)
            } ?: run {
                // Reached when the current list is null or empty, so the fetched page is dropped
                // and loading stops.
                setLoadMoreStatus(false)
            }
        }, error = {
            pageIndex -= 1
            setLoadMoreStatus(true)
        })
    }

    fun addCollect(novelId: String) {
        if (novelId.isEmpty()) return
        if (novelId == "null") return
        launch(block = {
            viewBookHistoryRepository.addCollect(
                AddCollectReq(novelId)
            )
            vmAddCollectSuccess.value = true
        })
    }

    fun doReading(novelId: String, novelChapterId: String) {
        launchWithLoading(
            block = {
                val doReading =
                    viewBookHistoryRepository.doReading(DoReadingReq(novelId, novelChapterId))
                doReading?.let {
                    // A null result leaves the previous chapter value unchanged.
                    vmChapterBean.value = it
                }
            }
        )
    }

    fun getNovelDetail(novelId: String) {
        launchWithLoading(
            block = {
                val resp = viewBookHistoryRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq(novelId = novelId))
                resp?.let {
                    vmNovelDetailInfoResp.value = it
                }
            }
        )
    }

    fun initData() {
        pageIndex = 1
        launch(
            block = {
                setDataState(DataState.Loading)
                val list = ApiEngine.apiService
                    .getMyReadHistory(GetMyReadHistoryReq(pageIndex, pageSize)).getResponseData()
                setRefreshState(false)
                if (list.isEmpty()) {
                    setDataState(DataState.Empty)
                } else {
                    setDataState(DataState.ShowContent)
                }
                myReadHistoryBeanList.value = ArrayList<MyReadHistoryBean>().apply {
                    addAll(list)
                }
            },
            error = {
                setDataState(DataState.Error)
            }
        )
    }

    fun loadMore() {
        // Incremented before the fetch, because getMyReadHistory reads pageIndex directly.
        pageIndex++
        getMyReadHistory()
    }
}

/*
 * Keeps the search screen's state for a list view model: history, novel tags, paged search results
 * and a fallback list of top searched novels, each published through LiveData. querySearch starts
 * again at page one and picks a content, fallback or empty state. querySearchLoadMore adds later
 * pages onto novelList. The fallback can only appear if topSearchedNovels has filled
 * vmListNovelBean before querySearch finishes, because querySearch only reads that value.
 */
package com.jalvilia.page.search

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.search.entity.QueryHistoryResponse
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.page.search.entity.QuerySearchItemResp
import com.jalvilia.page.search.entity.QuerySearchRequest
import com.jalvilia.page.search.entity.QuerySearchResponse

class SearchVM : BaseRecyclerViewModel() {

    var queryNovelTagResponse = MutableLiveData<QueryNovelTagResponse>()
    var queryHistoryResponse = MutableLiveData<QueryHistoryResponse>()
    var querySearchResponse = MutableLiveData<QuerySearchResponse>()
    var novelList = MutableLiveData<List<QuerySearchItemResp>>()
    /**
     * Becomes true after delHistory succeeds and false if it fails.
     */
    var delete = MutableLiveData<Boolean>(false)
    /**
     * True when the search found nothing and the top searched list is shown in its place.
     */
    var vmEmpty = MutableLiveData<Boolean>(false)
    var vmListNovelBean = MutableLiveData<List<ShortVideoPlay>>()

    /**
     * Page numbers start at 1. querySearch resets this, load more raises it, and a failed load
     * more lowers it again.
     */
    var pageIndex = 1
    var pageSize = 10

    fun delHistory() {
        launch({
            SearchRepository.delHistory()
            delete.value = true
        }, {
            delete.value = false
        })
    }

    fun queryHistory() {
        launch({
            queryHistoryResponse.value = SearchRepository.queryHistory()
        })
    }

    fun queryNovelTag() {
        launch({
            queryNovelTagResponse.value = SearchRepository.queryNovelTag()
        })
    }

    fun querySearch(content: String) {
        launch({
            pageIndex = 1
            setDataState(DataState.Loading)
            val request = QuerySearchRequest(content, pageIndex, pageSize)
            querySearchResponse.value = ApiEngine.apiService.querySearch(request).getResponseData()
            novelList.value = querySearchResponse.value?.records
            if (!novelList.value.isNullOrEmpty()) {
                setDataState(DataState.ShowContent)
                // Load more stays on only when a full page came back: 10 records with pageSize 10
                // turn it on, while 7 records turn it off.
                setLoadMoreStatus(novelList.value!!.size >= pageSize)
                vmEmpty.value = false
            } else {
                // No search results: show the top searched list instead, if there is one
                if (vmListNovelBean.value != null) {
                    // Shows content with vmEmpty set when the fallback list has items, and the
                    // empty state otherwise.
                    if (vmListNovelBean.value == null || vmListNovelBean.value!!.isNotEmpty()) {
                        setDataState(DataState.ShowContent)
                        vmEmpty.value = true
                    } else {
                        setDataState(DataState.Empty)
                    }
                } else {
                    setDataState(DataState.Empty)
                }
            }
            setRefreshState(false)
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun querySearchLoadMore(content: String) {
        launch({
            pageIndex += 1
            val request = QuerySearchRequest(content, pageIndex, pageSize)
            val list = ApiEngine.apiService.querySearch(request).getResponseData()
            // Builds a new list rather than changing the one observers already hold.
            val data = ArrayList(novelList.value ?: arrayListOf())
            // If no first page is loaded, the fetched records are dropped and load more is turned
            // off.
            if (data.isNotEmpty()) {
                data.addAll(list.records)
                novelList.value = data
                setLoadMoreStatus(list.records.size >= pageSize)
            } else setLoadMoreStatus(false)
        }, {
            // Undoes the increment so a retry asks for the same page.
            pageIndex -= 1
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    fun topSearchedNovels() {
        launch({
            val response = SearchRepository.topSearchedNovels()
            val contentList = response?.contentList
            // A missing or empty list keeps any earlier fallback value, and errors are ignored.
            if(!contentList.isNullOrEmpty()){
                vmListNovelBean.value = contentList
            }
        }, {
        })
    }
}

/*
 * Loads watch history page by page and publishes the rows through myReadHistoryBeanList. initData
 * restarts at page one and replaces the list. loadMore advances the page and appends to it. A page
 * with fewer than pageSize rows turns load-more off.
 */
package com.jalvilia.page.history.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.response.ShortVideoPlay

/**
 * ViewModel
 */
class ViewVideoHistoryVM : BaseRecyclerViewModel() {

    private val viewVideoHistoryRepository by lazy { ViewVideoHistoryRepository() }

    /**
     * Page numbers start at 1; a failed load-more steps back one page so a retry asks for the same
     * page.
     */
    private var pageIndex = 1

    private val pageSize = 10

    val myReadHistoryBeanList = MutableLiveData<MutableList<ShortVideoPlay>>()

    private fun getMyReadHistory() {
        launch({
            val listShortPlaysResp =
                viewVideoHistoryRepository.listShortPlaysHistory(ListShortPlaysHistoryReq(pageIndex))
            (myReadHistoryBeanList.value ?: mutableListOf()).let {
                // When the current list is null or empty, the fetched page is dropped and
                // load-more is disabled. Otherwise the rows are appended to the existing list,
                // which is assigned again so observers fire.
                if (it.isNotEmpty()) it else null
            }?.apply {
                addAll(listShortPlaysResp.shortSeriesList)
                myReadHistoryBeanList.value = this
                // For example, a full page of 10 rows keeps load-more on, while 7 rows turn it
                // off.
                setLoadMoreStatus(listShortPlaysResp.shortSeriesList.size >= pageSize)
            } ?: run {
                setLoadMoreStatus(false)
            }
        }, {
            pageIndex--
            setLoadMoreStatus(true)
        })
    }

    fun initData() {
        pageIndex = 1

        launch({
            setDataState(DataState.Loading)

            val listShortPlaysResp =
                viewVideoHistoryRepository.listShortPlaysHistory(ListShortPlaysHistoryReq(pageIndex))
            setRefreshState(false)

            if (listShortPlaysResp.shortSeriesList.isEmpty()) {
                setDataState(DataState.Empty)
            } else {
                setDataState(DataState.ShowContent)
            }
            // A fresh list replaces the pages accumulated earlier.
            myReadHistoryBeanList.value = mutableListOf<ShortVideoPlay>().apply {
                addAll(listShortPlaysResp.shortSeriesList)
            }

            setLoadMoreStatus(listShortPlaysResp.shortSeriesList.size >= pageSize)
        }, {
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {
        pageIndex++
        getMyReadHistory()
    }

}

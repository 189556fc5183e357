/*
 * Adds list refresh and load-more state to BaseViewModel as LiveData that a host observes; onError
 * ends both, leaving refreshState false and loadMoreStatus Fail.
 */
package com.example.mvvm.base

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * RecyclerView加载 刷新状态
 */

open class BaseRecyclerViewModel : BaseViewModel() {
    /**
     * 刷新状态
     */
    val refreshState = MutableLiveData<Boolean>()

    /**
     * loadMore状态
     */
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    /**
     * isMore true gives Complete, which keeps paging open; false gives End.
     */
    fun setLoadMoreStatus(isMore: Boolean) {
        if (isMore) {
            loadMoreStatus.value = LoadMoreStatus.Complete
        } else {
            loadMoreStatus.value = LoadMoreStatus.End
        }
    }

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun setRefreshState(isRefresh: Boolean) {
        refreshState.value = isRefresh
    }

    fun setDataState(dataState: DataState) {
        vmDataState.value = dataState
    }

    fun loadMoreStart() {
        loadMoreStatus.value = LoadMoreStatus.Loading
    }

    override fun onError() {
        super.onError()
        refreshState.value = false
        loadMoreStatus.value = LoadMoreStatus.Fail
    }


}

/*
 * Holds screen state for a paged task list and for a single task's details, publishing both
 * through LiveData and fetching them via OfferTaskRepository inside the base class's launch
 * helpers. initData resets to page 1 and replaces vmRecentlyList, while loadMore moves to the next
 * page and appends to it. Each request after the first carries the pageIndicator cursor taken from
 * the last item of the previous fetch. changState only edits the list in memory, with no request.
 */
package com.jalvilia.page.offerTask

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetHomePageTaskInfoReq
import com.jalvilia.net.request.GetOwnWallTaskInfoReq
import com.jalvilia.net.response.GetHomePageTaskInfoResp
import com.jalvilia.net.response.GetOwnWallTaskInfoResp

class OfferTaskViewModel : BaseRecyclerViewModel() {

    private val offerTaskRepository: OfferTaskRepository by lazy { OfferTaskRepository() }

    val vmRecentlyList: MutableLiveData<MutableList<GetOwnWallTaskInfoResp>> = MutableLiveData()

    private var pageIndex = 1
    private var pageSize = 50
    var pageIndicator = ""

    val vmTaskInfo: MutableLiveData<GetHomePageTaskInfoResp> = MutableLiveData()

    /**
     * Sets status to 1 on only the first item that has status 0 and a non-empty taskId equal to
     * date. The list is reassigned even when nothing matched, so observers are notified either
     * way.
     */
    fun changState(date: String?) {
        val mRecentlyItemViewModels = vmRecentlyList.value
        if (mRecentlyItemViewModels != null && mRecentlyItemViewModels.size > 0) {
            val leng = mRecentlyItemViewModels.size
            var x = 0
            while (x < leng) {
                if (mRecentlyItemViewModels[x].status == 0 && !TextUtils.isEmpty(mRecentlyItemViewModels[x].taskId) && mRecentlyItemViewModels[x].taskId == date) {
                    mRecentlyItemViewModels[x].status = 1
                    break
                }
                x++
            }
        }
        vmRecentlyList.value = mRecentlyItemViewModels
    }

    /**
     * Starts again from page 1 with an empty cursor. Load-more stays on only when a full page came
     * back: 50 items turn it on, and 49 turn it off.
     */
    fun initData(state: Int) {
        pageIndex = 1
        launch(
                block = {
                    setDataState(DataState.Loading)

                    val listData = offerTaskRepository.getOwnWallTaskInfo(GetOwnWallTaskInfoReq(pageIndex, pageSize, state, ""))

                    if (listData.isEmpty()) {
                        setDataState(DataState.Empty)
                    } else {
                        vmRecentlyList.value = listData
                        // The next loadMore cursor comes from the last item. A null pageIndicator
                        // keeps the previous value.
                        listData[listData.size - 1].pageIndicator?.let { pageIndicator = it }
                        setDataState(DataState.ShowContent)
                    }
                    setLoadMoreStatus(listData.size >= pageSize)
                    setRefreshState(false)
                },
                error = {
                    setRefreshState(false)
                    setDataState(DataState.Error)
                }
        )
    }

    fun loadMore(state: Int) {
        // The page is incremented before the request, and the error branch decrements it again, so
        // a retry asks for the same page.
        pageIndex += 1
        launch(
                block = {
                    val listData = offerTaskRepository.getOwnWallTaskInfo(GetOwnWallTaskInfoReq(pageIndex, pageSize, state, pageIndicator))

                    if (listData.isNotEmpty()) {
                        val list = vmRecentlyList.value
                        // New items are appended to the current list in place. If no list has been
                        // set yet, null is assigned and the fetched page is dropped.
                        list?.addAll(listData)
                        vmRecentlyList.value = list
                        listData[listData.size - 1].pageIndicator?.let { pageIndicator = it }
                    }
                    setLoadMoreStatus(listData.size >= pageSize)
                    setRefreshState(false)
                },
                error = {
                    pageIndex -= 1
                    setLoadMoreStatus(true)
                }
        )
    }

    fun loadTaskInfo(mTaskID: String) {
        launchWithLoading(
                block = {
                    val taskInfo = offerTaskRepository.getHomePageTaskInfo(GetHomePageTaskInfoReq(mTaskID))
                    taskInfo?.apply {
                        // The requested ID is stamped onto the response before it is published. A
                        // null response publishes nothing.
                        this.taskId = mTaskID
                        vmTaskInfo.value = this
                    }
                }
        )
    }

}

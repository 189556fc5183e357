/*
 * Loads a task's word-card records, either the cards received or the cards given, one page at a
 * time from CardRecordViewModel's repository, and publishes them through LiveData. initData resets
 * paging and replaces the list, while loadMore asks for the next page and appends it to the same
 * list. Both methods share pageIndex and endTime, and each response's endTime is sent with the
 * following request. initData has to run first, because loadMore only appends to a list that
 * initData has already set.
 */
package com.jalvilia.page.wordCollectTask.record

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.response.WordCard

class CardRecordViewModel : BaseRecyclerViewModel() {

    /**
     * recordType values that choose which repository query runs: 0 for received records, 1 for
     * given records.
     */
    companion object {
        //获赠记录
        const val TYPE_FROM = 0

        //赠送记录
        const val TYPE_SEND = 1

    }

    private val cardRecordRepository by lazy { CardRecordRepository() }
    /**
     * A page that comes back with at least this many cards (100) turns load-more on; a shorter
     * page means there is nothing left to load.
     */
    private var pageSize = 100
    /**
     * One-based page number, set back to 1 by initData and moved forward by loadMore.
     */
    private var pageIndex = 1
    val vmCardList: MutableLiveData<MutableList<WordCard>> = MutableLiveData()
    /**
     * Paging value taken from the last response and passed into the next request; it starts at 0
     * on a fresh load.
     */
    private var endTime = 0L

    /**
     * Starts a fresh first-page load for either record type; the state and refresh flags are set
     * only after the response arrives.
     */
    fun initData(recordType: Int, taskId: String) {
        pageIndex = 1
        endTime = 0
        when (recordType) {
            // A page with no cards only switches to the Empty state and leaves vmCardList
            // untouched, but its endTime is still stored. With 100 cards load-more is turned on;
            // with 37 it is turned off.
            TYPE_FROM -> launch(block = {
                val receiveCardList = cardRecordRepository.queryTaskCardRecordReceive(
                    QueryTaskCardRecordReceivedReq(
                        pageIndex,
                        pageSize,
                        endTime,
                        taskId
                    )
                )!!
                if (receiveCardList.cardList.isEmpty()) {
                    setDataState(DataState.Empty)
                } else {
                    vmCardList.value = receiveCardList.cardList.toMutableList()
                    setDataState(DataState.ShowContent)
                    vmQueryTaskCardRecordReceivedResp.value = receiveCardList
                }
                endTime = receiveCardList.endTime
                setLoadMoreStatus(receiveCardList.cardList.size >= pageSize)
                setRefreshState(false)
            }, error = {
                setRefreshState(false)
                setDataState(DataState.Error)
            })

            // Same flow as the received branch, using the given-records query and its request
            // type.
            TYPE_SEND -> launch(block = {
                val sendCardList = cardRecordRepository.queryTaskCardRecordGive(
                    QueryTaskCardRecordGiveReq(
                        pageIndex,
                        pageSize,
                        endTime,
                        taskId
                    )
                )!!
                if (sendCardList.cardList.isEmpty()) {
                    setDataState(DataState.Empty)
                } else {
                    vmCardList.value = sendCardList.cardList.toMutableList()
                    vmQueryTaskCardRecordReceivedResp.value = sendCardList
                    setDataState(DataState.ShowContent)
                }
                endTime = sendCardList.endTime
                setLoadMoreStatus(sendCardList.cardList.size >= pageSize)
                setRefreshState(false)
            }, error = {
                setRefreshState(false)
                setDataState(DataState.Error)
            })
        }
    }

    /**
     * Holds the whole first-page response for either record type; loadMore never updates it.
     */
    val vmQueryTaskCardRecordReceivedResp = MutableLiveData<QueryTaskCardRecordReceivedResp>()

    /**
     * Increments pageIndex before launching, so the request asks for the next page; for example,
     * page 1 becomes page 2.
     */
    fun loadMore(recordType: Int, taskId: String) {
        pageIndex++
        this.setDataState(DataState.Loading)
        when (recordType) {
            TYPE_FROM -> {
                // Appends in place and then reassigns the same list to vmCardList so observers are
                // notified. If vmCardList was never set, the append is skipped. On error,
                // pageIndex is stepped back so a retry asks for the same page again, and load-more
                // is turned back on.
                launch(block = {
                    val receiveCardList = cardRecordRepository.queryTaskCardRecordReceive(
                        QueryTaskCardRecordReceivedReq(
                            pageIndex,
                            pageSize,
                            endTime,
                            taskId
                        )
                    )!!
                    vmCardList.value?.addAll(receiveCardList.cardList)
                    vmCardList.value = vmCardList.value
                    endTime = receiveCardList.endTime
                    setLoadMoreStatus(receiveCardList.cardList.size >= pageSize)
                    setRefreshState(false)
                }, error = {
                    pageIndex--
                    setLoadMoreStatus(true)
                })
            }
            TYPE_SEND -> {
                // Mirrors the received branch for given records, including the pageIndex rollback
                // on error.
                launch(block = {
                    val sendCardList = cardRecordRepository.queryTaskCardRecordGive(
                        QueryTaskCardRecordGiveReq(
                            pageIndex,
                            pageSize,
                            endTime,
                            taskId
                        )
                    )!!
                    vmCardList.value?.addAll(sendCardList.cardList)
                    vmCardList.value = vmCardList.value
                    endTime = sendCardList.endTime
                    setLoadMoreStatus(sendCardList.cardList.size >= pageSize)
                    setRefreshState(false)

                }, error = {
                    pageIndex--
                    setLoadMoreStatus(true)
                })
            }
        }

    }

}

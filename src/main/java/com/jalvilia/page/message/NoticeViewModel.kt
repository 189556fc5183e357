/*
 * Keeps the notice list for a paged list screen, loading it through a MessageAndNoticeRepository
 * and publishing it in vmNoticeList. initNoticeList loads the first page and sets the screen
 * state. getNoticeList appends later pages to that same list, so it adds rows only once
 * vmNoticeList already holds a list. Both stop load-more when a page comes back short.
 * updateNoticeIsRead sends a read flag for one article and ignores the result.
 */
package com.jalvilia.page.message

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.util.CollectionUtils2

class NoticeViewModel : BaseRecyclerViewModel() {

    /**
     * Built on first use through the companion factory, so creating the view model does not create
     * a repository.
     */
    private val messageRepository by lazy {
        createMessageRepository()
    }

    companion object{
        fun createMessageRepository(): MessageAndNoticeRepository {
            return MessageAndNoticeRepository()
        }
    }

    val vmNoticeList = MutableLiveData<List<NoticePageListRes>>()

    /**
     * Loads a later page. A page shorter than pageSize (for example 7 rows when pageSize is 10) or
     * an empty page sets load-more to End. Any failure sets it to Fail.
     */
    fun getNoticeList(pageStart:String, pageSize: Int = 10){
        launch({
            val noticeList = messageRepository.getNoticeList(NoticePageListReq(pageStart.toString(), pageSize.toString()))
            setLoadMoreStatus(true)
            if (noticeList?.isNotEmpty() == true){
                // append the next page to the list already shown
                (vmNoticeList.value as MutableList<NoticePageListRes>?)?.addAll(noticeList)
                // The list was changed in place, so the same reference is posted again to notify
                // observers.
                vmNoticeList.postValue(vmNoticeList.value)
                if (noticeList.size < pageSize){
                    loadMoreStatus.value = LoadMoreStatus.End
                }
            } else {
                loadMoreStatus.value = LoadMoreStatus.End
            }
        },{
            loadMoreStatus.value = LoadMoreStatus.Fail
        })

    }

    /**
     * Loads the first page and sets the screen state. A null or empty result shows Empty and
     * returns before the load-more check, so the !! below only ever sees a non-empty list.
     */
    fun initNoticeList(pageStart: Int = 0, pageSize: Int = 10){
        launch({
            setDataState(DataState.Loading)
            val noticeList = messageRepository.getNoticeList(NoticePageListReq(pageStart.toString(), pageSize.toString()))
            setRefreshState(false)
            if (CollectionUtils2.isNullOrEmpty(noticeList)) {
                setDataState(DataState.Empty)
                return@launch
            }else{
                setDataState(DataState.ShowContent)
                vmNoticeList.value = noticeList
            }

            if (noticeList!!.size < pageSize){
                loadMoreStatus.value = LoadMoreStatus.End
            }
        },{
            setRefreshState(false)
        })
    }

    fun updateNoticeIsRead(articleId:String){
        launch({
            messageRepository.updateNoticeRead(UpdateNoticeIsReadReq(articleId))
        })
    }
}

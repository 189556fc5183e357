/*
 * Loads the paged message list into vmMessageList and drives the list's data and load-more states.
 * initNoticeList and getNoticeList both fetch messages: the first replaces the list with page one,
 * the second appends a later page. The last two methods mark one message read or clear all of
 * them.
 */
package com.jalvilia.page.message

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.EmptyMessageInfoReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.UpdateMessageReadReq
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.util.CollectionUtils2

class MessageViewModel : BaseRecyclerViewModel() {

    private val messageRepository by lazy {
        // The repository comes from NoticeViewModel's factory and is built on first use.
        NoticeViewModel.createMessageRepository()
    }

    val vmMessageList = MutableLiveData<List<MessageListResponse>>()

    /**
     * pageStart and pageSize go to MessageListReq as strings, size first.
     */
    fun initNoticeList(pageStart: Int = 0, pageSize: Int = 10) {
        launch({
            setDataState(DataState.Loading)
            val messageList = messageRepository.getMessageList(
                MessageListReq(pageSize.toString(), pageStart.toString())
            )
            setRefreshState(false)
            // A null or empty first page shows the empty state and returns before the end check; a
            // nonempty one replaces the list.
            if (CollectionUtils2.isNullOrEmpty(messageList)) {
                setDataState(DataState.Empty)
                return@launch
            } else {
                setDataState(DataState.ShowContent)
                vmMessageList.value = messageList
            }
            // A page shorter than pageSize is the last one: 7 rows with size 10 ends load-more,
            // while exactly 10 leaves it open for another request.
            if (messageList!!.size < pageSize) {
                loadMoreStatus.value = LoadMoreStatus.End
            }
        }, {
            // The failure branch only stops the refresh indicator.
            setRefreshState(false)
        })
    }

    fun getNoticeList(pageStart: Int, pageSize: Int = 10) {
        launch({
            val messageList = messageRepository.getMessageList(
                MessageListReq(pageSize.toString(), pageStart.toString())
            )
            // Whenever this page is short or empty, End is set below after this call.
            setLoadMoreStatus(true)
            if (messageList?.isNotEmpty() == true) {
                // the next page is added after the rows already shown
                vmMessageList.value = (vmMessageList.value ?: emptyList()) + messageList
                if (messageList.size < pageSize) {
                    loadMoreStatus.value = LoadMoreStatus.End
                }
            } else {
                loadMoreStatus.value = LoadMoreStatus.End
            }
        }, {
            // A failed page marks load-more Fail and keeps the rows already shown.
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    fun updateMessageIsRead(messageId: String) {
        launch({
            messageRepository.updateMessageRead(UpdateMessageReadReq(messageId))
        })
    }

    fun emptyAllMessage() {
        launch({
            // The local list is cleared and the empty state shown only after this call returns; if
            // it throws, launch skips both.
            messageRepository.emptyMessageInfo(EmptyMessageInfoReq()).getResponseData()
            vmMessageList.value = emptyList()
            setDataState(DataState.Empty)
        })
    }
}

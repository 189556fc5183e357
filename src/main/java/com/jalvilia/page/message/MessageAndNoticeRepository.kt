/*
 * Thin wrappers over ApiEngine.apiService for the message and notice tabs. The two list calls
 * unwrap the response with getResponseData and return the list, which may be null. The read and
 * clear calls return the raw BaseResponse, so the caller decides whether to unwrap it.
 */
package com.jalvilia.page.message

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EmptyMessageInfoReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.UpdateMessageReadReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.net.response.NoticePageListRes

/**
 * Calls for the message and notice tabs, over ApiEngine.apiService.
 */
class MessageAndNoticeRepository {

    suspend fun getMessageList(req: MessageListReq): List<MessageListResponse>? {
        return ApiEngine.apiService.messageList(req).getResponseData()
    }

    suspend fun updateMessageRead(req: UpdateMessageReadReq): BaseResponse<Any> {
        return ApiEngine.apiService.updateMessageInfo(req)
    }

    /**
     * MessageViewModel.emptyAllMessage unwraps this result before it clears its own list.
     */
    suspend fun emptyMessageInfo(req: EmptyMessageInfoReq): BaseResponse<Any> {
        return ApiEngine.apiService.emptyMessageInfo(req)
    }

    suspend fun getNoticeList(req: NoticePageListReq): List<NoticePageListRes>? {
        return ApiEngine.apiService.getNoticePageList(req).getResponseData()
    }

    suspend fun updateNoticeRead(req: UpdateNoticeIsReadReq): BaseResponse<Any> {
        return ApiEngine.apiService.articleNoticleIsRead(req)
    }
}

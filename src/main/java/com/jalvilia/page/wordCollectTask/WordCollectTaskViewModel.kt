/*
 * Fetches task data through a lazily created repository and posts each result to its own LiveData
 * for observers. Each method passes two blocks to BaseViewModel's launch: the first awaits the
 * repository call and stores the response, the second sets that LiveData to null. Observers should
 * therefore read a null value as no usable result.
 */
package com.jalvilia.page.wordCollectTask

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryTaskCardListResp

class WordCollectTaskViewModel : BaseViewModel() {
    private val wordCollectTaskRepository: WordCollectTaskRepository by lazy { WordCollectTaskRepository() }
    val vmQueryHeChengTaskDetailResp = MutableLiveData<QueryHeChengTaskDetailResp>()
    val vmCountAllTaskCardResp = MutableLiveData<CountAllTaskCardResp>()
    val vmQueryTaskCardListResp = MutableLiveData<QueryTaskCardListResp>()

    fun countAllTaskCard() {
        launch({
            val resp = wordCollectTaskRepository.countAllTaskCard(CountAllTaskCardReq())
            vmCountAllTaskCardResp.value = resp
        }, {
            vmCountAllTaskCardResp.value = null
        })
    }

    fun queryHeChengTaskDetail() {
        launch({
            val resp = wordCollectTaskRepository.queryHeChengTaskDetail(QueryHeChengTaskDetailReq())
            vmQueryHeChengTaskDetailResp.value = resp
        }, {
            vmQueryHeChengTaskDetailResp.value = null
        })
    }

    fun queryTaskCardList(taskId: String, cardType: Int, cardName: String? = null, pageIndex: Int, pageSize: Int, queryTime: Long) {
        launch({
            // The !! throws on a null response, so no null response reaches the field assignments
            // below.
            val resp = wordCollectTaskRepository.queryTaskCardList(QueryTaskCardListReq(taskId, cardType, cardName, pageIndex, pageSize, queryTime))!!
            // Stamps the requested cardType onto the response, whatever the server returned for
            // it.
            resp.cardType = cardType
            // A null cardName leaves the response's own cardName unchanged rather than clearing
            // it.
            cardName?.let { resp.cardName = it }
            vmQueryTaskCardListResp.value = resp
        }, {
            vmQueryTaskCardListResp.value = null
        })
    }
}

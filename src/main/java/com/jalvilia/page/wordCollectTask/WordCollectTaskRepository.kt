/*
 * Forwards three task-card queries to the shared ApiEngine.apiService and returns each unwrapped
 * response. The class holds no state, so calls need no order, and each suspend call must run
 * inside a coroutine.
 */
package com.jalvilia.page.wordCollectTask

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryTaskCardListResp

class WordCollectTaskRepository {
    /**
     * The return type allows null from getResponseData(), so callers of all three methods must
     * handle a null result.
     */
    suspend fun queryHeChengTaskDetail(req: QueryHeChengTaskDetailReq): QueryHeChengTaskDetailResp? {
        return ApiEngine.apiService.queryHeChengTaskDetail(req).getResponseData()
    }

    suspend fun countAllTaskCard(req: CountAllTaskCardReq): CountAllTaskCardResp? {
        return ApiEngine.apiService.countAllTaskCard(req).getResponseData()
    }

    suspend fun queryTaskCardList(req: QueryTaskCardListReq): QueryTaskCardListResp? {
        return ApiEngine.apiService.queryTaskCardList(req).getResponseData()
    }
}

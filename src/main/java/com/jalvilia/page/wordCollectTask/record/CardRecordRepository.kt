/*
 * Fetches given and received card records through the shared ApiEngine service and unwraps each
 * reply with getResponseData. The class holds no state, so its calls may run in any order.
 */
package com.jalvilia.page.wordCollectTask.record

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp

class CardRecordRepository {

    /**
     * Given records come back in the same response type as received records, so both methods
     * return one shape.
     */
    suspend fun queryTaskCardRecordGive(req : QueryTaskCardRecordGiveReq) : QueryTaskCardRecordReceivedResp? {
        return ApiEngine.apiService.queryTaskCardRecordGive(req).getResponseData()
    }

    suspend fun queryTaskCardRecordReceive(req : QueryTaskCardRecordReceivedReq) : QueryTaskCardRecordReceivedResp? {
        return ApiEngine.apiService.queryTaskCardRecordReceive(req).getResponseData()
    }

}

/*
 * Sends the two offer-wall requests through ApiEngine's shared service and returns the payload
 * unwrapped by getResponseData.
 */
package com.jalvilia.page.offer

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq

class OfferRepository {

    suspend fun recording(req: RecordingReq): Any? {
        return ApiEngine.apiService.recording(req).getResponseData()
    }

    suspend fun saveOfferwallOperateInfo(req: SaveOfferwallOperateInfoReq): Any? {
        return ApiEngine.apiService.saveOfferwallOperateInfo(req).getResponseData()
    }

}

package com.jalvilia.page.video.welderia

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EffectivelyWatchedRecordReq

/**
 * The whole response is returned, so the caller reads its status and data itself.
 */
suspend fun effectivelyWatchedRecord( playletId:Long, playletEpisodesId:Long):BaseResponse<Any>{
   return ApiEngine.apiService.effectivelyWatchedRecord(
        EffectivelyWatchedRecordReq(
            playletId =  playletId,
            playletEpisodesId =   playletEpisodesId
        )
    )
}

/*
 * Calls effectivelyWatchedRecord for one pair of playlet id and episode id. The function calls it
 * directly, and the class stores the ids for a later invoke. Unlike the neighbouring requests,
 * both return the raw BaseResponse without calling getResponseData, so the caller must unwrap it
 * and check for errors.
 */
package com.jalvilia.page.video

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EffectivelyWatchedRecordReq

suspend fun effectivelyWatchedRecordRequest(
    playletId: Long,
    playletEpisodesId: Long
): BaseResponse<Any> {
    return ApiEngine.apiService.effectivelyWatchedRecord(
        EffectivelyWatchedRecordReq(playletId, playletEpisodesId)
    )
}

internal class EffectivelyWatchedRecordRequest(
    private val playletId: Long,
    private val playletEpisodesId: Long
) {
    suspend fun invoke(): BaseResponse<Any> {
        return ApiEngine.apiService.effectivelyWatchedRecord(
            EffectivelyWatchedRecordReq(playletId, playletEpisodesId)
        )
    }
}

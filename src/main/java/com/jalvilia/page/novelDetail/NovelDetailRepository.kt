/*
 * Gives the novel detail page suspend calls to the shared ApiEngine.apiService; each method passes
 * its request object straight through and returns the payload from getResponseData(), so callers
 * must run them in a coroutine and handle a null result.
 */
package com.jalvilia.page.novelDetail

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GuessULikeReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.net.response.PointsConfiguration

/**
 * Holds no state of its own, and every call goes to the same ApiEngine.apiService, so any instance
 * behaves the same.
 */
class NovelDetailRepository {
    suspend fun doReading(req: DoReadingReq): ChapterBean? {
        return ApiEngine.apiService.doReading(req).getResponseData()
    }

    suspend fun novelDetailCommentsList(req: QueryNovelDetailCommentsReq): NovelDetailCommentsResp? {
        return ApiEngine.apiService.novelDetailCommentsList(req).getResponseData()
    }

    suspend fun guessULike(req: GuessULikeReq): GuessLikeResp? {
        return ApiEngine.apiService.guessULike(req).getResponseData()
    }

    /**
     * Adding and removing a collect both yield only a nullable String payload.
     */
    suspend fun addCollect(req: AddCollectReq): String? {
        return ApiEngine.apiService.addCollect(req).getResponseData()
    }

    suspend fun removeCollect(req: RemoveCollectReq): String? {
        return ApiEngine.apiService.removeCollect(req).getResponseData()
    }

    suspend fun getRewardConfiguration(req: RewardConfigurationReq): PointsConfiguration? {
        return ApiEngine.apiService.getRewardConfiguration(req).getResponseData()
    }
}

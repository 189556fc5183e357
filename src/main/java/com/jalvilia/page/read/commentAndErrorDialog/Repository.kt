package com.jalvilia.page.read.commentAndErrorDialog

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.VoteResponse

/**
 * Thin wrapper over ApiEngine.apiService for the paragraph comment and correction dialogs. Each
 * call suspends, returns only responseData, and catches nothing, so any exception from the call
 * reaches the caller.
 */
class Repository {

    /**
     * Returns null whenever responseData is null, so callers must treat null as "no list" rather
     * than as an empty one.
     */
    suspend fun getParagraphComment(req: GetNovelParagraphCommentListReq) : GetNovelParagraphCommentListResp? {
        return ApiEngine.apiService.getParagraphComment(req).responseData
    }

    /**
     * Typed Any? because only completion matters here; the payload is passed through unread.
     */
    suspend fun zanParagraphComment(req: ParagraphCommentZanStateReq) : Any? {
        return ApiEngine.apiService.zanParagraphComment(req).responseData
    }

    suspend fun deleteParagraphComment(req: DeleteParagraphCommentReq) : Any? {
        return ApiEngine.apiService.deleteParagraphComment(req).responseData
    }

    suspend fun sendParagraphComment(req: SendParagraphCommentReq) : Any? {
        return ApiEngine.apiService.sendParagraphComment(req).responseData
    }

    suspend fun getUserParagraphCorrectionList(req: GetUserParagraphCorrectionListReq) : GetUserParagraphCorrectionListResp? {
        return ApiEngine.apiService.getUserParagraphCorrectionList(req).responseData
    }

    suspend fun getUserCorrectionRewardConfig(req: GetUserCorrectionRewardConfigReq) : GetUserCorrectionRewardConfigResp? {
        return ApiEngine.apiService.getUserCorrectionRewardConfig(req).responseData
    }

    suspend fun saveUserParagraphCorrection(req: SaveUserParagraphCorrectionReq) : Any? {
        return ApiEngine.apiService.saveUserParagraphCorrection(req).responseData
    }

    /**
     * Both vote calls share VoteResponse, so one handler can process either outcome.
     */
    suspend fun saveUserVoteOriginal(req: SaveUserVoteOriginalReq) : VoteResponse? {
        return ApiEngine.apiService.saveUserVoteOriginal(req).responseData
    }

    suspend fun saveUserVoteCorrection(req: SaveUserVoteCorrectionReq) : VoteResponse? {
        return ApiEngine.apiService.saveUserVoteCorrection(req).responseData
    }

    suspend fun queryDetectionErrorCorrection(req: QueryDetectionErrorCorrectionReq): Any? {
        return ApiEngine.apiService.queryDetectionErrorCorrection(req).responseData
    }
}

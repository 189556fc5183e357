/*
 * Wraps the paragraph comment and correction network calls for the read page's comment and error
 * dialog. Each suspend method hands its request object to ApiEngine.apiService and returns
 * whatever getResponseData() yields from that call's result. The class holds no fields, so
 * instances share nothing and calls need no particular order. Every method must run inside a
 * coroutine.
 */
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
 * Stateless, so one instance or many behave the same. Every return type is nullable, so callers
 * must handle a null result.
 */
class Repository {

    suspend fun getParagraphComment(req: GetNovelParagraphCommentListReq) : GetNovelParagraphCommentListResp? {
        return ApiEngine.apiService.getParagraphComment(req).getResponseData()
    }

    /**
     * zanParagraphComment, deleteParagraphComment and sendParagraphComment all return Any?, so no
     * typed payload reaches the caller, who can only compare the result with null.
     */
    suspend fun zanParagraphComment(req: ParagraphCommentZanStateReq) : Any? {
        return ApiEngine.apiService.zanParagraphComment(req).getResponseData()
    }

    suspend fun deleteParagraphComment(req: DeleteParagraphCommentReq) : Any? {
        return ApiEngine.apiService.deleteParagraphComment(req).getResponseData()
    }

    suspend fun sendParagraphComment(req: SendParagraphCommentReq) : Any? {
        return ApiEngine.apiService.sendParagraphComment(req).getResponseData()
    }

    suspend fun getUserParagraphCorrectionList(req: GetUserParagraphCorrectionListReq) : GetUserParagraphCorrectionListResp? {
        return ApiEngine.apiService.getUserParagraphCorrectionList(req).getResponseData()
    }

    suspend fun getUserCorrectionRewardConfig(req: GetUserCorrectionRewardConfigReq) : GetUserCorrectionRewardConfigResp? {
        return ApiEngine.apiService.getUserCorrectionRewardConfig(req).getResponseData()
    }

    suspend fun saveUserParagraphCorrection(req: SaveUserParagraphCorrectionReq) : Any? {
        return ApiEngine.apiService.saveUserParagraphCorrection(req).getResponseData()
    }

    /**
     * The two vote methods share VoteResponse as their result type, unlike
     * saveUserParagraphCorrection, which returns Any?.
     */
    suspend fun saveUserVoteOriginal(req: SaveUserVoteOriginalReq) : VoteResponse? {
        return ApiEngine.apiService.saveUserVoteOriginal(req).getResponseData()
    }

    suspend fun saveUserVoteCorrection(req: SaveUserVoteCorrectionReq) : VoteResponse? {
        return ApiEngine.apiService.saveUserVoteCorrection(req).getResponseData()
    }

    /**
     * Returns Any? like the comment write calls, so no typed result reaches the caller.
     */
    suspend fun queryDetectionErrorCorrection(req: QueryDetectionErrorCorrectionReq): Any? {
        return ApiEngine.apiService.queryDetectionErrorCorrection(req).getResponseData()
    }
}

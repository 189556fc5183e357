/*
 * Wraps three remote calls on the shared ApiEngine service as suspend functions in a companion
 * object, so callers use them without an instance. Each call unwraps its response through
 * getResponseData.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest

class MyParagraphCommentRepository {
    companion object {
        suspend fun getChapterComments(req: GetMyChapterCommendsReq) {
            ApiEngine.apiService.getChapterComments(req).getResponseData()
        }

        suspend fun updateNovelParagraphCommentZanState(req: UpdateNovelParagraphCommentZanStateRequest) {
            ApiEngine.apiService.updateNovelParagraphCommentZanState(req).getResponseData()
        }

        /**
         * Returns the unwrapped novel details, which may be null; the view model stores this value
         * in its LiveData as is.
         */
        suspend fun getNovelDetailInfoReq(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? =
            ApiEngine.apiService.getNovelDetailInfoReq(req).getResponseData()
    }
}

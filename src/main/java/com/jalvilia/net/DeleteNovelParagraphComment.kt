/*
 * Deletes one paragraph comment, addressed by novel, chapter, paragraph and comment ids, on the IO
 * dispatcher and reports true on success or null on any exception to the callback.
 */
package com.jalvilia.net

import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteNovelParagraphComment(
    callback: J2KCallBack,
    novelId: String,
    chapterId: String,
    paragraphId: String,
    commentId: String
) {
    val result = withContext(Dispatchers.IO){
        try {
            // Arguments go in constructor order: novel, chapter, paragraph, comment.
            val request = DeleteNovelParagraphCommentRequest(
                novelId,chapterId,paragraphId,commentId
            )
            ApiEngine.apiService.deleteNovelParagraphComment(
                request
            ).getResponseData()
            true
        }catch (e:Exception){
            null
        }
    }
    callback.backT(result)
}

/*
 * Deletes a book comment on the IO dispatcher and reports true, or null on any exception, to the
 * callback.
 */
package com.jalvilia.net

import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteBookComment(
    callback: J2KCallBack,
    messageId: String,
    articleId: String
) {
    val result = withContext(Dispatchers.IO){
        try {
            val request = DeleteBookCommentRequest(messageId,articleId)
            ApiEngine.apiService.deleteBookComment(
                request
            ).getResponseData()
            // The response data is discarded; reaching this line only means no call threw.
            true
        }catch (e:Exception){
            null
        }
    }
    callback.backT(result)
}

/*
 * Suspend wrappers in a companion object call ApiEngine.apiService to delete a book comment,
 * delete a paragraph comment or update a like on a comment. Each one unwraps the reply with
 * getResponseData, so callers get the response data instead of the raw reply. Callers use them
 * straight from MyBookCommentRepository, without making an instance.
 */
package com.jalvilia.page.myComment.fragment.book

import com.jalvilia.net.ApiEngine
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

class MyBookCommentRepository {
    companion object{

        // 删除书评
        suspend fun deleteMessage(deleteMessageRequest: DeleteBookCommentRequest) =
            ApiEngine.apiService
                .deleteBookComment(deleteMessageRequest)
                .getResponseData()

        // 删除段落评论
        suspend fun deleteNovelParagraphComment(deleteNovelParagraphCommentRequest: DeleteNovelParagraphCommentRequest) =
            ApiEngine.apiService
                .deleteNovelParagraphComment(deleteNovelParagraphCommentRequest)
                .getResponseData()

        // 点赞书评
        suspend fun updateCommendZan(updateCommendZanRequest: UpdateCommendZanRequest) =
            ApiEngine.apiService.updateCommendZan(updateCommendZanRequest)
                .getResponseData()

    }

}

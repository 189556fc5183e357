package com.jalvilia.page.myComment.fragment.book

import com.jalvilia.net.ApiEngine
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

class MyBookCommentRepository {
    companion object{

        // 删除书评
        suspend fun deleteMessage(deleteMessageRequest: DeleteBookCommentRequest) =
            ApiEngine.getApiService()
                .deleteBookComment(deleteMessageRequest)
                .responseData

        // 删除段落评论
        suspend fun deleteNovelParagraphComment(deleteNovelParagraphCommentRequest: DeleteNovelParagraphCommentRequest) =
            ApiEngine.getApiService()
                .deleteNovelParagraphComment(deleteNovelParagraphCommentRequest)
                .responseData

        // 点赞书评
        suspend fun updateCommendZan(updateCommendZanRequest: UpdateCommendZanRequest) =
            ApiEngine.getApiService().updateCommendZan(updateCommendZanRequest)
                .responseData

    }

}

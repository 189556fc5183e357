/*
 * Asks "getNovelParagraphCommentList" for comments on one paragraph, identified by novel, chapter
 * and paragraph ids. The request is paged by pageIndex and pageSize and takes an optional
 * hotCommentId that defaults to "".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelParagraphCommentListReq(
    novelId: String,
    chapterId: String,
    paragraphId: String,
    pageIndex: Int,
    pageSize: Int,
    hotCommentId: String = ""
) :
    BaseRequest("getNovelParagraphCommentList", "1.0") {
    var novelId: String
    var chapterId: String;
    var paragraphId: String;
    /**
     * init runs after these initializers, so the constructor's page values always replace the 1s.
     */
    var pageIndex: Int = 1
    var pageSize: Int = 1
    var hotCommentId: String

    init {
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.hotCommentId = hotCommentId;
    }

}

/*
 * Sends "getNovelParagraphCommentTopTabInfo" with novel, chapter and paragraph ids. It calls
 * BaseRequest with the method name only, not the "1.0" version most requests here pass.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelParagraphCommentTopTabInfoReq(
    novelId: String,
    chapterId: String,
    paragraphId: String
) :
    BaseRequest("getNovelParagraphCommentTopTabInfo") {
    var novelId: String = "";
    var chapterId: String = "";
    var paragraphId: String = "";

    init {
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
    }
}

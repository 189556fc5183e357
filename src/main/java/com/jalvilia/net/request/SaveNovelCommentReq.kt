/*
 * Holds a novel comment and its score without extending BaseRequest.
 */
package com.jalvilia.net.request

class SaveNovelCommentReq(novelId: String, message: String, novelScore: String) {
    /**
     * The method name is a plain mutable field here, spelled as given.
     */
    var Method: String = "saveNovelCommend"
    var novelId: String? = novelId
    var message: String? = message
    var novelScore: String? = novelScore
}

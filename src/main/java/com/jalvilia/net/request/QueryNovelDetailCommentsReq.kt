/*
 * Request sent as queryNovelTagDetails; the private novelId stays null unless the secondary
 * constructor sets it.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryNovelDetailCommentsReq() : BaseRequest("queryNovelTagDetails", "1.0") {
    private var novelId: String? = null

    constructor(novelId: String) : this() {
        this.novelId = novelId
    }

}

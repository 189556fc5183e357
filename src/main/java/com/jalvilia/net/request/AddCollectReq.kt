/*
 * Request for addToMyCollect; novelId stays null when built with the empty constructor.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddCollectReq() : BaseRequest("addToMyCollect", "1.0") {
    private var novelId: String? = null

    constructor(novelId: String) : this() {
        this.novelId = novelId
    }
}

/*
 * Sends "getNovelShareUrl" with a novel id. The full constructor runs the no-argument one first,
 * which names the call.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelShareUrlReq : BaseRequest {
    lateinit var novelId: String

    constructor(
        novelId: String,
    ) : this() {
        this.novelId = novelId
    }

    constructor() : super("getNovelShareUrl", "1.0")
}

/*
 * Sends "getNovelDetailInfo" for a novel id and a language, with language defaulting to "". Both
 * fields stay null if only the no-argument constructor runs.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelDetailInfoReq : BaseRequest {
    private var language: String? = null
    private var novelId: String? = null

    constructor(language: String = "", novelId: String) : this() {
        this.language = language
        this.novelId = novelId
    }

    constructor() : super("getNovelDetailInfo", "1.0")
}

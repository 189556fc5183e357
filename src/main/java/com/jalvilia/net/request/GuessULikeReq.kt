/*
 * guessLike request keyed by novelId, a lateinit field that the secondary constructor sets.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GuessULikeReq() : BaseRequest("guessLike", "1.0") {
    lateinit var novelId: String

    constructor(novelId: String) : this() {
        this.novelId = novelId
    }
}

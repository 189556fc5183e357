/*
 * novelRankingList request with a lateinit rankingType and an Int limit that starts at 0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NovelRankingListReq() : BaseRequest("novelRankingList", "1.0") {

    lateinit var rankingType: String
    var limit = 0

    constructor(rankingType: String, limit: Int) : this() {
        this.rankingType = rankingType
        this.limit = limit
    }

    /**
     * Sets only rankingType, so limit keeps its initial 0.
     */
    constructor(rankingType: String) : this() {
        this.rankingType = rankingType
    }

}

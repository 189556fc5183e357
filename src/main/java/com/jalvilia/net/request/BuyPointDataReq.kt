/*
 * A plain class, not a BaseRequest, that holds its own Method field, saveTopUpItems, and a
 * participate value set at construction.
 */
package com.jalvilia.net.request

class BuyPointDataReq {
    companion object {
        const val AllData = "frontPage"//首个接口
        const val LimitData = "other"//限时
    }

    lateinit var participate: String
    var Method: String = "saveTopUpItems"

    constructor(participate: String) {
        this.participate = participate
    }
}

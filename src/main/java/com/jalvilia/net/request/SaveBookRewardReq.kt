/*
 * Request for the saveBookReward action, version 1.0, carrying integrals and novelId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveBookRewardReq(
    var integrals: Int,
    var novelId: String
) : BaseRequest("saveBookReward", "1.0")

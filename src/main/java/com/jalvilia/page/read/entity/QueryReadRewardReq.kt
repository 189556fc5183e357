/*
 * queryReadReward request; type is its one field beyond BaseRequest's own.
 */
package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

class QueryReadRewardReq(
    var type: String
) : BaseRequest("queryReadReward", "1.0")

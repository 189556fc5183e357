/*
 * Request holding mutable taskId and id; passes userReceiveReadChallengeBox and 1.0 to
 * BaseRequest.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class UserReceiveReadChallengeBoxReq(
    var taskId: String,
    var id: String
) : BaseRequest("userReceiveReadChallengeBox", "1.0")

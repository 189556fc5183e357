/*
 * Request "getTaskCardContent". Its two-argument constructor leaves inviteCode empty, so those
 * callers supply only type and invitationCode.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetTaskCardContentReq(
    var type: Int,
    var inviteCode: String,
    var invitationCode: String
) : BaseRequest("getTaskCardContent", "1.0") {

    /**
     * Type 1 carries no inviteCode.
     */
    constructor(type: Int, invitationCode: String) : this(type, "", invitationCode)
}

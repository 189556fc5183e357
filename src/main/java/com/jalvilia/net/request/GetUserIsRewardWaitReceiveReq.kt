/*
 * Request for getUserIsRewardWaitReceive at version 2.0; the companion constants HOMEPAGE and ME
 * give ready position values.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetUserIsRewardWaitReceiveReq(
    var position: String
) : BaseRequest("getUserIsRewardWaitReceive", "2.0") {

    companion object {
        const val HOMEPAGE = "homePage"
        const val ME = "me"
    }
}

/*
 * Wraps one message id for an UpdateMessageInfo request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateMessageReadReq (messageId: String) : BaseRequest("UpdateMessageInfo", "1.0") {
    /**
     * The constructor argument is kept under the lowercase name messageid.
     */
    var messageid: String = messageId
}

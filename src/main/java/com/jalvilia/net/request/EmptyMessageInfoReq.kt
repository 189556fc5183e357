package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Clears all of the user's messages; the user is known from the request's common fields.
 */
class EmptyMessageInfoReq : BaseRequest("EmptyMessageInfo", "1.0")

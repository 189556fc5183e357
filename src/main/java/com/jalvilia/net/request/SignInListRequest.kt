/*
 * Request for the getSignInList action, version 1.0, with no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SignInListRequest : BaseRequest("getSignInList", "1.0")

/*
 * Request for the signIn action, version 1.0, carrying signInParam as a string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SignInSuccessfullyRequest(
    var signInParam: String
) : BaseRequest("signIn", "1.0")

/*
 * Carries four account values for the "FacebookGoogleBindle" call, version "1.0". The full
 * constructor first runs the no-argument one, which only names the call.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

//FacebookGoogleBindle
class FacebookGoogleBindleReq : BaseRequest {
    lateinit var openid: String
    lateinit var photo: String
    lateinit var nickname: String
    lateinit var authtype: String


    constructor(
        openid: String,
        photo: String,
        nickname: String,
        authtype: String,
    ) : this() {

        this.openid = openid
        this.photo = photo
        this.nickname = nickname
        this.authtype = authtype
        
    }

    constructor() : super("FacebookGoogleBindle", "1.0")

}

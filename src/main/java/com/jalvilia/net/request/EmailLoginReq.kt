/*
 * Builds the "EmailLogin" request from email, password and googlepushtoken, adding the value
 * returned by AppUtils.getIsEmulator().
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.utils.AppUtils

class EmailLoginReq() : BaseRequest("EmailLogin", "1.0") {
    /**
     * All four lateinit fields are set only by the secondary constructor; after the no-argument
     * constructor they stay unset, and reading one throws UninitializedPropertyAccessException.
     */
    lateinit var email: String
    lateinit var password: String
    lateinit var googlepushtoken: String
    lateinit var eismulator: String
    constructor(email: String, password: String, googlepushtoken: String) : this() {
        this.email = email
        this.password = password
        this.googlepushtoken = googlepushtoken
        eismulator = AppUtils.getIsEmulator()
    }
}

/*
 * Builds the Facebook or Google sign-in request. The full constructor first runs the no-argument
 * one, which names the call and reads the device id, emulator flag, system language and the
 * "googleadid" value. It then stores the caller's account fields and the app channel.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.DeviceIdUtils

class FBGoogleLoginReq : BaseRequest {
    /**
     * Only the full constructor sets these. Reading one after using the no-argument constructor
     * alone throws UninitializedPropertyAccessException.
     */
    lateinit var openid: String
    lateinit var photo: String
    lateinit var nickname: String
    lateinit var sex: String
    lateinit var ggc: String
    lateinit var googlepushtoken: String
    lateinit var authtype: String
    lateinit var email: String
    var gaid: String
    var devicecode: String
    var eismulator: String
    var appchannel: String = ""
    var sysLanguage: String
    var idToken: String? = null

    constructor(
        openid: String,
        photo: String,
        nickname: String,
        sex: String,
        ggc: String,
        googlepushtoken: String,
        authtype: String,
        email: String,
        idToken: String? = null
    ) : this() {

        this.openid = openid
        this.photo = photo
        this.nickname = nickname
        this.sex = sex
        this.ggc = ggc
        this.googlepushtoken = googlepushtoken
        this.authtype = authtype
        this.email = email
        this.idToken = idToken
        // A null metadata value becomes "", the same as the field's own default.
        appchannel = AppUtils.getApplicationMetadata(NetHelper.getmContext()) ?: ""
    }

    constructor() : super("FacebookGoogleLogin", "1.0") {

        devicecode = DeviceIdUtils.getDeviceId(NetHelper.getmContext())
        eismulator = AppUtils.getIsEmulator()
        sysLanguage = AppUtils.systemRealLanguage
        gaid = MMKVUtils.getString("googleadid", "")

    }
}

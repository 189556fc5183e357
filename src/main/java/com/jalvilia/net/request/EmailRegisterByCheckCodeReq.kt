/*
 * Carries the sign-up fields for "EmailRegisterByCheckCode" and adds appchannel and sysLanguage,
 * both read from AppUtils when the object is built.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.baseNet.NetHelper

class EmailRegisterByCheckCodeReq(
    var email: String,
    var checkCode: String,
    var password: String,
    var ggc: String,
    var googlepushtoken: String
) : BaseRequest("EmailRegisterByCheckCode", "1.0") {


    /**
     * Declared nullable, so a null result from the metadata lookup can be stored.
     */
    var appchannel: String? = AppUtils.getApplicationMetadata(NetHelper.getmContext())
    var sysLanguage: String= AppUtils.systemRealLanguage
}

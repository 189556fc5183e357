/*
 * Sends "getLanguageList" with the system language. Because initializers run in declaration order,
 * init overwrites the empty initial value.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.utils.AppUtils

//getLanguageList
class GetLanguageListReq : BaseRequest("getLanguageList", "1.0") {
    var sysLanguage: String = "";

    init {
        sysLanguage = AppUtils.systemRealLanguage;
    }
}

/*
 * Sends the "getAuthonHomePageInfo" call, with the given authonId copied into a mutable field.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAuthonHomePageInfoReq(authonId: String) :
    BaseRequest("getAuthonHomePageInfo", "1.0") {
    var authonId: String;

    init {
        this.authonId = authonId;
    }
}

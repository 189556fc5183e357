/*
 * Sends the "getAuthonNovelList" call, with the constructor's authonId copied into a mutable field
 * by init.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

//GetAuthonNovelList
class GetAuthonNovelListReq(authonId: String) :
    BaseRequest("getAuthonNovelList", "1.0") {
    var authonId: String;

    init {
        this.authonId = authonId;
    }
}

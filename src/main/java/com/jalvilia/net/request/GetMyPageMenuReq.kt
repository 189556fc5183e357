/*
 * Sends "GetMyPageMenu" with isexamine and menuPosition, which default to "2" and "1".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyPageMenuReq(
    private var isexamine: String = "2",
    private var menuPosition: String = "1"
) :
    BaseRequest(
        "GetMyPageMenu", "1.0"
    )

/*
 * homeNovelPlayLets request; pageIndex is a String defaulting to "1".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class HomeNovelPlayLetsReq(
    var pageIndex: String = "1"
) : BaseRequest("homeNovelPlayLets")

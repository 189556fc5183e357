/*
 * NoticePageList paging request; its private fields start at pagesize "10" and pagestart "0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NoticePageListReq() : BaseRequest("NoticePageList", "1.0") {
    private var pagesize: String = "10"
    private var pagestart: String = "0"

    /**
     * Sets pagestart, and sets pagesize when one is given.
     */
    constructor(pagestart: String, pagesize: String = "10") : this() {
        this.pagesize = pagesize
        this.pagestart = pagestart
    }
}

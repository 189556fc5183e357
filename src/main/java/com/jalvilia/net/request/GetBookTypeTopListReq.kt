/*
 * Extends no base class. It keeps the method name "getTabBookshop", the version and the paging as
 * its own private fields, and the second constructor turns pageIndex into text.
 */
package com.jalvilia.net.request

class GetBookTypeTopListReq {

    private var pageIndex = "1"
    private var pageSize = "10"
    private var Method = "getTabBookshop"
    private var Infversion = "1.0"
    lateinit var categoryId:String;
    constructor() {}
    constructor(categoryId: String, pageIndex: Int, pageSize: String = "10") {
        this.pageIndex = pageIndex.toString()
        this.pageSize = pageSize
        this.categoryId = categoryId

    }
}

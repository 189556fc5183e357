/*
 * Request for GetWapPageMenu; isexamine is lateinit, so it must be set by the secondary
 * constructor or by assignment before it is read.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetWapPageMenu() : BaseRequest("GetWapPageMenu", "1.0") {
    lateinit var isexamine: String

    constructor(isexamine: String) : this() {
        this.isexamine = isexamine
    }

}

/*
 * Sends the "classifyList" call with the given source, stored in a mutable field.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

//GetNovelCatalogList
class GetNovelCatalogListReq(source: String) : BaseRequest("classifyList", "1.0") {
    var source: String = "";

    init {
        this.source = source;
    }
}

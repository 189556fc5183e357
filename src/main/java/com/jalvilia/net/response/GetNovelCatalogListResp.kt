/*
 * Holds one catalog node whose nullable children list nests more nodes of the same type, forming a
 * Serializable tree.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class GetNovelCatalogListResp(
    var catalogId: String = "",
    var catalogName: String = "",
    var recommend: String = "",
    var isLoadHotComment: String = "",
    var code: String,
    var children: List<GetNovelCatalogListResp>?
) : Serializable

/*
 * Pairs a tag name with the list of novels under it.
 */
package com.jalvilia.net.response

data class BookTagResp(
    var tagName: String,
    var novelTagList: List<NovelBean>
)

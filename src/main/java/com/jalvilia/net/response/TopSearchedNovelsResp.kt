/*
 * Wraps a required list of ShortVideoPlay entries that can be edited in place.
 */
package com.jalvilia.net.response

data class TopSearchedNovelsResp(
    var contentList: MutableList<ShortVideoPlay>,
)

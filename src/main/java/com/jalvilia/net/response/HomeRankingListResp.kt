/*
 * Holds a required, read-only list of ShortVideoPlay entries in rankList, with no default value.
 */
package com.jalvilia.net.response

data class HomeRankingListResp(
    var rankList: List<ShortVideoPlay>,
)

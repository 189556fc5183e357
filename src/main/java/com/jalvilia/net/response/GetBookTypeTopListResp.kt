/*
 * Pairs two non-null NovelBean lists, topList and recentlyList, in one response.
 */
package com.jalvilia.net.response

data class GetBookTypeTopListResp(
    var topList: List<NovelBean>,
    var recentlyList: List<NovelBean>,
)

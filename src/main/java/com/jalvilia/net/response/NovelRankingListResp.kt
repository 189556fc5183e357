/*
 * Wraps a single non-null list of NovelBean items as rankingList.
 */
package com.jalvilia.net.response

data class NovelRankingListResp(
        var rankingList:List<NovelBean>
)

/*
 * Response wrapping a list of ranking-member entries, each a NovelRankingMemberRespChild.
 */
package com.jalvilia.net.response

data class NovelRankingMemberResp(
    var rankingMember:List<NovelRankingMemberRespChild>
)

/*
 * One ranking-member entry: a code, a description and two names, all non-null strings.
 */
package com.jalvilia.net.response

data class NovelRankingMemberRespChild (
        var code:String,
        var description:String,
        var shortName:String,
        var fullName:String,
)

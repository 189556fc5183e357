/*
 * Holds a nullable mutable list of GuessLikeNovelsResp entries, which starts as an empty list.
 */
package com.jalvilia.net.response

data class GuessLikeNovelsRespParent(
    var guessLikeList: MutableList<GuessLikeNovelsResp>? = arrayListOf()
)

/*
 * Holds a required, read-only list of NovelBean entries, with no default value.
 */
package com.jalvilia.net.response

data class GuessLikeResp(
    var guessLikeList: List<NovelBean>
)

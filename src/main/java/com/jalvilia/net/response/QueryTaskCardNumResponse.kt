package com.jalvilia.net.response

/**
 * cardCount cards are waiting; poprate is the least number of seconds between two card pop-ups.
 */
data class QueryTaskCardNumResponse(
    var cardCount: Int,
    var poprate: Long
)

package com.jalvilia.net.response

/**
 * cardCount cards are waiting; poprate is the least number of seconds between two card pop-ups.
 * Plain fields, as CardPopDialog reads them directly.
 */
data class QueryTaskCardNumResponse(
    @JvmField var cardCount: Int,
    @JvmField var poprate: Long
)

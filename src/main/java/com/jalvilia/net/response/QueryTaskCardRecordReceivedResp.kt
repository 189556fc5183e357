package com.jalvilia.net.response

/**
 * Serves both the received and the sent record lists; endTime is the paging cursor.
 */
data class QueryTaskCardRecordReceivedResp(
    var cardList: List<WordCard> = emptyList(),
    var endTime: Long = 0L,
    var cardReceived: String? = null,
    var cardSend: String? = null
)

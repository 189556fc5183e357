package com.jalvilia.page.search.entity

/**
 * The user's search history, newest first.
 */
data class QueryHistoryResponse(
    var contentList: List<HistoryItem> = arrayListOf()
) {
    data class HistoryItem(var content: String = "")
}

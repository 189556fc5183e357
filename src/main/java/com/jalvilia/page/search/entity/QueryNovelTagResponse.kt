package com.jalvilia.page.search.entity

/**
 * The default search hint; playletName is the title shown in the search box.
 */
data class QueryNovelTagResponse(
    var playletName: String = ""
)

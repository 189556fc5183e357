package com.jalvilia.page.read.entity

/**
 * What a long-pressed paragraph allows; allowCorrection is 1 when corrections are taken.
 */
data class QueryParagraphInformationResponse(
    var allowCorrection: Int = 0
)

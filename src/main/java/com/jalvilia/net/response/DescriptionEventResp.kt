/*
 * Carries textContent and lackCardNameList, both defaulting to empty when not set.
 */
package com.jalvilia.net.response

data class DescriptionEventResp(
    var textContent: String = "",
    var lackCardNameList: List<String> = emptyList()
)

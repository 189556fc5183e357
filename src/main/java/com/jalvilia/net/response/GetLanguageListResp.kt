/*
 * Wraps the non-null languageList, a list of LanguageBean entries.
 */
package com.jalvilia.net.response

data class GetLanguageListResp(
    var languageList:List<LanguageBean>
)

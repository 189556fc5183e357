/*
 * Wraps the non-null lackCardNameList, a list of plain strings.
 */
package com.jalvilia.net.response

data class GetLackCardNameListResp(
    var lackCardNameList:List<String>
)

/*
 * Wraps a list of earn-point task entries in one response object.
 */
package com.jalvilia.net.response

data class QueryEarnPointTaskListResp(
    var list: List<EarnPointTaskListResp>
)

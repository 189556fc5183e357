/*
 * Wraps a single comment count in a data class with value-based equality.
 */
package com.jalvilia.net.response

data class QueryCommentNumResp(
    var commentNum: Int
)

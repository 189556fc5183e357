/*
 * Carries a title and its content text, both required, as mutable response data.
 */
package com.jalvilia.net.response

data class QueryPrivacyUpdateRes(
    var title:String,
    var content:String
)

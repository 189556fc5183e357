/*
 * Wraps a single non-null string field, value, in a data class.
 */
package com.jalvilia.net.response

data class GetAppConfigInfomationResp(
    var value: String
)

/*
 * Wraps the single url string returned for chat access.
 */
package com.jalvilia.net.response

data class ChatAccessResp(
    var url: String
)

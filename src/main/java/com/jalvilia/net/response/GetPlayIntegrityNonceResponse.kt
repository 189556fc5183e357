/*
 * Carries one nonce string, which defaults to empty when not set.
 */
package com.jalvilia.net.response

data class GetPlayIntegrityNonceResponse(
    var nonce: String = ""
)

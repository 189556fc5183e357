/*
 * Carries two required Int values, adoption and adoptionChapter, with no defaults.
 */
package com.jalvilia.net.response

data class VoteResponse(
    var adoption: Int,
    var adoptionChapter: Int,
)

/*
 * Holds a category string with hasIcon and hasSelect flags, both defaulting to false.
 */
package com.jalvilia.net.response

data class RecommendCategory(
    var category: String,
    var hasIcon: Boolean = false,
    var hasSelect: Boolean = false
)

package com.jalvilia.net.response

/**
 * One proposed correction of a paragraph; isSelected is screen state.
 */
data class Correction(
    var correctionId: Int = 0,
    var changedParagraphContent: String? = null
) {
    var isSelected: Boolean = false
}

package com.jalvilia.net.response

/**
 * The checked flag is an Int rather than a Boolean, and a language left unset starts unselected.
 */
data class LanguageBean(
    var code: String,
    var intro: String,
    var checked: Int = 0//0: 未选中；1：选中
) {
    /** The other version's language row: the code, the name it shows and whether it is chosen. */
    constructor(code: String, language: String, isselect: Boolean) : this(code, language, if (isselect) 1 else 0)

    /** The name the row shows. */
    val language: String get() = intro

    var isIsselect: Boolean
        get() = checked == 1
        set(value) {
            checked = if (value) 1 else 0
        }
}

package com.jalvilia.net.response

/**
 * The checked flag is an Int rather than a Boolean, and a language left unset starts unselected.
 */
data class LanguageBean(
    var code: String,
    var intro: String,
    var checked: Int = 0//0: 未选中；1：选中
)

package com.jalvilia.net

/**
 * Receives the reply of a JavaToKotlinNet call, or null when the call failed.
 * JavaToKotlinNet reports through success/error; both end in backT, a reply without data as "".
 */
fun interface J2KCallBack {
    fun backT(t: Any?)

    fun success() = backT("")

    fun success(t: Any?) = backT(t)

    fun error(code: String, msg: String) = backT(null)
}

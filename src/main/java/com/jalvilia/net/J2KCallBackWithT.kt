package com.jalvilia.net

/**
 * Receives the typed reply of a JavaToKotlinNet call, or null when the call failed.
 * JavaToKotlinNet reports through success/error; both end in backT.
 */
fun interface J2KCallBackWithT<in T> {
    fun backT(t: T?)

    fun success(t: T?) = backT(t)

    fun error(code: String, msg: String) = backT(null)
}

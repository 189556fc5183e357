package com.jalvilia.net

/**
 * Receives the reply of a JavaToKotlinNet call, or null when the call failed.
 */
interface J2KCallBack {
    fun backT(t: Any?)
}

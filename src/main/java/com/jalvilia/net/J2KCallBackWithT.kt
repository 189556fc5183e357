package com.jalvilia.net

/**
 * Receives the typed reply of a JavaToKotlinNet call, or null when the call failed.
 */
abstract class J2KCallBackWithT<T> {
    abstract fun backT(t: T?)
}

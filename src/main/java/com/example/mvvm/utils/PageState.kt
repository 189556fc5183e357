/*
 * Sealed result type: Success carries the data, and Error carries a message given directly or
 * taken from a Throwable.
 */
package com.example.mvvm.utils

sealed class PageState<out T> {
    data class Success<out T>(val data: T) : PageState<T>()
    data class Error<out T>(val message: String) : PageState<T>() {
        constructor(t: Throwable) : this(t.message ?: "")
    }
}

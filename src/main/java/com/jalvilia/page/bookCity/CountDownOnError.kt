/*
 * Invokes onFinish once and returns; nothing in its body suspends.
 */
package com.jalvilia.page.bookCity

suspend fun countDownOnError(onFinish: () -> Unit) {
    onFinish()
}

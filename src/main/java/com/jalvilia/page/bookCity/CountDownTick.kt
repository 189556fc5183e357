/*
 * Passes tick value i to onTick once; nothing here suspends.
 */
package com.jalvilia.page.bookCity

suspend fun countDownTick(i: Int, onTick: (Int) -> Unit) {
    onTick(i)
}

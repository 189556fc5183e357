/*
 * Forwards one countdown value to the tick callback, nothing more.
 */
package com.jalvilia.page.bookCity

fun onCountDownTick(
    onTick: (Int) -> Unit,
    value: Int,
) {
    onTick(value)
}

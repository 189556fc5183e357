/*
 * Emits total down to 0 inclusive, pausing one second after each.
 */
package com.jalvilia.page.bookCity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitCountDown(total: Int) {
    for (i in total downTo 0) {
        emit(i)
        delay(1000L)
    }
}

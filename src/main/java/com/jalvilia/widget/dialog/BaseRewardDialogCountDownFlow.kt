package com.jalvilia.widget.dialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits total, total - 1, ..., 1 and waits one second after each value.
private suspend fun FlowCollector<Int>.countDownFlow(total: Int) {
    // A total of zero or below emits nothing and completes at once.
    for (i in total downTo 1) { emit(i); delay(1000) }
}

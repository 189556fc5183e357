package com.jalvilia.page.bookCity.recommend

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒計時 Flow，從 [total] 倒數到 0，每次 emit 後等待一秒。
 */
suspend fun FlowCollector<Int>.countDown(total: Int) {
    // A total of 3 emits 3, 2, 1, 0, with a one-second wait after 0 as well.
    for (i in total downTo 0) {
        emit(i)
        delay(1000)
    }
}

/*
 * Emits total, total-1 … 0, one per second; e.g. 3 gives four values.
 */
package com.jalvilia.page.bookCity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

// 倒计时 Flow
fun countDownFlow(total: Int) = flow {
    for (i in total downTo 0) {
        emit(i)
        delay(1000) // 每秒触发一次
    }
}

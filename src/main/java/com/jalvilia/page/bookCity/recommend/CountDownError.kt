package com.jalvilia.page.bookCity.recommend

import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒計時 Flow 的收尾處理，不理會 [e]，僅觸發 [onFinish]。
 */
suspend fun FlowCollector<Int>.onCountDownError(e: Throwable, onFinish: () -> Unit) {
    // The error is ignored, so onFinish runs for any failure.
    onFinish()
}

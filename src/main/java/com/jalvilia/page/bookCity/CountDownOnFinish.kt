/*
 * Invokes the finish callback directly without emitting to the collector.
 */
package com.jalvilia.page.bookCity

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.onCountDownFinish(onFinish: () -> Unit) {
    onFinish()
}

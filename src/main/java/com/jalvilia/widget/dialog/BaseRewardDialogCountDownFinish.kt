package com.jalvilia.widget.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * e is ignored, so onFinish runs whether or not an error is passed.
 */
private suspend fun FlowCollector<Int>.countDownFinish(e: Throwable?, onFinish: () -> Unit) { onFinish() }

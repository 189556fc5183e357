/*
 * On failure, posts false to the Bus.loadingState event, whatever the exception.
 */
package com.jalvilia.page.video

import com.example.mvvm.bus.Bus
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun queryShortSeriesOnFail(e: Exception) {
    LiveEventBus.get(Bus.loadingState, Boolean::class.java).post(false)
}

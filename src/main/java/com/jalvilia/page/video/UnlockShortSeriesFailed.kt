/*
 * On an unlock failure, posts false to the loading-state bus; the exception is ignored.
 */
package com.jalvilia.page.video

import com.example.mvvm.bus.Bus
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun VideoViewModel.unlockShortSeriesFailed(e: Exception) {
    LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
}

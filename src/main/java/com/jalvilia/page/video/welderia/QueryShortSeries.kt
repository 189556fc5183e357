package com.jalvilia.page.video.welderia

import com.example.mvvm.bus.Bus
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun ShortVideoViewModel.queryShortSeries(
    e: Exception
) {
    // The exception is never inspected; this only posts false to clear the loading state.
    LiveEventBus.get(Bus.loadingState, Boolean::class.java).post(false)
}

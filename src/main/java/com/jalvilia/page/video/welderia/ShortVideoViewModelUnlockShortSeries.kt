package com.jalvilia.page.video.welderia

import com.example.mvvm.bus.Bus
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * javaObjectType selects the boxed java.lang.Boolean class rather than the primitive boolean.
 */
suspend fun unlockShortSeries(
    e: Exception
) {
    // Hide the loading indicator once unlocking fails
    LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
}

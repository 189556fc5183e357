/*
 * Handles a failed short-series unlock by posting false on the loading-state bus; the exception
 * itself is ignored.
 */
package com.jalvilia.page.video

import com.example.mvvm.bus.Bus
import com.jeremyliao.liveeventbus.LiveEventBus

class UnlockShortSeriesFailure {

    suspend operator fun invoke(ex: Exception) {
        LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
    }
}

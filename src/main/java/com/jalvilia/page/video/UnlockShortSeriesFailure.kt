package com.jalvilia.page.video

import com.example.mvvm.bus.Bus
import eventbus.EventBus

class UnlockShortSeriesFailure {

    suspend operator fun invoke(ex: Exception) {
        // The exception is never inspected; every failure only clears the loading state by posting
        // false.
        EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
    }
}

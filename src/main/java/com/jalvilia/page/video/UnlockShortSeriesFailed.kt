package com.jalvilia.page.video

import com.example.mvvm.bus.Bus
import eventbus.EventBus

suspend fun VideoViewModel.unlockShortSeriesFailed(e: Exception) {
    // The exception is ignored. This only clears the loading state by posting false.
    EventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
}

/*
 * Posts false to the shared loading-state bus when the query fails; the exception itself is not
 * read.
 */
package com.jalvilia.page.video

import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.bus.Bus

internal class QueryShortSeriesFailure {
    suspend fun invoke(e: Exception) {
        LiveEventBus.get(
            Bus.loadingState,
            Boolean::class.javaObjectType
        ).post(false)
    }
}

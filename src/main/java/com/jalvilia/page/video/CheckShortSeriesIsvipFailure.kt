package com.jalvilia.page.video

internal class CheckShortSeriesIsvipFailure {
    /**
     * Nothing is reset on failure, so any VIP state held elsewhere stays unchanged.
     */
    suspend fun invoke(e: Exception) {
        // Failures are ignored
    }
}

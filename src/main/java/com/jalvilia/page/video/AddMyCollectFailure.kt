package com.jalvilia.page.video

internal class AddMyCollectFailure {
    /**
     * Nothing is reset on failure, so the caller's current collect state stays as it is.
     */
    suspend fun invoke(e: Exception) {
        // Failures are ignored
    }
}

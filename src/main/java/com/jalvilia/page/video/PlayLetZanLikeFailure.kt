package com.jalvilia.page.video

internal class PlayLetZanLikeFailure {
    /**
     * Nothing is rolled back on failure, whatever the caller changed before sending the like.
     */
    suspend fun invoke(e: Exception) {
        // Failures are ignored
    }
}

package com.jalvilia.page.video.welderia

/**
 * Failures end here: no state, flag or message changes.
 */
suspend fun playLetZanLikeError(e: Exception){
}

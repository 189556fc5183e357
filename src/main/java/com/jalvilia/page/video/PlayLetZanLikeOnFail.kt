/*
 * Failure handler for playLetZanLike with an empty body, so the exception is ignored.
 */
package com.jalvilia.page.video

suspend fun playLetZanLikeOnFail(e: Exception) {}

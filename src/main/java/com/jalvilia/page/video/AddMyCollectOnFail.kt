/*
 * Failure handler with an empty body, so the exception is ignored.
 */
package com.jalvilia.page.video

suspend fun addMyCollectOnFail(e: Exception) {}

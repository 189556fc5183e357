/*
 * Failure handler with an empty body: the exception is accepted and ignored.
 */
package com.jalvilia.page.video

suspend fun checkShortSeriesIsvipOnFail(e: Exception) {}

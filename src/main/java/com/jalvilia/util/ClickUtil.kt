/*
 * Holds two helpers that run work after a delay, one on the main thread and one in a coroutine
 * that a newer call replaces.
 */
package com.jalvilia.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ClickUtil {
    fun debounceOnMainThread(
        delayMs: Long = 500L,
        callback: () -> Unit
    ) {
        // Each call creates its own handler and cancels nothing, so every call runs its callback.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            callback()
        }, delayMs)
    }

    fun debounceSuspend(
        delayMs: Long = 1000L,
        coroutineScope: CoroutineScope,
        f: suspend CoroutineScope.() -> Unit
    ): () -> Unit {
        // Calls at 0 and 300 ms, with the default delay, run f once, at 1300 ms.
        var job: Job? = null
        return {
            // 取消上一次尚未执行的任务，只保留最后一次
            job?.cancel()
            job = coroutineScope.launch {
                delay(delayMs)
                // Cleared before f starts, so a later call cannot cancel an f that is already
                // running; it launches a separate one.
                job = null
                f()
            }
        }
    }
}

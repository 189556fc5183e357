/*
 * Counts down once per second with Kotlin flows and converts dp to pixels. Each countdown launches
 * a coroutine whose flow runs from the remaining count to 0: start runs first, next gets every
 * value as a string, and the value is stored back as the remaining count. end runs only when that
 * count reached 0, and errors stop the count without being rethrown.
 */
package com.jalvilia.ext

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**================================================================================
 * usage: flow的基本使用
 ================================================================================*/
fun AppCompatActivity.countDown(time: Int = 30, start: (coroutineScope: CoroutineScope) -> Unit, next: (num: String) -> Unit, end: () -> Unit) = lifecycleScope.launch {
    // Holds the last value collected, so a cancelled or failed count leaves it above 0 and skips
    // end.
    var launchTime = time
    flow {
        for (i in launchTime downTo 0) {
            // The delay comes before emit, so time=3 shows 3, 2, 1, 0 over four seconds.
            delay(1000)
            emit(i)
        }
    }.onStart {
        start(this@launch)
    }.onCompletion {
        if (launchTime <= 0) {
            end.invoke()
        }
    }.catch {
        it.message
    }.collect {
        next(it.toString())
        launchTime = it
    }
}

/**
 * The default scope is not tied to any lifecycle, so only cancelling the returned Job stops the
 * count early.
 */
fun countDownAll(time: Int = 30, scope: CoroutineScope= CoroutineScope(Dispatchers.Main), start: () -> Unit, next: (num: String) -> Unit, end: () -> Unit) = scope.launch {
    var launchTime = time
    flow {
        for (i in launchTime downTo 0) {
            // flow builder 不允许使用不同协程并发 emit 数据
            emit(i)
            // Emitting before the delay shows time at once, with one more second after 0.
            delay(1000)
        }
    }.onStart {
        start()
    }.onCompletion {
        if (launchTime <= 0) {
            end.invoke()
        }
    }.catch {
        it.message
    }.collect {
        next(it.toString())
        launchTime = it
    }

}

fun AppCompatActivity.countDownByLife(
    time: Int = 30, start: (coroutineScope: CoroutineScope) -> Unit, next: (num: String) -> Unit, end: () -> Unit
) =
    lifecycleScope.launch {
        var launchTime = time
        // Leaving RESUMED cancels this block, and returning reruns it from launchTime. After
        // pausing at 20, it emits 20 again and calls start again.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow {
                for (i in launchTime downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.onStart {
                start(this@launch)
            }.onCompletion {
                if (launchTime <= 0) {
                    end.invoke()
                }
            }.catch {
                it.message
            }.collect {
                next(it.toString())
                launchTime = it
            }
        }
    }

fun Context.dp2px(dpValue: Float): Int {
    val scale: Float = this.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5+0.5, truncated to
    // 28.
    return (dpValue * scale + 0.5f).toInt()
}

package com.jalvilia.page.bookCity.recommend

/**
 * 倒計時每次 emit 時的處理，呼叫 [onTick]。
 */
suspend fun onCountDownTick(i: Int, onTick: (Int) -> Unit) {
    // The value is passed through unchanged, with no checks.
    onTick(i)
}

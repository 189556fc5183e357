package com.jalvilia.widget.dialog

/**
 * Each count is forwarded to onTick unchanged.
 */
private fun countDownTick(it: Int, onTick: (Int) -> Unit) { onTick(it) }

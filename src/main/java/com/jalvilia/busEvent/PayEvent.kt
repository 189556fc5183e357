package com.jalvilia.busEvent

/**
 * Bus payload whose defaults mean no toast, an empty unit and a zero amount.
 */
class PayEvent(
    var state: Int,
    var showToast: Boolean = false,
    var unit: String = "",
    var amount: Double = 0.0
)

package com.jalvilia.busEvent

/**
 * Bus payload whose defaults mean no toast, an empty unit and a zero amount. A payment made for a
 * playlet episode also names how it was paid (payType, one of PayConst), the episode tag it
 * unlocks (the index between "(" and ")") and whether the list holds an ad slot before it
 * (isInAd 1).
 */
class PayEvent(
    var state: Int,
    var showToast: Boolean = false,
    var unit: String = "",
    var amount: Double = 0.0,
    var payType: String = "",
    var episodesTag: String = "",
    var isInAd: Int = 0
)

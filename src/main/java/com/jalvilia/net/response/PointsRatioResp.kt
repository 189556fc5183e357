/*
 * Carries gold balance and today's gold, each paired with a Str field, plus an amount, a monetary
 * unit and novel and playlet reading minutes.
 */
package com.jalvilia.net.response

data class PointsRatioResp(
    var monetaryUnit: String,
    var balanceGold: String,
    var balanceGoldStr: String,
    var todayGold: String,
    var todayGoldStr: String,
    var amount: String,
    var readMinutesNovel: Int,
    var readMinutesPlaylet: Int
)

package com.jalvilia.net.response

/**
 * The 7-day check-in grid: signInList holds each day's coins, signInNew the days with an extra
 * (type card, treasure or chips). signInToday is 1 once today is checked in.
 */
data class SignInListResponse(
    @JvmField var balanceGold: String?,
    @JvmField var signInList: List<String>?,
    @JvmField var continuousCumulateDays: Int,
    @JvmField var signInToday: Int,
    @JvmField var tomorrowReward: String?,
    @JvmField var signInNew: List<Type>?,
    @JvmField var bannerItem: List<Banner>?
) {
    data class Type(
        @JvmField var day: Int,
        @JvmField var type: String?
    )
}

package com.jalvilia.net.response

/**
 * The invited-friend count; isShowRedHot "1" marks the invite tab with a dot when the count is 0.
 */
data class GetMyApprenticeNumResponse(
    var totalnum: String = "0",
    var isShowRedHot: String = "0"
)

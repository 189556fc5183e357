package com.jalvilia.net.response

/**
 * overTime is the coupon's expiry, copied onto the special-offer card.
 */
data class SubscribeCouponsResp(
    var overTime: Long
)

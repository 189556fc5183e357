package com.jalvilia.net.response

/**
 * discount, overTime and gold are Strings; parse them before comparing or calculating.
 */
data class CouponRewardsMessageResp (
    var discount: String, //折扣
    var overTime: String, //过期时间
    var gold: String,    //赠送金币（bumi）
    var couponName: String, //券名
    var couponId: String //券Id
)

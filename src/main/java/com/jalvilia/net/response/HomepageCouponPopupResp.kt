package com.jalvilia.net.response

/**
 * 首页优惠券弹窗
 */
data class HomepageCouponPopupResp(
    var couponName: String,
    var overTime: String,
    var discount: String,
    var couponId: String,
    var balanceDiamonds: String,
    var type: String,
)

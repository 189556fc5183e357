package com.jalvilia.net.response

/**
 * Reply to consumeCoupon; callers only check that one arrived.
 */
class ConsumeCouponResponse

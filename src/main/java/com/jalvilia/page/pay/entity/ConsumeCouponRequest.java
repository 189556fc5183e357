/*
 * Request body asking the server to consume a coupon: a fixed action name, the user id read when
 * the object is built, the payment platform and the coupon id.
 */
package com.jalvilia.page.pay.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class ConsumeCouponRequest implements Serializable {
    private String Method = "consumeCoupon";

    private String userId;

    private String paymentPlatform;

    private String couponId;

    public ConsumeCouponRequest(String paymentPlatform, String couponId) {
        this.userId = UserInfoUtils.getUserId();
        this.paymentPlatform = paymentPlatform;
        this.couponId = couponId;
    }

}

/*
 * Holds the fields sent with a subscribeCoupons request; only the product code is required, and
 * the other five may be null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SubscribeCouponsReq(
    var paymentPlatformProductCode: String,
    var comeFrom: String?,
    var basePlanId: String?,
    var offerId: String?,
    var formattedPrice: String?,
    var subscriptionOfferDetails: String?
) : BaseRequest("subscribeCoupons", "1.0")

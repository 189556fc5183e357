/*
 * Consumes a coupon through PayRepository on the IO dispatcher and passes the response, or null on
 * any exception, to the callback.
 */
package com.jalvilia.net

import com.jalvilia.net.response.ConsumeCouponResponse
import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.entity.ConsumeCouponRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun consumeCoupon(
    callback: J2KCallBackWithT<ConsumeCouponResponse>?,
    req: ConsumeCouponRequest
) {
    val resp = withContext(Dispatchers.IO) {
        try {
            PayRepository.consumeCoupon(req)
        } catch (e: Exception) {
            null
        }
    }
    // Skipped entirely when no callback was given.
    callback?.backT(resp)
}

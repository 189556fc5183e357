/*
 * Checks a Play purchase with the server off the main thread, then consumes it and posts pay,
 * diamond and payment refresh events. A purchase event goes to AppsFlyer only after all of that
 * succeeds.
 */
package com.jalvilia

import com.android.billingclient.api.ProductDetails
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.PaySuccessEvent
import com.jalvilia.util.AppsFlyerUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import billing.BillingManager

suspend fun App.checkInAppPurchaseAndReport(skuDetail: ProductDetails?, req: CheckInAppPurchaseRequest) {
    // Verifies the purchase with the server; null when any step fails
    val result = withContext(Dispatchers.IO) {
        // The steps run in order, so an exception from the server check skips consumption and
        // every event post.
        try {
            PayRepository.checkInAppPurchase(req)
            BillingManager.getInstance().consumePurchase(req.priductId, null)
            LiveEventBus.get("Refresh_Pay", PayEvent::class.java)
                .post(PayEvent(1, true, req.unit!!, PayUtil.getPriceAmountMicros(skuDetails)))
            LiveEventBus.get("Refresh_Diamond", String::class.java).post("")
            LiveEventBus.get("refresh_pay_event", PaySuccessEvent::class.java)
                .post(PaySuccessEvent(1, true))
            "success"
        } catch (e: Exception) {
            null
        }
    }
    if (result != null) {
        if (skuDetail != null) {
            AppsFlyerUtils.sendPurchase(App.instance, skuDetail)
        }
    }
}

/*
 * Once product details load, checks the purchase held in app.purchaseData with the server. This
 * relies on app.purchaseData being set before the query completes, and the returned detail list is
 * not used.
 */
package com.jalvilia

import billing.EventBusHelper
import com.android.billingclient.api.ProductDetails
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import billing.BillingManager

class ProductPurchasedListener(private val app: App) : EventBusHelper.SkuDetailsCallback {
    override fun onSkuDetailsResponse(skuDetails: MutableList<ProductDetails>?) {
        app.skuDetails = BillingManager.getInstance().getProductDetails(app.purchaseData?.productId)
        val request = CheckInAppPurchaseRequest(app.purchaseData?.productId,
            app.purchaseData?.purchaseToken,
            app.purchaseData?.orderId,
            PayUtil.getPriceCurrencyCode(app.skuDetails),
            PayUtil.getFormattedPrice(app.skuDetails))
        // No server check happens when no cached details match the product ID.
        app.skuDetails?.let { app.checkInAppPurchase(request, it) }
    }

    override fun onSkuDetailsError(skuError: String?) {

    }
}

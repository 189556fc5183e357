/*
 * Once billing reports owned purchases, requests product details for every purchased product ID.
 * For each ID it builds a CheckInAppPurchaseRequest from the stored purchase and product data and
 * hands it to app.checkInAppPurchase.
 */
package com.jalvilia

import billing.EventBusHelper
import com.android.billingclient.api.ProductDetails
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import billing.BillingManager

class OnBillingInitializedPurchasesListener(private val app: App) :
    EventBusHelper.PurchasesCallback {
    override fun onPurchasesSuccess() {
        // Copied into a new list, so the same IDs are both queried and iterated in the callback.
        val purchasedSkus =
            ArrayList(BillingManager.getInstance()
                .purchasedProductIds())
        BillingManager.getInstance().queryProductDetails(purchasedSkus,
            object : EventBusHelper.SkuDetailsCallback {
                override fun onSkuDetailsResponse(skuDetails: MutableList<ProductDetails>?) {
                    purchasedSkus.forEach { sku ->
                        app.purchaseData =
                            BillingManager.getInstance().getPurchaseInfo(sku)?.purchaseData
                        app.skuDetails = BillingManager.getInstance().getProductDetails(sku)
                        val orderID = app.purchaseData?.orderId
                        val request = CheckInAppPurchaseRequest(app.purchaseData?.productId,
                            app.purchaseData?.purchaseToken,
                            orderID,
                            PayUtil.getPriceCurrencyCode(app.skuDetails),
                            PayUtil.getFormattedPrice(app.skuDetails))
                        // IDs without cached product details get no server check.
                        app.skuDetails?.let { app.checkInAppPurchase(request, it) }
                    }
                }

                override fun onSkuDetailsError(skuError: String?) {}
            })
    }

    override fun onPurchasesError() {

    }
}

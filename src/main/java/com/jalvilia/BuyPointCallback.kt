/*
 * Handles the buy-point server response: passes it to ReadActivity.setServer, gathers the payment
 * product codes from its card list, and asks BillingManager for those products' details.
 */
package com.jalvilia

import android.text.TextUtils
import billing.EventBusHelper
import com.android.billingclient.api.ProductDetails
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.ReadActivity
import billing.BillingManager

class BuyPointCallback : J2KCallBackWithT<BuyPointResponse> {
    override fun backT(data: BuyPointResponse?) {
        // A null response returns before ReadActivity or billing is touched.
        if (data == null) return
        ReadActivity.setServer(data)
        val ids = ArrayList<String>()

        data.let { response ->
            response.cardList.forEach { point ->
                if (!TextUtils.isEmpty(point.paymentPlatformProductCode)) {
                    ids.add(point.paymentPlatformProductCode)
                }
            }
        }
        BillingManager.getInstance().queryProductDetails(ids,
            object : EventBusHelper.SkuDetailsCallback {
                override fun onSkuDetailsResponse(skuDetails: MutableList<ProductDetails>?) {

                }

                override fun onSkuDetailsError(skuError: String) {

                }
            })
    }
}

/*
 * Reads the price text, price amount and currency code from Play Billing ProductDetails, and opens
 * the Play subscription page. The three price readers use the one-time offer for INAPP products
 * and, for any other type, the first pricing phase of the first subscription offer. The base-price
 * helpers accept only subscriptions and read the last phase of that offer. A null product or a
 * missing offer yields an empty string or 0.0.
 */
package com.jalvilia.page.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.safedk.android.utils.Logger

object PayUtil {

    /**
     * 获取 产品的价格显示
     */
    fun getFormattedPrice(
        productDetails: ProductDetails?
    ) = when {
        productDetails == null -> ""
        // One-time products read only the one-time offer; if it is absent, the ?. chain ends in
        // null and the elvis turns it into an empty string.
        productDetails.productType == BillingClient.ProductType.INAPP ->
            (productDetails.oneTimePurchaseOfferDetails)?.formattedPrice?:""
        // Every product not of type INAPP, subscriptions included, falls through to these guards,
        // which return an empty string step by step before each !! dereference of the first offer
        // and its first pricing phase.
        productDetails.subscriptionOfferDetails == null -> ""
        productDetails.subscriptionOfferDetails!!.isEmpty() -> ""
        productDetails.subscriptionOfferDetails!![0] == null -> ""
        productDetails.subscriptionOfferDetails!![0].pricingPhases == null -> ""
        productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList!!.isEmpty() -> ""
        (productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList)!![0]
            .formattedPrice == null -> ""
        else ->
            (productDetails.subscriptionOfferDetails!![0]
                .pricingPhases.pricingPhaseList)!![0]
                .formattedPrice?:""
    }

    /**
     * 获取 产品的价格实际金额
     */
    fun getPriceAmountMicros(
        productDetails: ProductDetails?
    ) = when {
        // Converts micros to currency units as a Double by dividing by 1e6, so 4990000 micros
        // becomes 4.99; missing data yields 0.0.
        productDetails == null -> 0.0
        productDetails.productType == BillingClient.ProductType.INAPP -> when {
            (productDetails.oneTimePurchaseOfferDetails)?.priceAmountMicros == null -> 0.0
            else -> (productDetails.oneTimePurchaseOfferDetails)?.priceAmountMicros!!.toDouble() / 1e6
        }

        // Subscriptions read the first pricing phase of the first offer, unlike
        // getSubscriptionBasePriceAmountMicros, which reads the last phase.
        productDetails.subscriptionOfferDetails == null -> 0.0
        productDetails.subscriptionOfferDetails!!.isEmpty() -> 0.0
        productDetails.subscriptionOfferDetails!![0] == null -> 0.0
        productDetails.subscriptionOfferDetails!![0].pricingPhases == null -> 0.0
        productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList.isEmpty() -> 0.0
        (productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList)[0].priceAmountMicros == null -> 0.0
        else -> {(productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList)[0].priceAmountMicros.toDouble() / 1e6
        }
    }

    /**
     * 获取 产品的价格币种
     */
    fun getPriceCurrencyCode(
        productDetails: ProductDetails?
    )= when {
        productDetails == null -> ""
        productDetails.productType == BillingClient.ProductType.INAPP -> when {
            (productDetails.oneTimePurchaseOfferDetails)?.priceCurrencyCode == null -> ""
            else -> (productDetails.oneTimePurchaseOfferDetails)?.priceCurrencyCode!!
        }
        productDetails.subscriptionOfferDetails == null -> ""
        productDetails.subscriptionOfferDetails!!.isEmpty() -> ""
        productDetails.subscriptionOfferDetails!![0] == null -> ""
        productDetails.subscriptionOfferDetails!![0].pricingPhases == null -> ""
        productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList.isEmpty() -> ""
        (productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList)[0].priceCurrencyCode == null -> ""
        else -> {(productDetails.subscriptionOfferDetails!![0]
            .pricingPhases.pricingPhaseList)[0].priceCurrencyCode
        }
    }




    /**
     * Returns the formatted price of the last pricing phase of the first subscription offer, so
     * with two phases the second one's text is returned. Null input, a non-SUBS product, a missing
     * offer or an empty phase list give an empty string.
     */
    fun getSubscriptionBasePrice(productDetails: ProductDetails?): String {
        return if (productDetails == null || productDetails.productType != BillingClient.ProductType.SUBS) {
            ""
        } else {
            val phases = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            when {
                phases == null -> ""
                // The size > 1 and size == 1 branches both pick the last element; only an empty
                // list reaches the else.
                phases.size > 1 -> phases.last().formattedPrice ?: ""
                phases.size == 1 -> phases[0].formattedPrice ?: ""
                else -> ""
            }
        }
    }
    
    /**
     * Numeric counterpart of getSubscriptionBasePrice: the last phase's micros divided by 1e6, so
     * 9990000 becomes 9.99, and 0.0 wherever the string version returns empty.
     */
    fun getSubscriptionBasePriceAmountMicros(productDetails: ProductDetails?): Double {
        return if (productDetails == null || productDetails.productType != BillingClient.ProductType.SUBS) {
            0.0
        } else {
            val phases = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            when {
                phases == null -> 0.0
                phases.size > 1 -> phases.last().priceAmountMicros.toDouble() / 1e6
                phases.size == 1 -> phases[0].priceAmountMicros.toDouble() / 1e6
                else -> 0.0
            }
        }
    }




    /**
     * 打开 Play 订阅中心 （Google Play subscription center）
     */
    fun openSubscriptionsCenter(context: Context) {
        var intent: Intent
        try {
            val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
            intent = Intent(Intent.ACTION_VIEW, uri)
            // Pins the intent to the Play Store app; if starting it throws, for example when no
            // activity matches, the catch retries with the same URI and no package.
            intent.`package` = "com.android.vending"
            safedkStartActivity(context, intent)
        } catch (e: Exception) {
            val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
            intent = Intent(Intent.ACTION_VIEW, uri)
            // An exception from this second attempt is not caught and reaches the caller.
            safedkStartActivity(context, intent)
        }
    }

    /** Logs the call and starts the activity; a null intent is ignored. */
    @JvmStatic
    fun safedkStartActivity(context: Context, intent: Intent?) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }

}

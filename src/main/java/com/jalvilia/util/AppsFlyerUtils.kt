/*
 * Connects the app to the AppsFlyer SDK for install attribution, deep links, purchase events and
 * ad revenue, and can also read app links from the clipboard. initAppsFlyer registers a conversion
 * listener and a deep-link subscriber, then starts the SDK. When a link arrives through either
 * path, it is stored in App.uri and an empty string is posted on the open_vod_by_uri bus channel,
 * and attribution data goes to the backend through deliveryAttribution on a background coroutine.
 * sendPurchase and logAdRevenue turn billing and ad-network values into AppsFlyer events,
 * converting micro-units to currency amounts.
 */
package com.jalvilia.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import com.android.billingclient.api.ProductDetails
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.example.mvvm.tools.LogUtil
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DeliveryAttributionReq
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.HashMap

object AppsFlyerUtils {
    /**
     * Tag for every LogUtil call in this object; it is a var, so changing it affects later
     * messages.
     */
    var LOG_TAG: String = "AppsFlyerUtils"

    /**
     * Reports only whether a primary clip exists, without reading or checking its text, unlike
     * getClipboardContent.
     */
    fun clipboardHasContent(activity: Activity): Boolean {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.hasPrimaryClip()
    }
    fun getClipboardContent(activity: Activity): String? {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData? = clipboard.primaryClip
        if (clip != null && clip.itemCount > 0) {
            // An item with no text becomes an empty string, which the regex rejects, so the !!
            // below never meets null.
            val encodedText: String? = clip.getItemAt(0).text?.toString() ?: ""

            // 正则表达式：以 funflip:// 或 funflipw2a:// 开头的链接
            val regex = Regex("^(funflip|funflipw2a)://[a-zA-Z0-9.-]+.*")
            if (regex.matches(encodedText!!)) {
                // The clipboard is replaced with an empty plain-text clip, so a second call finds
                // empty text and returns null instead of the same link.
                val emptyClip = ClipData.newPlainText("", "")
                clipboard.primaryClip = emptyClip
                return encodedText
            }
        }
        return null
    }
    fun initAppsFlyer(context: Context) {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
            override fun onAttributionFailure(errorMessage: String) {
                LogUtil.d(LOG_TAG, "error onAttributionFailure : $errorMessage")
            }

            override fun onConversionDataFail(errorMessage: String) {
                LogUtil.d(LOG_TAG, "error getting conversion data: $errorMessage")
            }

            // Only a non-organic install on its first launch whose data holds deep_link_value is
            // passed on; organic installs and later launches are just logged. The !! calls throw
            // if af_status or is_first_launch is absent.
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
                conversionData["af_status"]!!.let {
                    if (it.toString() == "Non-organic") { // Non-organic (Paid) vs. Organic
                        conversionData["is_first_launch"]!!.let { isFirstLaunch ->
                            if (isFirstLaunch.toString() == "true") { // isFirstSession == true : First Launch
                                if (conversionData.containsKey("deep_link_value")) {
                                    // mapValuesTo copies into a new HashMap, turning each value
                                    // into a string (a Boolean true becomes "true") to match the
                                    // map type onAppOpenAttribution takes.
                                    val mappedData = conversionData.mapValuesTo(HashMap()) { it.value.toString() }
                                    onAppOpenAttribution(mappedData)
                                }
                            } else {
                                LogUtil.d(LOG_TAG,"Conversion: Not First Launch")
                            }
                        }
                    } else {
                        LogUtil.d(LOG_TAG,"Conversion: This is an organic install.")
                    }
                }
            }

            // Also called directly from the first-launch branch above; data without
            // deep_link_value is ignored entirely, including the backend upload.
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
                if (attributionData.containsKey("deep_link_value")) {
                    attributionData["deep_link_value"]?.let {
                        // The bus post carries only an empty string, so the link reaches listeners
                        // through App.uri, which is set before posting.
                        App.uri = Uri.parse(it)
                        LiveEventBus.get("open_vod_by_uri", String::class.java).post("")
                    }
                    // The whole attribution map is sent to the backend, not just the link value.
                    val jobj = JSONObject(attributionData)
                    deliveryAttribution(jobj)
                }
            }
        }, context)

        // FOUND sends the click event to the backend and, for a deferred link with a value, opens
        // it the same way as the conversion path; NOT_FOUND and any other status are only logged.
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            when (deepLinkResult!!.status) {
                DeepLinkResult.Status.FOUND -> {
                    LogUtil.d(LOG_TAG,"Deep link found")
                    val deepLink: DeepLink = deepLinkResult.deepLink
                    try {
                        // If reading the click event throws, the callback returns at once, so the
                        // deferred-link handling below is skipped as well.
                        val mn = deepLink.clickEvent
                        val af_deeplink_json = mn
                        if (af_deeplink_json != null) {
                            deliveryAttribution(af_deeplink_json)
                        }
                        LogUtil.d(LOG_TAG,"The DeepLink data is: " + deepLink)

                    } catch (e: Exception) {
                        LogUtil.d(LOG_TAG,"DeepLink data came back null")
                        return@subscribeForDeepLink
                    }
                    val deepLinkValue: String? = deepLink.deepLinkValue
                    // The == true check treats a null isDeferred as not deferred, and a
                    // non-deferred link is not routed through App.uri here.
                    if (deepLinkValue != null && deepLink.isDeferred == true) {
                        App.uri = Uri.parse(deepLinkValue)
                        LiveEventBus.get("open_vod_by_uri", String::class.java).post("")
                    }
                }
                DeepLinkResult.Status.NOT_FOUND -> {
                    LogUtil.d(LOG_TAG,"Deep link not found")
                }
                else -> {
                    val dlError = deepLinkResult.error
                    LogUtil.d(LOG_TAG,"There was an error getting Deep Link data: $dlError")
                }
            }
        }

        // start runs after both callbacks are registered, so results delivered once tracking
        // begins have a receiver.
        AppsFlyerLib.getInstance().start(context)
    }

    /**
     * Each call launches its own coroutine on the Default dispatcher and returns at once. The
     * response is read and then discarded, and any exception ends the coroutine silently, so
     * callers never learn whether the upload worked.
     */
    fun deliveryAttribution(deepLinkObj: JSONObject) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // A missing AppsFlyer UID is sent as an empty string; the request is not skipped.
                val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance) ?: ""
                ApiEngine.apiService.deliveryAttribution(
                    com.jalvilia.net.request.DeliveryAttributionReq(
                        appsFlyerId,
                        deepLinkObj
                    )
                ).getResponseData()
            } catch (e: Exception) {
            }
        }
    }
    fun setCustomerUserId(userId: String) {
        // Links later AppsFlyer events to the app's own user ID.
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }


    /**
     * Logs one event at the price listed in ProductDetails. Prices of zero or less are skipped,
     * including a product whose price cannot be read, and any exception is logged rather than
     * thrown.
     */
    fun sendPurchase(context: Context, productDetails: ProductDetails) {
        try {
            val (priceValue, currencyCode) = extractPriceAndCurrency(productDetails)

            if (priceValue <= 0.0) {
                LogUtil.d(LOG_TAG, "Price is 0. Skip sending purchase event.")
                return
            }

            // A product counts as a subscription whenever its subscription offer details are
            // non-null, and is then logged as SUBSCRIBE instead of PURCHASE.
            val eventName = if (isSubscription(productDetails)) {
                AFInAppEventType.SUBSCRIBE
            } else {
                AFInAppEventType.PURCHASE
            }

            // Quantity is always 1, so one call records one unit at the listed price.
            val eventValues = mapOf(
                AFInAppEventParameterName.REVENUE to priceValue,
                AFInAppEventParameterName.CURRENCY to currencyCode,
                AFInAppEventParameterName.CONTENT_ID to productDetails.productId,
                AFInAppEventParameterName.QUANTITY to 1
            )
            AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
        } catch (e: Exception) {
            LogUtil.e(LOG_TAG, "Exception when sending purchase event: ${e.localizedMessage}")
        }
    }

    private fun isSubscription(productDetails: ProductDetails): Boolean {
        return productDetails.subscriptionOfferDetails != null
    }

    /**
     * A subscription uses the first pricing phase of its first offer; a phase priced at zero gives
     * 0.0, and sendPurchase then skips it. If that first offer has no phases, the one-time offer
     * branch is used instead. Micros are divided by 1,000,000, so 4990000 becomes 4.99, and
     * missing data falls back to 0.0 and USD.
     */
    private fun extractPriceAndCurrency(productDetails: ProductDetails): Pair<Double, String> {
        return if (!productDetails.subscriptionOfferDetails
                .isNullOrEmpty() && !productDetails.subscriptionOfferDetails!!.firstOrNull()?.pricingPhases?.pricingPhaseList.isNullOrEmpty()
        ) {
            val pricingPhase = productDetails.subscriptionOfferDetails!!.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            val price = pricingPhase?.priceAmountMicros?.div(1_000_000.0) ?: 0.0
            val currency = pricingPhase?.priceCurrencyCode ?: "USD"
            Pair(price, currency)
        } else {
            val oneTimePrice = productDetails.oneTimePurchaseOfferDetails
            val price = oneTimePrice?.priceAmountMicros?.div(1_000_000.0) ?: 0.0
            val currency = oneTimePrice?.priceCurrencyCode ?: "USD"
            Pair(price, currency)
        }
    }

    /**
     * adType picks the mediation network and how publisherRevenue is read: admob gives a long in
     * micros (1500 becomes 0.0015), max gives a plain double, and any other value is treated as
     * custom mediation whose revenue may be a string. A missing adType or networkName, or a
     * missing admob or max revenue, throws, and the event is then dropped without any log.
     */
    fun logAdRevenue(context: Context, adValue: JSONObject) {
        try {
            val adType = adValue.getString("adType")
            val mediationNetwork: MediationNetwork
            val networkName: String
            val revenue: Double

            when (adType) {
                "admob" -> {
                    mediationNetwork = MediationNetwork.GOOGLE_ADMOB
                    networkName = adValue.getString("networkName")
                    revenue = adValue.getLong("publisherRevenue") / 1_000_000.0
                }

                "max" -> {
                    mediationNetwork = MediationNetwork.APPLOVIN_MAX
                    networkName = adValue.getString("networkName")
                    revenue = adValue.getDouble("publisherRevenue")
                }
                else -> {
                    mediationNetwork = MediationNetwork.CUSTOM_MEDIATION
                    networkName = adValue.getString("networkName")
                    // 使用 optString 并转换为 Double
                    val publisherRevenueStr = adValue.optString("publisherRevenue", "0.0")
                    revenue = publisherRevenueStr.toDoubleOrNull() ?: 0.0
                }
            }

            // Currency defaults to USD when the key is absent.
            val currency = adValue.optString("currency", "USD")

            val adRevenueData = AFAdRevenueData(
                networkName,
                mediationNetwork,
                currency,
                revenue
            )

            // optString without a fallback gives an empty string for a missing key, so these
            // extras never fail; placement falls back to "default".
            val eventValues = HashMap<String, Any>().apply {
                put("ad_type", adValue.optString("adPositionClass"))
                put("placement_id", adValue.optString("adunitId"))   // 广告位 ID
                put("mediated_network", adValue.optString("networkName")) // 媒介平台
                put("placement", adValue.optString("adCode", "default")) // 广告代码名称
            }

            AppsFlyerLib.getInstance()
                .logAdRevenue(adRevenueData, eventValues)
        } catch (e: Exception) {
        }
    }

}

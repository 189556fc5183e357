/*
 * Loads the recharge page's subscription cards from the backend, fills each card with Google Play
 * prices, then publishes the result through LiveData and the page's data and refresh states.
 * queryCardClassInfo drives the flow: it fetches cards, collects their product codes, awaits
 * billing product details through a coroutine wrapper around the billing callback, and picks intro
 * or normal pricing for each card. The price helpers turn micros into amounts, take the currency
 * symbol from the formatted price, and format per-day figures using the server's keep-decimal
 * flag. chatAccess and getShowChatConfig are separate requests, and each writes to its own
 * LiveData.
 */
package com.jalvilia.page.subscribe

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import billing.EventBusHelper
import com.android.billingclient.api.ProductDetails
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ChatAccessReq
import com.jalvilia.net.request.GetShowChatConfigtReq
import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChatAccessResp
import com.jalvilia.net.response.GetShowChatConfigResp
import com.jeremyliao.liveeventbus.LiveEventBus
import billing.BillingManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SubscribeVM: BaseRecyclerViewModel() {

    var vmBuyPointResponse = MutableLiveData<BuyPointResponse>()
    var vmGetShowChatConfigResp = MutableLiveData<GetShowChatConfigResp>()
    var vmChatAccess = MutableLiveData<ChatAccessResp>()

    /**
     * Reads only the first offer and its first pricing phase as the shown price, and the second
     * phase, when there is one, as the original price. For example, phases "$1.99" then "$9.99"
     * give a price of $1.99 and an original price of $9.99. Callers must pass a non-empty list.
     */
    fun applyIntroOffer(
        card: BuyPointResponse.BuyPoint,
        offers: List<ProductDetails.SubscriptionOfferDetails>,
        keepDecimal: Int
    ) {
        val phase = offers[0].pricingPhases.pricingPhaseList[0] as ProductDetails.PricingPhase
        val symbol = extractCurrencySymbol(phase.formattedPrice)

        card.basePlanId = offers[0].basePlanId
        card.offerId = offers[0].offerId
        card.isFirst = 1
        card.googlePlayPrice = phase.formattedPrice

        if (offers[0].pricingPhases.pricingPhaseList.size > 1) {
            card.googlePlayOriginalPrice = (offers[0].pricingPhases.pricingPhaseList[1] as ProductDetails.PricingPhase).formattedPrice
        }

        card.formattedPrice = card.googlePlayPrice
        // 1_990_000 micros over 30 days is 1.99 / 30 ≈ 0.066, which formats as "$0.07" when
        // decimals are kept and "$0" when they are not.
        val perDayPrice = calcPerDayPrice(phase.priceAmountMicros, card.days)
        card.oneMonthPrice = symbol + formatPrice(perDayPrice, keepDecimal)
    }

    fun applyNormalOffer(
        card: BuyPointResponse.BuyPoint,
        offers: List<ProductDetails.SubscriptionOfferDetails>,
        keepDecimal: Int
    ) {
        val phase = offers[0].pricingPhases.pricingPhaseList[0] as ProductDetails.PricingPhase
        val symbol = extractCurrencySymbol(phase.formattedPrice)
        val priceAmount = microsToDouble(phase.priceAmountMicros)

        // The original price is computed as priceAmount / discount, so 9.99 with a discount of 0.5
        // gives "$19.98". A zero discount leaves the original price untouched.
        if (card.discount != 0.0) {
            card.googlePlayOriginalPrice =
                symbol + formatPrice(priceAmount / card.discount, keepDecimal)
        }
        card.oneMonthPrice = symbol + formatPrice(priceAmount / card.days, keepDecimal)
        card.googlePlayPrice = phase.formattedPrice
    }

    private fun calcPerDayPrice(priceAmountMicros: Long, days: Int): Double =
        microsToDouble(priceAmountMicros) / days

    /**
     * Strips digits, dots and commas, so "$1,299.00" gives "$". Any letters or spaces stay, so
     * "US$ 5" gives "US$ ".
     */
    private fun extractCurrencySymbol(formattedPrice: String): String =
        formattedPrice.replace("[\\d.,]".toRegex(), "")

    /**
     * Converts micros to a major-unit amount and rounds it half-up to two places, so 12_345_678
     * becomes 12.35.
     */
    private fun microsToDouble(priceAmountMicros: Long): Double =
        BigDecimal(priceAmountMicros / 1_000_000.0)
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()

    /**
     * Whole values, or any value when keepDecimal is 0, print with no decimals; other values print
     * with two. Output uses the default locale's number format.
     */
    private fun formatPrice(value: Double, keepDecimal: Int): String {
        val isWhole = value % 1 == 0.0
        val showDecimal = keepDecimal != 0
        return if (isWhole || !showDecimal) value.format(0) else value.format(2)
    }

    private fun Double.format(decimals: Int): String = "%.${decimals}f".format(this)

    /**
     * Suspends until the billing callback answers. It resumes with the list, which may be null, or
     * throws an Exception that carries the error text.
     */
    suspend fun getSubscriptionsListingDetailsAsync(
        productIdList: ArrayList<String>
    ): List<ProductDetails>? = suspendCancellableCoroutine { continuation ->
        BillingManager.getInstance().queryProductDetails(
            productIdList,
            object : EventBusHelper.SkuDetailsCallback {
                override fun onSkuDetailsResponse(skuDetailsList: List<ProductDetails>?) {
                    continuation.resume(skuDetailsList)
                }

                override fun onSkuDetailsError(error: String?) {
                    continuation.resumeWithException(Exception(error))
                }
            }
        )
    }

    /**
     * The error handler also hides the loading indicator, so a failed request does not leave it
     * showing.
     */
    fun chatAccess(chatType: String) = launch({
        LiveEventBus.get(Bus.loadingState,Boolean::class.java).post(true)
        vmChatAccess.value = ApiEngine.apiService.chatAccess(
            ChatAccessReq(
                chatType = chatType
            )
        ).getResponseData()
        LiveEventBus.get(Bus.loadingState,Boolean::class.java).post(false)
    }, {
        LiveEventBus.get(Bus.loadingState,Boolean::class.java).post(false)
    })

    /**
     * The failure handler is empty, so observers keep any earlier value.
     */
    fun getShowChatConfig() = launch({
        vmGetShowChatConfigResp.value = ApiEngine.apiService.getShowChatConfig(
            GetShowChatConfigtReq()
        ).getResponseData()
    }, {
    })

    fun queryCardClassInfo() = launch({
        setDataState(DataState.Loading)

        val request = QuerySubscriptionReq("recharge_page")
        val response = ApiEngine.apiService.querySubscription(request).getResponseData()

        // A null response ends in the Error state and stops refreshing before any billing query is
        // made.
        if (response == null) {
            setDataState(DataState.Error)
            setRefreshState(false)
            return@launch
        }

        // Cards are updated in place on the IO dispatcher, and the same response object is
        // returned.
        val updatedResponse = withContext(Dispatchers.IO) {
            val productIds = ArrayList<String>().apply {
                response.cardList.forEach {
                    if (!TextUtils.isEmpty(it.paymentPlatformProductCode)) {
                        add(it.paymentPlatformProductCode)
                    }
                }
            }

            // Any billing or pricing exception is only printed, so cards keep their server values
            // and the flow still goes on to set the state.
            try {
                val skuDetailsList = getSubscriptionsListingDetailsAsync(productIds)
                response.cardList.forEach { card ->
                    skuDetailsList
                        ?.firstOrNull { it.productId == card.paymentPlatformProductCode }
                        ?.let { details ->
                            val subscriptionOfferDetails =
                                details.subscriptionOfferDetails ?: return@forEach
                            // Cards with no offers are skipped, which guarantees offers[0] exists
                            // in both pricing helpers.
                            subscriptionOfferDetails.firstOrNull() ?: return@forEach

                            // An offer with an id is treated as an introductory offer
                            if (subscriptionOfferDetails.any { !it.offerId.isNullOrEmpty() }) {
                                applyIntroOffer(card, subscriptionOfferDetails, response.isKeepDecimal)
                            } else {
                                applyNormalOffer(card, subscriptionOfferDetails, response.isKeepDecimal)
                            }
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            response
        }

        // An empty card list counts as an error even when the request succeeded.
        if (updatedResponse.cardList.isNotEmpty()) {
            setDataState(DataState.ShowContent)
        } else {
            setDataState(DataState.Error)
        }

        // The response is published even in the Error state, so observers may receive an empty
        // list.
        vmBuyPointResponse.value = updatedResponse
        setRefreshState(false)
    }, {
        setDataState(DataState.Error)
        setRefreshState(false)
    })

}

/*
 * A bottom popup that lists VIP benefits and, when a logged-in user taps continue, turns server
 * subscription cards into priced offers. The continue tap asks the server for the cards, then asks
 * Google Play billing for product details of every non-empty product code, and writes Play prices
 * back into the matching cards in place. Once pricing finishes it stores the response in
 * ReadActivity.server, opens VipListDialog with it and dismisses itself. dealPrice and
 * processAmount are standalone price-text helpers that this flow does not call.
 */
package com.jalvilia.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.text.TextUtils
import billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogVipRightsLayoutBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.BookCountUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jalvilia.widget.dialog.LoadingDialogHelper
import billing.EventBusHelper
import java.math.BigDecimal
import java.math.RoundingMode

class VipRightsDialog(
    context: Context,
    private var showRewardDialog: Boolean,
    private var unlockStr: String,
    private var unlockType: Int
) :
    BaseBottomPopupView(context) {
    /**
     * Assigned in onCreate, so touching it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogVipRightsLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_rights_layout
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    /**
     * Example: with no configured maxHeight and an app height of 2000 px the popup may grow to
     * (2000 × 0.99).toInt() = 1980 px.
     */
    override fun getMaxHeight(): Int {
        val maxHeight1 = popupInfo.maxHeight
        // When popupInfo.maxHeight is 0, the height falls back to 0.99 times the XPopupUtils.getAppHeight value.
        return if (maxHeight1 == 0) {
            (XPopupUtils.getAppHeight(context) * (.99f)).toInt()
        } else maxHeight1
    }

    companion object {
        fun open(
            context: Context,
            showRewardDialog: Boolean = false,
            unlockStr: String,
            unlockType: Int
        ) {
            // isDestroyOnDismiss(true) makes each call build a new dialog that is torn down on
            // dismiss, so no instance is reused between opens.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    VipRightsDialog(
                        context,
                        showRewardDialog,
                        unlockStr,
                        unlockType
                    )
                )
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // popupContentView holds the view inflated from getImplLayoutId, so the binding must be
        // made after super.onCreate.
        binding = DialogVipRightsLayoutBinding.bind(popupContentView)
        binding.ivCloseDialog.setOnClickListener { closeDialog() }
        binding.tvNoThanks.setOnClickListener { closeDialog() }
        binding.tvReadBookNum.text = context.getString(R.string.key47, BookCountUtil.getBookCountStr())
        binding.tvShortNum.text = context.getString(R.string.key51, BookCountUtil.getPlayletCountStr())
        binding.rlShort.visibility = VISIBLE
        binding.tvContinue.setOnClickListener {
            // When the user is not logged in the tap does nothing at all: no loading, no request
            // and no event.
            if (LoginUtil.isLogin(context)) {
                LoadingDialogHelper.showLoadingRes(context, R.string.loading)
                // The request is asynchronous. Everything after it in this listener, including the
                // event post, runs before any response arrives.
                JavaToKotlinNet.querySubscription(QuerySubscriptionReq("recharge_popup"),object :J2KCallBackWithT<BuyPointResponse>{
                    override fun backT(response: BuyPointResponse?) {
                        // On a null response or an empty card list only the loading indicator is
                        // dismissed, and this popup stays open.
                        if (response == null) {
                            LoadingDialogHelper.dismissLoading()
                            return
                        } else {
                            if (response.cardList.isEmpty()){
                                LoadingDialogHelper.dismissLoading()
                                return
                            }

                            ReadActivity.server = response
                            // Cards whose product code is empty are not queried, so they never
                            // match a product below and keep their server fields.
                            val nonEmptyStrings: MutableList<String> = java.util.ArrayList()
                            for (item in response.cardList) {
                                if (!TextUtils.isEmpty(item.paymentPlatformProductCode)) {
                                    nonEmptyStrings.add(item.paymentPlatformProductCode)
                                }
                            }
                            BillingManager.getInstance().queryProductDetails(nonEmptyStrings, object : EventBusHelper.SkuDetailsCallback {
                                override fun onSkuDetailsResponse(ProductDetail: List<ProductDetails>?) {
                                    // Each card is checked against every returned product by exact
                                    // productId match. A card with no match is left unchanged.
                                    for (item in response.cardList) {
                                        ProductDetail?.forEach { productDetail ->
                                            if (item.paymentPlatformProductCode == productDetail.productId
                                            ) {
                                                val offerDetails = productDetail.subscriptionOfferDetails
                                                if (offerDetails != null) {
                                                    // Becomes true once any offer carries a non-empty
                                                    // offerId. When several do, each overwrites
                                                    // basePlanId and offerId, so the last one wins.
                                                    var hasFirst = false
                                                    offerDetails.forEach {
                                                        if (!TextUtils.isEmpty(it.offerId)) {
                                                            item.basePlanId = it.basePlanId
                                                            item.offerId = it.offerId
                                                            item.isFirst = 1
                                                            // prices are always read from the first offer
                                                            item.googlePlayPrice =
                                                                offerDetails[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                                            // A second pricing phase, when present, supplies the
                                                            // original price text shown beside the offer price.
                                                            if (offerDetails[0].pricingPhases.pricingPhaseList.size > 1) {
                                                                item.googlePlayOriginalPrice =
                                                                    offerDetails[0].pricingPhases.pricingPhaseList[1].formattedPrice
                                                            }
                                                            item.formattedPrice = item.googlePlayPrice
                                                            val priceSymbol =
                                                                item.googlePlayPrice.replace("[\\d.,]".toRegex(), "")
                                                            val price =
                                                                (offerDetails[0].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1_000_000.0)
                                                            // item.days must be nonzero, because dividing by
                                                            // zero yields Infinity or NaN, which BigDecimal
                                                            // rejects with NumberFormatException. Example:
                                                            // 9990000 micros is 9.99, and over 30 days that is
                                                            // 0.333, rounded to 0.33.
                                                            val oneMonthPrice =
                                                                BigDecimal(price / item.days).setScale(2, RoundingMode.HALF_UP)
                                                                    .toDouble()
                                                            // "%.0f" is chosen for whole numbers or when
                                                            // isKeepDecimal is 0, so 0.33 becomes "$0" with
                                                            // isKeepDecimal 0 and "$0.33" otherwise.
                                                            // String.format uses the default locale, so the
                                                            // decimal mark can be a comma.
                                                            item.oneMonthPrice =
                                                                priceSymbol + String.format(
                                                                    if (oneMonthPrice % 1 == 0.0 || response.isKeepDecimal == 0) "%.0f" else "%.2f",
                                                                    oneMonthPrice
                                                                )
                                                            hasFirst = true
                                                        }
                                                    }

                                                    // Base-plan path. The first phase's price is rounded
                                                    // to two places, and the original price and per-day
                                                    // price are derived from it instead of read from
                                                    // Play.
                                                    if (!hasFirst) {
                                                        val googlePlayPrice =
                                                            offerDetails[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                                        item.googlePlayPrice = googlePlayPrice
                                                        val priceSymbol =
                                                            googlePlayPrice.replace("[\\d.,]".toRegex(), "")
                                                        val price =
                                                            (offerDetails[0].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1_000_000.0)
                                                        val oneMonthPrice =
                                                            BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toDouble()

                                                        // A zero discount skips the original price, which
                                                        // avoids a division by zero. Example: 9.99 / 0.5 =
                                                        // 19.98, giving "$19.98".
                                                        if (item.discount != 0.toDouble()) {
                                                            val googlePlayOriginalPrice =
                                                                BigDecimal(oneMonthPrice / item.discount).setScale(
                                                                    2,
                                                                    RoundingMode.HALF_UP
                                                                ).toDouble()
                                                            item.googlePlayOriginalPrice =
                                                                priceSymbol + String.format(
                                                                    if (googlePlayOriginalPrice % 1 == 0.0 || response.isKeepDecimal == 0) "%.0f" else "%.2f",
                                                                    googlePlayOriginalPrice
                                                                )
                                                        }

                                                        // Divides the already rounded price by days and
                                                        // rounds again. Example: 9.99 / 7 = 1.427…, which
                                                        // gives 1.43.
                                                        val realName = oneMonthPrice / item.days
                                                        val price2 = BigDecimal(realName).setScale(2, RoundingMode.HALF_UP).toDouble()
                                                        item.oneMonthPrice = priceSymbol+ String.format(if (price2 % 1 == 0.0||response.isKeepDecimal==0) "%.0f" else "%.2f",price2)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Runs after every card has been visited. VipListDialog
                                    // receives the same response object whose cards were just
                                    // updated.
                                    LoadingDialogHelper.dismissLoading()
                                    VipListDialog.open(context, response)
                                    dismiss()
                                }

                                override fun onSkuDetailsError(message: String) {}
                            })
                            return
                        }
                    }
                })

                // Posted once per logged-in tap, as soon as the request is issued and whatever its
                // outcome.
                AdJustUtil.postEvent("o80zvu", null)

            }
        }
    }

    private fun closeDialog() {
        if (showRewardDialog) {
            dismiss()
        } else {
            dismiss()
        }
    }

    /**
     * Dismisses the popup first, then returns whatever the base class decides for the back event.
     */
    override fun onBackPressed(): Boolean {
        closeDialog()
        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * Converts micros to units and rounds to two places, dropping decimals for whole amounts.
     * Example: (4990000, "$") gives "$4.99", and (5000000, "$") gives "$5". Unlike the card
     * pricing, it ignores isKeepDecimal.
     */
    fun dealPrice(price: Long, symbol: String): String {
        val realPrice = price / 1000000.0
        val thirtyDayPrice =
            BigDecimal(realPrice).setScale(2, RoundingMode.HALF_UP)
                .toDouble()
        return symbol + String.format(
            if (thirtyDayPrice % 1 == 0.0) "%.0f" else "%.2f",
            thirtyDayPrice
        )
    }

    /**
     * Normalises separators according to the currency marker found, then removes the first number
     * it finds and returns the remaining text, normally the currency part. Example: "Rp 15.000,00"
     * becomes "Rp 15000.00", and removing "15000.00" leaves "Rp ". Because "Rp" is tested first, a
     * string holding both "Rp" and "IDR" takes the Rp branch.
     */
    fun processAmount(originalAmount: String): String {
        // 如果包含特定货币符号，则处理为浮点数字符串
        val processedAmount = when {
            originalAmount.contains("Rp") -> {
                originalAmount.replace(".", "") // Thousand separator -> 空字符串
                    .replace(",", ".")
            }
            originalAmount.contains("MYR") -> {
                originalAmount.replace(",", ".") // 小数逗号改为小数点
            }
            originalAmount.contains("IDR") || originalAmount.contains("idr") -> {
                originalAmount.replace(",", "") // 移除千位逗号
            }
            else -> {
                originalAmount.replace(",", "") // 默认移除千位逗号
            }
        }

        // 正则表达式提取数字（包括浮点数），并移除数字部分
        val regex = Regex("(\\d+\\.\\d+)|(\\d+)") // 匹配浮点数或整数
        val matchedNumber = regex.find(processedAmount)
        // replace removes every occurrence of the matched number, not just the first. When no
        // number is found, the whole string is replaced, so the result is "".
        return processedAmount.replace(matchedNumber?.value ?: processedAmount, "") // 去掉数字
    }

}

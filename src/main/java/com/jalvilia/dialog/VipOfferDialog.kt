/*
 * Shows a subscription offer popup built from one BuyPoint bean, with a 30-second countdown.
 * Closing the dialog, or letting the countdown run out, sends a coupon subscription request and
 * dismisses. Continuing sends the same request and starts the billing purchase. Each coupon
 * response is reposted on the "getcoup" event bus. The dialog also closes itself when a
 * "Refresh_Pay" event reports state 1. The countdown timer is shared state: it is created in
 * onCreate and cancelled and cleared in both dismiss and onDestroy.
 */
package com.jalvilia.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.SubscribeCouponsReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogVipOfferLayoutBinding
import com.jalvilia.util.AppCountDownTimer
import com.example.mvvm.bus.Bus
import com.jeremyliao.liveeventbus.LiveEventBus
import billing.BillingManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

class VipOfferDialog(context: Context, bean: BuyPointResponse.BuyPoint) : CenterPopupView(context) {
    private lateinit var binding: DialogVipOfferLayoutBinding
    private var countDownTimer: AppCountDownTimer? = null
    /**
     * Every click handler and the timer callback read this bean, so it must stay the same offer
     * for the dialog's whole life.
     */
    var bean: BuyPointResponse.BuyPoint

    init {
        this.bean = bean
    }

    /**
     * Clearing the field after cancelling makes the null guard in onFinish skip any late request
     * once the dialog is closing.
     */
    override fun dismiss() {
        super.dismiss()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onCreate() {
        super.onCreate()


        // The observer is bound to this popup as lifecycle owner. Only state 1 closes the dialog,
        // and any other state is ignored.
        LiveEventBus.get("Refresh_Pay", PayEvent::class.java).observe(this) { event ->
            if (event.state == 1) {
                dismiss()
            }
        }

        binding = DialogVipOfferLayoutBinding.bind(popupContentView)
        // The request is fired and the dialog dismisses right away without waiting for the
        // callback. requireNonNull throws if the product code is null.
        binding.ivCloseDialog.setOnClickListener { v ->
            JavaToKotlinNet.subscribeCoupons(
                SubscribeCouponsReq(
                    Objects.requireNonNull(bean.paymentPlatformProductCode),
                    comeFrom,
                    bean.basePlanId,
                    bean.offerId,
                    bean.formattedPrice,
                    bean.subscriptionOfferDetails
                ),

                object : J2KCallBackWithT<SubscribeCouponsResp?> {
                    // A null response is posted to the bus as is, so subscribers must handle null.
                    override fun backT(`object`: SubscribeCouponsResp?) {
                        Bus
                        LiveEventBus.get(
                            "getcoup",
                            SubscribeCouponsResp::class.java
                        ).post(`object`)
                    }
                })
            dismiss()
        }
        // Continue does not dismiss here. The dialog stays open until a Refresh_Pay event with
        // state 1 arrives.
        binding.tvContinue.setOnClickListener { v ->
            JavaToKotlinNet.subscribeCoupons(
                SubscribeCouponsReq(
                    Objects.requireNonNull(bean.paymentPlatformProductCode),
                    comeFrom,
                    bean.basePlanId,
                    bean.offerId,
                    bean.formattedPrice,
                    bean.subscriptionOfferDetails
                ),

                object : J2KCallBackWithT<SubscribeCouponsResp?> {
                    override fun backT(`object`: SubscribeCouponsResp?) {
                        Bus
                        LiveEventBus.get(
                            "getcoup",
                            SubscribeCouponsResp::class.java
                        ).post(`object`)
                    }
                })

            // cardClassId is set before the purchase starts so HomeActivity can read it. The cast
            // below requires the popup's context to be an Activity.
            HomeActivity.cardClassId = bean.cardClassId.toString() + ""
            BillingManager.getInstance()
                .launchPurchase(context as Activity, bean.paymentPlatformProductCode)
        }


        // Shows leftTips, falling back to rightTips when leftTips is empty.
        binding.tvVipOffer.setText(
            if (TextUtils.isEmpty(bean.leftTips)) bean.rightTips else bean.leftTips
        )


        // Hidden only when both tips are empty.
        binding.tvVipOffer.visibility =
            if (TextUtils.isEmpty(bean.leftTips) && TextUtils.isEmpty(bean.rightTips)) View.GONE else View.VISIBLE

        binding.tvVipTime.text = bean.googlePlayPrice
        // For a "day" unit, exactly 7 days uses a fixed string, and other counts fill free_days.
        // Any other unit treats days as months: 1, 3 and 12 have fixed strings, and for example 6
        // gives free_months with "6".
        if ("day" == bean.timeUnit) {
            if (bean.days == 7) {
                binding.tvPriceMonth.text = context.getString(R.string.key3_fl)
            } else {
                binding.tvPriceMonth.text = context.getString(R.string.free_days, bean.days.toString() + "")
            }
        } else {
            when (bean.days) {
                1 -> binding.tvPriceMonth.text = context.getString(R.string.key4_fl)
                3 -> binding.tvPriceMonth.text = context.getString(R.string.key5_fl)
                12 -> binding.tvPriceMonth.text = context.getString(R.string.key6_fl)
                else -> binding.tvPriceMonth.text = context.getString(
                    R.string.free_months,
                    bean.days.toString() + ""
                )
            }
        }


        // OR-ing the flag keeps the paint's existing flags and adds the strikethrough to the
        // original price.
        binding.tvOfferPrice.text = bean.googlePlayOriginalPrice
        val originalPriceTextView = binding.tvOfferPrice
        originalPriceTextView.paint.flags = originalPriceTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        //tv_automatically 仅在isfirst为1时显示
        binding.tvAutomatically.text =
            if ("day" == bean.timeUnit && 7 == bean.days) context.getString(
                R.string.key7_fl,
                bean.googlePlayOriginalPrice
            ) else context.getString(R.string.key67, bean.googlePlayOriginalPrice)

        // INVISIBLE keeps the view's space in the layout when isFirst is not 1.
        binding.tvAutomatically.visibility =
            if (1 == bean.isFirst) View.VISIBLE else View.INVISIBLE


        // UTC makes the remaining milliseconds format as a duration, with no local offset. For
        // example, 25000 ms becomes "00:00:25".
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        formatter.timeZone =
            TimeZone.getTimeZone("UTC")
        // 30000 ms with a 1000 ms tick gives about thirty updates.
        val mRecLen = 30000


        countDownTimer = object : AppCountDownTimer(mRecLen.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hms = formatter.format(Date(millisUntilFinished))
                binding.tvTime.text = hms

            }

            // Same request as the close button. The null guard stops it once dismiss or onDestroy
            // has cleared the timer.
            override fun onFinish() {
                if (countDownTimer != null) {
                    JavaToKotlinNet.subscribeCoupons(
                        SubscribeCouponsReq(
                            Objects.requireNonNull(bean.paymentPlatformProductCode),
                            comeFrom,
                            bean.basePlanId,
                            bean.offerId,
                            bean.formattedPrice,
                            bean.subscriptionOfferDetails
                        ),

                        object : J2KCallBackWithT<SubscribeCouponsResp?> {
                            override fun backT(`object`: SubscribeCouponsResp?) {
                                Bus
                                LiveEventBus.get(
                                    "getcoup",
                                    SubscribeCouponsResp::class.java
                                ).post(`object`)
                            }
                        })
                    dismiss()
                }
            }
        }

        // The countdown starts as soon as the popup content is created.
        countDownTimer!!.start()
    }

    /**
     * open uses isDestroyOnDismiss(true), so this cleanup runs after a dismissal as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_offer_layout
    }

    override fun getMaxHeight(): Int {
        // A maxHeight of 0 means unset and falls back to 90% of the app height. For example, 2000
        // px gives 1800.
        return if (popupInfo.maxHeight == 0) (XPopupUtils.getAppHeight(getContext()) * .9f).toInt() else popupInfo.maxHeight

    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        /**
         * Shared across all instances and sent in every request, so callers must set it before
         * open. Otherwise it sends an empty string.
         */
        var comeFrom: String = ""

        /**
         * With outside touch and back press disabled, the dialog closes only through its buttons,
         * the countdown, or a successful pay event.
         */
        fun open(context: Context, bean: BuyPointResponse.BuyPoint) {

            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(VipOfferDialog(context, bean))
                .show()
        }
    }
}

/*
 * Shows a bottom sheet that lists purchasable cards from the response in a two-column grid, lets
 * the user select one and starts a billing purchase for the selected card. All wiring happens in
 * onCreate: event-bus observers, click handlers, an adapter with two item layouts, and a span
 * lookup that gives wide cards both columns. The shared state is data.cardList, which is changed
 * in place. Every change is followed by setModels on the same list and then setMaxHeight, so the
 * grid and its height cap stay in step with the list. Each wide card runs its own countdown; the
 * countdowns are tracked in countDowns and cancelled in onDestroy.
 */
package com.jalvilia.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import billing.BillingManager
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogVipListLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.CountDownHelper
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.belsavan.ad.utils.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * data.cardList is changed in place by the observers and click handlers below, and the span lookup
 * also reads it, so its order must match the adapter's models.
 */
class VipListDialog(context: Context, val data: BuyPointResponse) : BaseBottomPopupView(context) {

    private lateinit var binding: DialogVipListLayoutBinding
    /**
     * The first press on close sets this to true after opening the offer dialog, so the next press
     * dismisses the sheet.
     */
    var popOfferDialog: Boolean = false
    // The running countdown of each card, by its countdown view: a rebind of the card replaces
    // it, and the sheet's end stops them all.
    private val countDowns = mutableMapOf<View, CountDownHelper>()

    companion object {
        // Touch-outside and back-press dismissal are both off. The sheet closes only through
        // dismiss() calls in this class: close button, payment event or the offer-dialog path.
        // isDestroyOnDismiss lets onDestroy cancel the countdowns.
        fun open(context: Context, buyPointResponse: BuyPointResponse) {
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(VipListDialog(context, buyPointResponse))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_list_layout
    }

    /**
     * A max height of 0 means none was configured, so the cap falls back to 99% of the app height.
     * For example, an app height of 2000 px gives 1980.
     */
    override fun getMaxHeight(): Int {
        val maxHeight: Int = popupInfo.maxHeight
        return if (maxHeight == 0) (XPopupUtils.getAppHeight(context) * .99f).toInt() else maxHeight
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogVipListLayoutBinding.bind(popupContentView)
        binding.run {
            // Only state 1 closes the sheet. Other payment states leave it open.
            LiveEventBus.get("Refresh_Pay", PayEvent::class.java).observe(this@VipListDialog) {
                if (it.state == 1) {
                    dismiss()
                }
            }

            // The first-purchase or discount card; it is dropped when its countdown has already run out
            var firstVip: BuyPointResponse.BuyPoint? = null
            // If several cards are first-purchase or discount cards, the loop keeps the last one.
            // With no match, firstVip stays null and overTime stays 0, so neither branch below
            // does anything.
            var overTime = 0L
            data.cardList.forEach {
                if (it.isFirst == 1 || it.isDiscount == 1) {
                    firstVip = it
                    overTime = it.overTime
                }
            }
            // A card whose countdown is already at zero or below is removed before the first bind.
            // Otherwise that card becomes the only selected one.
            if (overTime <= 0) {
                firstVip?.let {
                    data.cardList.remove(it)
                }
            } else {
                firstVip?.let {
                    data.cardList.forEach {
                        it.isDefaultRecommend = false
                    }
                    it.isDefaultRecommend = true
                }
            }

            // Posted by a wide card's countdown finish(). The removal runs only while some card
            // still has isFirst == 1. It then removes firstVip and selects the first remaining
            // card, or selects nothing if the list is now empty.
            LiveEventBus.get("countDownFinish", String::class.java).observe(this@VipListDialog) {
                var hasFirst: Boolean = false
                data.cardList.forEach {
                    if (it.isFirst == 1) {
                        hasFirst = true
                    }
                }
                if (hasFirst) {
                    firstVip?.let {
                        data.cardList.remove(it)
                        data.cardList.forEach {
                            it.isDefaultRecommend = false
                        }

                        if (data.cardList.size > 0) {
                            data.cardList[0].isDefaultRecommend = true
                        }
                        binding.recyclerView.setModels(data.cardList)
                        setMaxHeight()
                    }
                }
            }

            // Puts firstVip back at the front when no card has isFirst == 1. The countdown
            // restarts from the coupon's overTime when the event carries a response. Types are
            // recomputed because the re-added card must get the wide layout again.
            LiveEventBus.get("getcoup", SubscribeCouponsResp::class.java).observe(this@VipListDialog) { resp ->
                var hasFirst: Boolean = false
                data.cardList.forEach {
                    if (it.isFirst == 1) {
                        hasFirst = true
                    }
                }
                if (!hasFirst) {
                    firstVip?.let {
                        if (resp != null) {
                            it.overTime = resp.overTime
                        }
                        data.cardList.add(0, it)

                        data.cardList.forEach {
                            it.isDefaultRecommend = false
                            if (it.isFirst == 1 || it.recommended == 1) {
                                it.type = 1
                            } else {
                                it.type = 0
                            }
                        }
                        it.isDefaultRecommend = true
                        binding.recyclerView.setModels(data.cardList)
                        setMaxHeight()
                    }
                }
            }

            // The first close press on a first-purchase card opens VipOfferDialog instead of
            // closing; the sheet stays open underneath. A discount-only card, or no card at all,
            // closes the sheet at once.
            ivCloseDialog.setOnClickListener {
                if (popOfferDialog) {
                    dismiss()
                    return@setOnClickListener
                }

                firstVip?.let {
                    if (it.isFirst == 1) {
                        VipOfferDialog.comeFrom = "novel_reading_purchase_coupons"
                        VipOfferDialog.open(context, it)
                        popOfferDialog = true
                    } else {
                        dismiss()
                    }
                } ?: run {
                    dismiss()
                }
            }

            tvContinue.setOnClickListener {
                // Taps that isFastClick reports as too quick for this view id are ignored.
                if (!ClickUtil2.isFastClick(it.id)) {
                    // A purchase starts for every card flagged as selected. The select handlers
                    // clear all flags before setting one. The context must be an Activity here, or
                    // the cast throws.
                    for (buyPoint in data.cardList) {
                        if (buyPoint.isDefaultRecommend) {
                            HomeActivity.cardClassId = "" + buyPoint.cardClassId
                            BillingManager.getInstance()
                                .launchPurchase(context as Activity, buyPoint.paymentPlatformProductCode)
                        }
                    }
                }
            }

            // Opens the full subscription page and tags its source; the sheet itself stays open.
            tvAll.setOnClickListener {
                VipOfferDialog.comeFrom = "novel_reading_purchase_coupons_more"
                SubscribeActivity.Companion.open(context)
            }
            // There are two spans per row, and item clicks are throttled to one per 1000 ms.
            recyclerView.grid(2, 1).setup {
                clickThrottle = 1000
                addType<BuyPointResponse.BuyPoint> {
                    // Type 1 (first-purchase or recommended) uses the wide layout with a
                    // countdown; every other card uses the compact one.
                    if (type == 1) R.layout.item_vip_layout else R.layout.item_vip_two_layout
                }
                onCreate {
                }
                onBind {
                    when (itemViewType) {
                        R.layout.item_vip_layout -> {
                            val llDown = findView<LinearLayout>(R.id.ll_down)
                            val rlContainer = findView<RelativeLayout>(R.id.rl_container)

                            val rlbg = findView<RelativeLayout>(R.id.rl_bg)
                            val ivSelect = findView<ImageView>(R.id.iv_select)
                            val tvCountdownSec = findView<TextView>(R.id.tv_countdown_sec)
                            val tvCountdownMin = findView<TextView>(R.id.tv_countdown_min)
                            val tvCountdownHour = findView<TextView>(R.id.tv_countdown_hour)

                            val tvPriceMonth = findView<TextView>(R.id.tv_price_month)
                            val tvVipTime: TextView = findView(R.id.tv_vip_time)
                            val tvVipOffer: TextView = findView(R.id.tv_vip_offer)
                            val tvOfferPrice: TextView = findView(R.id.tv_offer_price)
                            // Strike-through is added to the paint flags already set.
                            tvOfferPrice.paint.flags = tvOfferPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            val tvPrice = findView<TextView>(R.id.tv_price)
                            val tvAutomatically = findView<TextView>(R.id.tv_automatically)

                            val data =
                                getModel<BuyPointResponse.BuyPoint>()
                            ivSelect.visibility = if (data.isDefaultRecommend) View.VISIBLE else View.GONE
                            rlbg.visibility = if (data.isDefaultRecommend) View.VISIBLE else View.GONE
                            tvVipTime.text = ""
                            // Day units use free_days. Month units use the singular free_months2
                            // when days is 1 and free_months otherwise; for example, days 3 gives
                            // free_months with "3".
                            if ("day" == data.timeUnit) {
                                tvVipTime.text = context.getString(R.string.free_days, "" + data.days)
                            } else {
                                if (data.days == 1) {
                                    tvVipTime.text =
                                        context.getString(R.string.free_months2, "" + data.days)
                                } else {
                                    tvVipTime.text = context.getString(R.string.free_months, "" + data.days)
                                }
                            }

                            tvPrice.text = data.googlePlayPrice
                            tvOfferPrice.text = data.googlePlayOriginalPrice

                            // The auto-renew note appears only on first-purchase cards and shows
                            // the original price.
                            tvAutomatically.visibility = if (data.isFirst == 1) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            tvAutomatically.text =
                                context.getString(R.string.key67, data.googlePlayOriginalPrice)

                            // The offer text comes from leftTips only for first-purchase or
                            // recommended cards. Its visibility is checked against leftTips alone.
                            if (data.isFirst == 1) {
                                tvVipOffer.text = data.leftTips
                            } else {
                                if (data.recommended == 1) {
                                    tvVipOffer.text = data.leftTips
                                }
                            }

                            tvVipOffer.visibility = if (TextUtils.isEmpty(data.leftTips)) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                            // The per-unit price gets a day suffix (day_end with spaces removed)
                            // or the key68 suffix.
                            if ("day" == data.timeUnit) {
                                tvPriceMonth.text =
                                    data.oneMonthPrice + "/" + context.getString(R.string.day_end).replace(" ", "")
                            } else {
                                tvPriceMonth.text =
                                    data.oneMonthPrice + "/" + context.getString(R.string.key68)
                            }

                            // An exact discount of 0.0 hides the struck-through original price.
                            tvOfferPrice.visibility = if (data.discount == 0.0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                            // Selecting a card clears every flag, marks this card and re-sets the
                            // whole list. This redraws every check mark and background and
                            // restarts this layout's countdowns from their saved overTime.
                            rlContainer.setOnClickListener {
                                this@VipListDialog.data.cardList.forEach {
                                    it.isDefaultRecommend = false
                                }
                                data.isDefaultRecommend = true
                                binding.recyclerView.setModels(this@VipListDialog.data.cardList)
                                setMaxHeight()
                            }


                            // A fresh helper starts on every bind, in place of the card's earlier
                            // one, counting from the remaining time stored in the model.
                            countDowns.remove(llDown)?.cancel()
                            // Remaining time is in milliseconds and ticks every 1000 ms.
                            if (data.overTime > 0) {
                                val countDownTime =
                                    CountDownHelper(data.overTime, 1000L, object : CountDownHelper.CountDownListener {
                                        override fun everySecond(millisUntilFinished: Long) {
                                            // Ticks that arrive after dismissal change nothing.
                                            if (isDismiss) {
                                                return
                                            }

                                            // Example: 3,725,000 ms gives hour 1, remainder
                                            // 125,000, min 2, remainder 5,000, sec 5, shown as
                                            // "01", "02", "05". tempmin holds the hours and
                                            // tempsec the minutes. Hours are not capped at 24, so
                                            // 100 hours shows "100".
                                            val hour = millisUntilFinished / 3600000
                                            val last2: Long = millisUntilFinished % 3600000
                                            val tempmin = if (hour < 10) "0" + hour else "" + hour
                                            val min = last2 / 60000
                                            val last1 = last2 % 60000
                                            val sec_temp = last1 / 1000
                                            val tempsec = if (min < 10) "0" + min else "" + min
                                            val sec = if (sec_temp < 10) "0" + sec_temp else "" + sec_temp

                                            tvCountdownHour.text = tempmin
                                            tvCountdownMin.text = tempsec
                                            tvCountdownSec.text = sec

                                            // Saving the remaining time in the model lets a rebind
                                            // restart the countdown from here rather than from the
                                            // server value.
                                            data.overTime = millisUntilFinished
                                        }

                                        // Zeros the display, hides the countdown row and posts
                                        // countDownFinish. The observer in onCreate then handles
                                        // removing firstVip.
                                        override fun finish() {
                                            if (isDismiss) {
                                                return
                                            }
                                            tvCountdownHour.text = "00"
                                            tvCountdownMin.text = "00"
                                            tvCountdownSec.text = "00"
                                            data.overTime = 0L
                                            llDown.visibility = View.GONE
                                            LiveEventBus.get("countDownFinish", String::class.java).post("")
                                        }
                                    })
                                countDownTime.start()
                                // The helper is keyed by the countdown view, so a recycled view's
                                // next bind cancels it.
                                countDowns[llDown] = countDownTime
                                llDown.visibility = View.VISIBLE
                            } else {
                                tvCountdownHour.text = "00"
                                tvCountdownMin.text = "00"
                                tvCountdownSec.text = "00"
                                llDown.visibility = View.GONE
                            }
                        }
                        // The compact layout has no countdown or auto-renew note.
                        R.layout.item_vip_two_layout -> {

                            val rlbg = findView<RelativeLayout>(R.id.rl_bg)
                            val rlContainer = findView<RelativeLayout>(R.id.rl_container)
                            val ivSelect = findView<ImageView>(R.id.iv_select)
                            val tvPriceMonth = findView<TextView>(R.id.tv_price_month)
                            val tvVipTime: TextView = findView(R.id.tv_vip_time)
                            val tvVipOffer: TextView = findView(R.id.tv_vip_offer)
                            val tvOfferPrice: TextView = findView(R.id.tv_offer_price)
                            tvOfferPrice.paint.flags = tvOfferPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            val tvPrice = findView<TextView>(R.id.tv_price)

                            val data =
                                getModel<BuyPointResponse.BuyPoint>()
                            ivSelect.visibility = if (data.isDefaultRecommend) View.VISIBLE else View.GONE
                            rlbg.visibility = if (data.isDefaultRecommend) View.VISIBLE else View.GONE
                            tvVipTime.text = ""
                            if ("day" == data.timeUnit) {
                                tvVipTime.text = context.getString(R.string.free_days, "" + data.days)
                            } else {
                                if (data.days == 1) {
                                    tvVipTime.text =
                                        context.getString(R.string.free_months2, "" + data.days)
                                } else {
                                    tvVipTime.text = context.getString(R.string.free_months, "" + data.days)
                                }
                            }

                            tvPrice.text = data.googlePlayPrice
                            tvOfferPrice.text = data.googlePlayOriginalPrice

                            // Without a discount, a one-day card shows only its full price. Any
                            // other undiscounted card moves its price into tvPriceMonth and hides
                            // tvPrice. The offer text stays hidden in both cases.
                            if (data.discount == 0.0) {
                                if (data.days == 1) {
                                    tvPriceMonth.text = ""
                                    tvOfferPrice.visibility = View.INVISIBLE
                                    tvPrice.text = data.googlePlayPrice
                                    tvPrice.visibility = View.VISIBLE
                                    tvVipOffer.visibility = View.INVISIBLE
                                } else {
                                    tvPriceMonth.text = data.googlePlayPrice
                                    tvOfferPrice.visibility = View.INVISIBLE
                                    tvPrice.visibility = View.INVISIBLE
                                    tvVipOffer.visibility = View.INVISIBLE
                                }
                            } else {
                                // With a discount, the per-unit price, struck original price and
                                // rightTips are shown.
                                if ("day" == data.timeUnit) {
                                    tvPriceMonth.text =
                                        data.oneMonthPrice + "/" + context.getString(R.string.day_end).replace(
                                            " ",
                                            ""
                                        )
                                } else {
                                    // For month units, a length of 1 shows the per-unit price with
                                    // no suffix.
                                    if (data.days == 1) {
                                        tvPriceMonth.text = data.oneMonthPrice
                                    } else {
                                        tvPriceMonth.text =
                                            data.oneMonthPrice + "/" + context.getString(R.string.key68)
                                    }
                                }

                                tvOfferPrice.visibility = View.VISIBLE
                                tvPrice.visibility = View.VISIBLE

                                tvVipOffer.visibility = if (TextUtils.isEmpty(data.rightTips)) {
                                    View.INVISIBLE
                                } else {
                                    View.VISIBLE
                                }
                                tvVipOffer.text = data.rightTips
                            }

                            // This works the same as the wide card's selection handler, so exactly
                            // one card is flagged after a tap.
                            rlContainer.setOnClickListener {
                                this@VipListDialog.data.cardList.forEach {
                                    it.isDefaultRecommend = false
                                }
                                data.isDefaultRecommend = true
                                binding.recyclerView.setModels(this@VipListDialog.data.cardList)
                                setMaxHeight()
                            }

                        }
                    }
                }
            }

            (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Same test as the type assignment below, so type-1 cards fill a full row and
                    // the others share one. The lookup reads data.cardList by position, so the
                    // list must match the adapter's models at all times.
                    override fun getSpanSize(position: Int): Int {
                        val itemViewType = data.cardList[position]
                        if (itemViewType.isFirst == 1 || itemViewType.recommended == 1) {
                            return 2
                        } else {
                            return 1
                        }
                    }
                }

            // Types must be set before the first setModels because addType reads them to pick the
            // layout.
            data.cardList.forEach {
                if (it.isFirst == 1 || it.recommended == 1) {
                    it.type = 1
                } else {
                    it.type = 0
                }
            }

            binding.recyclerView.setModels(data.cardList)
            setMaxHeight()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every countdown still running so none keeps ticking after the sheet is gone.
        countDowns.values.forEach { it.cancel() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    /**
     * Runs 100 ms later so the new layout has been measured, and skips if the sheet was dismissed
     * in between. If rlAll sits within 50 dp of the top, the list gets the smaller dp_350 cap;
     * otherwise the cap is dp_400.
     */
    fun setMaxHeight() {
        binding.recyclerView.postDelayed({
            if (isDismiss) {
                return@postDelayed
            }
            val top = binding.rlAll.top
            val maxHeight: Int = context.resources.getDimensionPixelOffset(R.dimen.dp_400)
            if (top < ScreenUtils.dip2px(context, 50f)) {
                val height = context.resources.getDimensionPixelOffset(R.dimen.dp_350)
                binding.maxRl.setmMaxHeight(height)
            } else {
                binding.maxRl.setmMaxHeight(maxHeight)
            }
        }, 100)
    }
}

/*
 * Binds each BuyPoint plan into an item_buy_point_view row: a title chosen by time unit and day
 * count, a price line, a struck-through original price, and get/subscribe buttons. For
 * subscribable plans, the price comes from BillingManager's product details when present;
 * otherwise it falls back to the server amount, and the free-trial suffix is coloured through
 * highlight. The get button opens a JifenDialog whose arguments depend on comparing userGold with
 * the plan's gold at click time. The subscribe button stores cardClassId in HomeActivity before
 * launching a purchase.
 */
package com.jalvilia.page.redeemVip

import com.lxj.xpopup.XPopup
import billing.BillingManager

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.read.dialog.JifenDialog
import com.jalvilia.storyon.R

import java.util.regex.Pattern

class RedeemPointAdapter(
    var list: MutableList<BuyPointResponse.BuyPoint>?,
    var userGold: Long,
) : BaseQuickAdapter<BuyPointResponse.BuyPoint, BaseViewHolder>(R.layout.item_buy_point_view, list) {
    override fun convert(holder: BaseViewHolder, item: BuyPointResponse.BuyPoint) {
        // Only "day" uses free_days; any other unit is worded as months, with free_months2 used
        // when days is 1.
        if ("day" == item.timeUnit) {
            holder.setText(R.id.tv_title, context.getString(R.string.free_days, "" + item.days))
        } else {
            if (item.days == 1) {
                holder.setText(R.id.tv_title, context.getString(R.string.free_months2, "" + item.days))
            } else {
                holder.setText(R.id.tv_title, context.getString(R.string.free_months, "" + item.days))
            }

        }


        // Only plans with allowSubscribe == 1 show the subscribe button and a payment-price line;
        // other plans show only the points cost.
        if (item.allowSubscribe == 1) {
            // Empty when additionalDays is 0; for example, 7 gives "(" + free_trial formatted with
            // "7" + ")".
            val _freeDays = if (item.additionalDays == 0) "" else "(${context.getString(R.string.free_trial,""+item.additionalDays)})"
            val item1 = BillingManager.getInstance().getProductDetails(item.paymentPlatformProductCode)
            var price = ""
            if (item1 != null) {
                price = PayUtil.getFormattedPrice(item1)
            }
            // Falls back to paymentPlatformAmount when no product details exist or the formatted
            // price is empty.
            val price2 = if (TextUtils.isEmpty(price)) {
                item.paymentPlatformAmount
            } else {
                price
            }

            // For example: spend + " " + "4.99" + "(trial text)" + "/" + "500" + points.
            val tips1 = context.getString(R.string.spend) + " " + price2 + _freeDays + "/" + item.goldCustom + context.getString(R.string.points)
            val spanH = highlight(
                context,
                tips1,
                "(${context.getString(R.string.free_trial,""+item.additionalDays)})",
                "#FF992C",
                0,
                0
            )
            holder.setText(R.id.tv_tips_1, spanH)
            holder.setGone(R.id.tv_subscribe, false)
        } else {
            holder.setText(
                R.id.tv_tips_1,
                context.getString(R.string.spend_points, "" + item.goldCustom)
            )
            holder.setGone(R.id.tv_subscribe, true)
        }
        if (item.subscriptionStatus == 1) {
            holder.setText(R.id.tv_subscribe, R.string.subscribed)
        } else {
            holder.setText(R.id.tv_subscribe, R.string.subscribe)
        }
        val origin_price_cus: String? = item.originalPriceCustom
        val xin_price_cus: String? = item.goldCustom
        // The original price is hidden only when both strings are non-null and equal; a null on
        // either side shows it.
        if (origin_price_cus != null && xin_price_cus != null && origin_price_cus == xin_price_cus) {
            holder.setVisible(R.id.tv_tips_2,false)
        } else {
            holder.setVisible(R.id.tv_tips_2,true)
            holder.setText(
                R.id.tv_tips_2,
                context.getString(R.string.origin_price) + "" + item.originalPriceCustom + context.getString(R.string.points)
            )
        }
        val tv2 = holder.getView<TextView>(R.id.tv_tips_2)
        // Assigning flags replaces all other paint flags, so anti-aliasing has to be switched back
        // on afterwards.
        tv2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv2.paint.isAntiAlias = true
        // Listeners are set on every bind, so a recycled row acts on its current item and holder.
        holder.getView<View>(R.id.tv_get).setOnClickListener { showExchangeDialog(this, item, holder, it) }
        holder.getView<View>(R.id.tv_subscribe).setOnClickListener { startSubscription(this, item, it) }
        // Colours and backgrounds are reset on every bind because rows are recycled; the
        // subscribed block below must come after these lines to override them.
        holder.setTextColor(R.id.tv_title, Color.parseColor("#fffff5e5"))
        holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#ffffd58e"))
        holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#ffb4a18d"))
        holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber)
        holder.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn_subscriber)
        holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#ff492412"))
        holder.setTextColor(R.id.tv_get, Color.parseColor("#ff492412"))
        holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_subscribe)
        // Subscribed rows get muted text and the alternate button background, overriding the
        // values set just above.
        if (item.subscriptionStatus == 1) {
            holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#d4c9b9"))
            holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber2)
        }

    }

    companion object {
        /**
         * Compiles target as a regular expression, not as literal text, and colours every match.
         * Each span runs from match start minus startOffset to match end plus endOffset. If
         * nothing matches, the text is returned without spans.
         */
        fun highlight(
            context: Context?, text: String?,
            target: String?, color: String?, startOffset: Int, endOffset: Int
        ): SpannableString {
            val style = SpannableString(text)
            val p = Pattern.compile(target)
            val m = p.matcher(text)
            while (m.find()) {
                // 高亮字体颜色
                val span: CharacterStyle = ForegroundColorSpan(
                    Color.parseColor(color)
                )
                style.setSpan(
                    span, m.start() - startOffset, m.end() + endOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return style
        }
    }
}

/**
 * Both branches build the same dialog; only the last two arguments differ (true, 2 when userGold
 * is strictly greater than item.gold, otherwise false, 0). Nothing is shown unless the adapter's
 * context is an Activity. The dialog title is read from the row's rendered title text.
 */
private fun showExchangeDialog(
    adapter: RedeemPointAdapter,
    item: BuyPointResponse.BuyPoint,
    holder: BaseViewHolder,
    it: View,
) {
    if (adapter.userGold > item.gold) {
        if (adapter.context is Activity) {
            XPopup.Builder(adapter.context)
                .asCustom(
                    JifenDialog(
                        adapter.context as Activity,
                        holder.getView<TextView>(R.id.tv_title).text.toString(),
                        adapter.context.getString(R.string.spend_points, "" + item.gold),
                        item,
                        true,
                        2
                    )
                )
                .show()
        }
    } else {
        if (adapter.context is Activity) {
            XPopup.Builder(adapter.context)
                .asCustom(
                    JifenDialog(
                        adapter.context as Activity,
                        holder.getView<TextView>(R.id.tv_title).text.toString(),
                        adapter.context.getString(R.string.spend_points, "" + item.gold),
                        item,
                        false,
                        0
                    )
                )
                .show()
        }
    }
}

/**
 * The click does nothing unless the context is an Activity and billing is ready. cardClassId is
 * stored in HomeActivity before launchPurchase starts the flow for the plan's product code.
 */
private fun startSubscription(adapter: RedeemPointAdapter, item: BuyPointResponse.BuyPoint, it: View) {
    if (adapter.context is Activity && BillingManager.getInstance().isReady()) {
        HomeActivity.cardClassId = "" + item.cardClassId
        BillingManager.getInstance().launchPurchase(adapter.context as Activity, item.paymentPlatformProductCode)
    }
}

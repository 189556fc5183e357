/*
 * Shows a subscription page: a two-column grid of purchasable cards from the view model's
 * card-class query, and an optional strip of chat entries from the chat-config query. Both queries
 * run in initData and again on pull-to-refresh. Their LiveData results reach showUI and
 * onChatConfigResponse, which refill subscribeData or the chat list and rebind. Tapping a card
 * makes it the only selected one, stores its card class id on HomeActivity and starts a billing
 * purchase. The special-offer card is kept in offer so it can be dropped when its countdown ends,
 * put back on top when a coupon arrives, and shown in VipOfferDialog on leaving.
 */
package com.jalvilia.page.subscribe

import com.jalvilia.util.ApiConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.dialog.VipOfferDialog
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.BuyPointResponse.BuyPoint
import com.jalvilia.net.response.ChatAccessResp
import com.jalvilia.net.response.GetShowChatConfigResp
import com.jalvilia.net.response.ShowChatConfigDataChatConfigList
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityVipSubLayoutBinding
import com.jalvilia.util.BookCountUtil
import com.jalvilia.util.CountDownHelper
import com.jalvilia.util.CountDownHelper.CountDownListener
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LinkTextUtils
import com.jalvilia.util.ClickUtil2
import com.jeremyliao.liveeventbus.LiveEventBus

class SubscribeActivity : BaseRecyclerViewModelActivity<SubscribeVM, ActivityVipSubLayoutBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_vip_sub_layout
    override fun getViewModelClass() = SubscribeVM::class.java
    override fun getPageRefreshLayout(): PageRefreshLayout = binding.pageRefreshLayout
    override fun getRecycleView() = binding.recyclerViewBenefits
    /**
     * Backs the benefits grid. The span-size lookup and the click handlers read this same list
     * object, so it is refilled in place and models is reassigned after every change to make the
     * grid rebind.
     */
    var subscribeData: MutableList<BuyPoint> = mutableListOf()
    /**
     * Read by each chat row's onBind to show or hide its type name. showChatNames and
     * hideChatNames change it and then force a rebind, because a row only picks up the flag when
     * it is bound.
     */
    var ishowChatName = false
    /**
     * Holds the last card with isSpecialOffer found by showUI. It keeps the card even after the
     * card is taken out of subscribeData, so the card can be put back or shown in the offer
     * dialog.
     */
    var offer: BuyPoint? = null
    /**
     * Set once the offer dialog has been shown, so the next back action finishes the page instead
     * of showing the dialog again.
     */
    var popOfferDialog = false
    // The running countdown of each row, by its countdown view: a rebind of the row replaces it,
    // and the page's end stops them all.
    private val countDowns = mutableMapOf<View, CountDownHelper>()
    /**
     * Starts both queries. The results arrive later through the observers registered in observe,
     * not as return values.
     */
    override fun initData() {
        mViewModel.queryCardClassInfo()
        mViewModel.getShowChatConfig()
    }

    override fun initView() {
        // Pull-to-refresh reruns both queries. The grid and chat strip change only when the new
        // results reach the observers.
        binding.pageRefreshLayout.onRefresh {
            initData()
        }
        binding.titleBar.titleIvLeftImage.setOnClickListener {
            backPage()
        }
        binding.titleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.titleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.tvNote.setOnClickListener {
            RightsDescVipDialog.open(this@SubscribeActivity)
        }
        binding.titleBar.titleTvTitle.visibility = View.VISIBLE
        binding.titleBar.titleTvTitle.text = getString(R.string.key95)
        binding.titleBar.titleTvRightText.visibility = View.VISIBLE
        binding.titleBar.titleTvRightText.setText(R.string.record)
        binding.titleBar.titleTvRightText.setOnClickListener {
            startActivity(H5Activity.getIntent(this, H5UrlProvider.getUrl("app_h5_free_ad_card_purchase_record_page")))
        }

        binding.benefitsLayout.tvReadBookNum.text = getString(R.string.key21, BookCountUtil.getBookCountStr())
        binding.benefitsLayout.tvShortNum.text = getString(R.string.key25, BookCountUtil.getPlayletCountStr())
        binding.benefitsLayout.llShortPlay.visibility = View.VISIBLE
        // Starts without the chat suffix. onChatConfigResponse rewrites the text once it knows
        // whether any chat entries exist.
        setHeepText(false)

        val termsString = getString(
            R.string.key94,
            getString(R.string.terms),
            getString(R.string.privacy_policy)
        )

        // Colours the terms and privacy parts of the sentence as separate links, each opening its
        // own policy page.
        LinkTextUtils.setTwoColoredLinkText(
            this,
            binding.tvDesc,
            termsString,
            getString(R.string.terms),
            getString(R.string.privacy_policy),
            R.color.color_5F2A07,
            { openServicePolicy() },
            { openPrivacyPolicy() })

        // Vertical list of chat entry rows, filled by onChatConfigResponse.
        binding.recyclerView.linear().setup {

            addType<ShowChatConfigDataChatConfigList>(R.layout.item_chat_layout)

            onBind {
                val list = getModel<ShowChatConfigDataChatConfigList>()

                findView<TextView>(R.id.tv_type).text = list.chatTypeName
                // Follows ishowChatName as it is when the row is bound.
                findView<TextView>(R.id.tv_type).isVisible = ishowChatName
                Glide.with(this@SubscribeActivity).load(list.photo)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                    .into(findView<ImageView>(R.id.iv_type))

                // Asks the view model for access to this chat type. The answer reaches
                // onChatAccessResponse, which opens the returned URL in a browser.
                findView<LinearLayout>(R.id.ll_type).setOnClickListener { view ->
                    mViewModel.chatAccess(list.chatType)
                }
            }
        }

        // The icon and the banner swap the strip between its collapsed and expanded widths.
        binding.ivIcon.setOnClickListener {
            hideChatNames(it)
        }

        binding.ivBanner.setOnClickListener {
            showChatNames(it)
        }

        // Starts at the collapsed width, the same width hideChatNames sets.
        binding.layoutMonthly.layoutParams.width = resources.getDimension(R.dimen.dp_75).toInt()

        // Two-span grid. The span-size lookup set after setup lets some cards take a full row.
        binding.recyclerViewBenefits.grid(2, 1).setup {

            // Drops repeated clicks that come within one second of each other.
            setClickThrottle(1000)

            // Type 1 is set for first-purchase and special-offer cards, by showUI and the coupon
            // observer. It picks the large layout with a countdown; every other card uses the
            // compact layout.
            addType<BuyPoint> {
                if (1 == type) {
                    R.layout.item_vip_layout
                } else {
                    R.layout.item_vip_two_layout
                }
            }

            onCreate {
            }

            onBind {
                // itemViewType is the layout chosen in addType, so each branch binds the views of
                // one layout.
                when (itemViewType) {
                    R.layout.item_vip_layout -> {
                        val llDown = findView<View>(R.id.ll_down)
                        val rlContainer = findView<RelativeLayout>(R.id.rl_container)
                        val rlBg = findView<RelativeLayout>(R.id.rl_bg)
                        val ivSelect = findView<ImageView>(R.id.iv_select)
                        val tvSec = findView<TextView>(R.id.tv_countdown_sec)
                        val tvMin = findView<TextView>(R.id.tv_countdown_min)
                        val tvHour = findView<TextView>(R.id.tv_countdown_hour)
                        val tvDays = findView<TextView>(R.id.tv_vip_time)
                        val tvVipOffer = findView<TextView>(R.id.tv_vip_offer)
                        val tvOfferPrice = findView<TextView>(R.id.tv_offer_price)
                        // Strike-through is added to the paint flags already set.
                        tvOfferPrice.paint.flags = tvOfferPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        val tvPrice = findView<TextView>(R.id.tv_price)
                        val tvDesc = findView<TextView>(R.id.tv_automatically)
                        val list = getModel<BuyPoint>()
                        // A selected card shows the tick and highlighted background. A tap clears
                        // the flag on all cards and then sets it on one, so at most one is
                        // highlighted.
                        ivSelect.isVisible = list.isDefaultRecommend
                        rlBg.isVisible = list.isDefaultRecommend
                        // Cleared first so no text from a recycled row stays behind.
                        tvDays.text = ""
                        val days = list.days
                        // Chooses the duration label. For example, timeUnit "day" with days 7
                        // gives key3_fl, and days 10 gives free_days filled with "10". Any other
                        // unit uses days 1, 3 and 12 for fixed strings, and days 6 gives
                        // free_months filled with "6".
                        if ("day" == list.timeUnit) {
                            if (7 == days) {
                                tvDays.text = context.getString(R.string.key3_fl)
                            } else {
                                tvDays.text = context.getString(R.string.free_days, "$days")
                            }
                        } else {
                            when (days) {
                                1 -> tvDays.text = context.getString(R.string.key4_fl)
                                3 -> tvDays.text = context.getString(R.string.key5_fl)
                                12 -> tvDays.text = context.getString(R.string.key6_fl)
                                else -> tvDays.text = context.getString(R.string.free_months, "$days")
                            }
                        }

                        tvPrice.text = list.googlePlayPrice

                        tvOfferPrice.text = list.googlePlayOriginalPrice
                        // The note is shown only on a first-purchase card. Its wording is key7_fl
                        // for a 7-day trial and key67 otherwise, both filled with the original
                        // price.
                        tvDesc.isVisible = list.isFirst == 1
                        tvDesc.text = if ("day" == list.timeUnit && 7 == list.days) {
                            context.getString(
                                R.string.key7_fl,
                                list.googlePlayOriginalPrice
                            )
                        } else {
                            context.getString(
                                R.string.key67,
                                list.googlePlayOriginalPrice
                            )
                        }
                        // leftTips is used before rightTips. The label is made invisible, keeping
                        // its space, only when both are empty.
                        tvVipOffer.text = if (!TextUtils.isEmpty(list.leftTips)) {
                            list.leftTips
                        } else {
                            list.rightTips
                        }

                        tvVipOffer.isInvisible =
                            TextUtils.isEmpty(list.leftTips) && TextUtils.isEmpty(list.rightTips)

                        // The struck-through original price is hidden only when there is no
                        // discount and the card is not a first-purchase card.
                        if (list.discount == 0.0 && list.isFirst != 1) {
                            tvOfferPrice.visibility = View.GONE
                        } else {
                            tvOfferPrice.visibility = View.VISIBLE
                        }
                        // The fast-click check is keyed by view id. The card is then made the only
                        // selected one, the grid rebinds, and the purchase starts with the card's
                        // product code.
                        rlContainer.setOnClickListener {
                            if (ClickUtil2.isFastClick(it.id)) {
                                return@setOnClickListener
                            }
                            subscribeData.forEach {
                                it.isDefaultRecommend = false
                            }
                            list.isDefaultRecommend = true
                            binding.recyclerViewBenefits.models = subscribeData
                            // The card class id is stored as a string on HomeActivity before the
                            // purchase flow starts.
                            HomeActivity.cardClassId = list.cardClassId.toString() + ""
                            billing.BillingManager.getInstance().launchPurchase(
                                context as Activity,
                                list.paymentPlatformProductCode
                            )
                        }

                        // Count down the remaining time of the offer as hh:mm:ss
                        countDowns.remove(llDown)?.cancel()
                        // overTime is in milliseconds. A value of zero or less leaves the
                        // countdown hidden.
                        if (list.overTime > 0) {
                            // Each bind of a row with time left starts a helper from the stored
                            // overTime, in place of the row's earlier one. Every tick writes the
                            // remaining time back to the model, so a later rebind resumes from
                            // there instead of from the original value.
                            val countDownHelper = CountDownHelper(list.overTime, 1000L, object : CountDownListener {
                                override fun everySecond(millisUntilFinished: Long) {
                                    // Once the page is finishing, ticks stop touching the views.
                                    if (isFinishing) return
                                    // Splits the remaining milliseconds. For example, 3,725,000 ms
                                    // gives Hours 1 ("01"), minutes as the 125,000 ms left inside
                                    // that hour ("02"), and secondes as the 5,000 ms left inside
                                    // that minute ("05"), so 01:02:05 is shown. Values below ten
                                    // get a leading zero, and hours above 99 show more digits.
                                    val Hours = millisUntilFinished / (60 * 60 * 1000)
                                    val minutes = (millisUntilFinished % (60 * 60 * 1000))
                                    val format_Hours = if (Hours < 10) {
                                        "0$Hours"
                                    } else {
                                        "$Hours"
                                    }
                                    val format_minutes = if (minutes / (60 * 1000) < 10) {
                                        "0${minutes / (60 * 1000)}"
                                    } else {
                                        "${minutes / (60 * 1000)}"
                                    }

                                    val secondes = (minutes % (60 * 1000))
                                    val format_secondes = if (secondes / 1000 < 10) {
                                        "0${secondes / 1000}"
                                    } else {
                                        "${secondes / 1000}"
                                    }
                                    tvHour.text = format_Hours
                                    tvMin.text = format_minutes
                                    tvSec.text = format_secondes
                                    list.overTime = millisUntilFinished
                                }

                                // At zero the row shows 00:00:00, hides the countdown and zeroes
                                // the model's time. It then posts countDownFinish, which the
                                // observer in observe uses to take the offer out of the grid.
                                override fun finish() {
                                    if (isFinishing) return
                                    tvHour.text = "00"
                                    tvMin.text = "00"
                                    tvSec.text = "00"
                                    llDown.visibility = View.GONE
                                    list.overTime = 0
                                    LiveEventBus.get("countDownFinish", String::class.java).post("")
                                }
                            })
                            countDownHelper.start()
                            // Stored under this row's countdown view, so the next bind of the same
                            // view cancels this helper before starting another.
                            countDowns[llDown] = countDownHelper
                            llDown.visibility = View.VISIBLE
                        } else {
                            // With no time left, the digits are reset so a recycled row never
                            // shows a stale countdown.
                            tvHour.text = "00"
                            tvMin.text = "00"
                            tvSec.text = "00"
                            llDown.visibility = View.GONE
                        }
                    }

                    // The compact card has no countdown and no note under the price.
                    R.layout.item_vip_two_layout -> {
                        val rlBg = findView<RelativeLayout>(R.id.rl_bg)
                        val rlContainer = findView<RelativeLayout>(R.id.rl_container)
                        val ivSelect = findView<ImageView>(R.id.iv_select)
                        val tvDays = findView<TextView>(R.id.tv_vip_time)
                        val tvVipOffer = findView<TextView>(R.id.tv_vip_offer)
                        val tvOfferPrice = findView<TextView>(R.id.tv_offer_price)
                        tvOfferPrice.paint.flags = tvOfferPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        val tvPrice = findView<TextView>(R.id.tv_price)
                        val list = getModel<BuyPoint>()
                        ivSelect.isVisible = list.isDefaultRecommend
                        rlBg.isVisible = list.isDefaultRecommend
                        tvDays.text = ""
                        val days = list.days
                        if ("day" == list.timeUnit) {
                            if (7 == days) {
                                tvDays.text = context.getString(R.string.key3_fl)
                            } else {
                                tvDays.text = context.getString(R.string.free_days, "$days")
                            }
                        } else {
                            when (days) {
                                1 -> tvDays.text = context.getString(R.string.key4_fl)
                                3 -> tvDays.text = context.getString(R.string.key5_fl)
                                12 -> tvDays.text = context.getString(R.string.key6_fl)
                                else -> tvDays.text = context.getString(R.string.free_months, "$days")
                            }
                        }

                        tvPrice.text = list.googlePlayPrice

                        tvOfferPrice.text = list.googlePlayOriginalPrice
                        // With no discount, only the current price is shown and the tip is made
                        // invisible, whatever the day count.
                        if (list.discount == 0.0) {
                            if (list.days == 1) {
                                tvOfferPrice.visibility = View.GONE
                                tvPrice.text = list.googlePlayPrice
                                tvPrice.visibility = View.VISIBLE

                                tvVipOffer.visibility = View.INVISIBLE
                            } else {
                                tvPrice.text = list.googlePlayPrice
                                tvOfferPrice.visibility = View.GONE
                                tvPrice.visibility = View.VISIBLE
                                tvVipOffer.visibility = View.INVISIBLE
                            }
                        } else {
                            tvOfferPrice.visibility = View.VISIBLE
                            tvPrice.visibility = View.VISIBLE
                            // With a discount, both prices show, and the tip uses only rightTips;
                            // it is invisible when rightTips is empty.
                            tvVipOffer.isInvisible = TextUtils.isEmpty(list.rightTips)
                            tvVipOffer.text = list.rightTips
                        }

                        // Same selection and purchase flow as the large card.
                        rlContainer.setOnClickListener {
                            if (ClickUtil2.isFastClick(it.id)) {
                                return@setOnClickListener
                            }
                            subscribeData.forEach {
                                it.isDefaultRecommend = false
                            }
                            list.isDefaultRecommend = true
                            binding.recyclerViewBenefits.models = subscribeData
                            HomeActivity.cardClassId = list.cardClassId.toString() + ""
                            billing.BillingManager.getInstance().launchPurchase(
                                context as Activity,
                                list.paymentPlatformProductCode
                            )
                        }
                    }
                }
            }
        }

        // grid() installed a GridLayoutManager, so this cast holds.
        val layoutManager = binding.recyclerViewBenefits.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Indexes subscribeData by adapter position, so the list must match what the grid
                // shows. For example, [first-purchase card, a, b] gives spans 2, 1, 1: the first
                // card fills a row and a and b share the next.
                return if (subscribeData[position].isFirst == 1 || subscribeData[position].isSpecialOffer) 2 else 1
            }
        }

        // Binds the still-empty list. Cards appear when showUI fills it.
        binding.recyclerViewBenefits.models = subscribeData
    }

    /**
     * Collapses the strip to dp_75, hides the clicked icon, shows the banner and hides the titles.
     * The layout must be requested again because the width was changed on the existing layout
     * params.
     */
    fun hideChatNames(it: View) {
        it.visibility = View.INVISIBLE
        binding.layoutMonthly.layoutParams.width = resources.getDimension(R.dimen.dp_75).toInt()
        binding.ivBanner.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.GONE
        binding.tvSubtitle.visibility = View.GONE
        ishowChatName = false
        // Rebinds every chat row so the type names follow the cleared flag.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.layoutMonthly.requestLayout()

    }

    /**
     * Reverses hideChatNames: widens the strip to dp_177, hides the clicked banner, shows the icon
     * and titles, and rebinds the rows so the names appear.
     */
    fun showChatNames(it: View) {
        it.visibility = View.INVISIBLE
        binding.layoutMonthly.layoutParams.width = resources.getDimension(R.dimen.dp_177).toInt()
        binding.ivIcon.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvSubtitle.visibility = View.VISIBLE
        ishowChatName = true
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.layoutMonthly.requestLayout()
    }

    /**
     * Builds key92 with key93 inserted, and appends key33_finovel when chat entries exist. Only
     * the key93 part becomes a link, which opens the common-problem page.
     */
    private fun setHeepText(showChat: Boolean) {
        var market = getString(R.string.key92, getString(R.string.key93))
        if (showChat) market += getString(R.string.key33_finovel)
        LinkTextUtils.setColoredLinkText(
            this,
            binding.tvName,
            market,
            getString(R.string.key93),
            R.color.color_5F2A07
        ) {
            startActivity(H5Activity.getIntent(this, H5UrlProvider.getUrl("app_h5_common_problem")))
        }
    }

    /**
     * The base observers are set first. The bus observers are tied to this activity's lifecycle.
     */
    override fun observe() {
        super.observe()
        mViewModel.vmBuyPointResponse.observe(this, this::onBuyPointResponse)
        mViewModel.vmGetShowChatConfigResp.observe(this, this::onChatConfigResponse)
        mViewModel.vmChatAccess.observe(this, this::onChatAccessResponse)
        // Drop the special offer once its countdown has ended
        LiveEventBus.get("countDownFinish", String::class.java).observe(this) {

            // exit becomes true when any card is a first-purchase or special-offer card. Only
            // then, and only if an offer is known, is the offer removed and the selection moved to
            // the first remaining card. For example, [offer, a, b] becomes [a, b] with a selected.
            var exit = false
            for (buyPoint in subscribeData) {
                if (buyPoint.isFirst == 1 || buyPoint.isSpecialOffer) {
                    exit = true
                }
            }
            if (exit && offer != null) {
                subscribeData.remove(offer)
                for (item in subscribeData) {
                    item.isDefaultRecommend = false
                }
                if (subscribeData.size > 0) {
                    subscribeData[0].isDefaultRecommend = true
                }
                binding.recyclerViewBenefits.models = subscribeData
            }

        }
        // Put the special offer back at the top when a coupon arrives
        LiveEventBus.get("getcoup", SubscribeCouponsResp::class.java).observe(this) {
            // The coupon puts the offer back only when no special-offer card is in the list. The
            // coupon's time is copied onto the offer first, and a null payload keeps the offer's
            // stored time.
            var exit = false
            for (buyPoint in subscribeData) {
                if (buyPoint.isSpecialOffer) {
                    exit = true
                }
            }
            if (!exit && offer != null) {
                if (it != null) {
                    offer!!.overTime = it.overTime
                }
                // Inserted at index 0. Types are recomputed so the offer gets the large layout and
                // a full-width row.
                subscribeData.add(0, offer!!)

                subscribeData.forEach {
                    it.isDefaultRecommend = false
                    if (it.isFirst == 1 || it.isSpecialOffer) {
                        it.type = 1
                    } else {
                        it.type = 0
                    }
                }

                offer?.isDefaultRecommend = true
                binding.recyclerViewBenefits.models = subscribeData
            }
        }

        // A pay event with state 1 closes the page.
        LiveEventBus.get("Refresh_Pay", PayEvent::class.java).observe(this) {
            if (it.state == 1) {
                finish()
            }

        }
    }

    private fun openPrivacyPolicy() {
        startActivity(H5Activity.getIntent(this, ApiConfig.policyPage("privacyNews.html")))
    }

    private fun openServicePolicy() {
        startActivity(H5Activity.getIntent(this, ApiConfig.policyPage("serviceNews.html")))
    }

    /**
     * Null responses are ignored, so the grid keeps its current cards.
     */
    private fun onBuyPointResponse(buyPointResponse: BuyPointResponse?) {
        if (buyPointResponse != null) {
            showUI(buyPointResponse)
        }
    }

    /**
     * A non-empty chat list shows the strip, fills it and adds the chat suffix to the help text.
     * An empty list hides the strip.
     */
    private fun onChatConfigResponse(resp: GetShowChatConfigResp) {
        if (resp.chatTypeList.isNotEmpty()) {
            setHeepText(true)
            binding.layoutMonthly.visibility = View.VISIBLE
            binding.recyclerView.models = resp.chatTypeList
        } else {
            setHeepText(false)
            binding.layoutMonthly.visibility = View.GONE
        }
    }

    private fun onChatAccessResponse(response: ChatAccessResp) {
        AppUtils.startBrowser(response.url, this)
    }

    companion object {
        /**
         * Starts this page from any context.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, SubscribeActivity::class.java))
        }
    }

    fun showUI(data: BuyPointResponse) {

        // If several cards are special offers, the last one becomes offer and sets overTime. offer
        // keeps its value from an earlier response when this one has none.
        var overTime = 0L
        data.cardList.forEach {
            if (it.isSpecialOffer) {
                offer = it
                overTime = it.overTime
            }
        }

        // An offer with no time left is taken out of the list but kept in offer. For example, a
        // special card with overTime 0 is not shown, yet backPage can still show it in the dialog.
        if (overTime <= 0L && offer != null) {
            data.cardList.remove(offer)
        }

        // The type set here picks the card layout in addType.
        data.cardList.forEach {
            if (it.isFirst == 1 || it.isSpecialOffer) {
                it.type = 1
            } else {
                it.type = 0
            }
        }

        // Refilled in place so the lookup and click handlers keep reading the same list object.
        subscribeData.clear()
        subscribeData.addAll(data.cardList)
        binding.recyclerViewBenefits.models = subscribeData
    }

    // Leaving the page offers the special-offer dialog once
    private fun backPage() {
        // After the dialog has been shown once, leaving finishes the page directly.
        if (popOfferDialog) {
            finish()
            return
        }

        if (offer != null) {
            // The dialog is shown only for a special offer whose time has run out. In every other
            // case the page just finishes.
            if (offer!!.isSpecialOffer && offer!!.overTime <= 0) {
                VipOfferDialog.open(this, offer!!)
                popOfferDialog = true
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    /**
     * Billing is initialised here, before any card tap can launch a purchase.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billing.BillingManager.getInstance().init(applicationContext, App.handler)

        // Back presses go through the same offer-dialog check as the title bar's back icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (popOfferDialog) finish()
                backPage()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every running countdown so no helper keeps ticking after the page ends.
        countDowns.values.forEach { it.cancel() }
    }
}

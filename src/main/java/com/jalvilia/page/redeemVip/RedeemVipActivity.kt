/*
 * Runs the card purchase page. On start and on pull-to-refresh it asks RedeemVipVM to load card
 * classes. Each response it gets back fills the point text and swaps in a new layout manager and a
 * RedeemPointAdapter. initView wires the title bar, the benefits rows and two link texts, and each
 * link opens an H5Activity page. A "Refresh_Pay" event on LiveEventBus reports the purchase
 * result: state 1 shows a success toast and closes the page, and any other state shows a failure
 * toast.
 */
package com.jalvilia.page.redeemVip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.subscribe.RightsDescVipDialog
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityRedeemVipLayoutBinding
import com.jalvilia.util.ApiConfig
import com.jalvilia.util.BookCountUtil
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LinkTextUtils
import com.jalvilia.util.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import billing.BillingManager

class RedeemVipActivity : BaseRecyclerViewModelActivity<RedeemVipVM, ActivityRedeemVipLayoutBinding>() {

    companion object {
        fun getIntent(context: Context) = Intent(context, RedeemVipActivity::class.java)
        fun open(context: Context) {
            context.startActivity(getIntent(context))
        }
    }

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.refreshLayout
    override fun getRecycleView(): RecyclerView? = binding.rvContent
    override fun getViewModelClass(): Class<RedeemVipVM> = RedeemVipVM::class.java
    override val layoutRes: Int
        get() = R.layout.activity_redeem_vip_layout

    override fun initData() {
        mViewModel.queryCardClassInfo()
    }

    override fun initView() {
        // The list starts with an empty model list, because observe later replaces both the layout
        // manager and the adapter once a response arrives.
        binding.rvContent.linear().setup {

        }.models = mutableListOf()
        // Pull-to-refresh sends the same query again. The view model calls setRefreshState(false)
        // on success, on null data and on failure alike.
        binding?.refreshLayout?.onRefresh {
            mViewModel.queryCardClassInfo()
        }
        binding.titleBar?.titleIvLeftImage?.setOnClickListener { finish() }
        binding.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding.titleBar?.titleIvLeftImage?.visibility = VISIBLE
        binding.tvAction.setOnClickListener {
            RightsDescVipDialog.open(this)
        }



        binding.titleBar?.titleTvTitle?.visibility = VISIBLE
        binding.titleBar?.titleTvTitle?.text = getString(R.string.key34_finovel)

        binding.titleBar?.titleTvRightText?.visibility = VISIBLE
        binding.titleBar?.titleTvRightText?.setText(R.string.record)
        binding.titleBar?.titleTvRightText?.setOnClickListener {
            startActivity(H5Activity.getIntent(this@RedeemVipActivity, H5UrlProvider.getUrl("app_h5_free_ad_card_purchase_record_page")))
        }
        binding.benefitsLayout.tvReadBookNum.text =
            getString(R.string.key21, BookCountUtil.getBookCountStr())
        binding.benefitsLayout.tvShortNum.text =
            getString(R.string.key25, BookCountUtil.getPlayletCountStr())
        binding.benefitsLayout.llShortPlay.visibility = VISIBLE
        // The novel row shows only when the stored "novel_is_show" flag is exactly 1, so a missing
        // key reads as 0 and hides it. The short play row is always shown.
        binding.benefitsLayout.llNovel.visibility = if (MMKVUtils.getInt("novel_is_show", 0) == 1) {
            VISIBLE
        } else {
            GONE
        }
        // The key93 text is put into key92 and then passed again as the part to colour, so only
        // that inserted part is clickable and opens the common problem page.
        val tipStr = getString(R.string.key92, getString(R.string.key93))
        LinkTextUtils.setColoredLinkText(
            this,
            binding.tvDesc,
            tipStr,
            getString(R.string.key93),
            R.color.color_C49133
        ) {
            val intent = H5Activity.getIntent(
                this,
                H5UrlProvider.getUrl("app_h5_common_problem")
            )
            startActivity(intent)
        }
        val str =
            getString(R.string.key30_finovel, getString(R.string.terms), getString(R.string.privacy_policy))

        // The terms and privacy texts are put into key30_finovel and then coloured one by one. The
        // first handler opens the service policy page and the second opens the privacy policy
        // page, matching the order of the two strings.
        LinkTextUtils.setTwoColoredLinkText(this@RedeemVipActivity, binding.tvLabel,
            str,
            getString(R.string.terms), getString(R.string.privacy_policy), R.color.color_C49133,
            {
                val intent = H5Activity.getIntent(this, ApiConfig.policyPage("serviceNews.html"))
                startActivity(intent)
            }, {
                val intent = H5Activity.getIntent(this, ApiConfig.policyPage("privacyNews.html"))
                startActivity(intent)
            })
    }

    override fun observe() {
        super.observe()
        (mViewModel as RedeemVipVM).vmBuyPointResponse.observe(this) {
            binding.tvPoint.text = it.userGoldCustom
            binding.rvContent.layoutManager = LinearLayoutManager(this)
            val adapter = RedeemPointAdapter(it.cardList, it.userGold)
            binding.rvContent.adapter = adapter
        }

        // Only a state of exactly 1 counts as a successful purchase, and any other value shows the
        // failure toast while the page stays open.
        LiveEventBus.get("Refresh_Pay", PayEvent::class.java).observe(this) {

            if (it.state == 1) {
                ToastUtils2.showShort(this, R.string.purchase_success)
                finish()
            } else {
                ToastUtils2.showShort(this, R.string.purchase_fail)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BillingManager gets the application context rather than the activity, together with
        // App.handler, and this runs after super.onCreate.
        BillingManager.getInstance().init(applicationContext, App.handler)
    }

}

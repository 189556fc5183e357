/*
 * Hosts the message and notice fragments in a ViewPager under a tab strip, and wires the title
 * bar's right text to a clear-all dialog. The fragments are created once as fields, so the clear
 * handler can look at the message fragment's list. initView does all the wiring; initData loads
 * nothing at activity level.
 */
package com.jalvilia.page.message

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drake.brv.utils.models
import com.example.mvvm.base.BaseActivity
import com.jalvilia.App
import com.jalvilia.page.read.commentAndErrorDialog.TitleNavigatorAdapter
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.dialog.BaseFragmentAdapter
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The Me tab's messages and notices: two pages (message at 0, notice at 1) under a tab strip.
 * The right title text clears all messages and shows on the message page only.
 */
class MessageAndNoticeActivity : BaseActivity<ActivityMessageNoticeLayoutBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MessageAndNoticeActivity::class.java))
        }
    }

    /**
     * These same instances go to the pager adapter, so the clear handler reads the list that is
     * actually on screen.
     */
    private val messageFragment = MessageFragment()
    private val noticeFragment = NoticeFragment()

    override val layoutRes: Int
        get() = R.layout.activity_message_notice_layout

    override fun initView() {
        binding.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.titleIvLeftImage.visibility = View.VISIBLE
        binding.titleIvLeftImage.setOnClickListener { finish() }

        // The right text starts visible to match page 0, where the pager opens; the page listener
        // below hides it on the notice page.
        binding.titleTvRightText.setText(R.string.empty)
        binding.titleTvRightText.setTextColor(resources.getColor(R.color.tv_e9445b))
        binding.titleTvRightText.visibility = View.VISIBLE
        binding.titleTvRightText.setOnClickListener {
            // A tap that ClickUtil2 reports as fast is dropped before logging or opening anything.
            if (ClickUtil2.isFastClick(it.id)) {
                return@setOnClickListener
            }
            // The event is logged for every accepted tap, even when the list is empty and no
            // dialog follows.
            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("me_message_empty"))
            // the dialog opens only when the message list has rows; its OK posts "Empty_Message"
            if (!messageFragment.binding?.rvList?.models.isNullOrEmpty()) {
                // A fragment whose view does not exist yet has a null binding, which counts as
                // empty here.
                XPopup.Builder(this).asCustom(CleanAllMessageDialog(this)).show()
            }
        }

        // titles and pages share one order: message at 0, notice at 1
        val titles = listOf(getString(R.string.message), getString(R.string.notice))
        val fragmentList = mutableListOf<Fragment>(messageFragment, noticeFragment)
        // A limit of 2 with two pages keeps both fragments' views alive, so switching tabs does
        // not rebuild them and messageFragment's binding stays available to the clear button.
        binding.vpMessageInfo.offscreenPageLimit = 2
        binding.vpMessageInfo.adapter = BaseFragmentAdapter(fragmentList, supportFragmentManager)

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles across the strip's width.
        commonNavigator.isAdjustMode = true
        // The adapter gets the pager along with the titles; title i labels fragmentList item i.
        commonNavigator.adapter = TitleNavigatorAdapter(
            this, titles, binding.vpMessageInfo,
            resources.getColor(R.color.text_main), resources.getColor(R.color.tv_e9445b)
        )
        binding.magicIndicator.setNavigator(commonNavigator)
        // Binding forwards the pager's scrolls and selections to the indicator, keeping the strip
        // in step with swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpMessageInfo)

        binding.vpMessageInfo.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only position 0, the message page, shows the clear text; any other page hides
                // it.
                binding.titleTvRightText.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initData() {
    }
}

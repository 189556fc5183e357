/*
 * Hosts a three-tab screen of offer tasks: a ViewPager2 of OfferTaskFragment pages with a
 * MagicIndicator tab strip above it. open() passes an optional task id as an extra. initData
 * builds one fragment per show type (0, 1, 2) and the matching titles, hands the task id only to
 * the first, then notifies both adapters. initView creates those adapters over the shared
 * fragments and data lists and forwards pager events to the indicator, so it must run before
 * initData. The title bar has a back button and a help icon that opens an H5 page.
 */
package com.jalvilia.page.offerTask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.adapter.BoldTabAdapter
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityOffertaskLayoutBinding
import com.jalvilia.util.H5UrlProvider
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class OfferTaskActivity : BaseActivity<ActivityOffertaskLayoutBinding>() {
    /**
     * Bundle key for the show type; OfferTaskFragment reads the same "showtype" string, so the two
     * must stay equal.
     */
    val SHOWTYPE = "showtype"
    private var taskID: String? = null
    private var fragmentAdapter: VP2Adapter? = null
    private var navigatorAdapter: BoldTabAdapter? = null
    /**
     * Pages and tab titles are index-aligned: entry i of data is the title for entry i of
     * fragments.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val data: MutableList<String> = ArrayList()


    companion object {
        // Used both as the Intent extra key and as the fragment argument key, so it must match
        // TASKID in OfferTaskFragment.
        private const val TASKID = "taskId"
        // A null or empty taskId opens the screen without a task to show; only a non-empty id is
        // passed on to the first tab.
        fun open(context: Context, taskId: String? = "") {
            val intent = Intent(context, OfferTaskActivity::class.java)
            intent.putExtra(TASKID, taskId)
            context.startActivity(intent)
        }
    }


    override fun initData() {
        // Without the extra, taskID stays null, and the empty check below treats that the same as
        // an empty id.
        if (intent.hasExtra(TASKID))
            taskID = intent.getStringExtra(TASKID)

        // One tab per show type: offers (0), in progress (1), done (2); only the first gets the task id
        if (!TextUtils.isEmpty(taskID)) {
            val fragmentOne = OfferTaskFragment()
            val bOne = Bundle()
            bOne.putString(TASKID, taskID)
            bOne.putInt(SHOWTYPE, 0)
            fragmentOne.arguments = bOne
            fragments.add(fragmentOne)
        } else {
            val fragmentOne = OfferTaskFragment()
            val bOne = Bundle()
            bOne.putInt(SHOWTYPE, 0)
            fragmentOne.arguments = bOne
            fragments.add(fragmentOne)
        }


        val fragmentIng = OfferTaskFragment()
        val bIng = Bundle()
        bIng.putInt(SHOWTYPE, 1)
        fragmentIng.arguments = bIng
        fragments.add(fragmentIng)

        val fragmentDone = OfferTaskFragment()
        val bDone = Bundle()
        bDone.putInt(SHOWTYPE, 2)
        fragmentDone.arguments = bDone
        fragments.add(fragmentDone)

        data.add(AppUtils.getString(this, R.string.offer_package))
        data.add(AppUtils.getString(this, R.string.in_progress))
        data.add(AppUtils.getString(this, R.string.offer_done))

        // initView gave both adapters these same lists, so the !! throws if initView has not run
        // yet; the notify calls let the pager and tab strip pick up the three entries added above.
        fragmentAdapter!!.notifyDataSetChanged()
        navigatorAdapter!!.notifyDataSetChanged()
    }

    override val layoutRes: Int
        get() = R.layout.activity_offertask_layout

    override fun initView() {
        binding.titleBar.titleIvLeftImage.setOnClickListener { finish() }
        binding.titleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.titleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.titleBar.titleIvRightImage.visibility = View.GONE
        binding.titleBar.titleTvTitle.setText(R.string.quick_package)
        binding.titleBar.titleIvTitle.setImageResource(R.drawable.icon_help)
        binding.titleBar.titleIvTitle.visibility = View.VISIBLE
        // Opens an H5 page whose URL H5UrlProvider looks up by the key app_h5_offerwall_rule.
        binding.titleBar.titleIvTitle.setOnClickListener {
            H5Activity.open(
                this@OfferTaskActivity,
                H5UrlProvider.getUrl("app_h5_offerwall_rule")
            )
        }

        fragmentAdapter = VP2Adapter(this, fragments)
        binding.viewpager.adapter = fragmentAdapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        navigatorAdapter = BoldTabAdapter(this, data, binding.viewpager)
        commonNavigator.adapter = navigatorAdapter
        binding.magicIndicator.setNavigator(commonNavigator)

        // Forward pager events to the tab indicator
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }
        })

    }
}

/*
 * Shows the user's comments as two pages, book comments and paragraph comments, in a ViewPager2
 * with a tab strip above it. initView builds matching title and fragment lists and hands the
 * fragments to VP2Adapter. It then binds the tab layout to the same pager, so the tabs follow
 * swipes and a tab click moves the pager. The companion object opens the screen and handles the
 * back button.
 */
package com.jalvilia.page.myComment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityCommentBinding
import com.safedk.android.utils.Logger
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import java.util.Objects

class MyCommentActivity : BaseViewModelActivity<MyCommentVM, ActivityCommentBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_comment

    override fun getViewModelClass(): Class<MyCommentVM> {
        return MyCommentVM::class.java
    }

    override fun initView() {
        binding.topTitleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.topTitleBar.titleIvLeftImage.setOnClickListener {
            onBackClick(this, it)
        }

        binding.topTitleBar.titleTvTitle.setText(R.string.my_comments)

        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length. The tab count comes from fragmentList.
        val titleList = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()
        titleList.add(getString(R.string.books))
        titleList.add(getString(R.string.paragraph))
        fragmentList.add(MyBookCommentFragment())
        fragmentList.add(MyParagraphCommentFragment())
        binding.articlePager.adapter = VP2Adapter(this, fragmentList)

        // Links the tab strip to the pager so the indicator follows page scrolling.
        binding.magicIndicator.setViewPager2(binding.articlePager)
        binding.magicIndicator.tabMode = 2
        binding.magicIndicator.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return fragmentList.size
            }

            // Builds the bar under the selected tab: 3 high, 32 wide and 5 above the bottom. Its
            // movement accelerates at the start and decelerates at the end.
            override fun createIndicator(): KDTabIndicator {
                //指示器
                val indicator = KDRecIndicator(Objects.requireNonNull(binding.magicIndicator))
                indicator.setIndicatorHeight(3.0f)
                indicator.setColor(-0xff3b83)
                indicator.setMode(1)
                indicator.setIndicatorWidth(32.0f)
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setMarginBottom(5.0f)
                return indicator
            }

            // Called once per tab index. The title comes from titleList at that index, and a click
            // selects the pager page with the same index, so index 1 opens the paragraph fragment.
            override fun createTab(index: Int): KDTab {
                //标签
                val tab = KDColorMorphingTextTab(this@MyCommentActivity, titleList[index])
                tab.setHorizontalPadding(16.0f)
                tab.selectedTextColor = Color.parseColor("#00c47d")
                tab.normalTextColor = Color.parseColor("#777777")
                tab.setOnClickListener { binding.articlePager.currentItem = index }

                return tab
            }
        })
    }

    override fun observe() {
        mViewModel
    }

    override fun initData() {
    }

    companion object{
        fun open(context: Context){
            startActivityWithLog(context, Intent(context,MyCommentActivity::class.java))
        }

        /**
         * Writes a fixed log line first, then starts the activity only when an intent is given. A
         * null intent is still logged, but nothing is started.
         */
        fun startActivityWithLog(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        /**
         * Closes the given activity. The clicked view is not used.
         */
        fun onBackClick(activity: MyCommentActivity, view: View) {
            activity.finish()
        }
    }
}

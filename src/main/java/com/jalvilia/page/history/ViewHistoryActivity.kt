/*
 * Shows the viewing-history screen: a title bar whose back icon finishes the activity, and a
 * ViewPager2 of history fragments tied to a tab strip. The int stored under novel_is_show picks
 * the pages. A value of 1 gives three tabs (video, book, author history) and shows llType, while
 * any other value, including the default 0 when the key is absent, gives only the video tab and
 * hides llType. The tab adapter reads indexTitle and fragmentList together, so the two lists must
 * keep the same length and order.
 */
package com.jalvilia.page.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.history.author.ViewAuthorHistoryFragment
import com.jalvilia.page.history.read.ViewBookHistoryFragment
import com.jalvilia.page.history.video.ViewVideoHistoryFragment
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityReadHistoryBinding
import com.safedk.android.utils.Logger
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import java.util.Objects

class ViewHistoryActivity : BaseViewModelActivity<ViewHistoryVM, ActivityReadHistoryBinding>() {
    companion object {
        /**
         * Callers open the screen from any context, and the start always goes through
         * startActivityWithLog.
         */
        fun open(context: Context) {
            startActivityWithLog(context, Intent(context, ViewHistoryActivity::class.java))
        }

        // Logs the call before starting the activity; a null intent is ignored
        fun startActivityWithLog(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_read_history

    override fun getViewModelClass(): Class<ViewHistoryVM> = ViewHistoryVM::class.java

    override fun initView() {

        // The title bar and its views are nullable, so each of these calls simply does nothing
        // when a view is absent from the layout.
        binding.topTitleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding.topTitleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding.topTitleBar?.titleIvLeftImage?.setOnClickListener {
            finish()
        }
        binding.topTitleBar?.titleTvTitle?.setText(R.string.key9_fd)

        // Titles and fragments are added in matching order, so tab i labels page i.
        val indexTitle = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()
        val isShow = MMKVUtils.getInt("novel_is_show", 0)
        if (isShow == 1) {
            indexTitle.add(getString(R.string.tab_short))
            indexTitle.add(getString(R.string.books))
            indexTitle.add(getString(R.string.author))
            fragmentList.add(ViewVideoHistoryFragment())
            fragmentList.add(ViewBookHistoryFragment())
            fragmentList.add(ViewAuthorHistoryFragment())
            binding.llType.visibility = View.VISIBLE
        } else {
            indexTitle.add(getString(R.string.tab_short))
            fragmentList.add(ViewVideoHistoryFragment())
            binding.llType.visibility = View.GONE
        }
        // Hands the fragment list to the pager, which gets one page per entry.
        val adapter = VP2Adapter(this, fragmentList)
        binding.vpArticle.adapter = adapter

        // Binding the indicator to the pager keeps the selected tab in step with swipes.
        binding.magicIndicator.setViewPager2(binding.vpArticle)
        binding.magicIndicator.setTabMode(2)

        binding.magicIndicator.contentAdapter = object : KDTabAdapter() {
            override fun getTabCount(): Int {
                // The tab count comes from fragmentList, so indexTitle must hold an entry for
                // every fragment or createTab would index past its end.
                return fragmentList.size
            }

            override fun createTab(position: Int): KDTab {
                val tab = KDColorMorphingTextTab(this@ViewHistoryActivity, indexTitle[position])
                tab.setHorizontalPadding(16f)
                tab.setSelectedTextColor(Color.parseColor("#E61937"))
                tab.setNormalTextColor(Color.parseColor("#171717"))
                // Tapping a tab moves the pager to that page. The pager then drives the tab
                // highlight through the binding above.
                tab.setOnClickListener {
                    binding.vpArticle.currentItem = position
                }
                return tab
            }

            override fun createIndicator(): KDTabIndicator? {
                // requireNonNull throws immediately if the tab view were null, instead of building
                // an indicator with no host.
                return KDRecIndicator(Objects.requireNonNull(binding.magicIndicator)).apply {
                    setIndicatorHeight(3F)
                    setColor(-0x19e6c9)
                    setMode(1)
                    setIndicatorWidth(32F)
                    // The indicator uses an accelerating curve for its start and a decelerating
                    // curve with factor 2 for its end.
                    setStartInterpolator(AccelerateInterpolator())
                    setEndInterpolator(DecelerateInterpolator(2.0f))
                    setMarginBottom(5f)
                }
            }
        }

    }

    override fun initData() {

    }

    override fun observe() {

    }


}

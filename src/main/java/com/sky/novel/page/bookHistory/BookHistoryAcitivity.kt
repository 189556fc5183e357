/*
 * Shows two tabs, a bookrack and a reading history, as fragments in a ViewPager2 with a
 * MagicIndicator tab strip above them. onCreate sets up the title bar, then the views and
 * adapters, then the page listener, and only then fills the shared fragment and title lists and
 * notifies both adapters. The page callback passes scroll events on to the indicator. It shows the
 * right title text only on the second tab and logs a "screen_view" analytics event for each
 * selected page. Tapping the right text posts a CleanNovelRead event.
 */
package com.sky.novel.page.bookHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pointsculture.funflip.R
import com.sky.sea.MainApplication
import com.jalvilia.adapter.VP2Adapter
import com.sky.sea.base.BaseActivity
import com.sky.sea.util.AppVersionUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalvilia.page.video.adapter.ViewPagerTitleAdapter
import event.AppDataHolder
import event.EventKey
import net.lucode.hackware.magicindicator.MagicIndicator

class BookHistoryAcitivity : BaseActivity() {
    /**
     * VP2Adapter holds this same list. It is empty when the adapter is created and filled later in
     * initData, which is why notifyDataSetChanged is needed there.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Tab titles, matched to fragments by index: title 0 belongs to BookRackFragment and title 1
     * to NovelHistoryFragment.
     */
    private val data: MutableList<String> = ArrayList()

    companion object {
        // Any Context can launch this screen. No extras are passed.
        fun start(context: Context) {
            context.startActivity(Intent(context, BookHistoryAcitivity::class.java))
        }
    }


    private var magic_indicator: MagicIndicator? = null
    private var viewpager: ViewPager2? = null

    private var fragmentAdapter: VP2Adapter? = null

    private var navigatorAdapter: ViewPagerTitleAdapter? = null


    /**
     * Stays null until inittitle runs. It is visible only while a page other than 0 is selected.
     */
    private var tv_right: TextView? = null

    /**
     * Must run after setContentView and before initListener and initData, because both dereference
     * viewpager and the adapters with !!.
     */
    private fun initAllView() {
        magic_indicator = findViewById(R.id.magic_indicator)
        viewpager = findViewById(R.id.viewpager)
        fragmentAdapter = VP2Adapter(this, fragments)
        viewpager?.adapter = fragmentAdapter
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigatorAdapter = ViewPagerTitleAdapter(this, data, viewpager)
        navigator.adapter = navigatorAdapter
        magic_indicator?.navigator = navigator
    }

    /**
     * Requires initAllView to have run first. Otherwise the !! calls on fragmentAdapter and
     * navigatorAdapter throw.
     */
    private fun initData() {
        fragments.add(BookRackFragment())
        fragments.add(NovelHistoryFragment())
        data.add(AppVersionUtils.getString(this, R.string.tab_bookrack))
        data.add(AppVersionUtils.getString(this, R.string.history))
        fragmentAdapter!!.notifyDataSetChanged()
        navigatorAdapter!!.notifyDataSetChanged()
    }

    private fun initListener() {
        // ViewPager2 does not drive the MagicIndicator itself. Each of the three callbacks
        // forwards its event so the tab strip follows swipes.
        viewpager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magic_indicator!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator!!.onPageSelected(position)
                // Page 0 is BookRackFragment, so the right text is hidden there. Any other page,
                // here page 1 for the history, shows it.
                if (position == 0) {
                    tv_right?.visibility = View.GONE
                } else {
                    tv_right?.visibility = View.VISIBLE
                }

                // Bounds check before indexing. The screen name is built as simpleName plus
                // position plus "_page", so page 1 logs "NovelHistoryFragment1_page".
                if (fragments != null && fragments.size > position && position >= 0) {
                    if (MainApplication.getInstance() != null) {
                        MainApplication.getInstance().defaultFirebaseAnalytics.logEvent(
                            "screen_view",
                            MainApplication.getScreenBundle(
                                fragments[position].javaClass.simpleName + position + "_page",
                                fragments[position].javaClass.simpleName
                            )
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator!!.onPageScrollStateChanged(state)
            }
        })
        // Posts null. Only the event key tells listeners what to do.
        tv_right?.setOnClickListener {
            AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.CleanNovelRead)
                .postValue(null)
        }
    }

    /**
     * Must run before initListener. If tv_right were still null there, the ?. call would skip
     * attaching the click listener without any error.
     */
    private fun inittitle() {
        val backImg = findViewById<ImageView>(R.id.title_iv_left_image)
        backImg.setOnClickListener { finish() }
        backImg.setImageResource(R.drawable.back)
        backImg.visibility = View.VISIBLE
        tv_right = findViewById<TextView>(R.id.title_tv_right_text)
        tv_right?.setText(R.string.empty)
        tv_right?.visibility = View.GONE
    }

    /**
     * The call order matters: inittitle sets tv_right, initAllView creates the pager and adapters,
     * and initListener and initData depend on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_history_layout)
        inittitle()
        initAllView()
        initListener()
        initData()
        // Logs the first tab once at creation, under the name "BookRackFragment0_page".
        if (fragments != null && fragments.size > 0) {
            if (MainApplication.getInstance() != null) {
                MainApplication.getInstance().defaultFirebaseAnalytics.logEvent(
                    "screen_view",
                    MainApplication.getScreenBundle(
                        fragments[0].javaClass.simpleName + "0_page",
                        fragments[0].javaClass.simpleName
                    )
                )
            }
        }
    }

    /**
     * Each resume also logs an activity-level "BookHistory" screen event, separate from the
     * per-tab events.
     */
    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    fun sendScreenEvent() {
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().defaultFirebaseAnalytics.logEvent(
                "screen_view",
                MainApplication.getScreenBundle(
                    "BookHistory",
                    BookHistoryAcitivity::class.java.simpleName
                )
            )
        }
    }
}

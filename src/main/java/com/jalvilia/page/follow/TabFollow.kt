/*
 * Builds the follow screen as a ViewPager2 of tabs and shows a read-minutes figure above it that
 * depends on which tab is selected. The stored `novel_is_show` flag chooses the tabs: four (all,
 * video, bookrack, author) or one (video only). `texts` and `fragments` are filled in step in
 * `initView` before the pager and indicator adapters are attached. `onResume` fetches a
 * `PointsRatioResp` off the main thread and caches it in `mPointsRatioResp`, which
 * `onPageSelected` reads on later tab changes. A banner ad is set up in `lazyInitData`, and its
 * auto refresh is switched on and off with resume and pause.
 */
package com.jalvilia.page.follow

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.enums.PopupPosition
import com.jalvilia.adapter.GreenTabAdapter
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.dialog.ImportLocalBooksDialog
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentTabFollowBinding
import com.jalvilia.util.JumpHelper
import com.jalvilia.util.LoginUtil
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.lxj.xpopup.XPopup

class TabFollow : BaseFragment<FragmentTabFollowBinding>() {

    /**
     * Tab labels, kept parallel to `fragments`: the label at index i titles the fragment at index
     * i, so both lists must get the same number of entries in the same order.
     */
    var texts: MutableList<String> = mutableListOf()
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Decides whether position 0 adds playlet minutes to novel minutes, and whether positions 1
     * and 2 show a figure or hide the read-minutes row.
     */
    private var isShowVideo = false
    /**
     * Created on the first `initAd` call that passes the ad check while an activity is attached,
     * then reused. While it is null, the pause and resume toggles do nothing.
     */
    private var bannerADUtil: BannerADUtil? = null

    companion object {
        /**
         * Does nothing when the fragment has no context, for example when it is detached.
         */
        fun openViewHistory(follow: TabFollow, view: View) {
            val context = follow.context
            if (context != null) {
                ViewHistoryActivity.open(context)
            }
        }

        /**
         * Navigation happens only when `LoginUtil.isLogin` returns true; otherwise this method
         * itself opens nothing.
         */
        fun openRewardPage(follow: TabFollow, view: View) {
            val context = follow.context
            if (context != null) {
                if (LoginUtil.isLogin(context)) {
                    JumpHelper.openTaskPage(context)
                }
            }
        }

        fun onBookCityClick(follow: TabFollow, view: View) {
            val context = follow.context
            if (context == null) return
            // A stored value of 1 opens the import popup under `ivBookrackAdd`, shifted left by
            // `dp_3` and down by `dp_2`. Any other value, including the default 0 when the key is
            // unset, sends the home activity to the `Tab_Book_City` tab instead.
            if (MMKVUtils.getInt("readTool_menu_displayed",0) == 1) {
                // Show the import dialog anchored below the add button
                XPopup.Builder(context)
                    .popupPosition(PopupPosition.Bottom)
                    .atView(follow.binding?.ivBookrackAdd)
                    .offsetX(
                        -follow.resources.getDimensionPixelOffset(R.dimen.dp_3)
                    )
                    .offsetY(
                        follow.resources.getDimensionPixelOffset(R.dimen.dp_2)
                    )
                    .asCustom(
                        ImportLocalBooksDialog(context)
                    )
                    .show()
            } else {
                HomeActivity.openWithTag(context, "Tab_Book_City")
            }
        }
    }

    /**
     * Shows the banner only when `ADUtil` allows this position code. Any exception here, from the
     * check, the lookup or the banner setup, is caught and leaves the screen without a banner.
     */
    private fun initAd(adPositionCode:String){
        try{
            if (ADUtil.isShowAdViewByCode(adPositionCode)) {
                var response =ADUtil.getAdListPositionResponse(adPositionCode)
                if(bannerADUtil==null){
                    activity?.let {
                        // Skipped if the activity is null. In that case `initBannerAd` below is a
                        // no-op through the safe call.
                        bannerADUtil= BannerADUtil(it, binding?.llAdView)
                    }
                }
                bannerADUtil?.initBannerAd(adPositionCode,response)
            }
        }catch (e:Exception){

        }
    }

    /**
     * Both observers are tied to this fragment's lifecycle, so events are delivered only while it
     * is active and they stop when it is destroyed.
     */
    private fun initObserver() {
        // The event payload is ignored; any post switches the pager to the first tab.
        LiveEventBus.get("Move_To_Tab_0", Any::class.java).observe(this, Observer<Any> {
            binding?.vpFollow?.setCurrentItem(0)
        })

        LiveEventBus.get("Follow_Tab_Change", Int::class.javaObjectType).observe(this@TabFollow, Observer<Int> {
            val index = it
            // Guards the upper bound against the number of pages actually built. For example, in
            // single-tab mode `fragments.size` is 1, so index 2 is ignored, while index 0 is
            // applied.
            if (fragments.size > index)
                binding?.vpFollow?.setCurrentItem(index)
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tab_follow
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        isShowVideo = true
        // Value 1 builds the four-tab layout. Any other value, including the default 0, builds a
        // single video tab.
        var isShowNovel = MMKVUtils.getInt("novel_is_show", 0 ) // 0关1开
        if(isShowNovel==1){
            if (isShowVideo) {
                texts.add(getString(R.string.key41_finovel))
                texts.add(getString(R.string.tab_short))
            }
            texts.add(resources.getString(R.string.tab_bookrack))
            texts.add( resources.getString(R.string.author))
            if (isShowVideo) {
                fragments.add(AllFollowFragment())
                fragments.add(VideoFollowFragment())
            }
            fragments.add(BookRackFragment())
            fragments.add(AuthorFollowFragment())
            // `rlContainer` is shown only in the four-tab layout and removed from layout (GONE) in
            // the single-tab one.
            binding?.rlContainer?.setVisibility(View.VISIBLE)
        }else{
            texts.add(getString(R.string.tab_short))
            fragments.add(VideoFollowFragment())
            binding?.rlContainer?.setVisibility(View.GONE)
        }
        // The adapter receives the finished `fragments` list, so all tabs must already be added at
        // this point.
        binding?.vpFollow?.adapter = VP2Adapter(this, fragments)
        val mCommonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, tabs keep their natural widths instead of being stretched to fill
        // the indicator's width.
        mCommonNavigator.isAdjustMode = false
        mCommonNavigator.adapter = GreenTabAdapter(requireContext(), texts, binding?.vpFollow)
        binding?.magicIndicator?.navigator = mCommonNavigator

        // ViewPager2 events are forwarded by hand to `magicIndicator` so that the indicator
        // follows both swipes and selection changes.
        binding?.vpFollow?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding?.magicIndicator?.onPageSelected(position)
                if (position == fragments.size - 1 && fragments.size == 4) {
                    context?.let {
                        LoginUtil.isLogin(it)
                    }
                }
                // The branch is chosen by position alone. In four-tab mode, 0 is all, 1 is video,
                // 2 is bookrack and 3 is author. In single-tab mode, the one video page is
                // position 0, so it takes the combined branch. Until a response is cached, "0" is
                // shown.
                when(position){
                    0 -> {
                        binding?.llReadMinute?.setVisibility(View.VISIBLE)
                        mPointsRatioResp?.let {
                            // For example, 12 novel minutes and 8 playlet minutes display as 20 on
                            // the first tab.
                            val minute = if (isShowVideo) {
                                it.readMinutesNovel + it.readMinutesPlaylet
                            } else {
                                it.readMinutesNovel
                            }
                            binding?.tvReadMinute?.setText(getString(R.string.read_minute, minute.toString()))
                        } ?: run {
                            binding?.tvReadMinute?.setText(getString(R.string.read_minute, "0"))
                        }
                        binding?.ivFollowType?.setImageResource(
                            if (isShowVideo) R.drawable.ic_follow_all else R.drawable.ic_follow_book
                        )
                    }
                    1 -> {
                        if (isShowVideo) {
                            binding?.llReadMinute?.setVisibility(View.VISIBLE)
                            mPointsRatioResp?.let {
                                binding?.tvReadMinute?.setText(getString(R.string.read_minute, it.readMinutesPlaylet.toString()))
                            } ?: run {
                                binding?.tvReadMinute?.setText(getString(R.string.read_minute, "0"))
                            }
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_video)
                        } else {
                            binding?.llReadMinute?.setVisibility(View.INVISIBLE)
                        }
                    }
                    2 -> {
                        if (isShowVideo) {
                            binding?.llReadMinute?.setVisibility(View.VISIBLE)
                            mPointsRatioResp?.let {
                                binding?.tvReadMinute?.setText(getString(R.string.read_minute, it.readMinutesNovel.toString()))
                            } ?: run {
                                binding?.tvReadMinute?.setText(getString(R.string.read_minute, "0"))
                            }
                            binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_book)
                        } else {
                            binding?.llReadMinute?.setVisibility(View.INVISIBLE)
                        }
                    }
                    else -> {
                        // Position 3 (author) hides the row with INVISIBLE, which keeps its space
                        // in the layout so the tabs below do not shift.
                        binding?.llReadMinute?.setVisibility(View.INVISIBLE)
                    }
                }

            }
        })

        binding?.ivBookrackHistory?.setOnClickListener {
            openViewHistory(this, it)
        }
        binding?.ivBookrackAdd?.setOnClickListener {
            onBookCityClick(this, it)
        }
        initObserver()
        // Sets the starting text before any `PointsRatioResp` arrives. The first tab's selection
        // callback may not run until the page is selected.
        binding?.tvReadMinute?.setText(getString(R.string.read_minute, "0"))

        binding?.llReadMinute?.setOnClickListener {
            openRewardPage(this, it)
        }
    }

    /**
     * Loading the ad here rather than in `initView` defers the ad request until the base class
     * calls the lazy data hook.
     */
    override fun lazyInitData() {
        initAd("novel_follow_page_top")
    }

    override fun onPause() {
        super.onPause()
        // Paired with the call in `onResume`, so the banner refreshes only while the fragment is
        // in the foreground.
        bannerADUtil?.setAutoRefreshEnabled(false)
    }

    /**
     * Holds the last successful response. A failed fetch returns null and leaves the earlier value
     * in place.
     */
    private var mPointsRatioResp: PointsRatioResp? = null

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        bannerADUtil?.setAutoRefreshEnabled(true)
        // Runs on every resume. The request runs on the IO dispatcher, and the view updates happen
        // back on Main. An exception becomes null, so the views are left as they were.
        CoroutineScope(Dispatchers.Main).launch {
            val pointsRatioResp = withContext(Dispatchers.IO) {
                try {
                    val resp = ApiEngine.apiService.pointsRatio(PointsRatioReq()).getResponseData()
                    resp
                } catch (e: Exception) {
                    null
                }
            }
            pointsRatioResp?.let {
                mPointsRatioResp = it
                // A new response does not trigger `onPageSelected`, so the same position-to-figure
                // mapping is applied here to the page that is currently showing.
                binding?.vpFollow?.let { vpFollow ->
                    when (vpFollow.currentItem) {
                        0 -> {
                            binding?.llReadMinute?.setVisibility(View.VISIBLE)
                            val minute = if (isShowVideo) {
                                // Same sum as in the selection callback, for example 5 novel
                                // minutes and 3 playlet minutes show as 8.
                                it.readMinutesNovel + it.readMinutesPlaylet
                            } else {
                                it.readMinutesNovel
                            }
                            binding?.tvReadMinute?.setText(getString(R.string.read_minute, minute.toString()))
                            binding?.ivFollowType?.setImageResource(
                                if (isShowVideo) R.drawable.ic_follow_all else R.drawable.ic_follow_book
                            )
                        }
                        1 -> {
                            if (isShowVideo) {
                                binding?.llReadMinute?.setVisibility(View.VISIBLE)
                                // No "0" fallback is needed here, because this block runs only
                                // when a response was received.
                                binding?.tvReadMinute?.setText(getString(R.string.read_minute, it.readMinutesPlaylet.toString()))
                                binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_video)
                            } else {
                                binding?.llReadMinute?.setVisibility(View.INVISIBLE)
                            }
                        }
                        2 -> {
                            if (isShowVideo) {
                                binding?.llReadMinute?.setVisibility(View.VISIBLE)
                                binding?.tvReadMinute?.setText(getString(R.string.read_minute, it.readMinutesNovel.toString()))
                                binding?.ivFollowType?.setImageResource(R.drawable.ic_follow_book)
                            } else {
                                binding?.llReadMinute?.setVisibility(View.INVISIBLE)
                            }
                        }
                        else -> {
                            binding?.llReadMinute?.setVisibility(View.INVISIBLE)
                        }
                    }
                }
            }
        }
    }

}

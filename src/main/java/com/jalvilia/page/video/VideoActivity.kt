/*
 * Plays one short series as a full-screen vertical feed with one page per episode. The view model
 * supplies the series detail, whose episode list is copied into dataList to back a vertical
 * ViewPager2. Each page change goes through playPosition: a locked episode leads to an unlock
 * request, and an open one starts the page's player after a short delay and saves progress.
 * Unlock, payment and playback results come back through view model LiveData and LiveEventBus
 * events; each handler writes isUnlock and URLs into the episode lists and replays the page.
 * Leaving from the last episode or by back press can instead open the next series or a
 * recommendation gallery.
 */
package com.jalvilia.page.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.video.adapter.RecyclerItemNormalHolder
import com.jalvilia.page.video.adapter.VideoViewPageAdapter
import com.jalvilia.page.video.dialog.SelectVodResolutionDialog
import com.jalvilia.page.video.dialog.ShortListDialog
import com.jalvilia.page.video.dialog.comment.PlayLetCommentDiaolg
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityVideoLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.StatusBarUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.HomeReadVideoMoreDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.dialog.UnSupportCountyDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.safedk.android.utils.Logger
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import videomanager.VideoPlaybackManager
import com.lxj.xpopup.XPopup
import billing.BillingManager

/**
 * Full-screen episode player; binding and mViewModel come from the generic base class, which also
 * calls the overridden hooks initView, initData and observe.
 */
class VideoActivity : BaseStateLayoutModelActivity<VideoViewModel, ActivityVideoLayoutBinding>() {
    /**
     * Set while a task dialog has paused playback, so onResume does not resume the player under
     * the dialog; cleared when the dialog event reports value 1.
     */
    private var isShowDialog = false

    /**
     * False until the first back press; after that any close finishes at once and the dispatcher
     * callback in onCreate hands back presses to default handling.
     */
    private var isBackPress = false
    /**
     * Set when the user leaves for system notification settings from the tip dialog; onResume
     * clears it once and opens the next series.
     */
    private var isGoNotificationSetting = false

    /**
     * Next series picked by randomPlaylet; while null, openNextVideo does nothing, and once set,
     * playPosition stops asking for another one.
     */
    private var mNextShortVideoPlay: ShortVideoPlay? = null
    /**
     * Episode list shared with the adapter; it is cleared and refilled from the detail response,
     * so its indices match mDetailShortSeriesResp.list.
     */
    var viewPagerAdapter: VideoViewPageAdapter? = null
    var dataList: MutableList<PlayletInfo> = mutableListOf()
    /**
     * On the first call this may show a recommendation gallery instead of finishing: viewers past
     * half the series get the liked list, others get the regular list, but only after the stored
     * interval has passed. Any empty list, missing response or second call finishes.
     */
    private fun backPress(){
        if (!this.isBackPress){
            this.isBackPress=true
            if (this.mViewModel.vmRandomPlayletListResp.value != null) {
                this.mDetailShortSeriesResp?.run {
                    val resp = this@VideoActivity.mViewModel.vmRandomPlayletListResp.value!!
                    // Integer division: with playletSum 21 the threshold is 10, so episode 10
                    // already counts as past half and selects the liked list.
                    if (lastReadEpisodesNo >= playletSum / 2) {
                        if (resp.shortLikeSeriesList.isEmpty()) {
                            this@VideoActivity.finish()
                            return
                        }
                        resp.showTitle = resp.likeTitle
                        resp.showShortSeriesList = resp.shortLikeSeriesList
                    }else {
                        if (resp.shortSeriesList.isEmpty()) {
                            this@VideoActivity.finish()
                            return
                        }
                        // intervalTime is in seconds; with intervalTime 60 and a stored time 30
                        // 000 ms ago, 30 000 < 60 000, so the activity finishes without showing
                        // the gallery.
                        if (System.currentTimeMillis() - MMKVUtils.getLong("play_interval_time", 0L) < resp.intervalTime * 1000){
                            this@VideoActivity.finish()
                            return
                        }
                        resp.showTitle = resp.title
                        resp.showShortSeriesList = resp.shortSeriesList
                    }
                    // Only show the recommendation view when there is something to show
                    if (resp.showShortSeriesList.size > 0) {
                        // Pause the episode first so it does not keep playing under the gallery.
                        VideoPlaybackManager.pausePlayback()
                        this@VideoActivity.binding.playGalleryView.setRandomPlayletListResp(resp)
                    } else {
                        this@VideoActivity.finish()
                    }
                } ?: this.finish()
            }else{
                this.finish()
            }
        }else{
            this.finish()
        }
    }

    /**
     * Reached from the "next_page" event when no later page exists. If the notification
     * permission, app notifications and the "PUSH_NOTIFY_ID" channel are all enabled, the next
     * series opens at once; otherwise a tip dialog appears first.
     */
    private fun notificationNextPlaylet() {
        this.mDetailShortSeriesResp?.run {
            // Only when the last episode is reached
            if (list.size == this@VideoActivity.binding.viewPager2.currentItem + 1) {
                if (NotificationUtil.isHasNotificationsPermission(this@VideoActivity)
                    && NotificationUtil.isNotificationEnabled(this@VideoActivity)
                    && NotificationUtil.isNotificationChannelEnabled(this@VideoActivity, "PUSH_NOTIFY_ID")) {
                    this@VideoActivity.openNextVideo()
                }else{
                    // Dismissing the tip opens the next series now; choosing settings defers that
                    // to onResume through isGoNotificationSetting.
                    NotificationTipDialog.open(this@VideoActivity, 2, false, object : NotificationTipDialog.DismissCallBack{
                        override fun clickDismiss() {
                            this@VideoActivity.openNextVideo()
                        }

                        override fun goSetting() {
                            this@VideoActivity.isGoNotificationSetting=true
                        }
                    })
                }
            }
        }
    }

    /**
     * Opens the next series in the activity that matches its channel and then finishes; an
     * unrecognised channel still finishes without opening anything, and finish may open the home
     * screen.
     */
    private fun openNextVideo() {
        mNextShortVideoPlay?.let {
            when (it.fromChannel) {
                "fameink" -> { open(this, it.playletId) }
                "Pangel" -> { ShortVideoActivity.open(this, it.playletId) }
            }
            this.finish()
        }
    }
    @OptIn(UnstableApi::class)
    fun playPosition(position: Int){
        this.binding.lockableViewPager2Overlay.updateLockedState(true)
        this.mDetailShortSeriesResp?.run {
            if (list[position].isVip == 1 && list[position].isUnlock != 1){
                if (LoginUtil.isLogin(this@VideoActivity)) {
                    // The request targets the first locked episode, not the chosen one: with
                    // episodes 1–5 free and the rest locked, choosing index 8 queries index 5.
                    val indexOf = this.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
                    this@VideoActivity.mViewModel.queryShortSeries(this, this.list[indexOf])
                }
            }else{
                // The 50 ms delay gives ViewPager2's RecyclerView, taken as its first child, time
                // to bind the holder for this position before it is looked up.
                this@VideoActivity.binding.viewPager2.postDelayed({
                    val recyclerView =
                        this@VideoActivity.binding.viewPager2.getChildAt(0) as RecyclerView
                    val findViewHolderForAdapterPosition: RecyclerView.ViewHolder? =
                        recyclerView.findViewHolderForAdapterPosition(position)
                    if (findViewHolderForAdapterPosition != null) {
                        val recyclerItemNormalHolder =
                            findViewHolderForAdapterPosition as RecyclerItemNormalHolder
                        recyclerItemNormalHolder.gsyVideoPlayer.startPlayLogic()
                        // Checked again because the detail can be replaced during the 50 ms delay.
                        if (mDetailShortSeriesResp!=null && mDetailShortSeriesResp!!.list.size>position){
                            this@VideoActivity.binding.lockableViewPager2Overlay.updateLockedState(false)
                            val detailShortSeriesResp = mDetailShortSeriesResp!!
                            // Saves progress as the episode actually started, then refreshes the
                            // header, the float view, the saved record and the comment count for
                            // it.
                            detailShortSeriesResp.lastReadEpisodesNo =
                                detailShortSeriesResp.list[position].episodesNo
                            detailShortSeriesResp.lastReadPlayletEpisodesId =
                                (detailShortSeriesResp.list[position].playletEpisodesId)
                            FloatVideoAwardViewManager.dragVideoControlView?.setNowPlayItem(detailShortSeriesResp)
                            this@VideoActivity.notifyView(detailShortSeriesResp)
                            this@VideoActivity.mViewModel.saveLastRead(detailShortSeriesResp, detailShortSeriesResp.list[position])
                            this@VideoActivity.mViewModel.queryCommentNum(
                                detailShortSeriesResp.playletId,
                                detailShortSeriesResp.lastReadPlayletEpisodesId
                            )
                        }
                    }
                    // On the last episode, fetch a next series once, even when the player holder
                    // was not found.
                    if (list.size == position+1 && mNextShortVideoPlay == null){
                        mViewModel.randomPlaylet(playletId, list[position].playletEpisodesId)
                    }
                }, 50L)
            }
        }
    }

    /**
     * For a logged-in user, shows the ad dialog under the "unlock_short_play" key, which onCreate
     * preloads. When it closes, the first locked episode is sent for unlocking together with
     * whether the ad succeeded.
     */
    private fun unlockByAdVideo() {
        if (LoginUtil.isLogin(this)) {
            this.mDetailShortSeriesResp?.run {
                AdLoadingDialog.showDialong(
                    this@VideoActivity,
                    true,
                    "unlock_short_play",
                    false,
                    this.playletId,
                    object :  AdLoadingDialog.AdDismiss {
                        override fun dismissAd(isSuccess: Boolean) {
                            this@VideoActivity.mDetailShortSeriesResp?.run {
                                // Searched again at dismiss time, because the detail may have
                                // changed while the ad was showing.
                                val indexOfFirst = this.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
                                if (indexOfFirst != -1 && indexOfFirst < this.list.size) {
                                    this@VideoActivity.mViewModel.unlockShortSeries(this, this.list[indexOfFirst], isSuccess)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Current series detail, replaced on each vmDetailShortSeriesResp emission and also handed to
     * the adapter; most handlers do nothing while it is null.
     */
    var mDetailShortSeriesResp: DetailShortSeriesResp? = null
    /**
     * Always passes true for bottom-only padding, whatever the caller asks. The navigation bar is
     * painted black, and its icons are made dark only when that colour's luminance is above 0.5;
     * black gives 0, so b is false and the icons stay light.
     */
    override fun findBaseView(
        isAppearanceLightStatusBars: Boolean,
        isJustPaddingBottom: Boolean,
    ) {
        super.findBaseView(isAppearanceLightStatusBars, true)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        val b = ColorUtils.calculateLuminance(ContextCompat.getColor(this, R.color.black)) > 0.5
        insetsController.isAppearanceLightNavigationBars = b
    }

    /**
     * Every exit path, including openNextVideo and backPress, passes here, so the home screen is
     * opened whenever it is not already open.
     */
    override fun finish() {
        if (!HomeActivity.isOpen){
            HomeActivity.open(this)
        }
        super.finish()
    }
    override val layoutRes: Int
        get() = R.layout.activity_video_layout

    override val stateLayout: StateLayout?
        get() = binding.stateLayout

    override fun getViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    /**
     * Also runs as the state layout's retry action. It warns on mobile data and refreshes user
     * info only when a user id exists. playId and playNo default to 0 when the intent lacks them,
     * and randomPlayletList preloads the lists that backPress shows.
     */
    override fun initData() {
        if (NetworkUtils.isMobileNetworkConnected(this)){
            ToastUtils2.showLong(this, getString(R.string.currently_not_wifi))
        }
        if (UserInfoUtils.getUserId().isNotEmpty()) {
            mViewModel.getUserInfo(false)
        }
        val playId = intent.getLongExtra("playId", 0L)
        val playNo = intent.getLongExtra("playNo", 0L)
        this.mViewModel.initData(playId, playNo)
        this.mViewModel.queryReadReward()
        this.mViewModel.randomPlayletList(playId)
    }

    override fun initView() {
        this.binding.llTopClose.setOnClickListener {
            this.backPress()
        }
        this.binding.stateLayout.setLoadingLayout(R.layout.loading_view_night)
        this.binding.stateLayout.setEmptyLayout(R.layout.empty_view_night)
        this.binding.stateLayout.setErrorLayout(R.layout.error_view_night)
        this.binding.stateLayout.onRefresh {
            this@VideoActivity.initData()
        }
        this.binding.stateLayout.setRetryIds(R.id.ll_empty_bg)

        // The floating reward view is initialised and attached only when the binding has a drag
        // parent view.
        binding?.dragParentView?.let { parent ->
            FloatVideoAwardViewManager.init(this)
            FloatVideoAwardViewManager.show(this, parent)
        }

        // Sets the video player factories to the ExoPlayer-based manager and cache before the
        // adapter is created.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

        viewPagerAdapter = VideoViewPageAdapter(this.dataList, this)
        this.binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        this.binding.viewPager2.adapter = this.viewPagerAdapter
        // Every page change releases all players first, so only the newly selected episode plays.
        this.binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                VideoPlaybackManager.releaseAllVideos()
                this@VideoActivity.playPosition(position)
                this@VideoActivity.binding.adSupportCreationView.visibility = View.GONE
            }
        })

        this.binding.maxHeightLayout.setOnClickListener {
            // Clicks on the same view id within 600 ms are ignored.
            if (!ClickUtil2.isFastClickWithin(this@VideoActivity.binding.maxHeightLayout.id, 600L)) {
                this.mDetailShortSeriesResp?.run {
                    XPopup.Builder(this@VideoActivity)
                        .asCustom(ShortListDialog(this@VideoActivity, this))
                        .show()
                }
            }
        }

        // Stays hidden until vmCheckPlayletInfoIsVip reports a locked episode, and is hidden again
        // on each page change.
        this.binding.adSupportCreationView.visibility = View.GONE

        this.binding.adSupportCreationView.setClickListener {
            if (!ClickUtil2.isFastClick(it.id)) {
                SubscribeActivity.open(this@VideoActivity)
                this.binding.adSupportCreationView.visibility = View.GONE
            }
        }

        this.binding.ivTopMore.setOnClickListener {
            val position = this.binding.viewPager2.currentItem
            if (this.dataList.size > position && this.dataList[position].playletUrlList.size > 0) {
                // The saved choice wins; the series' episodesQuality is used only when nothing is
                // stored, and "720p" only when that is null too.
                val watchSelectResolution = MMKVUtils.getString(
                    "short_resolution",
                    this.mDetailShortSeriesResp?.episodesQuality ?: "720p"
                )
                val playletUrlList = this.dataList[position].playletUrlList
                // Fall back to the first url when the saved quality is not offered for this episode
                val selectedUrl = (if (watchSelectResolution.isNotEmpty()) {
                    playletUrlList.filter { it.episodesQuality == watchSelectResolution }.firstOrNull()
                } else {
                    playletUrlList.firstOrNull()
                }) ?: this.dataList[position].playletUrlList.firstOrNull()
                if (selectedUrl != null) {
                    SelectVodResolutionDialog.open(
                        this,
                        this.dataList[position].playletUrlList,
                        selectedUrl,
                        this.dataList[position].playletId,
                        this.dataList[position].playletEpisodesId,
                        object : SelectVodResolutionDialog.SelectVodResolutionCallBack {
                            override fun selectVodResolution(selResolution: PlayletUrl) {
                                // Saves the new quality for later episodes and keeps
                                // isChangeResolution true from the rebind until 200 ms later.
                                MMKVUtils.putString("short_resolution", selResolution.episodesQuality)
                                isChangeResolution = true
                                this@VideoActivity.viewPagerAdapter?.notifyDataSetChanged()
                                // On the same page no page-change callback fires, so playback is
                                // restarted directly; on another page setCurrentItem triggers
                                // onPageSelected, which calls playPosition. The same pattern is
                                // used by the handlers below.
                                if (this@VideoActivity.binding.viewPager2.currentItem == position) {
                                    this@VideoActivity.playPosition(position)
                                } else {
                                    this@VideoActivity.binding.viewPager2.setCurrentItem(position, false)
                                }
                                this@VideoActivity.binding.viewPager2.postDelayed({
                                    isChangeResolution = false
                                }, 200L)
                                this@VideoActivity.mDetailShortSeriesResp?.run {
                                    this@VideoActivity.mViewModel.saveWatchResolution(
                                        selResolution.episodesQuality,
                                        this.playletId,
                                        this.lastReadPlayletEpisodesId
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }

        this.binding.llComment.setOnClickListener {
            it.openCommentDialog(this)
        }
    }

    /**
     * Shows the series name, the last-read episode number and the follow state. The click
     * listeners are set again on each call so they act on the newest detail object.
     */
    fun notifyView(item: DetailShortSeriesResp) {
        this.binding.videoDetailPageTitle.text = item.playletName
        this.binding.tvTitleVideoNum.text = getString(R.string.key4_fd, item.lastReadEpisodesNo.toString())
        binding?.ivFollow?.let { ivFollow ->
            if (item.playletCollect == 0) {
                ivFollow.setImageResource(R.drawable.icon_follow_no)
                binding?.tvFollow?.text = getString(R.string.save)
            } else {
                ivFollow.setImageResource(R.drawable.icon_follow_yes)
                binding?.tvFollow?.text = getString(R.string.saved)
            }
        }

        binding?.ivFollow?.setOnClickListener {
            it.onCollectClick(item, this@VideoActivity)
        }

        binding?.ivShareVideo?.setOnClickListener {
            it.openMoreDialog(this, item)
        }
    }

    /**
     * Connects bus events and view model data to playback, unlocking and the header.
     */
    override fun observe() {
        super.observe()
        // Applies only when this activity is on top: value 1 resumes playback if the activity is
        // in front, and any other value pauses it and stops the gallery.
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).observe(this) { visible ->
            if (SelfActivityManager.getTopActivity() is VideoActivity) {
                if (visible == 1) {
                    this.isShowDialog = false
                    if (isFront) {
                        VideoPlaybackManager.resumePlayback()
                    }
                } else {
                    this.isShowDialog = true
                    VideoPlaybackManager.pausePlayback()
                    if (this.binding.playGalleryView.visibility == View.VISIBLE) {
                        this.binding.playGalleryView.stopAll()
                    }
                }
            }
        }
        // When an app-open ad closes, playback resumes in the gallery if it is showing.
        LiveEventBus.get("app_open_ad_close", Int::class.javaObjectType).observe(this) {
            if (this.binding.playGalleryView.visibility == View.VISIBLE) {
                this.binding.playGalleryView.playByAdClose()
            }
        }
        LiveEventBus.get("get_box_refresh_point", String::class.java).observe(this) {
            this.mViewModel.queryReadReward()
        }
        // States arriving within 50 ms of the last accepted one are dropped; at 0 ms and 30 ms
        // only the first counts. State 1 hides the controls after 3 s, and any other state cancels
        // that and shows them.
        LiveEventBus.get("VideoState_Activity", Int::class.javaObjectType).observe(this) {
            if (System.currentTimeMillis()-this.setStateTime < 50L) return@observe
            FloatVideoAwardViewManager.dragVideoControlView?.setState(it)
            this.setStateTime = System.currentTimeMillis()
            if (it == 1) {
                this.mHandle.postDelayed(this.immersionRunnable, 3000L)
            }else{
                this.mHandle.removeCallbacks(this.immersionRunnable)
                this.binding.llRight.visibility = View.VISIBLE
                this.binding.llTopClose.visibility = View.VISIBLE
                this.binding.ivTopMore.visibility = View.VISIBLE
            }
        }

        // The event value plus one is used as a list index, and that episode is checked only if it
        // exists; a locked result shows the ad-support view.
        LiveEventBus.get("check_next_is_vip", Int::class.javaObjectType).observe(this) {
            this@VideoActivity.mDetailShortSeriesResp?.run {
                val lastReadEpisodesNo=it + 1
                if (this.list.size > lastReadEpisodesNo) {
                    this@VideoActivity.mViewModel.checkShortSeriesIsvip(this, this.list[lastReadEpisodesNo])
                }
            }
        }
        // Records the current episode as effectively watched for the current series.
        LiveEventBus.get("save_watched_record", Int::class.javaObjectType).observe(this) {
            this.mDetailShortSeriesResp?.run {
                this@VideoActivity.mViewModel.effectivelyWatchedRecord(this.playletId, this.lastReadPlayletEpisodesId)
            }
        }
        // Refreshes the count only when the event names this series.
        LiveEventBus.get("playlet_comment_count", Long::class.javaObjectType).observe(this) {
            this.mDetailShortSeriesResp?.run {
                if(this.playletId == it) {
                    this@VideoActivity.mViewModel.queryCommentNum(
                        this.playletId,
                        this.lastReadPlayletEpisodesId
                    )
                }
            }
        }
        // Null emissions are ignored, so the last series found stays in use.
        this.mViewModel.vmNextShortVideoPlay.observe(this) {
            if (it != null){
                mNextShortVideoPlay = it
            }
        }

        this.mViewModel.vmCheckPlayletInfoIsVip.observe(this){
            if (it.isVip == 1 && it.isUnlock != 1) {
                this.binding.adSupportCreationView.visibility = View.VISIBLE
            }
        }

        this.mViewModel.vmQueryReadRewardResp.observe(this) {
            FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(it, EarnPointTaskPosition.VIDEO_PAGE)
        }

        // When a new detail arrives, it is copied into dataList, the page of the last-read episode
        // is found, and that episode is played or sent for unlocking. When no episode id matches,
        // the index stays 0; when several match, the last one wins.
        this.mViewModel.vmDetailShortSeriesResp.observe(this) {
            this.mDetailShortSeriesResp = it
            this.viewPagerAdapter?.detailShortSeriesResp = it
            this.mDetailShortSeriesResp?.run {
                this@VideoActivity.notifyView(this)
                this@VideoActivity.binding.tvVideoSelect.text =
                    this@VideoActivity.getString(R.string.select_episode) + " \u00b7 " +
                        this@VideoActivity.getString(R.string.total_episode, playletSum.toString())
                this@VideoActivity.dataList.clear()
                this@VideoActivity.dataList.addAll(this.list)
                this@VideoActivity.viewPagerAdapter?.notifyDataSetChanged()
                var index = 0
                for (i in this@VideoActivity.dataList.indices) {
                    val dataInfo = this@VideoActivity.dataList[i]
                    if (dataInfo.playletEpisodesId == this.lastReadPlayletEpisodesId) {
                        index = i
                    }
                }
                if (this@VideoActivity.dataList.size > index) {
                    // Playable means free, or paid and already unlocked; anything else goes to the
                    // ad unlock.
                    if (this@VideoActivity.dataList[index].isVip == 0||(this@VideoActivity.dataList[index].isVip == 1 && this@VideoActivity.dataList[index].isUnlock == 1)) {
                        if (this@VideoActivity.binding.viewPager2.currentItem == index){
                           this@VideoActivity.playPosition(index)
                        }else{
                            this@VideoActivity.binding.viewPager2.setCurrentItem(index, false)
                        }
                    }else{
                        this@VideoActivity.unlockByAdVideo()
                    }
                }
            }
        }

        // Result of queryShortSeries. episodesNo is taken as 1-based and in list order, so episode
        // 6 updates index 5. lastReadEpisodesNo changes even when the index is out of range, and a
        // result that is still locked starts the ad unlock.
        this.mViewModel.vmQueryPlayletInfo.observe(this) {
            if (it == null) return@observe
            if (it.isVip == 0||(it.isVip == 1 && it.isUnlock == 1)) {
                this.mDetailShortSeriesResp?.run{
                    val index = it.episodesNo - 1
                    if (this.list.size > index) {
                        this.list[index].isUnlock = it.isUnlock
                        this.list[index].playletUrlList = it.playletUrlList
                        // dataList backs the adapter, so it gets the same update as the detail
                        // list before the item is redrawn.
                        this@VideoActivity.dataList[index].isUnlock = it.isUnlock
                        this@VideoActivity.dataList[index].playletUrlList = it.playletUrlList
                    }
                    this.lastReadEpisodesNo = it.episodesNo
                    this@VideoActivity.viewPagerAdapter?.notifyItemChanged(index)
                    if (this@VideoActivity.binding.viewPager2.currentItem == index){
                        this@VideoActivity.playPosition(index)
                    }else{
                        this@VideoActivity.binding.viewPager2.setCurrentItem(index, false)
                    }
                }
            }else{
                unlockByAdVideo()
            }
        }
        // Result of unlockShortSeries. It applies only when episodesNo − 1 is inside the list,
        // then redraws and plays that page the same way.
        this.mViewModel.vmUnlockPlayletInfo.observe(this) {
            this.mDetailShortSeriesResp?.run {
                val index = it.episodesNo - 1
                if (this.list.size > index) {
                    this.list[index].isUnlock = it.isUnlock
                    this.list[index].playletUrlList = it.playletUrlList
                    this@VideoActivity.dataList[index].isUnlock = it.isUnlock
                    this@VideoActivity.dataList[index].playletUrlList = it.playletUrlList
                    this.lastReadEpisodesNo = it.episodesNo
                    this@VideoActivity.viewPagerAdapter?.notifyItemChanged(index)
                    if (this@VideoActivity.binding.viewPager2.currentItem == index){
                        this@VideoActivity.playPosition(index)
                    }else{
                        this@VideoActivity.binding.viewPager2.setCurrentItem(index, false)
                    }
                }
            }
        }
        this.mViewModel.vmQueryCommentNumResp.observe(this) {
            it?.run {
                // Shows the number only when it is positive; zero shows the plain comment label.
                binding.tvComment.text = if (it.commentNum>0) it.commentNum.toString() else this@VideoActivity.getString(R.string.comment)
            }
        }

        // Payment refresh: user info and rewards always reload, but unlocking continues only when
        // payType is non-empty. The number between the first "(" and the first ")" of episodesTag
        // is used as a list index, plus one when isInAd is 1, so "(4)" with isInAd 1 unlocks index
        // 5.
        LiveEventBus.get("Refresh_Pay", PayEvent::class.java).observe(this) {
            it?.let {
                mViewModel.getUserInfo(false)
                mViewModel.queryReadReward()
                if (TextUtils.isEmpty(it.payType)) {
                    return@let
                }
                this.mDetailShortSeriesResp?.run {
                    val episodesTag = it.episodesTag
                    val start = episodesTag.indexOf("(")
                    val end = episodesTag.indexOf(")")
                    if (start != -1 && end != -1) {
                        // The text between the brackets must parse as an Int for toInt.
                        var start1 = episodesTag.substring(start + 1, end).toInt()
                        if(it.isInAd==1){
                            start1+=1
                        }
                        mViewModel.unlockShortSeries(
                            this, this.list[start1],
                            it.isInAd == 1
                        )
                    }
                }
            }
        }

        // Moves to the next page when there is one, which fires onPageSelected; on the last page
        // it starts the next-series flow.
        LiveEventBus.get("next_page", String::class.java).observe(this) {
            if (dataList.size > binding.viewPager2.currentItem+1){
                binding.viewPager2.currentItem += 1
            }else{
                notificationNextPlaylet()
            }
        }
        // For a logged-in user, asks to unlock the first locked episode, if there is one.
        LiveEventBus.get("play_button_short", String::class.java).observe(this){
            this@VideoActivity.mDetailShortSeriesResp?.run {
                if (LoginUtil.isLogin(this@VideoActivity)) {
                    val indexOf = this.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
                    if (indexOf!=-1 && indexOf < this.list.size){
                        this@VideoActivity.mViewModel.queryShortSeries(this, this.list[indexOf])
                    }
                }
            }
        }
        // The value is a list index. For a locked episode, a request beyond the first locked one
        // shows a toast; with index 5 as the first locked, choosing 8 shows the toast and choosing
        // 5 queries 5. For an open episode, the page with episodesNo value + 1 is played, or the
        // current page when none matches.
        LiveEventBus.get("play_short", Int::class.javaObjectType).observe(this) {
            this@VideoActivity.mDetailShortSeriesResp?.run {
                if (this.list.size > it) {
                    if (this.list[it].isVip == 1 && this.list[it].isUnlock != 1) {
                        if (LoginUtil.isLogin(this@VideoActivity)) {
                            val indexOf = this.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
                            if(indexOf!=-1 && it > indexOf){
                                ToastUtils2.showLong(this@VideoActivity, R.string.key99_nl)
                            }else if (indexOf!=-1 && indexOf < this.list.size){
                                this@VideoActivity.mViewModel.queryShortSeries(this, this.list[indexOf])
                            }
                        }
                    } else {
                        val episodesNo = it + 1
                        this@VideoActivity.mDetailShortSeriesResp?.lastReadEpisodesNo = episodesNo
                        var position = this@VideoActivity.binding.viewPager2.currentItem
                        this@VideoActivity.dataList.forEachIndexed { index, info ->
                            if (info.episodesNo == episodesNo) {
                                position = index
                            }
                        }
                        if (this@VideoActivity.binding.viewPager2.currentItem == position) {
                            this@VideoActivity.playPosition(position)
                        } else {
                            this@VideoActivity.binding.viewPager2.setCurrentItem(position, false)
                        }
                    }
                }
            }
        }

        // After login, the detail is loaded again from playId alone, so any playNo from the intent
        // is not passed this time.
        LiveEventBus.get("Login_Success", Any::class.java).observe(this){
            this.mViewModel.initData(intent.getLongExtra("playId", 0L))
            this.mViewModel.queryReadReward()
        }
    }

    /**
     * Time of the last accepted "VideoState_Activity" event, used for its 50 ms filter.
     */
    private var setStateTime = 0L
    /**
     * Bound to the main looper so the delayed runnable changes views on the UI thread.
     */
    private val mHandle = Handler(Looper.getMainLooper())
    private val immersionRunnable = Runnable {
        this.immersionControls()
    }


    /**
     * The right column is removed from layout, while the top buttons become INVISIBLE and keep
     * their space.
     */
    private fun immersionControls() {
        this.binding.llRight.visibility = View.GONE
        this.binding.llTopClose.visibility = View.INVISIBLE
        this.binding.ivTopMore.visibility = View.INVISIBLE
    }

    /**
     * The receiver view is used only for its id in the fast-click check.
     */
    private fun View.openCommentDialog(activity: VideoActivity): Unit {
        if (!ClickUtil2.isFastClick(this.id)) {
            activity.mDetailShortSeriesResp?.run {
                PlayLetCommentDiaolg.open(
                    activity,
                    this.playletId,
                    this.lastReadPlayletEpisodesId
                )
            }
        }
    }

    /**
     * Any exception thrown while opening the dialog is printed and swallowed.
     */
    private fun View.openMoreDialog(activity: VideoActivity, item: DetailShortSeriesResp): Unit {
        if (!ClickUtil2.isFastClick(this.id)) {
            try {
                HomeReadVideoMoreDialog.open(
                    activity,
                    item.playletId,
                    item.lastReadPlayletEpisodesId
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The local flag and the icon flip at once, before any request result, and the change is
     * posted as a "video_add_state" or "video_remove_state" event with the series id.
     */
    private fun View.onCollectClick(resp: DetailShortSeriesResp, activity: VideoActivity): Unit {
        if (resp.playletCollect == 0) {
            resp.playletCollect = 1
            activity.mViewModel.addMyCollect(resp.playletId)
            LiveEventBus.get("video_add_state", Long::class.javaObjectType).post(resp.playletId)
            activity.binding?.ivFollow?.setImageResource(R.drawable.icon_follow_yes)
            activity.binding?.tvFollow?.text = activity.getString(R.string.saved)
            ToastUtils2.showLong(activity, activity.getString(R.string.key5_dg))
        } else {
            resp.playletCollect = 0
            activity.mViewModel.removePlayletFavorites(resp.playletId)
            LiveEventBus.get("video_remove_state", Long::class.javaObjectType).post(resp.playletId)
            activity.binding?.ivFollow?.setImageResource(R.drawable.icon_follow_no)
            activity.binding?.tvFollow?.text = activity.getString(R.string.save)
            ToastUtils2.showLong(activity, activity.getString(R.string.key6_dg))
        }
    }

    /**
     * FLAG_SECURE is added before super.onCreate, so screenshots and screen recording show no
     * content from this window. Billing is initialised here and the unlock ad is preloaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTranslucentForView(this, 0, null)

        BillingManager.getInstance().init(this, App.handler)
        VideoAdForShortWebUtil.getInstance().loadJuanBingAd("unlock_short_play")

        // A fullscreen player exits first. After the first back press, the callback disables
        // itself and dispatches again so default handling finishes the activity; before that,
        // backPress decides.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (VideoPlaybackManager.backFromFullscreen(this@VideoActivity)) {
                    return
                }

                if (this@VideoActivity.isBackPress){
                    this.isEnabled = false
                    this@VideoActivity.onBackPressedDispatcher.onBackPressed()
                }else{
                    this@VideoActivity.backPress()
                }
            }
        })
    }

    /**
     * Removes the pending hide-controls runnable and releases all players.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandle.removeCallbacks(immersionRunnable)
        VideoPlaybackManager.releaseAllVideos()
    }

    /**
     * Pauses the player and reports state 2 to the floating reward view whenever the activity
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        VideoPlaybackManager.pausePlayback()
        FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
    }

    /**
     * Either a grant or a denial opens the next series, so the answer never blocks moving on.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NotificationUtil.notificationsPermission){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openNextVideo()
            }else{
                openNextVideo()
            }
        }
    }

    /**
     * If the gallery is showing, playback stays paused; a pending settings return opens the next
     * series. Otherwise the current episode resumes unless a dialog is open or the episode is
     * still locked.
     */
    override fun onResume() {
        super.onResume()
        if (binding.playGalleryView.visibility == View.VISIBLE) {
            VideoPlaybackManager.pausePlayback()
        }

        if (isGoNotificationSetting){
            isGoNotificationSetting = false
            openNextVideo()
        }

        if (!isShowDialog) {
            mDetailShortSeriesResp?.let { detail ->
                val currentPos = binding.viewPager2.currentItem
                if (detail.list.isNotEmpty() && currentPos >= 0 && currentPos < detail.list.size) {
                    val item = detail.list[currentPos]
                    // A locked episode stays paused
                    if (item.isVip != 1 || item.isUnlock == 1) {
                        VideoPlaybackManager.resumePlayback(false)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Public flag, true from a resolution change until 200 ms after it.
         */
        var isChangeResolution: Boolean = false

        /**
         * When "playlet_is_show" is 1, the player opens. Otherwise an Activity caller gets the
         * unsupported-country dialog, while any other context starts the player anyway.
         */
        fun open(context: Context, playId: Long) {
            if (MMKVUtils.getInt("playlet_is_show", 0) == 1) {
                safedkContextStartActivity(context, Intent(context, VideoActivity::class.java).putExtra("playId", playId))
            }else if (context is Activity){
                UnSupportCountyDialog.open(context)
            }else{
                safedkContextStartActivity(context, Intent(context, VideoActivity::class.java).putExtra("playId", playId))
            }
        }

        /**
         * This overload skips the "playlet_is_show" check and passes the episode number in the
         * intent.
         */
        fun open(context: Context, playId: Long, playNo: Long) {
            safedkContextStartActivity(context, getIntent(context, playId, playNo))
        }

        fun getIntent(context: Context, playId: Long, playNo: Long): Intent {
            return Intent(context, VideoActivity::class.java).putExtra("playId", playId)
                .putExtra("playNo", playNo)
        }

        fun getIntent(context: Context, playId: Long): Intent {
            return Intent(context, VideoActivity::class.java).putExtra("playId", playId)
        }

        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safedkContextStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Starts the activity from whatever context was passed in.
            context.startActivity(intent)
        }
    }
}

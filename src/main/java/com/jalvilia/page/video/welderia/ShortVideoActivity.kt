/*
 * Runs a short-drama player screen: it loads series details through ShortVideoViewModel, embeds a
 * PSSDK detail fragment for the companion's ShortPlay, and decides for each episode whether
 * playback is blocked. initData requests the series, and the vmShortVideoPlay observer stores it
 * in mDetailShortSeriesResp and either builds the fragment or jumps to the last read episode. When
 * isNeedBlock returns true, the SDK calls showAdIfNeed, which keeps its listener and asks the
 * server about the first locked paid episode. The answer either releases the listener at once or
 * starts an ad unlock, whose result comes back through vmUnlockPlayletInfo. LiveEventBus channels
 * carry progress, payment, login and dialog events between the player, this screen and the
 * floating reward view. The first back press shows a recommendation list when one is available,
 * and the next one finishes.
 */
package com.jalvilia.page.video.welderia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.dialog.SelectResolutionDialog
import com.jalvilia.page.video.dialog.ShortListDialog
import com.jalvilia.page.video.dialog.comment.PlayLetCommentDiaolg
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityShortVideoLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.StatusBarUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.HomeReadVideoMoreDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.dialog.UnSupportCountyDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.belsavan.ad.utils.SPUtils
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.ss.ttvideoengine.Resolution
import com.jeremyliao.liveeventbus.LiveEventBus
import billing.BillingManager
import com.lxj.xpopup.XPopup

/**
 * Most view access uses binding!!, so every handler below assumes the binding exists whenever it
 * runs.
 */
class ShortVideoActivity() : BaseStateLayoutModelActivity<ShortVideoViewModel, ActivityShortVideoLayoutBinding>() {
    companion object {
        /**
         * Shared by all instances. Every launcher below clears it, and initVideoFragment builds
         * the player only while it is non-null.
         */
        var shortPlay: ShortPlay? = null

        /**
         * Builds the intent without starting it. Only playId is set, so initData reads playNo as
         * its default of 0.
         */
        fun getIntent(context: Context,playId : Long): Intent {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId",playId)
            return intent
        }

        /**
         * Adds playNo, which initData passes to mViewModel.initData together with playId.
         */
        fun getIntent(context: Context,playId : Long,playNo : Long): Intent {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId",playId)
            intent.putExtra("playNo",playNo)
            return intent
        }

        /**
         * Starts the screen only when the stored flag playlet_is_show equals 1 or the context is
         * not an Activity. Otherwise an Activity context gets UnSupportCountyDialog instead of the
         * player.
         */
        fun open(context: Context,playId : Long) {
            if (MMKVUtils.getInt("playlet_is_show", 0) == 1 || context !is Activity) {
                shortPlay = null
                val intent = Intent(context, ShortVideoActivity::class.java)
                intent.putExtra("playId",playId)
                context.startActivity(intent)
                return
            }
            UnSupportCountyDialog.open(context as Activity)
        }

        /**
         * Unlike the one-argument open, this launcher skips the playlet_is_show check and always
         * starts the activity.
         */
        fun open(context: Context,playId : Long,playNo : Long) {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId",playId)
            intent.putExtra("playNo",playNo)
            context.startActivity(intent)
        }
    }
    /**
     * The most recent unlock callback from showAdIfNeed. Calling onShortPlayUnlocked on it lets
     * the SDK go on with the blocked episode; the user info, query, unlock and payment observers
     * all call it.
     */
    private var mShortPlayBlockResultListener: PSSDK.ShortPlayBlockResultListener? = null
    var detailFragment: ShortPlayFragment? = null
    var isGoNotificationSetting = false
    /**
     * Filled by onVideoInfoFetched and cleared by onItemSelected, together with currentResolution;
     * openResolutionDialog does nothing while either is null.
     */
    private var resolutions: Array<Resolution>? = null
    private var currentResolution: Resolution? = null
    /**
     * Series detail whose list holds per-episode isVip/isUnlock flags. The list is zero-based,
     * while SDK episode numbers start at 1, so episode n is always list[n - 1].
     */
    var mDetailShortSeriesResp: DetailShortSeriesResp? = null
    /**
     * Fallback start episode, taken from the playIndex extra and clamped to at least 1. It is used
     * only when the series has no lastReadEpisodesNo.
     */
    private var mPlayIndex  = 1L
    /**
     * Episode number most recently blocked by the SDK, reset to 1 whenever an episode starts.
     * play_short compares against it to choose between an ad unlock and a jump.
     */
    private var lastShowNeedUnlockIndex = 1
    /**
     * Set when a block happens while logged out; the next showAdIfNeed call consumes it and does
     * nothing.
     */
    private var isGoLogin = false
    /**
     * True while the reward-ad dialog is pending, so the next showAdIfNeed call returns once
     * instead of querying again.
     */
    private var isAdVideoPLay = false

    /**
     * Ignores quick repeat clicks and waits until video info and series detail are both present. A
     * choice is saved per series, applied, restarted and reported to the server.
     */
    fun openResolutionDialog(v: View?) {
        if (ClickUtil2.isFastClick(v!!.id)) {
            return
        }
        if (resolutions == null) {
            return
        }
        if (currentResolution == null) {
            return
        }
        if (mDetailShortSeriesResp == null) {
            return
        }
        SelectResolutionDialog.open(this, resolutions!!,
                currentResolution!!,mDetailShortSeriesResp!!.playletId, mDetailShortSeriesResp!!.lastReadPlayletEpisodesId,
                object : SelectResolutionDialog.SelectResolutionCallBack {
                    override fun selectResolution(selResolution: Resolution) {
                        // Same key that onVideoInfoFetched reads, so the choice is applied again
                        // to later episodes of this series.
                        MMKVUtils.putPlayLetString("pangle_resolution_" + (mDetailShortSeriesResp?.playletId?.toString() ?: "null"), Resolution.toString(selResolution))
                        detailFragment?.setResolution(selResolution)
                        detailFragment?.startPlay()
                        if (mDetailShortSeriesResp != null) {
                            mViewModel.saveWatchResolution(selResolution.toString(), mDetailShortSeriesResp!!.playletId, mDetailShortSeriesResp!!.lastReadPlayletEpisodesId)
                        }
                    }
                })
    }

    /**
     * Retry from the state layout reruns the whole initData load.
     */
    fun onStateRefresh(layout: StateLayout, clickParam: Any?) {
        initData()
    }

    /**
     * Flips playletCollect locally before the view-model call, broadcasts the playletId on
     * video_add_state or video_remove_state, then updates the icon, label and toast.
     */
    fun toggleCollect(item: DetailShortSeriesResp, v: View?) {
        if (item.playletCollect == 0) {
            item.playletCollect = 1
            mViewModel.addMyCollect(item.playletId)

            LiveEventBus.get("video_add_state", Long::class.javaObjectType).post(item.playletId)

            binding?.ivAvatar?.setImageResource(R.drawable.icon_follow_yes)
            binding?.tvDesc?.text = getString(R.string.saved)

            ToastUtils2.showLong(this, getString(R.string.key5_dg))
        } else {
            item.playletCollect = 0
            mViewModel.removePlayletFavorites(item.playletId)

            LiveEventBus.get("video_remove_state", Long::class.javaObjectType).post(item.playletId)

            binding?.ivAvatar?.setImageResource(R.drawable.icon_follow_no)
            binding?.tvDesc?.text = getString(R.string.save)
            ToastUtils2.showLong(this, getString(R.string.key6_dg))
        }
    }

    fun openCommentDialog(v: View?) {
        if (ClickUtil2.isFastClick(v!!.id)) {
            return
        }
        if (mDetailShortSeriesResp != null) {
            PlayLetCommentDiaolg.open(
                this,
                mDetailShortSeriesResp!!.playletId,
                mDetailShortSeriesResp!!.lastReadPlayletEpisodesId,
            )
        }
    }

    fun openSubscribe(v: View?) {
        if (ClickUtil2.isFastClick(v!!.id)) {
            return
        }
        SubscribeActivity.open(this)
        binding!!.adView.visibility = View.GONE
    }

    /**
     * False until the first back press. After that, any back press finishes the screen.
     */
    private var isBackPress = false
    /**
     * The first call offers a recommendation list instead of leaving; any empty list, throttled
     * case or missing data finishes the screen.
     */
    private fun backPress() {
        if (!isBackPress) {
            isBackPress = true
            if (mViewModel.vmRandomPlayletListResp.value != null && mDetailShortSeriesResp != null) {
                val item = mViewModel.vmRandomPlayletListResp.value!!
                // Integer division: with playletSum 9 the threshold is 4, so reaching episode 4
                // picks the "like" list instead of the general one.
                if (mDetailShortSeriesResp!!.lastReadEpisodesNo >= (mDetailShortSeriesResp!!.playletSum / 2)) {
                    if (item.shortLikeSeriesList.isEmpty()) {
                        finish()
                        return
                    }
                    item.showTitle = item.likeTitle
                    item.showShortSeriesList = item.shortLikeSeriesList
                } else {
                    if (item.shortSeriesList.isEmpty()) {
                        finish()
                        return
                    }
                    // Milliseconds since the stored play_interval_time, compared with intervalTime
                    // seconds. With intervalTime 60 and 30 s elapsed, 30000 < 60000, so the screen
                    // finishes.
                    val diff = System.currentTimeMillis() - MMKVUtils.getLong("play_interval_time", 0)
                    if (diff < item.intervalTime * 1000) {
                        finish()
                        return
                    }
                    item.showTitle = item.title
                    item.showShortSeriesList = item.shortSeriesList
                }
                // Playback stops before recommendView gets the list, and onResume keeps it stopped
                // while that view is visible.
                if (item.showShortSeriesList.size > 0) {
                    detailFragment?.stopPlay()
                    binding!!.recommendView.setRandomPlayletListResp(item)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Debounced for 600 ms on maxHeightLayout's id, whichever view is passed. The dialog receives
     * the companion shortPlay, which may be null.
     */
    fun showEpisodeList(v: View?) {
        if (!ClickUtil2.isFastClickWithin(binding!!.maxHeightLayout.id, 600L)) {
            if (mDetailShortSeriesResp != null) {
                XPopup.Builder(this)
                    .asCustom(ShortListDialog(this, mDetailShortSeriesResp!!, shortPlay))
                    .show()
            }
        }
    }

    /**
     * Makes sure check_next_is_vip is posted only once per episode; onShortPlayPlayed resets it.
     */
    private var isSend = false
    /**
     * Makes sure effectivelyWatchedRecord is sent only once per episode; onShortPlayPlayed resets
     * it.
     */
    var isSaveWatch = false
    /**
     * Next series from vmNextShortVideoPlay. openNextVideo does nothing while it is null, and
     * randomPlaylet is requested only while it is still null.
     */
    private var mNextShortVideoPlay: ShortVideoPlay? = null

    /**
     * Builds the SDK fragment from the companion shortPlay and attaches it to flOverlay only when
     * isFront. Otherwise it drops the fragment and shows the error state, whose retry reruns
     * initData.
     */
    private fun initVideoFragment() {
        shortPlay?.let { play ->
            binding!!.tvAction.text = getString(R.string.select_episode) + " · " + getString(R.string.total_episode, play.total.toString())
            val activity = this
            // Hides the bottom extra view and two SDK text slots, and replaces the close/title bar
            // with a handler that finishes this screen. It also turns on immersive mode after 3000
            // ms and auto-advance, and starts at lastReadEpisodesNo, falling back to mPlayIndex.
            val pageConfig = PSSDK.DetailPageConfig.Builder()
                    .displayBottomExtraView(false)
                    .displayTextVisibility(2, false)
                    .displayTextVisibility(3, false)
                    .hideLeftTopCloseAndTitle(true) {
                        activity.finish()
                        true
                    }
                    .enableImmersiveMode(3000L)
                    .startPlayIndex( mDetailShortSeriesResp?.lastReadEpisodesNo?:mPlayIndex.toInt()  )
                    .enableAutoPlayNext(true)
                    .build()

            detailFragment = PSSDK.createDetailFragment(play, pageConfig, object : PSSDK.ShortPlayDetailPageListener {
                // Runs two one-shot checks per episode, guarded by isSaveWatch and isSend.
                override fun onProgressChange(shortPlay: ShortPlay, index: Int, currentPlayTimeInSeconds: Int, durationInSeconds: Int) {
                    if (isSaveWatch == false) {
                        // An episode counts as watched after 20 seconds of play; the record uses
                        // the series' current lastReadPlayletEpisodesId.
                        if (currentPlayTimeInSeconds >= 20) {
                            mDetailShortSeriesResp?.let {
                                mViewModel.effectivelyWatchedRecord(it.playletId, it.lastReadPlayletEpisodesId)
                            }
                            isSaveWatch = true
                        }
                    }

                    // Seconds left in the episode. With duration 90 and position 79, i is 11, so
                    // the one-based index is posted, and the observer reads list[index], which is
                    // the next episode.
                    val i = durationInSeconds - currentPlayTimeInSeconds
                    if (i <= 11) {
                        if (!isSend) {
                            isSend = true
                            LiveEventBus.get("check_next_is_vip", Int::class.javaObjectType).post(index)
                        }
                    }
                }

                // Clears resolution info so the resolution dialog stays disabled until
                // onVideoInfoFetched refills it, and resets the comment label until
                // queryCommentNum answers.
                override fun onItemSelected(position: Int, itemType: PSSDK.ShortPlayDetailPageListener.ItemType, index: Int) {
                    resolutions = null
                    currentResolution = null
                    binding!!.tvTime.text = getString(R.string.key4_fd, index.toString())
                    binding!!.tvTitle.text = getString(R.string.comment)
                }

                override fun onObtainPlayerControlViews(): List<View> {
                    return ArrayList()
                }

                // State 1 is forwarded as 1 and every other state as 2; the observer passes the
                // value to the floating reward view.
                override fun onVideoPlayStateChanged(shortPlay: ShortPlay, currentIndex: Int, playState: Int) {
                    if (playState == 1) {
                        LiveEventBus.get("VideoState_Short_Activity", Int::class.javaObjectType).post(1)
                    } else {
                        LiveEventBus.get("VideoState_Short_Activity", Int::class.javaObjectType).post(2)
                    }
                }

                // Hides the overlay controls; onExitImmersiveMode shows the same three views
                // again.
                override fun onEnterImmersiveMode() {
                    binding!!.ivMute.visibility = View.GONE
                    binding!!.llInfo.visibility = View.GONE
                    binding!!.clContent.visibility = View.GONE
                }

                override fun onExitImmersiveMode() {
                    binding!!.ivMute.visibility = View.VISIBLE
                    binding!!.llInfo.visibility = View.VISIBLE
                    binding!!.clContent.visibility = View.VISIBLE
                }

                override fun onOverScroll(direction: Int) {

                }

                // Stores the index and listener before any early return, so a later unlock can
                // still release this episode.
                override fun showAdIfNeed(
                    shortPlay: ShortPlay,
                    index: Int,
                    listener: PSSDK.ShortPlayBlockResultListener
                ) {
                    lastShowNeedUnlockIndex = index
                    mShortPlayBlockResultListener = listener

                    // The first block after a logged-out block is consumed here with no action.
                    if (isGoLogin == true) {
                        isGoLogin = false
                        return
                    }

                    if (isAdVideoPLay == true) {
                        isAdVideoPLay = false
                        return
                    }

                    // Asks about the first locked paid episode in the list, not necessarily the
                    // blocked index. The answer arrives in vmQueryPlayletInfo.
                    if (LoginUtil.isLogin(this@ShortVideoActivity)) {
                        if (mDetailShortSeriesResp != null) {
                            // first paid episode that is still locked
                            val aimPos = mDetailShortSeriesResp!!.list.indexOfFirst { data ->
                                data.isVip == 1 && data.isUnlock != 1
                            }
                            // -1 means no episode is locked, so nothing is queried and the block
                            // stays.
                            if (aimPos != -1 && aimPos < mDetailShortSeriesResp!!.list.size) {
                                mViewModel.queryShortSeries(mDetailShortSeriesResp!!,mDetailShortSeriesResp!!.list[aimPos])
                            }
                        }
                    } else {
                        // Only records the state; nothing here opens a login screen.
                        isGoLogin = true
                    }
                }

                // playIndex is one-based. A logged-in user whose key_viptime is still in the
                // future is never blocked, and neither is a free or unlocked episode. Any other
                // case blocks, including a missing series or an index past the list; for example,
                // playIndex 5 checks list[4].
                override fun isNeedBlock(currentShortPlay: ShortPlay, playIndex: Int): Boolean {
                    // 注意: 这里需要判断用户是否vip 实现自己的逻辑
                    val index = playIndex - 1
                    val vipTime = SPUtils.getString("key_viptime", "")
                    val userToken = UserInfoUtils.getUserToken()
                    if (userToken.isNotEmpty()
                        && !TextUtils.isEmpty(vipTime)
                        && (System.currentTimeMillis() <= vipTime.toLong())
                    ) {
                        return false
                    }

                    if (mDetailShortSeriesResp != null
                        && mDetailShortSeriesResp!!.list != null
                        && mDetailShortSeriesResp!!.list.size > index
                    ) {
                        val resp = mDetailShortSeriesResp!!.list[index]
                        if (resp.isVip == 0) {
                            return false
                        } else if (resp.isVip == 1 && resp.isUnlock == 1) {
                            return false
                        }
                    }

                    return true
                }


                // Stores the supported resolutions, then applies the saved per-series choice or,
                // if none exists, the server's episodesQuality mapped by PSShortUtil. A target is
                // applied only when it is supported and differs from the current one.
                override fun onVideoInfoFetched(shortPlay: ShortPlay, index: Int, videoPlayInfo: PSSDK.VideoPlayInfo) {
                    val supportResolutions = videoPlayInfo.supportResolutions
                    resolutions = supportResolutions

                    // Null here means this is the first info since onItemSelected cleared it, so
                    // the resolution button is shown.
                    if (currentResolution == null) {
                        binding!!.ivMute.visibility = View.VISIBLE
                    }
                    currentResolution = videoPlayInfo.currentResolution

                    val resolutionIndex = MMKVUtils.getPlayLetString(
                        "pangle_resolution_" + (mDetailShortSeriesResp?.playletId?.toString() ?: "null"),
                        ""
                    )

                    if (resolutionIndex.isNotEmpty()) {
                        val resolution = Resolution.forString(resolutionIndex)

                        if (resolutions == null) {
                            return
                        }
                        if (currentResolution == resolution) {
                            return
                        }
                        if (!resolutions!!.contains(resolution)) {
                            return
                        }
                        detailFragment?.setResolution(resolution)
                    } else {
                        if (mDetailShortSeriesResp != null) {
                            if (mDetailShortSeriesResp!!.episodesQuality != null && mDetailShortSeriesResp!!.episodesQuality!!.isNotEmpty()) {
                                val resolution = PSShortUtil.getResolution(mDetailShortSeriesResp!!.episodesQuality!!)
                                if (resolution == null) return

                                if (resolutions == null) return
                                if (currentResolution == resolution) return
                                if (!resolutions!!.contains(resolution)) return

                                detailFragment?.setResolution(resolution)
                            }
                        }
                    }
                }

                override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo?): Boolean {
                    return false
                }

                // Marks the floating view with state 2. On the final episode (index == total) it
                // opens the next series only when permission, app notifications and the
                // PUSH_NOTIFY_ID channel are all enabled; otherwise the tip dialog's callbacks
                // decide when to open it.
                override fun onVideoPlayCompleted(shortPlay: ShortPlay?, index: Int) {
                    FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
                    if (shortPlay != null) {
                        if (shortPlay.total == index) {
                            if (NotificationUtil.isHasNotificationsPermission(this@ShortVideoActivity)
                                && NotificationUtil.isNotificationEnabled(this@ShortVideoActivity)
                                && NotificationUtil.isNotificationChannelEnabled(this@ShortVideoActivity, "PUSH_NOTIFY_ID")
                            ) {
                                openNextVideo()
                            } else {
                                NotificationTipDialog.open(this@ShortVideoActivity, 2, false, onVideoPlayCompletedAction(this@ShortVideoActivity))
                            }
                        }
                    }
                }

                // Resets the per-episode flags and the adView, then records progress. The list
                // lookups run only while the list has at least index entries.
                override fun onShortPlayPlayed(shortPlay: ShortPlay, index: Int) {
                    isSend = false
                    isSaveWatch = false
                    binding!!.adView.visibility = View.GONE
                    lastShowNeedUnlockIndex = 1

                    if (mDetailShortSeriesResp != null) {
                        mDetailShortSeriesResp?.let {
                            it.lastReadEpisodesNo = index
                            if (it.list.size >= index) {
                                // Episode index maps to list[index - 1]; the id stored here is
                                // used by comments, sharing, resolution and watch records.
                                it.lastReadPlayletEpisodesId = it.list.get(index - 1).playletEpisodesId
                                val videoControlView = FloatVideoAwardViewManager.dragVideoControlView
                                videoControlView?.setNowPlayItem(it)
                                notifyView(it)
                                mViewModel.saveLastRead(it, it.list.get(index - 1))
                                mViewModel.queryCommentNum(it.playletId, it.list.get(index - 1).playletEpisodesId)
                            }
                            // Requests the next series only once, on the last episode, and only
                            // while none is known yet.
                            if (shortPlay.total == index && mNextShortVideoPlay == null && it.list.size >= index) {
                                mViewModel.randomPlaylet( it.playletId ,it.list.get(index - 1).playletEpisodesId)
                            }
                        }
                    }
                }
            })

            // isFront comes from the base class. Committing only while it is true keeps the
            // fragment transaction from running when the screen is not in front.
            detailFragment?.let {
                if (isFront) {
                    binding!!.flOverlay.let { container->
                        supportFragmentManager.beginTransaction()
                            .replace(container.id, it)
                            .commit()
                    }
                } else {
                    detailFragment = null
                    binding!!.stateLayout.showError()
                }
            }
        }
    }

    /**
     * Same rule as the first check in isNeedBlock: the token is non-empty, key_viptime is set, and
     * now is not past that time in milliseconds.
     */
    private fun isVipUser(): Boolean {
        val vipTime = SPUtils.getString("key_viptime", "")
        val token = UserInfoUtils.getUserToken()

        return !(token.isEmpty() || TextUtils.isEmpty(vipTime)
                || System.currentTimeMillis() > vipTime.toLong())
    }

    /**
     * Sets the icon and label from playletCollect and binds the follow and share clicks to this
     * item, so later toggles act on the current object.
     */
    fun notifyView(item: DetailShortSeriesResp) {
        binding?.let {
            it.ivAvatar.apply {
                if (item.playletCollect == 0) {
                    setImageResource(R.drawable.icon_follow_no)
                    it.tvDesc.text  = getString(R.string.save)
                } else {
                    setImageResource(R.drawable.icon_follow_yes)
                    it.tvDesc.text  = getString(R.string.saved)
                }
            }
            it.llFollow.setOnClickListener { v -> toggleCollect(item, v) }
            it.llShare.setOnClickListener { v -> openMoreDialog(item, v) }
        }
    }

    /**
     * Any exception from opening the dialog is printed and swallowed.
     */
    fun openMoreDialog(item: DetailShortSeriesResp, v: View?) {
        if (ClickUtil2.isFastClick(v!!.id)) {
            return
        }
        try {
            HomeReadVideoMoreDialog.open(this, item.playletId, item.lastReadPlayletEpisodesId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopDetailPlay() {
        detailFragment?.stopPlay()
    }

    /**
     * "fameink" goes to VideoActivity and "Pangel" goes to this activity's open, which may show
     * the country dialog instead. Any other channel starts nothing but still finishes.
     */
    fun openNextVideo() {
        mNextShortVideoPlay?.let {
            when (it.fromChannel) {
                "fameink" -> VideoActivity.open(this, it.playletId)
                "Pangel" -> open(this, it.playletId)
            }
            finish()
        }
    }

    /**
     * For the notification permission request, the next series opens whether or not permission was
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NotificationUtil.notificationsPermission) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                openNextVideo()
            } else {
                openNextVideo()
            }
        }
    }

    /**
     * When logged out, it only sets isGoLogin. Otherwise it marks an ad as pending and shows the
     * ad dialog under "unlock_short_play", the same key preloaded in onCreate.
     */
    private fun unlockByAdVideo() {
        if (!LoginUtil.isLogin(this)) {
            isGoLogin = true
            return
        }

        isAdVideoPLay = true
        mDetailShortSeriesResp?.let { series ->
            AdLoadingDialog.showDialong(
                this,
                true,
                "unlock_short_play",
                false,
                series.playletId,
                object : AdLoadingDialog.AdDismiss {
                    // Clears the pending flag and reports the ad result for the first locked paid
                    // episode; the server answer arrives in vmUnlockPlayletInfo.
                    override fun dismissAd(isSuccess: Boolean) {
                        isAdVideoPLay = false
                        if (mDetailShortSeriesResp != null) {
                            val aimPos = mDetailShortSeriesResp!!.list.indexOfFirst { data ->
                                data.isVip == 1 && data.isUnlock != 1
                            }
                            if (aimPos != -1 && aimPos < mDetailShortSeriesResp!!.list.size) {
                                mViewModel.unlockShortSeries(mDetailShortSeriesResp!!,mDetailShortSeriesResp!!.list[aimPos],isSuccess)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Clicks on llInfo go through the same two-step back logic as the system back button.
     */
    fun onBackClick(v: View?) {
        backPress()
    }

    /**
     * Always passes true for isJustPaddingBottom, whatever the caller gives. The navigation icon
     * appearance follows the luminance of R.color.black: a value of 0.5 or below sets the light
     * flag to false.
     */
    override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        super.findBaseView(isAppearanceLightStatusBars, true)
        window.navigationBarColor = ContextCompat.getColor(this@ShortVideoActivity, R.color.black)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        if (ColorUtils.calculateLuminance(ContextCompat.getColor(this@ShortVideoActivity, R.color.black)) > 0.5) {
            windowInsetsController.isAppearanceLightNavigationBars = true
        } else {
            windowInsetsController.isAppearanceLightNavigationBars = false
        }
    }

    /**
     * Launches HomeActivity first when HomeActivity.isOpen is false; every exit path,
     * openNextVideo included, goes through here.
     */
    override fun finish() {
        if (!HomeActivity.isOpen) {
            HomeActivity.open(this@ShortVideoActivity)
        }
        super.finish()
    }

    override val layoutRes: Int
        get() = R.layout.activity_short_video_layout

    override val stateLayout: StateLayout?
        get() = binding!!.stateLayout

    override fun getViewModelClass(): Class<ShortVideoViewModel> {
        return ShortVideoViewModel::class.java
    }

    /**
     * Shows a toast on a mobile network and refreshes user info when a token exists. It then loads
     * the series with playId and playNo (both default 0), the reading reward, and the random
     * recommendation list.
     */
    override fun initData() {
        if (NetworkUtils.isMobileNetworkConnected(this)) {
            ToastUtils2.showLong(this, getString(R.string.currently_not_wifi))
        }

        if (UserInfoUtils.getUserToken().isNotEmpty()) {
            mViewModel.getUserInfo(false)
        }
        val vodId = intent.getLongExtra("playId",0L)
        val vodPlayNo = intent.getLongExtra("playNo",0L)
        mViewModel.initData(vodId,vodPlayNo)
        mViewModel.queryReadReward()
        mViewModel.randomPlayletList(vodId)
    }

    /**
     * None of the companion launchers put playIndex, so for them mPlayIndex is 1.
     */
    override fun initView() {
        mPlayIndex =  intent.getLongExtra("playIndex",1L)
        if (mPlayIndex<1) mPlayIndex = 1L
        binding!!.stateLayout.setLoadingLayout(R.layout.loading_view_night)
        binding!!.stateLayout.setEmptyLayout(R.layout.empty_view_night)
        binding!!.stateLayout.setErrorLayout(R.layout.error_view_night)

        // Retry from the error or empty layout, and taps on ll_empty_bg, go to onStateRefresh.
        binding!!.stateLayout.onRefresh(::onStateRefresh)
        binding!!.stateLayout.setRetryIds(R.id.ll_empty_bg)

        binding!!.maxHeightLayout.setOnClickListener(::showEpisodeList)
        shortPlay?.let {
            binding?.tvAction?.text = getString(R.string.select_episode) + " · " + getString(R.string.total_episode, it.total.toString())
        }
        // Sets up and shows the floating reward view inside rlContainer; later callbacks reach it
        // through dragVideoControlView.
        binding?.rlContainer?.let { relativeLayout ->
            FloatVideoAwardViewManager.init(this)
            FloatVideoAwardViewManager.show(this, relativeLayout)
        }

        binding!!.adView.visibility = View.GONE
        binding!!.adView.let {
            it.setClickListener(::openSubscribe)
        }

        binding!!.ivMute.setOnClickListener(::openResolutionDialog)
        binding!!.llInfo.setOnClickListener(::onBackClick)
        binding!!.llBottom.setOnClickListener(::openCommentDialog)
    }

    /**
     * Every observer is tied to this activity's lifecycle, so events posted while it is destroyed
     * are not handled here.
     */
    override fun observe() {
        super.observe()

        // 1 resumes playback. Any other value pauses it and also stops the recommendation view
        // when it is visible.
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType)
            .observe(this) { integer: Int ->
                if (integer == 1) {
                    detailFragment?.startPlay()
                } else {
                    detailFragment?.pausePlay()
                    if (binding!!.recommendView.visibility == View.VISIBLE) {
                        binding!!.recommendView.stopAll()
                    }
                }
            }
        LiveEventBus.get("app_open_ad_close", Int::class.javaObjectType).observe(this) { integer: Int? ->
            if (binding!!.recommendView.visibility == View.VISIBLE) {
                binding!!.recommendView.playByAdClose()
            }
        }
        LiveEventBus.get("get_box_refresh_point", String::class.java)
            .observe(this) { integer: String? -> mViewModel.queryReadReward() }
        LiveEventBus.get("VideoState_Short_Activity", Int::class.javaObjectType).observe(this) { integer: Int ->
            FloatVideoAwardViewManager.dragVideoControlView?.setState(integer)
        }
        // The index is one-based, so list[index] is the next episode. For example, at index 3 it
        // checks list[3], episode 4; a locked paid result shows adView through
        // vmCheckPlayletInfoIsVip.
        LiveEventBus.get("check_next_is_vip", Int::class.javaObjectType).observe(this) { index: Int ->
            mDetailShortSeriesResp?.let {
                if (it.list.size > index) {
                    mViewModel.checkShortSeriesIsvip(it,it.list[index])
                }
            }
        }

        LiveEventBus.get("playlet_comment_count", Long::class.javaObjectType).observe(this) { playletId: Long ->
            mDetailShortSeriesResp?.let {
                if (it.playletId == playletId) {
                    mViewModel.queryCommentNum(it.playletId,it.lastReadPlayletEpisodesId)
                }
            }
        }

        // Keeps the last non-null value; a null never clears a known next series.
        mViewModel.vmNextShortVideoPlay.observe(this) { shortPlay  ->
            shortPlay?.let {
                mNextShortVideoPlay = it
            }
        }


        mViewModel.vmCheckPlayletInfoIsVip.observe(this) { playletInfo  ->
            if (playletInfo.isVip == 1 && playletInfo.isUnlock != 1) {
                binding!!.adView.visibility = View.VISIBLE
            }
        }

        mViewModel.vmQueryReadRewardResp.observe(this) { queryReadRewardResp  ->
            FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(queryReadRewardResp, EarnPointTaskPosition.VIDEO_PAGE)
        }

        // The lambda parameter shadows the field. A null value skips storing but still reaches the
        // fragment code. An existing fragment first jumps to 1 and then to the last read episode.
        mViewModel.vmShortVideoPlay.observe(this) { mDetailShortSeriesResp  ->
            if (mDetailShortSeriesResp != null) {
                this.mDetailShortSeriesResp = mDetailShortSeriesResp
                notifyView(mDetailShortSeriesResp)
                binding!!.tvName.text = mDetailShortSeriesResp.playletName
            }
            if (detailFragment == null) {
                initVideoFragment()
            } else {
                detailFragment?.startPlayIndex(1)
                detailFragment?.startPlayIndex(mDetailShortSeriesResp.lastReadEpisodesNo)
            }
        }

        // Any user-info refresh that finds an active VIP releases the pending block.
        mViewModel.vmUserInfo.observe(this) { userInfo  ->
            if (isVipUser()) {
                mShortPlayBlockResultListener?.onShortPlayUnlocked()
            }
        }

        // The answer for the first locked episode. Free or unlocked marks list[episodesNo - 1]
        // (episodesNo 6 marks list[5]) and releases the SDK; otherwise an ad unlock starts.
        mViewModel.vmQueryPlayletInfo.observe(this) { playletInfo  ->
            if (playletInfo.isVip == 0 || (playletInfo.isVip == 1 && playletInfo.isUnlock == 1)) {
                if (mDetailShortSeriesResp != null && mDetailShortSeriesResp!!.list.size >= playletInfo.episodesNo) {
                    mDetailShortSeriesResp?.list?.get(playletInfo.episodesNo - 1)?.isUnlock = 1
                }
                mShortPlayBlockResultListener?.onShortPlayUnlocked()
            } else {
                unlockByAdVideo()
            }
        }

        // Marks the episode unlocked when it is in range and releases the SDK, without checking
        // isUnlock in the answer.
        mViewModel.vmUnlockPlayletInfo.observe(this) { playletInfo  ->
            if (mDetailShortSeriesResp != null && mDetailShortSeriesResp!!.list.size >= playletInfo.episodesNo) {
                mDetailShortSeriesResp?.list?.get(playletInfo.episodesNo - 1)?.isUnlock = 1
            }
            mShortPlayBlockResultListener?.onShortPlayUnlocked()
        }

        // Shows the count when it is above 0; otherwise it shows the generic comment label.
        mViewModel.vmQueryCommentNumResp.observe(this) { commentNumResp  ->
            commentNumResp?.let {
                binding!!.tvTitle.text = if (commentNumResp.commentNum > 0) commentNumResp.commentNum.toString() else getString(R.string.comment)
            }
        }

        // Reloads with playId only, without playNo, and refreshes the reading reward.
        LiveEventBus.get("Login_Success", String::class.java).observe(this) { item: String? ->
            val vodId = intent.getLongExtra("playId",0L)
            mViewModel.initData(vodId)
            mViewModel.queryReadReward()
        }
        // Payment state 1 releases the block and refreshes user info; the revenue report is sent
        // only when showToast is set.
        LiveEventBus.get("Refresh_Pay", PayEvent::class.java).observe(this) { event: PayEvent? ->
            if (event!!.state == 1) {
                mShortPlayBlockResultListener?.onShortPlayUnlocked()
                mViewModel.getUserInfo()
                if (event.showToast) PSShortUtil.reportRevenueInfoBySubscribe(event)
            }
        }

        // Receives a zero-based list index and ignores values out of range. Free or unlocked
        // episodes play at index + 1.
        LiveEventBus.get("play_short", Int::class.javaObjectType).observe(this, Observer { index : Int ->
            val item = mDetailShortSeriesResp ?: return@Observer
            if (index < 0 || index >= item.list.size) return@Observer

            if (item.list[index].isVip == 0) {
                detailFragment?.startPlayIndex(index+1)
            } else if (item.list[index].isVip == 1 && item.list[index].isUnlock == 1) {
                detailFragment?.startPlayIndex(index+1)
            } else {
                // With episodes 1–5 free and 6 locked, aimPos is 5: picking index 7 shows the
                // toast, and picking index 5 targets 6. That starts the ad when episode 6 is the
                // one already blocked; otherwise it jumps there so the SDK blocks it.
                if (!isVipUser()) {
                    // 寻找当前位置的付费
                    val aimPos = item.list.indexOfFirst { data ->
                        data.isVip == 1 && data.isUnlock != 1
                    }

                    if (aimPos != -1 && index > aimPos)  {
                        ToastUtils2.showLong(this, R.string.key99_nl)
                        return@Observer
                    }

                    val targetIndex = aimPos + 1
                    if (targetIndex == lastShowNeedUnlockIndex) {
                        unlockByAdVideo()
                    } else {
                        detailFragment?.startPlayIndex(targetIndex)
                    }
                } else {
                    detailFragment?.startPlayIndex(index+1)
                }
            }
        })
    }

    /**
     * Makes the status bar translucent over flOverlay, starts billing, logs the page event, and
     * preloads the unlock ad.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForView(this, 0, binding!!.flOverlay)
        BillingManager.getInstance().init(this@ShortVideoActivity, App.handler)
        App.fireBaseInstance.logEvent("page_short_video", Bundle())
        VideoAdForShortWebUtil.getInstance().loadJuanBingAd("unlock_short_play")
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Once backPress has run, this callback disables itself and re-dispatches, so the
                // default back handling ends the screen.
                if (isBackPress) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    backPress()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Sends the same state 2 that the player posts for any non-playing state.
        FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
    }

    override fun onResume() {
        super.onResume()
        // While recommendations are visible, the player is stopped again 100 ms later, which also
        // covers a start that happens right after resuming.
        if (binding!!.recommendView.visibility == View.VISIBLE) {
            detailFragment?.pausePlay()
            detailFragment?.stopPlay()
            binding!!.recommendView.postDelayed({ this@ShortVideoActivity.stopDetailPlay() }, 100)
        }
        // Coming back from notification settings, which the tip dialog's goSetting flags, opens
        // the next series.
        if (isGoNotificationSetting) {
            isGoNotificationSetting = false
            openNextVideo()
        }
    }
}

// Dismissing the tip opens the next series; going to the settings opens it on return (onResume).
private fun onVideoPlayCompletedAction(activity: ShortVideoActivity) = object : NotificationTipDialog.DismissCallBack {
    override fun clickDismiss() {
        activity.openNextVideo()
    }

    override fun goSetting() {
        activity.isGoNotificationSetting = true
    }
}

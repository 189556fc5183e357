/*
 * Shows one short-drama entry as a page of a vertical home feed. It reads the serialized entry and
 * its feed position from the arguments, fills the cover, author, intro, episode, collect and like
 * views, and attaches a GSY player to the first episode URL. Like, collect, playback and
 * page-visibility changes travel as LiveEventBus posts that every page filters by playletId or by
 * its own index. The progress listener records watch history once and opens the next episode when
 * playback wraps. The observers read the lateinit item, so they throw until initView has assigned
 * it.
 */
package com.jalvilia.page.recommend

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.adapter.SampleCoverVideo
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ItemHomeVideoBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.databinding.BindingHelper
import com.jalvilia.util.databinding.DataBindingComponent
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import videomanager.VideoPlaybackManager
import java.util.HashMap

class HomeVideoItemFragment : BaseStateLayoutModelFragment<HomeVideoItemViewModel, ItemHomeVideoBinding>() {

    /**
     * Set after the first watch-history save, so the 20-second report happens at most once per
     * fragment instance.
     */
    var isSaveWatch = false

    /**
     * Flipped on every blank-area tap of the player.
     */
    var layoutShow = true

    lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder

    /**
     * Last percentage reported by the progress listener, kept to detect a jump from the end back
     * to the start.
     */
    var lastProgress = 0L

    companion object {
        /**
         * The "entity" and "index" keys must match the ones initView reads back.
         */
        fun newInstance(item: GuessLikeNovelsResp, pos: Int): HomeVideoItemFragment {
            val fragment = HomeVideoItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("entity", item)
            bundle.putInt("index", pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Feed position of this page, compared with HomeBookFragment.selectPos and with the index
     * posted on "book_item_notify".
     */
    var index = 0
    lateinit var item: GuessLikeNovelsResp


    /**
     * Null while no binding exists, so the base class gets no state layout then.
     */
    override val stateLayout: StateLayout?
        get() = binding?.stateLayout

    override fun getLayoutRes(): Int {
        return R.layout.item_home_video
    }

    override fun getViewModelClass(): Class<HomeVideoItemViewModel> {
        return HomeVideoItemViewModel::class.java
    }

    @OptIn(UnstableApi::class)
    override fun initView() {
        // With null arguments item is never assigned, and the next access to it throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            item = it.getSerializable("entity") as GuessLikeNovelsResp
            index = it.getInt("index")
        }
        binding?.apply {
            stateLayout.setLoadingLayout(R.layout.loading_view_night)
            stateLayout.setEmptyLayout(R.layout.empty_view_night)
            stateLayout.setErrorLayout(R.layout.error_view_night)
            // A retry refetches the same thirdPlayletId that the first load below uses.
            stateLayout.onRefresh {
                mViewModel.initData(item.thirdPlayletId)
            }
            stateLayout.setRetryIds(R.id.ll_empty_bg)
        }
        mViewModel.initData(item.thirdPlayletId)

        binding?.apply {
            // The collect button shows only while playletCollect is 0 and hides once the entry is
            // collected.
            DataBindingComponent.setVisibleOrGone(collectView, item.playletCollect == 0)

            BindingHelper.loadImageUrl(authorImage, item.photo)

            // The author image routes to onCollectClick, which either collects the entry or opens
            // the player when it is already collected.
            authorImage.setOnClickListener {
                onCollectClick(it)
            }

            // True is passed only when the entry is liked and this page is the one showing.
            BindingHelper.finishAnimation(likeView, item.playletZan == 1 && item.showing)

            likeView.setOnClickListener { onLikeClick(it) }

            iconImage.setOnClickListener { onMoreClick(it) }

            authorText.setText(item.playletName)

            summaryText.setText(item.playletIntro)

            // For episodesNo 3 and playletSum 40 this joins the two formatted strings built from
            // "3" and "40" with " | ".
            titleText.setText(getString(R.string.x_episodes, item.episodesNo.toString())
                    +" | "+ getString(R.string.total_episode, item.playletSum.toString()))

            rightLayout.setOnClickListener { onCoverClick(it) }

            titleText.setOnClickListener { onTitleClick(it) }
        }

        gsyVideoOptionBuilder = GSYVideoOptionBuilder()

        var video = ""

        // video stays empty when the first entry has no URL, and the builder and
        // setUrlWithListener both receive that same value.
        item.playletUrlList[0].apply { if (episodesUrl.isNotEmpty()) video = episodesUrl }

        gsyVideoOptionBuilder.setIsTouchWiget(false)
            .setUrl(video)
            .setVideoTitle("")
            .setStartAfterPrepared(true)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayTag(item.playletId.toString() + "_" + item.playletEpisodesId.toString())
            .setMapHeadData(HashMap<String, String>())
            .setNeedOrientationUtils(true)
            .setIsTouchWigetFull(true)
            .setPlayPosition(0)
            .setShowPauseCover(true)
            .setGSYStateUiListener {
                // Posts 1 to "VideoState" while playing and 2 for every other state.
                if (it == CURRENT_STATE_PLAYING) {
                    LiveEventBus.get("VideoState", Int::class.javaObjectType).post(1)
                } else {
                    LiveEventBus.get("VideoState", Int::class.javaObjectType).post(2)
                }
            }.setGSYVideoProgressListener { progress, secondaryProgress, currentPosition, duration ->

                // record the watch history once 20 seconds have been played
                if (!isSaveWatch && duration * (progress / 100f) >= 20000f) {
                    // With duration 60000 and progress 34 the played time is 60000 × 0.34 = 20400,
                    // which reaches 20000, so history is saved here.
                    mViewModel.saveWatchHistoryReq(item)
                    isSaveWatch = true
                }

                // playback wrapped around from the end: open the next episode
                if (lastProgress >= 95L && progress <= 1L) {
                    context?.let {
                        VideoActivity.open(it, item.playletId, (item.episodesNo + 1).toLong())
                    }
                }

                // Stored after the checks, so the next callback compares against this report.
                lastProgress = progress

            }.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                }

                // Both branches tap the start button, so a blank-area tap behaves like pressing
                // it.
                override fun onClickBlank(url: String?, vararg objects: Any) {
                    super.onClickBlank(url, *objects)
                    binding?.apply {
                        if (coverVideo.currentState == CURRENT_STATE_PLAYING) {
                            coverVideo.startButton?.callOnClick()
                        } else {
                            coverVideo.startButton?.callOnClick()
                        }
                    }
                    layoutShow = !layoutShow
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any) {
                    super.onClickStartIcon(url, *objects)
                }

            })
        // Applies every option above to coverVideo.
        gsyVideoOptionBuilder.build(binding?.coverVideo)

        binding?.apply {
            // The title, back and fullscreen controls are hidden, so their listeners below only
            // run if the views are shown again.
            coverVideo.titleTextView?.visibility = View.GONE

            coverVideo.backButton?.visibility = View.GONE
            coverVideo.fullscreenButton?.setOnClickListener { onFullscreenClick(it) }

            coverVideo.fullscreenButton?.visibility = View.GONE

            coverVideo.loadCover(item.photo, 0)

            coverVideo.backButton?.setOnClickListener { onBackClick(it) }

            coverVideo.setUrlWithListener(video, object : SampleCoverVideo.EmptyUrlListener {
                override fun emptyUrl() {
                    LiveEventBus.get("play_button_short", String::class.java).post("")
                }
            })
        }
    }

    override fun lazyInitData() {
    }

    private fun onCoverClick(view: View) {
        // isFastClick is keyed by view id, and the cover and title taps both open the current
        // episode.
        if (!ClickUtil2.isFastClick(view.id)) {
            context?.let { VideoActivity.open(it, item.playletId, item.episodesNo.toLong()) }
        }
    }

    private fun onTitleClick(view: View) {
        if (!ClickUtil2.isFastClick(view.id)) {
            context?.let {
                VideoActivity.open(it, item.playletId, item.episodesNo.toLong())
            }
        }
    }


    private fun onLikeClick(view: View) {
        val item = item
        // Toggles 1 to 0 or 0 to 1 locally before the request, so the view updates without waiting
        // for the server.
        item.playletZan = if (item.playletZan == 1) 0 else 1
        mViewModel.playLetZanLike(item.playletId, item.playletZan)
        BindingHelper.finishAnimation(binding?.likeView!!, item.playletZan == 1 && item.showing)
        if (item.playletZan == 1) {
            // Every page with the same playletId, this one included, receives the post, and its
            // observer sets the same value.
            LiveEventBus.get("video_like_state", Long::class.javaObjectType).post(item.playletId)
        } else {
            LiveEventBus.get("video_dislike_state", Long::class.javaObjectType).post(item.playletId)
        }
    }

    private fun onMoreClick(view: View) {
        if (!ClickUtil2.isFastClick(view.id)) {
            // Failures from opening the dialog, such as a context that is not an Activity, are
            // printed and ignored.
            try {
                HomeReadVideoMoreDialog.open((context as Activity), item.playletId, item.playletEpisodesId)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onBackClick(view: View) {
        (context as Activity).finish()
    }

    private fun onFullscreenClick(view: View) {
        binding?.apply {
            resolveFullBtn(coverVideo)
        }
    }


    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }

    private fun onCollectClick(view: View) {

        val item = item
        // An uncollected entry is marked, animated and sent to the view model. After 2000 ms the
        // "video_add_state" post makes every page with this playletId hide its collect view.
        if (item.playletCollect == 0) {
            item.playletCollect = 1
            binding?.collectView?.apply {
                animationOn()
            }
            mViewModel.addMyCollect(item.playletId)
            binding?.collectView?.postDelayed({
                LiveEventBus.get("video_add_state", Long::class.javaObjectType).post(item.playletId)
            }, 2000)
        } else {
            context?.let {
                VideoActivity.open(it, item.playletId, item.episodesNo.toLong())
                // playletCollect is nonzero on this path, so the collect view is hidden.
                DataBindingComponent.setVisibleOrGone(binding?.collectView!!, item.playletCollect == 0)
            }
        }
    }

    override fun observe() {
        super.observe()

        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).observe(this) {

            // Only the page at HomeBookFragment.selectPos reacts, and only while HomeActivity is
            // on top. A value of 1 resumes playback and any other value pauses it.
            if (HomeBookFragment.selectPos == index && (SelfActivityManager.getTopActivity() is HomeActivity)) {
                if (it == 1) {
                    VideoPlaybackManager.resumePlayback()
                } else {
                    VideoPlaybackManager.pausePlayback()
                }
            }
        }

        LiveEventBus.get("video_add_state", Long::class.javaObjectType).observe(this) {
            // Posts for other playletIds are ignored, so only pages showing this entry update
            // their collect flag and view.
            if (item.playletId == it) {
                item.playletCollect = 1
                binding?.collectView?.let { view ->
                    DataBindingComponent.setVisibleOrGone(view, item.playletCollect == 0)
                }
            }
        }

        LiveEventBus.get("video_remove_state", Long::class.javaObjectType).observe(this) {
            if (item.playletId == it) {
                item.playletCollect = 0
                binding?.collectView?.let { view ->
                    DataBindingComponent.setVisibleOrGone(view, item.playletCollect == 0)
                }
            }
        }

        // Unlike initView and onLikeClick, these two handlers pass the liked state without
        // checking showing.
        LiveEventBus.get("video_like_state", Long::class.javaObjectType).observe(this) {
            if (item.playletId == it) {
                item.playletZan = 1
                binding?.likeView?.let { view ->
                    BindingHelper.finishAnimation(view, item.playletZan == 1)
                }
            }
        }

        LiveEventBus.get("video_dislike_state", Long::class.javaObjectType).observe(this) {
            if (item.playletId == it) {
                item.playletZan = 0
                binding?.likeView?.let { view ->
                    BindingHelper.finishAnimation(view, item.playletZan == 1)
                }
            }
        }


        // The posted value is the position of the page now on screen. The matching page starts
        // playing after a 200 ms delay, and every other page pauses.
        LiveEventBus.get("book_item_notify", Int::class.javaObjectType).observe(this) {

            // Updated first, so the like animation call below sees the new visibility.
            item.showing = it == index

            if (it == index) {
                binding?.coverVideo?.postDelayed({
                    binding?.coverVideo?.startPlayLogic()
                }, 200L)
            } else {
                binding?.coverVideo?.onVideoPause()
            }

            binding?.likeView?.let { view ->
                BindingHelper.finishAnimation(view, item.playletZan == 1 && item.showing)
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Pause and resume go through the shared VideoPlaybackManager rather than calling coverVideo
     * directly.
     */
    override fun onPause() {
        super.onPause()
        VideoPlaybackManager.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        VideoPlaybackManager.resumePlayback()
    }

}

/*
 * Shows one short-drama entry in the home recommend feed, built from the item and feed position
 * that newInstance puts in the arguments. initView reads that item and asks the view model to load
 * the play by its third-party id. When vmQueryShortPlay reports success, a PSSDK detail fragment
 * is built that plays this single item from its episode and is placed into flFragment. The save,
 * comment and share buttons change the item in place, call the view model and broadcast over
 * LiveEventBus. Every instance also listens to those broadcasts, so other pages showing the same
 * playlet stay in step. Playback past 20 seconds records watch history once, and a finished
 * episode opens ShortVideoActivity at the next one.
 */
package com.jalvilia.page.recommend

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.net.response.PlayletTag
import com.jalvilia.page.video.dialog.comment.PlayLetCommentDiaolg
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ItemHomeShortVideoBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class HomeShortVideoItemFragment : BaseStateLayoutModelFragment<HomeShortVideoItemViewModel, ItemHomeShortVideoBinding>() {

    /**
     * Set only in initView from the "entity" argument, so it must not be read before then. Click
     * handlers and bus observers change its playletCollect and showing fields in place rather than
     * replacing it.
     */
    lateinit var item: GuessLikeNovelsResp

    /**
     * Guard that keeps watch-history and effective-watch requests to one per fragment instance.
     * onProgressChange flips it after 20 seconds of play; it is public, so outside code can also
     * set or reset it.
     */
    var isSaveWatch = false

    //短剧详情页
    private var detailFragment: ShortPlayFragment? = null

    /**
     * Feed position compared against each "book_item_notify" value to set item.showing. It starts
     * from the "index" argument and can be changed later through setIndex.
     */
    private var index: Int = 0

    override fun getLayoutRes(): Int {
        return R.layout.item_home_short_video
    }

    /**
     * Gives the base class the state layout for loading, empty and error screens; it is null while
     * there is no binding.
     */
    override val stateLayout: StateLayout?
        get() = binding?.stateLayout

    override fun getViewModelClass(): Class<HomeShortVideoItemViewModel> {
        return HomeShortVideoItemViewModel::class.java
    }

    override fun initView() {
        // Needs the arguments newInstance sets; the item is required by the initData call below
        // and by every listener.
        arguments?.let {
            item = it.getSerializable("entity") as GuessLikeNovelsResp
            index = it.getInt("index")
        }
        binding?.stateLayout?.run {
            setLoadingLayout(R.layout.loading_view_night)
            setEmptyLayout(R.layout.empty_view_night)
            setErrorLayout(R.layout.error_view_night)
            // Refresh and retry reload the same thirdPlayletId, and the result comes back through
            // vmQueryShortPlay like the first load.
            onRefresh {
                mViewModel.initData(item.thirdPlayletId)
            }
            setRetryIds(R.id.ll_empty_bg)
        }
        // First load; observe() turns a successful result into the embedded player.
        mViewModel.initData(item.thirdPlayletId)

        binding?.run {
            followLayout?.setOnClickListener {
                // A value of 0 means not saved, and any other value is treated as saved. The local
                // flag and view model call come first, then the icon, text and toast. The
                // broadcast lets other instances with the same playletId update, and it also
                // reaches this fragment's own observer, which applies the same state again.
                if (item.playletCollect == 0) {
                    item.playletCollect = 1
                    mViewModel.addMyCollect(item.playletId)
                    followIcon?.setImageResource(R.drawable.icon_follow_yes)
                    followText?.text = getString(R.string.saved)
                    ToastUtils2.showLong(requireContext(), getString(R.string.key5_dg))
                    // javaObjectType gives java.lang.Long, the boxed type the observers in
                    // observe() register for on this key.
                    LiveEventBus.get("video_add_state", Long::class.javaObjectType)
                        .post(item.playletId)
                } else {
                    item.playletCollect = 0
                    mViewModel.removePlayletFavorites(item.playletId)
                    LiveEventBus.get("video_remove_state", Long::class.javaObjectType)
                        .post(item.playletId)

                    followIcon?.setImageResource(R.drawable.icon_follow_no)
                    followText?.text = getString(R.string.save)
                    ToastUtils2.showLong(requireContext(), getString(R.string.key6_dg))
                    LiveEventBus.get("video_remove_state", Long::class.javaObjectType)
                        .post(item.playletId)
                }
            }
            commentLayout?.setOnClickListener {
                // Fast taps on the same view id are dropped before the comment dialog opens for
                // this playlet and episode.
                if (ClickUtil2.isFastClick(it.id)) return@setOnClickListener
                PlayLetCommentDiaolg.open(
                    requireActivity(),
                    item.playletId,
                    item.playletEpisodesId
                )
            }
            shareLayout?.setOnClickListener {
                if (ClickUtil2.isFastClick(it.id)) return@setOnClickListener
                // The cast of context to Activity throws when context is null or not an Activity.
                // The exception is only printed, and the dialog simply does not open.
                try {
                    HomeReadVideoMoreDialog.open(
                        context as Activity,
                        item.playletId,
                        item.playletEpisodesId
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            videoTitleText?.text = item.playletName
            // Joins the episode label and the intro; for example, episodesNo 5 formats key4_fd
            // with "5", then adds " | " and playletIntro.
            videoIntroView?.text =
                getString(R.string.key4_fd, item.episodesNo.toString()) + " | " + item.playletIntro
            // Expanding the intro fades in the flBg mask behind it, and collapsing fades it out.
            videoIntroView?.setExpandTextClickListener { expanded ->
                binding?.flBg?.let {
                    if (expanded) {
                        showMask(it)
                    } else {
                        hideMask(it)
                    }
                }
            }
            videoDescText?.setOnClickListener {
                openShortVideo(it)
            }

            // The tag list is set up only when there are tags; otherwise the recycler is left
            // without an adapter.
            if (!item.playletTagList.isNullOrEmpty()) {
                tagRecyclerView?.linear(RecyclerView.HORIZONTAL)?.setup {
                    addType<PlayletTag>(R.layout.item_short_tag_layout)
                    onBind {
                        val model = getModel<PlayletTag>()
                        findView<TextView>(R.id.tv_tag).text = model.tagName
                    }
                }?.models = item.playletTagList
            }

            // Initial save state: exactly 1 shows saved, and any other value shows unsaved, the
            // same rule the click handler uses.
            if (item.playletCollect == 1) {
                followIcon?.setImageResource(R.drawable.icon_follow_yes)
                followText?.text = getString(R.string.saved)
            } else {
                followIcon?.setImageResource(R.drawable.icon_follow_no)
                followText?.text = getString(R.string.save)
            }
        }
    }

    private fun showMask(maskView: View) {
        // Alpha is reset to 0 before the view becomes visible, so the fade always starts from
        // transparent.
        maskView.alpha = 0f
        maskView.visibility = View.VISIBLE
        maskView.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun hideMask(maskView: View) {
        maskView.animate()
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                // Visibility becomes GONE only in the end action, so the 300 ms fade-out can still
                // be seen.
                maskView.visibility = View.GONE
            }.start()
    }

    private fun openShortVideo(view: View) {
        // Debounced like the other buttons. With no context, while the fragment is detached,
        // nothing opens; otherwise the full player opens at the current episode.
        if (ClickUtil2.isFastClick(view.id)) return
        context?.apply {
            ShortVideoActivity.open(this, item.playletId, item.episodesNo.toLong())
        }
    }

    override fun lazyInitData() {
        // Loads the comment count, which reaches the UI through vmQueryCommentNumResp.
        mViewModel.queryCommentNum(item.playletId, item.playletEpisodesId)
    }

    override fun observe() {
        super.observe()
        // Bus observers use the fragment as owner, while the view model LiveData below uses
        // viewLifecycleOwner. The value 1 resumes the embedded player and any other value pauses
        // it; both do nothing until detailFragment exists.
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType)
            .observe(this, Observer {
                if (it == 1) {
                    detailFragment?.startPlay()
                } else {
                    detailFragment?.pausePlay()
                }
            })

        LiveEventBus.get("video_add_state", Long::class.javaObjectType)
            .observe(this, Observer {
                // Only broadcasts for this playletId apply, including the ones this fragment posts
                // itself.
                if (item.playletId == it) {
                    item.playletCollect = 1
                    binding?.followIcon?.setImageResource(R.drawable.icon_follow_yes)
                    binding?.followText?.text = getString(R.string.saved)
                }
            })

        LiveEventBus.get("video_remove_state", Long::class.javaObjectType)
            .observe(this, Observer {
                if (item.playletId == it) {
                    item.playletCollect = 0
                    binding?.followIcon?.setImageResource(R.drawable.icon_follow_no)
                    binding?.followText?.text = getString(R.string.save)
                }
            })
        LiveEventBus.get("book_item_notify", Int::class.javaObjectType)
            .observe(this, Observer {
                // Each instance compares the broadcast value with its own index, so only a page
                // whose index matches marks its item as showing.
                if (it == getIndex()) {
                    item.showing = true
                } else {
                    item.showing = false
                }
            })
        LiveEventBus.get("playlet_comment_count", Long::class.javaObjectType)
            .observe(this, Observer {
                // A comment change for this playlet triggers a fresh count query.
                if (item.playletId == it) {
                    mViewModel.queryCommentNum(item.playletId, item.playletEpisodesId)
                }
            })
        mViewModel.vmQueryShortPlay.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                mViewModel.shortPlay?.let {
                    // Set to play a single item starting at item.episodesNo.
                    val pageBuilder = PSSDK.DetailPageConfig.Builder()
                        .hideLeftTopCloseAndTitle(true, null)
                        .displayBottomExtraView(false)
                        .displayTextVisibility(2, false)
                        .displayTextVisibility(3, false)
                        .playSingleItem(true)
                        .setVideoDisplayMode(2)
                        .startPlayIndex(item.episodesNo)

                    // 创建短剧详情页实例
                    detailFragment = PSSDK.createDetailFragment(
                        it,
                        pageBuilder.build(),
                        object : PSSDK.ShortPlayDetailPageListener {
                            override fun isNeedBlock(
                                shortPlay: ShortPlay,
                                index: Int
                            ): Boolean {
                                // Returns false for every episode, whatever the index.
                                return false
                            }

                            override fun showAdIfNeed(
                                shortPlay: ShortPlay,
                                index: Int,
                                listener: PSSDK.ShortPlayBlockResultListener
                            ) {

                            }

                            override fun onVideoInfoFetched(
                                shortPlay: ShortPlay,
                                index: Int,
                                videoPlayInfo: PSSDK.VideoPlayInfo
                            ) {
                                item.run {
                                    val supportResolutions =
                                        videoPlayInfo.supportResolutions
                                    // 获取执行分辨率
                                    val currentResolution =
                                        videoPlayInfo.currentResolution
                                    // The switch happens only when episodesQuality maps through
                                    // PSShortUtil to a resolution, the supported list exists and
                                    // contains it, and it is not the same object as the current
                                    // one. For example, a mapped resolution R that is supported
                                    // while another is playing leads to setResolution(R).
                                    if (!episodesQuality.isNullOrEmpty()) {
                                        // 剧集的指定分辨率
                                        val resolution =
                                            PSShortUtil.getResolution(episodesQuality)

                                        // 指定分辨率不同于当前分辨率，则设置指定分辨率
                                        if (resolution != null
                                            && supportResolutions != null
                                            && currentResolution !== resolution
                                            && supportResolutions.contains(resolution)
                                        ) {
                                            detailFragment?.setResolution(resolution)
                                        }
                                    }
                                }
                            }

                            override fun onVideoPlayCompleted(
                                shortPlay: ShortPlay,
                                index: Int
                            ) {
                                // Opens the full player at the next episode, so episodesNo 3 opens
                                // episode 4; the shown code does not check whether that episode
                                // exists.
                                context?.let {
                                    ShortVideoActivity.open(
                                        it,
                                        item.playletId,
                                        (item.episodesNo + 1).toLong()
                                    )
                                }

                            }

                            override fun onVideoPlayStateChanged(
                                shortPlay: ShortPlay,
                                index: Int,
                                playbackState: Int
                            ) {
                                // Forwards play state as 1 for state 1 and 2 for any other state.
                                if (playbackState == 1) {
                                    LiveEventBus.get("VideoState", Int::class.javaObjectType)
                                        .post(1)
                                } else {
                                    LiveEventBus.get("VideoState", Int::class.javaObjectType)
                                        .post(2)
                                }
                            }

                            override fun onExitImmersiveMode() {

                            }

                            override fun onItemSelected(
                                index: Int,
                                itemType: PSSDK.ShortPlayDetailPageListener.ItemType,
                                position: Int
                            ) {

                            }

                            override fun onObtainPlayerControlViews(): MutableList<View> {
                                // An empty list adds no extra control views to the SDK page.
                                return ArrayList()
                            }

                            override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo): Boolean {
                                return false
                            }

                            override fun onOverScroll(distance: Int) {

                            }

                            override fun onShortPlayPlayed(shortPlay: ShortPlay, index: Int) {

                            }

                            override fun onEnterImmersiveMode() {

                            }

                            override fun onProgressChange(
                                shortPlay: ShortPlay,
                                index: Int,
                                currentPlayTimeInSeconds: Int,
                                durationInSeconds: Int
                            ) {
                                // The first report at or after 20 seconds saves history and the
                                // effective-watch record. For example, reports at 19, 20 and 21
                                // seconds send requests only at 20.
                                if (!isSaveWatch && currentPlayTimeInSeconds >= 20) {
                                    mViewModel.saveWatchHistoryReq(item)
                                    mViewModel.effectivelyWatchedRecord(item)
                                    isSaveWatch = true
                                }
                            }

                        })

                    // Preloading starts before the fragment is attached to the container.
                    detailFragment?.preLoadVideo(null)

                    viewLifecycleOwner.lifecycleScope.launch {
                        // Skipped when the fragment is detached or its state is already saved,
                        // since committing then would throw. replace also swaps out any detail
                        // fragment placed by an earlier successful load, such as after a refresh.
                        if (!isAdded || childFragmentManager.isStateSaved) return@launch
                        val transaction =
                            childFragmentManager.beginTransaction()
                        detailFragment?.let { fragment ->
                            binding?.flFragment?.let { container ->
                                transaction.replace(container.id, fragment)
                                transaction.commit()
                            }
                        }
                    }
                }
            }
        }
        mViewModel.vmQueryCommentNumResp.observe(viewLifecycleOwner, Observer {
            it?.run {
                // A count above zero shows the number; zero or less shows the plain comment label,
                // and a null response changes nothing.
                binding?.commentText?.text = if (commentNum > 0) {
                    commentNum.toString()
                } else {
                    getString(R.string.comment)
                }
            }

        })
    }

    companion object {

        /**
         * Stores the item and position under the keys initView reads back.
         */
        fun newInstance(
            item: GuessLikeNovelsResp,
            pos: Int
        ): HomeShortVideoItemFragment {
            val fragment = HomeShortVideoItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("entity", item)
            bundle.putInt("index", pos)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Changes the position without recreating the fragment. The arguments keep the old value, so a
     * later initView run resets index to the bundled one.
     */
    fun setIndex(index: Int) {
        this.index = index
    }

    fun getIndex(): Int {
        return index
    }
}

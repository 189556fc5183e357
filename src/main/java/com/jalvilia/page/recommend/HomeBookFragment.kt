/*
 * Shows a vertically paged feed of recommended novels and "playlet" items, and keeps background
 * music, a floating video control and a set of onboarding guide overlays in step with the selected
 * page. The view model's LiveData fills `list`, which is handed to the pager adapter and changed
 * in place before each notify call. Page changes, event bus messages and lifecycle callbacks then
 * decide which track plays, which guide shows, and what the other screens are told. The guides run
 * in a fixed order kept in stored boolean flags: swipe-up first, then swipe-left, then long-press.
 * Each one pauses music through a "GuideState" event while it is visible.
 */
package com.jalvilia.page.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.lzx.starrysky.StarrySky
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.EmptyView
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.recommend.adapter.HomeBookVideoAdapter
import com.jalvilia.page.recommend.widget.GuideRelativeLayout
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentHomeBookBinding
import com.jalvilia.util.EventUtils
import com.jalvilia.util.PlaybackState
import com.jalvilia.util.CacheStore
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.TaskDialogDataUtil
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.belsavan.ad.utils.SPUtils
import storage.NovelRepository
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * description 首页视频fragment
 */

class HomeBookFragment : BaseViewModelFragment<HomeBookVm, FragmentHomeBookBinding>() {

    /**
     * Emits `total` down to 0, one value per second, and calls `onFinish` at the end. For `total`
     * = 15 that is 16 ticks (15…0), and since each emit is followed by a 1 s delay, `onFinish`
     * runs about 16 s after launch. The counting runs on Default, while `onEach` and
     * `onCompletion` sit above the Main `flowOn`, so callbacks run on the main thread.
     * `onCompletion` also fires on cancellation, which is why callers must check the job's state.
     * The default scope is GlobalScope, so the caller must cancel the job itself.
     */
    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }


    /**
     * Created in initView; null until then, so callbacks use safe calls or run only after
     * initView.
     */
    private var adapter: HomeBookVideoAdapter? = null
    private var emptyView: EmptyView? = null
    /**
     * Countdown that hides the last-read banner; it is replaced on each new banner and cancelled
     * in onDestroy.
     */
    private var lastReadJob: Job? = null
    /**
     * Backing data for the pager; an index here equals a ViewPager2 position. It is cleared on
     * refresh, appended on load-more and shrunk on dislike.
     */
    private var list: MutableList<GuessLikeNovelsResp> = mutableListOf()
    /**
     * Copied from the last-read banner's item when that banner is tapped.
     */
    var tempNovelChapterId: String = ""
    var tempNovelChapterNo: String = ""

    /**
     * Shared by every instance of this fragment. `selectPos` is the selected page index and starts
     * at 0. `flag` becomes true once the swipe-left guide is used, and it unlocks the long-press
     * guide in onResume.
     */
    companion object {
        var selectPos = 0
        var flag = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_book
    }

    override fun getViewModelClass(): Class<HomeBookVm> {
        return HomeBookVm::class.java
    }

    /**
     * Sets up players, the empty/loading view, the pager with its selection logic, and the three
     * guide overlays. It must run before observe() so that `adapter` and `emptyView` exist when
     * data arrives.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Configures playback mode and then sets ExoPlayer as the video player and cache manager
        // process-wide, before the adapter is attached.
        StarrySky.with().setRepeatMode(200, true) // 单曲循环播放模式
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        // The retry action repeats the initial list request that lazyInitData makes.
        emptyView = EmptyView(context, true) {
            mViewModel.getHomeBookList(false)
        }
        emptyView?.setBackgroundColor(Color.parseColor("#1C1A1B"))
        // Stays on loading until a list response hides it or switches it to the error state.
        emptyView?.showLoading()
        binding?.flContent?.addView(emptyView?.view)
        adapter = HomeBookVideoAdapter(this, list)
        // Time the current page became selected; the callback captures it and resets it after each
        // reported change, so the difference gives the previous page's dwell time.
        var enter = System.currentTimeMillis()
        binding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Asks for more items when the last page is reached, e.g. size 10 and position 9 →
                // 10 >= 10. This repeats on every selection of the last page until new items
                // arrive.
                if (position + 1 >= list.size) {
                    mViewModel.getHomeBookList(true)
                }
                if (adapter!!.list.size > position) {
                    // Only real changes count. Because `selectPos` starts at 0, the initial
                    // selection of page 0 does not run this block.
                    if (selectPos != position && position >= 0) {
                        val previous = selectPos
                        selectPos = position
                        // Handled in observe(), where it updates the floating video control for
                        // the new page.
                        LiveEventBus.get<Int>("book_item_notify").post(position)
                        // The previous track always stops. A new one starts only on the home tab,
                        // with music enabled, and when the new item has a non-empty `musicSrc`.
                        StarrySky.with().stopMusic()

                        if (adapter != null && adapter?.list?.size!! > position) {
                            if (HomeActivity.isHomeTab() && PlaybackState.isMusicPlaying) {
                                if (adapter?.list?.get(position)?.musicSrc != null && adapter?.list?.get(
                                        position
                                    )?.musicSrc?.isNotEmpty() == true
                                ) {
                                    StarrySky.with()
                                        .playMusicByUrl(adapter!!.list[position].musicSrc)
                                }
                            }
                        }
                        // Posted 300 ms later; the size is checked again when the action runs,
                        // because the list may have changed meanwhile.
                        binding?.viewPager2?.postDelayed({
                            if (adapter?.list?.size!! > position) {
                                LiveEventBus.get<String>("HOME_SELECT_BOOK").post(list[position].novelId.toString())
                            }
                        }, 300)

                        // Reports dwell time for the previously selected item. If that index no
                        // longer exists, the exception is swallowed and no event is sent.
                        try {
                            EventUtils.sendEvent(
                                "show",
                                "Home_book_read_show_" + list[previous].novelId,
                                "" + list[previous].novelId,
                                "" + list[previous].recommend,
                                System.currentTimeMillis() - enter
                            )
                        } catch (e: Exception) {

                        }
                        enter = System.currentTimeMillis();
                    }
                }
                // Shows the swipe-left guide only when the swipe-up guide is done and this one is
                // not, the page is a "novel", and neither other guide is on screen. Posting true
                // pauses music through the GuideState observer.
                if (!SPUtils.getBoolean("show_scroll_top_guide", true)
                    && SPUtils.getBoolean("show_scroll_left_guide", true)
                    && position < list.size && position >= 0
                    && "novel" == list[position].type
                    && binding?.guide1?.visibility == View.GONE
                    && binding?.guide3?.visibility == View.GONE
                ) {
                    LiveEventBus.get<Boolean>("GuideState").post(true)
                    binding?.guide2?.visibility = View.VISIBLE
                }
            }
        })
        // Attached after the callback is registered, so the first selection also passes through
        // it.
        binding?.viewPager2?.adapter = adapter

        // Turns off change animations so that notifyItemChanged redraws a page without a
        // cross-fade.
        binding?.viewPager2?.let { setSupportsChangeAnimations(it, false) }

        // The first guide reacts only to swipe-up.
        binding?.guide1?.setCallback(
            object : GuideRelativeLayout.Callback {
                override fun scrollLeft() {

                }

                override fun scrollTop() {
                    binding?.guide1?.visibility = View.GONE
                    SPUtils.putBoolean("show_scroll_top_guide", false)
                    // Moving to page 1 runs onPageSelected(1), which can bring up the swipe-left
                    // guide if item 1 is a novel.
                    binding?.viewPager2?.setCurrentItem(1)
                }

                override fun longPress() {

                }

            })

        // Swipe-left opens the detail screen of the selected novel and sets `flag`, so that
        // onResume can show the long-press guide on return.
        binding?.guide2?.setCallback(
            object : GuideRelativeLayout.Callback {
                override fun scrollLeft() {
                    flag = true
                    context?.let {
                        if (list.size > selectPos && selectPos >= 0) {
                            NovelDetailActivity.open(it, list[selectPos].novelId.toString())
                        }
                    }
                    SPUtils.putBoolean("show_scroll_left_guide", false)
                    LiveEventBus.get<Boolean>("GuideState").post(false)
                    binding?.guide2?.visibility = View.GONE
                }

                override fun scrollTop() {

                }

                override fun longPress() {

                }

            })
        binding?.guide3?.setCallback(
            object : GuideRelativeLayout.Callback {
                override fun scrollLeft() {

                }

                override fun scrollTop() {

                }

                // Long-press ends the last guide, records it as done, releases the music pause and
                // vibrates for 300 ms. `context!!` requires the fragment to be attached.
                override fun longPress() {
                    binding?.guide3?.visibility = View.GONE
                    LiveEventBus.get<Boolean>("GuideState").post(false)

                    SPUtils.putBoolean("show_scroll_long_press_guide", false)
                    val vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(300)
                }

            })

    }

    /**
     * Registers event bus and LiveData observers. Some are bound to the fragment's own lifecycle
     * (`this`) and the rest to the view lifecycle.
     */
    override fun observe() {
        LiveEventBus.get<String>("get_box_refresh_point").observe(this, {
            mViewModel.queryReadReward()
        })

        // Marks every playlet item with the matching id as collected and redraws each of those
        // pages; video_remove_state below does the reverse.
        LiveEventBus.get<Long>("video_add_state").observe(this, {
            val vId = it.toLong()
            if (list.size > 0) {
                list.forEachIndexed { index, resp ->
                    if (("playlet" == resp.type) && resp.playletId == vId) {
                        list[index].playletCollect = 1
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        })
        LiveEventBus.get<Long>("video_remove_state").observe(this, {
            val vId = it.toLong()
            if (list.size > 0) {
                list.forEachIndexed { index, resp ->
                    if (("playlet" == resp.type) && resp.playletId == vId) {
                        list[index].playletCollect = 0
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        })

        // Like and dislike update the item in place; no redraw is requested here.
        LiveEventBus.get<Long>("video_like_state").observe(this, {
            val vId = it.toLong()
            if (list.size > 0) {
                list.forEachIndexed { index, resp ->
                    if (("playlet" == resp.type) && resp.playletId == vId) {
                        list[index].playletZan = 1
                    }
                }
            }
        })

        LiveEventBus.get<Long>("video_dislike_state").observe(this, {
            val vId = it.toLong()
            if (list.size > 0) {
                list.forEachIndexed { index, resp ->
                    if (("playlet" == resp.type) && resp.playletId == vId) {
                        list[index].playletZan = 0
                    }
                }
            }
        })

        LiveEventBus.get<Int>("VideoState").observe(this, {
            val state = it.toInt()
            FloatVideoAwardViewManager.dragVideoControlView?.setState(state)
        })

        // First sets the floating control to state 2 through "VideoState", the same value onPause
        // uses. It then shows the control with the item for a playlet page, and hides it for any
        // other page or an index beyond the list.
        LiveEventBus.get<Int>("book_item_notify").observe(this, {
            val position = it.toInt()
            if (list.size > position) {
                LiveEventBus.get<Int>("VideoState").post(2)
                if ("playlet" == list[position].type) {
                    FloatVideoAwardViewManager.dragVideoControlView?.setNowPlayItemByHome(list[position])
                    LiveEventBus.get<Int>("home_dragControlView_showState")
                        .post(View.VISIBLE)
                } else {
                    LiveEventBus.get<Int>("home_dragControlView_showState")
                        .post(View.GONE)
                }
            } else {
                LiveEventBus.get<Int>("home_dragControlView_showState").post(View.GONE)
            }
        })

        // Inside `run` the receiver is the view model, so the fragment is named explicitly as the
        // lifecycle owner where needed.
        mViewModel.run {
            vmQueryReadRewardResp.observe(
                this@HomeBookFragment,
                {
                    FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(
                        it,
                        EarnPointTaskPosition.VIDEO_PAGE
                    );
                }
            )
            vmLoadMore.observe(viewLifecycleOwner, {
            })

            // A null value leaves the banner as it is. Tapping the banner, after the fast-click
            // filter, fetches first-task info only for a logged-in user. The same fetch also runs
            // once per day, by comparing today's date with the stored one.
            vmHomePageFloatInfoResp.observe(viewLifecycleOwner, {
                if (it == null) return@observe
                binding?.guideTask?.visibility = View.VISIBLE
                binding?.guideTask?.setTitle(it.taskTitle)
                binding?.guideTask?.setGold("+${it.rewardGold}")

                binding?.guideTask?.setRootViewListener {
                    if (ClickUtil2.isFastClick(it.id)) {
                        return@setRootViewListener
                    }
                    context?.let { context ->
                        if (LoginUtil.isLogin(context)) mViewModel.getUserFirstInfo()
                    }
                }

                binding?.guideTask?.setLeftListener {
                    binding?.guideTask?.visibility = View.GONE
                }

                if (TaskDialogDataUtil.today() != MMKVUtils.getString("app_task_dialog_show_data", "")) {
                    // 弹窗
                    mViewModel.getUserFirstInfo()
                }
            })
            /**
             * 获取首次任务弹框
             */
            vmUserFirstTaskInfoResp.observe(viewLifecycleOwner, {
                // Stores today's date before showing, so the check in the float-info observer
                // allows this dialog at most once per day. Null or empty task info shows nothing.
                if (it != null && !it.taskInfo.isNullOrEmpty()) {
                    MMKVUtils.putString("app_task_dialog_show_data", TaskDialogDataUtil.today())

                    val p = XPopup.Builder(activity)
                        .asCustom(
                            activity?.let { activity ->
                                TaskInfoListDialog(
                                    activity,
                                    it
                                )
                            }
                        )
                    p.show()
                }


            })
            /**
             * 书籍列表数据刷新
             */
            vmHomeBookListRespRefresh.observe(viewLifecycleOwner, { events ->
                events?.takeIf { it.isNotEmpty() }?.let {
                    // Replaces the whole list. A null or empty response keeps the current pages
                    // and shows the error view instead. "Stop_Rotate_Book_City_Tab" is posted in
                    // both cases.
                    list.clear()
                    list.addAll(it)
                    emptyView?.hide()

                    adapter?.notifyDataSetChanged()
                    // Page 0 is announced here, but `selectPos` and the pager position are not
                    // changed.
                    if (list.size > 0) {
                        // 默认选第一个
                        LiveEventBus.get<Int>("book_item_notify").post(0)

                        if (list[0].musicSrc?.isNotEmpty() == true) {
                            if (HomeActivity.isHomeTab() && PlaybackState.isMusicPlaying) {
                                StarrySky.with().playMusicByUrl(list[0].musicSrc)
                            }
                        }
                    }

                    // Shows the swipe-up guide once the change-mode guide is done and the swipe-up
                    // guide is not. The same condition appears in the Show_Slid_Mode_Guide
                    // observer.
                    if (!SPUtils.getBoolean("show_change_mode_guide", true)
                        && SPUtils.getBoolean("show_scroll_top_guide", true)
                    ) {
                        LiveEventBus.get<Boolean>("GuideState").post(true)
                        binding?.guide1?.visibility = View.VISIBLE
                    }


                } ?: run {
                    emptyView?.showError()
                }
                LiveEventBus.get<String>("Stop_Rotate_Book_City_Tab").post("")
            })

            // Load-more appends. `isFirst` is taken before appending, so music start, the page-0
            // notice and the delayed HOME_SELECT_BOOK happen only for the batch that fills an
            // empty list. A failed or empty response shows the error only when nothing is loaded,
            // so pages already shown remain.
            vmHomeBookListResp.observe(viewLifecycleOwner, { events ->
                events?.takeIf { it.isNotEmpty() }?.let {
                    emptyView?.hide()
                    val isFirst = list.size == 0
                    list.addAll(it)
                    // Sets the first item's `showing` on every batch, not only the first one.
                    list.first().showing = true
                    if (isFirst) {
                        // 默认选第一个
                        if (list.size > 0) {
                            if (list[0].musicSrc?.isNotEmpty() == true) {
                                if (HomeActivity.isHomeTab() && PlaybackState.isMusicPlaying) {
                                    StarrySky.with().playMusicByUrl(list[0].musicSrc)
                                }
                            }
                            LiveEventBus.get<Int>("book_item_notify").post(0)

                            binding?.viewPager2?.postDelayed({
                                if (list.size > 0) {
                                    LiveEventBus.get<String>("HOME_SELECT_BOOK")
                                        .post(list[0].novelId.toString())
                                }
                            }, 300)
                        }
                    }
                    adapter?.notifyDataSetChanged()
                } ?: run {
                    if (list.isEmpty()) emptyView?.showError()
                }
            })
            /**
             * 小说详情返回后上报开始阅读
             */
            vmNovelDetailInfoResp.observe(viewLifecycleOwner, Observer {
                // Once the detail response arrives, reading is started for that novel.
                if (it == null) return@Observer
                mViewModel.doReading(it.novelInfo.novelId.toString())
            })
            /**
             * 返回的数据,回调打开阅读器阅读
             */
            vmReadingChapterBean.observe(viewLifecycleOwner, Observer {
                // The chapter list is stored in CacheStore under "chapterBeans" before the reader
                // opens. Read position and history chapter number come from the locally stored
                // copy of the novel when one exists, and otherwise from this response's chapterNo.
                // The history chapter id always comes from this response.
                if (it == null) return@Observer
                CacheStore.getInstance().put("chapterBeans", mViewModel.vmNovelDetailInfoResp.value?.chapterList)
                val novelInfo = mViewModel.vmNovelDetailInfoResp.value?.novelInfo
                val novelBean = novelInfo?.let { info -> NovelRepository.getInstance().findById(info.novelId) }
                novelBean?.let { info ->
                    novelInfo?.lastReadPosition = info.lastReadPosition
                    novelInfo?.histtoryChapterNum = info.histtoryChapterNum
                } ?: run {
                    novelInfo?.histtoryChapterNum = it.chapterNo
                }
                novelInfo?.historyChapterId = it.novelChapterId

                context?.let { context ->
                    ReadActivity.open(
                        context,
                        novelInfo,
                        "Home_book_start_reading",
                        novelInfo?.recommend
                    )
                }
            })

            // Fills and shows the last-read banner; tapping it continues reading that novel.
            vmLastReadResp.observe(viewLifecycleOwner, Observer {
                if (it == null) return@Observer
                binding?.bookHistoryGuide?.visibility = View.VISIBLE
                binding?.bookHistoryGuide?.setTitle(it.name)
                binding?.bookHistoryGuide?.setchapterNo(it.chapterNo.toString())
                binding?.bookHistoryGuide?.setBookPhoto(it.photo)
                binding?.bookHistoryGuide?.setRootViewListener { view ->
                    if (ClickUtil2.isFastClick(view.id)) {
                        return@setRootViewListener
                    }
                    mViewModel.doContinueReading(it.novelId.toString())
                    tempNovelChapterId = it.novelChapterId.toString()
                    tempNovelChapterNo = it.chapterNo.toString()
                }
                // Cancelling the old countdown still runs its onFinish, but that onFinish sees its
                // own job cancelled and skips hiding, so it cannot close the banner just shown.
                // `job` is read at finish time, after the assignment below has run.
                lastReadJob?.cancel()
                var job: Job? = null
                // With 15, the banner hides itself about 16 s later unless it is closed or
                // replaced first.
                job = countDownCoroutines(15, onTick = {

                }, onFinish = {
                    if (job?.isCancelled != true) binding?.bookHistoryGuide?.visibility = View.GONE
                })
                lastReadJob = job
                binding?.bookHistoryGuide?.setLeftListener {
                    binding?.bookHistoryGuide?.visibility = View.GONE
                }
            })
            // Removes the first item whose novelId text matches and animates that index away;
            // `selectPos` is left unchanged.
            LiveEventBus.get<String>("Dislike_Novel").observe(viewLifecycleOwner, { novelId ->
                val cr = list.find { it.novelId.toString() == novelId }
                cr?.let {
                    val indexOf = list.indexOf(it)
                    if (indexOf != -1) {
                        list.remove(it)
                        adapter?.notifyItemRemoved(indexOf)
                    }
                }

            })

            // Empties the pager and shows loading before the refresh, so the refresh observer
            // fills an empty list.
            LiveEventBus.get<String>("Refresh_Book_City_Tab").observe(viewLifecycleOwner, { _ ->
                list.clear()
                adapter?.notifyDataSetChanged()
                emptyView?.showLoading()
                mViewModel.getHomeBookListRefresh()
            })

            LiveEventBus.get<GuessLikeNovelsResp>("start_reading").observe(viewLifecycleOwner, {
                mViewModel.doContinueReading(it.novelId.toString())
            })
            // Redraws every page, then re-announces the selected novel after 300 ms. An
            // out-of-range `selectPos` is caught and printed.
            LiveEventBus.get<String>("Refresh_Font_Size").observe(viewLifecycleOwner, {
                adapter?.notifyDataSetChanged()
                binding?.viewPager2?.postDelayed({
                    try {
                        LiveEventBus.get<String>("HOME_SELECT_BOOK").post(list[selectPos].novelId.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 300)
            })
            LiveEventBus.get<String>("Tab_Change_Home").observe(viewLifecycleOwner, { value ->
                rePlayMusic()
            })
            LiveEventBus.get<String>("Tab_Change_Home2").observe(viewLifecycleOwner, { value ->
                mViewModel.getHomeBookListRefresh()
            })

            // True pauses music while a guide is visible; false resumes it only on the home tab,
            // through rePlayMusic's own checks.
            LiveEventBus.get<Boolean>("GuideState").observe(viewLifecycleOwner, { value ->
                if (value) {
                    StarrySky.with().pauseMusic()
                } else if (HomeActivity.isHomeTab()) {
                    rePlayMusic()
                }
            })

            // Clears the bookshelf mark on the first matching item only; no redraw follows.
            // Add_To_Book_Home below sets the mark to 1 in the same way.
            LiveEventBus.get<String>("Remove_To_Book_Home").observe(viewLifecycleOwner, { novelId ->
                if (novelId?.isNotEmpty() == true) {
                    if (list.isNullOrEmpty()) return@observe
                    var currentItem = binding?.viewPager2?.currentItem ?: 0
                    for (item in list) {
                        if (item.novelId.toString() == novelId) {
                            item.inBookshelf = 0
                            break
                        }
                    }
                }
            })
            LiveEventBus.get<String>("Add_To_Book_Home").observe(viewLifecycleOwner, { novelId ->
                if (novelId?.isNotEmpty() == true) {
                    if (list.isNullOrEmpty()) return@observe
                    var currentItem = binding?.viewPager2?.currentItem ?: 0
                    for (item in list) {
                        if (item.novelId.toString() == novelId) {
                            item.inBookshelf = 1
                            break
                        }
                    }
                }
            })
        }

        // Same rule as the refresh observer for the swipe-up guide, and it also requires a loaded
        // list.
        LiveEventBus.get<Any>("Show_Slid_Mode_Guide").observe(this, {
            if (list.size > 0
                && !SPUtils.getBoolean("show_change_mode_guide", true)
                && SPUtils.getBoolean("show_scroll_top_guide", true)
            ) {
                LiveEventBus.get<Boolean>("GuideState").post(true)
                binding?.guide1?.visibility = View.VISIBLE
            }
        })

        LiveEventBus.get<Any>("Login_Success").observe(this, {
            mViewModel.queryReadReward()
        })
    }

    /**
     * Resumes the paused track only if the selected item exists, has music, is flagged as playing,
     * and music is enabled overall.
     */
    private fun rePlayMusic() {
        if (adapter != null
            && list.size > selectPos && PlaybackState.isMusicPlaying && list[selectPos].musicSrc?.isNotEmpty() == true &&
            list[selectPos].playing
        ) {
            StarrySky.with().restoreMusic()
        }
    }

    /**
     * The reward query always runs. The list load is skipped while "show_privacy" is true, which
     * is also the default when the key is missing.
     */
    override fun lazyInitData() {
        mViewModel.queryReadReward()
        if (MMKVUtils.getBoolean("show_privacy", true)) return
        mViewModel.getHomeBookList(false)
    }


    /**
     * Re-announces the current page so the floating control matches it after returning, then
     * resumes music on the home tab.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            LiveEventBus.get<Int>("book_item_notify").post(selectPos)
        }
        if (HomeActivity.isHomeTab()) {
            rePlayMusic()
        }
        // Shows the long-press guide after a return from the detail screen opened by the
        // swipe-left guide, provided it is not done yet and no other guide is up.
        if (flag && SPUtils.getBoolean("show_scroll_long_press_guide", true) && binding?.guide2?.visibility == View.GONE && binding?.guide3?.visibility == View.GONE) {
            LiveEventBus.get<Boolean>("GuideState").post(true)
            binding?.guide3?.visibility = View.VISIBLE
        }
    }

    /**
     * Pauses music and sets the floating control to state 2, the same state a page change sets.
     */
    override fun onPause() {
        super.onPause()
        StarrySky.with().pauseMusic()
        FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
    }

    /**
     * The countdown runs in GlobalScope, so it is cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        FloatVideoAwardViewManager.hide()
        lastReadJob?.cancel()
    }


    /**
     * ViewPager2 keeps its pages in an inner RecyclerView child. The loop finds the first such
     * child, casts its item animator to SimpleItemAnimator, sets the flag and stops.
     */
    fun setSupportsChangeAnimations(viewPager: ViewPager2, enable: Boolean) {
        with(viewPager) {
            for (i in 0 until childCount) {
                if (getChildAt(i) is RecyclerView) {
                    (getChildAt(i) as RecyclerView).itemAnimator?.run {
                        (this as SimpleItemAnimator).supportsChangeAnimations = enable
                    }
                    break
                }
            }
        }
    }

}

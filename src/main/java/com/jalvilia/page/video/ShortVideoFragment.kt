/*
 * Builds a home feed that shows a banner, a task strip, short video lists, a novel list and single
 * short video cards, all in one vertically scrolling RecyclerView fed by ShortVideoVM. initView
 * connects pull-to-refresh and load-more to the view model and hands the outer adapter to
 * setupListAdapter. setupListAdapter maps each ShortPageResp to a layout, builds the nested lists
 * once per view holder and fills them on every bind. observe routes each view model LiveData to
 * the outer list models, to the floating guide views and to offerTaskList, which the task row
 * reads when it is bound, so that list must be updated before the adapter is notified.
 * lazyInitData sends the first four requests, and each answer arrives through its own observer.
 */
package com.jalvilia.page.video

import com.lxj.xpopup.XPopup
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortPageResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.TaskModule
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.offerTask.OfferTaskActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentShortVideoLayoutBinding
import com.jalvilia.util.AppInstallUtil
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.EventUtils
import com.jalvilia.util.JumpHelper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.TaskDialogDataUtil
import com.jalvilia.widget.BannerVideoView
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagRankView
import com.jalvilia.widget.TagView
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The base class reaches the outer list and the refresh layout through the recycleView and
 * pageRefreshLayout overrides below, and both come from the view binding.
 */
class ShortVideoFragment : BaseRecyclerViewModelFragment<ShortVideoVM, FragmentShortVideoLayoutBinding>() {
    /**
     * Configures the outer adapter in three stages: the type-to-layout mapping, a one-time setup
     * of nested lists in onCreate, and per-position data in onBind, which compares itemViewType
     * against the same layout ids.
     */
    private fun setupListAdapter(
        adapter: BindingAdapter,
        view: RecyclerView
    ) {
        // Clicks registered through this adapter's onClick are limited to one per 1000 ms;
        // handlers attached with setOnClickListener inside onBind do their own checks where they
        // have any.
        adapter.setClickThrottle(1000L)
        // The layout id returned here becomes the item view type. For example, a model whose type
        // is HOT_SHORT_LIST gets view_item_hot_short_layout. SHORT_VIDEO and any unrecognised type
        // both render as the short video card.
        adapter.addType<ShortPageResp> {
            when (type) {
                ShortPageResp.BANANER -> {
                    R.layout.view_short_banner_layout
                }
                ShortPageResp.HomeTask -> {
                    R.layout.item_home_task_layout
                }
                ShortPageResp.HOT_SHORT_LIST -> {
                    R.layout.view_item_hot_short_layout
                }
                ShortPageResp.NEW_SHORT_LIST -> {
                    R.layout.view_item_new_short_layout
                }
                ShortPageResp.HOT_NOVEL_LIST -> {
                    R.layout.view_item_hot_book
                }
                ShortPageResp.POPULAR_SHORT_LIST -> {
                    R.layout.view_item_like
                }
                ShortPageResp.SHORT_VIDEO -> {
                    R.layout.item_short_video_main_layout
                }
                else -> {
                    R.layout.item_short_video_main_layout
                }
            }
        }
        // Runs once for each newly created view holder, so nested RecyclerViews get their layout
        // manager and adapter here and onBind only swaps their models; the banner and like layouts
        // need no nested setup.
        adapter.onCreate { viewType ->
            if (viewType == R.layout.item_home_task_layout) {
                // Starts as a four-column grid; onBind later replaces the layout manager with one
                // whose span count matches the current number of tasks.
                findView<RecyclerView>(R.id.recycler_task)?.grid(4)?.setup {
                    addType<TaskModule>(R.layout.item_offertask_main_layout)
                    onBind {
                        val item = getModel<TaskModule>()
                        val imageView = findView<ImageView>(R.id.iv_task_icon)
                        val tvTag = findView<AppCompatTextView>(R.id.tv_task_tag)
                        val tvTaskName = findView<TextView>(R.id.tv_task_name)
                        if (!TextUtils.isEmpty(item.taskName)) {
                            tvTaskName.setText(item.taskName)
                        }
                        // A tag is shown with its background only when it has text; otherwise it
                        // is set to GONE so it takes no space in the cell.
                        if (!TextUtils.isEmpty(item.taskTag)) {
                            tvTag.setText(item.taskTag)
                            tvTag.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_offertask_tag
                                )
                            )
                            tvTag.setVisibility(View.VISIBLE)
                        } else {
                            tvTag.setVisibility(View.GONE)
                        }
                        // Task icons are loaded with disk caching turned off, and a task without
                        // an image URL shows the default photo without a Glide request.
                        if (!TextUtils.isEmpty(item.taskImage)) {
                            context?.let { context ->
                                Glide.with(context)
                                    .load(item.taskImage)
                                    .placeholder(R.drawable.default_photo)
                                    .error(R.drawable.default_photo)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(imageView)
                            }
                        } else {
                            imageView.setImageResource(R.drawable.default_photo)
                        }
                    }
                    onClick(R.id.rl_root) {
                        val item = getModel<TaskModule>()
                        // Jump modes "1", "2" and "40" proceed without a login check; any other
                        // mode needs LoginUtil.isLogin to return true, otherwise the click does
                        // nothing in this handler.
                        if (item.jumpMode == "1" || item.jumpMode == "2" || item.jumpMode == "40" || LoginUtil.isLogin(
                                context
                            )
                        ) {
                            // isIntegralWall equal to 1 opens the offer task screen with the task
                            // id, and every other value is routed through JumpHelper.
                            if (item.isIntegralWall == 1) {
                                OfferTaskActivity.open(context, item.taskId)
                            } else {
                                // If building or starting the intent throws, the jump event is not
                                // posted and the error is logged.
                                try {
                                    // getJumpIntent may return null; then no activity starts, but
                                    // the jump event below is still posted.
                                    JumpHelper.getJumpIntent(
                                        context,
                                        item.jumpMode,
                                        item.downloadUrl,
                                        item.extra
                                    )?.let { startActivity(it) }
                                    // A null taskId is reported as an empty string, with
                                    // "Home_task" as the source tag.
                                    EventUtils.postJumpEvent(
                                        item.jumpMode,
                                        item.taskId ?: "",
                                        "Home_task"
                                    )
                                } catch (e: Exception) {
                                    Log.e("ShortVideoFragment", "Task jump failed", e)
                                }
                            }
                        }
                    }
                }
            } else if (viewType == R.layout.view_item_hot_short_layout) {
                // Hot shorts are laid out as a three-column grid of covers with names and tags.
                findView<RecyclerView>(R.id.recycler_view_hot)?.grid(3)?.setup {
                    addType<ShortVideoPlay>(R.layout.item_short_video_layout)
                    onBind {
                        val item = getModel<ShortVideoPlay>()
                        findView<TextView>(R.id.tv_bookname).text = item.playletName

                        val imageView = findView<RoundImageView>(R.id.bookpic_iv)
                        Glide.with(context)
                            .load(item.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .into(imageView)

                        val tagView = findView<TagView>(R.id.tagView)
                        tagView.setPlayletTagData(item.playletTagList)

                        findView<View>(R.id.ll_root).setOnClickListener {
                            context?.let {
                                // The target screen depends on fromChannel: "fameink" opens
                                // VideoActivity and "Pangel" opens ShortVideoActivity, both with
                                // playletId; any other channel value opens nothing.
                                if(item.fromChannel == "fameink"){
                                    VideoActivity.open(it, item.playletId)
                                }else if(item.fromChannel == "Pangel"){
                                    ShortVideoActivity.open(it, item.playletId)
                                }
                            }

                        }
                    }
                }
            } else if (viewType == R.layout.view_item_new_short_layout) {
                // New shorts use a nested list with the same recycler_view_hot id inside their own
                // layout, but as a vertical list with one title per row.
                findView<RecyclerView>(R.id.recycler_view_hot)?.linear()?.setup {
                    addType<ShortVideoPlay>(R.layout.item_short_video_new_layout)
                    onBind {
                        val item = getModel<ShortVideoPlay>()
                        findView<TextView>(R.id.tv_bookname).text = item.playletName

                        val imageView = findView<RoundImageView>(R.id.bookpic_iv)
                        Glide.with(context)
                            .load(item.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .into(imageView)

                        val tagView = findView<TagView>(R.id.tagView)
                        tagView.setPlayletTagData(item.playletTagList)

                        findView<View>(R.id.ll_root).setOnClickListener {
                            context?.let {
                                if(item.fromChannel == "fameink"){
                                    VideoActivity.open(it, item.playletId)
                                }else if(item.fromChannel == "Pangel"){
                                    ShortVideoActivity.open(it, item.playletId)
                                }
                            }
                        }
                    }
                }
            } else if (viewType == R.layout.view_item_hot_book) {
                // The hot novel row keeps references to its nested list and its "more" button so
                // both can be wired once, when the holder is created.
                val recyclerView = findView<RecyclerView>(R.id.recycler_view_hot)
                val llmore = findView<View>(R.id.ll_more)
                recyclerView?.linear()?.setup {
                    addType<NovelBean>(R.layout.item_novel_layout)
                    onBind {
                        val item = getModel<NovelBean>()
                        findView<TextView>(R.id.tv_bookname).text = item.name
                        val imageView = findView<RoundImageView>(R.id.bookpic_iv)
                        Glide.with(context)
                            .load(item.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .into(imageView)
                        // The sign badge on the cover appears only when contractOnlyOne is exactly
                        // 1.
                        imageView.setSignVisible(item.contractOnlyOne == 1)
                        findView<View>(R.id.ll_root).setOnClickListener {
                            context?.let {
                                // The novel detail screen receives the id as a string.
                                NovelDetailActivity.open(it, item.novelId.toString())
                            }
                        }
                    }
                }


                // Posts an empty string on the "short_or_novel" bus key, so whatever observes that
                // key reacts. Repeated fast taps on the same view id are dropped by ClickUtil2.
                llmore?.setOnClickListener {
                    if (ClickUtil2.isFastClick(it.id)) {
                        return@setOnClickListener
                    }
                    LiveEventBus.get("short_or_novel", String::class.java).post("")
                }
            }
        }
        // item is the ShortPageResp at this position, and itemViewType equals the layout id chosen
        // in addType.
        adapter.onBind {
            val item = getModel<ShortPageResp>()
            when (itemViewType) {
                R.layout.view_short_banner_layout -> {
                    // The banner is given its list again on every bind and restarts from position
                    // 0.
                    var bannerView: BannerVideoView? = findView<BannerVideoView>(R.id.bannerView)
                    bannerView?.setBannerData(item.bannerList, 0)

                    // Only the newest banner observer is kept: the previous one is removed before
                    // a new one is added, so rebinding does not stack observers that each drive an
                    // older banner view.
                    bannerObserver?.let { lifecycle.removeObserver(it) }
                    // The observer is attached to the fragment's lifecycle, so the banner stops on
                    // ON_STOP, resumes on ON_START and is destroyed on ON_DESTROY.
                    lifecycle.addObserver(LifecycleEventObserver { source, event ->
                        when (event) {
                            Lifecycle.Event.ON_STOP -> {
                                bannerView?.stopBanner()
                            }

                            Lifecycle.Event.ON_START -> {
                                bannerView?.startBanner()
                            }

                            Lifecycle.Event.ON_DESTROY -> {
                                bannerView?.destroyBanner()
                            }

                            else -> {}
                        }
                    }.also { bannerObserver = it })
                }

                R.layout.item_home_task_layout -> {
                    // The span count equals the number of tasks so they all sit in one row. For
                    // example, three tasks give three columns. An empty list uses 1 because
                    // GridLayoutManager rejects a span count below one.
                    findView<RecyclerView>(R.id.recycler_task)
                        ?.setLayoutManager(
                            GridLayoutManager(
                                context,
                                if (offerTaskList.isNotEmpty()) offerTaskList.size else 1
                            )
                        )
                    // Tasks come from the offerTaskList field, not from the bound model, so this
                    // row changes only after the task observer updates the list and notifies the
                    // adapter.
                    findView<RecyclerView>(R.id.recycler_task)?.models = offerTaskList
                    findView<RecyclerView>(R.id.recycler_task)
                        ?.setVisibility(if (offerTaskList.isEmpty()) View.GONE else View.VISIBLE)
                }

                // Hot and new short rows bind the same way and differ only in their source list
                // and title string.
                R.layout.view_item_hot_short_layout -> {
                    findView<RecyclerView>(R.id.recycler_view_hot)?.models = item.hotShortList
                    findView<TextView>(R.id.tv_title).setText(getString(R.string.key96_nl))
                }

                R.layout.view_item_new_short_layout -> {
                    findView<RecyclerView>(R.id.recycler_view_hot)?.models = item.newShortList
                    findView<TextView>(R.id.tv_title).setText(getString(R.string.key97_nl))
                }

                R.layout.view_item_hot_book -> {
                    findView<RecyclerView>(R.id.recycler_view_hot)?.models = item.hotNovelList
                }

                // The like row only sets its title here; no nested list is bound for it.
                R.layout.view_item_like -> {
                    findView<TextView>(R.id.tv_title).setText(getString(R.string.key98_nl))
                }

                // The fields of the short video card are read through safe calls on
                // item.shortVideo.
                R.layout.item_short_video_main_layout -> {

                    findView<TextView>(R.id.tv_bookname).setText(item?.shortVideo?.playletName)
                    findView<TextView>(R.id.tv_bookdesc).setText(item?.shortVideo?.playletIntro)
                    val playletTagList = item?.shortVideo?.playletTagList
                    // Tags are passed to the TagRankView only when the list is non-empty.
                    if (playletTagList != null && playletTagList.isNotEmpty()) {
                        findView<TagRankView>(R.id.tagView)?.setPlayletTagData(item?.shortVideo?.playletTagList)
                    }
                    // The episode count is converted to a string before it is formatted into
                    // x_episodes, so a playletSum of 12 is passed as "12".
                    findView<TextView>(R.id.tv_video_count)?.setText(
                        getString(
                            R.string.x_episodes,
                            (item?.shortVideo?.playletSum).toString()
                        )
                    )

                    // The short video card never shows the sign badge, unlike the novel list,
                    // where contractOnlyOne controls it.
                    findView<RoundImageView>(R.id.iv_book).setSignVisible(false)
                    // The cover is loaded through the hosting activity and is skipped when the
                    // fragment has no activity.
                    activity?.let {
                        Glide.with(it)
                            .load(item?.shortVideo?.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(findView<ImageView>(R.id.iv_book))
                    }
                    findView<View>(R.id.ll_book_item).setOnClickListener {
                        context?.let {
                            // Inside this block, item is the ShortVideoPlay and it is the context;
                            // the channel routing matches the nested lists.
                            item?.shortVideo?.let {item-> 
                                if(item.fromChannel == "fameink"){
                                    VideoActivity.open(it, item.playletId)
                                }else if(item.fromChannel == "Pangel"){
                                    ShortVideoActivity.open(it, item.playletId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_short_video_layout
    }

    override fun getViewModelClass(): Class<ShortVideoVM> {
        return ShortVideoVM::class.java
    }

    /**
     * Null whenever the binding is absent, so the base class must treat both the list and the
     * refresh layout as optional.
     */
    override val recycleView: RecyclerView?
        get() = binding?.rvBook

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    /**
     * Refresh and load-more only start view model requests; their results come back through the
     * observers in observe and are not returned to the refresh layout here.
     */
    override fun initView() {
        binding?.prlRoot?.onRefresh {
            refreshData(this)
        }
        binding?.prlRoot?.onLoadMore {
            loadMoreData(this)
        }
        // The outer list is vertical, and setupListAdapter receives this adapter together with the
        // RecyclerView.
        binding?.rvBook?.linear()?.setup {
            setupListAdapter(this, it)
        }
    }
    /**
     * Pull-to-refresh calls initData, and the answer arrives through vmShortVideoList, which
     * replaces the whole outer model list.
     */
    private fun refreshData(pageRefreshLayout: PageRefreshLayout) {
        mViewModel.initData()
    }

    /**
     * The next page arrives through vmloadMoreShortVideoList and is appended to the current
     * models.
     */
    private fun loadMoreData(pageRefreshLayout: PageRefreshLayout) {
        mViewModel.loadMore()
    }

    /**
     * Four independent requests are sent: the feed, the last-read entry, the task strip and the
     * floating guide. Each is answered by its own LiveData observer.
     */
    override fun lazyInitData() {
        mViewModel.initData()
        mViewModel.getLastRead()
        mViewModel.getHomePageTaskList()
        mViewModel.getHomePageFloatInfo()
    }

    override fun observe() {
        super.observe()
        // After a login, the feed, tasks and floating guide are requested again; the last-read
        // entry is not.
        LiveEventBus.get("Login_Success", Any::class.java).observe(this@ShortVideoFragment) {
            //执行刷新请求
            mViewModel.initData()
            mViewModel.getHomePageTaskList()
            mViewModel.getHomePageFloatInfo()
            // Device type 0 hides the first-login view. Device type 1 shows it once, only when the
            // stored login_reward is non-empty and not "0", and then sets main_first_login to
            // false. The same check runs in the last-read observer, and whichever runs first
            // consumes the flag.
            if (UserInfoUtils.getDeviceType() == 0) {
                binding?.gtvFirstLogin?.visibility = View.GONE
            }
            if (UserInfoUtils.getDeviceType() == 1 && MMKVUtils.getBoolean("main_first_login", true)) {
                val loginReward = MMKVUtils.getString("login_reward", "")
                if (!loginReward.isNullOrEmpty() && loginReward != "0") {
                    binding?.gtvFirstLogin?.visibility = View.VISIBLE
                    MMKVUtils.putBoolean("main_first_login", false)
                }
            }

        }
        // The response is accepted only when isShowTaskModule is 1 and taskInfoList is non-empty;
        // any other response leaves offerTaskList as it was.
        mViewModel.vmGetHomePageTaskListResp.observe(viewLifecycleOwner) {
            if (it != null && it.isShowTaskModule == 1 && it.taskInfoList != null && it.taskInfoList.size > 0) {
                offerTaskList.clear()
                offerTaskList.addAll(it.taskInfoList)

                // A task that names a package and whose taskStatus is not 1 is dropped when that
                // app is already installed on the device.
                val it = offerTaskList.iterator()
                while (it.hasNext()) {
                    val taskModule = it.next()
                    if (!TextUtils.isEmpty(taskModule.taskPackageName) && taskModule.taskStatus != 1) {
                        if (AppInstallUtil.isAppInstalled(context, taskModule.taskPackageName)) {
                            it.remove()
                        }
                    }
                }
                // One or zero remaining tasks clear the list so the task row hides, and more than
                // four are cut to the first four. For example, six tasks with one installed app
                // leave five, and four are kept.
                if (offerTaskList.size > 1) {
                    if (offerTaskList.size > 4) {
                        val subList = ArrayList<TaskModule>()
                        for (i in 0 until 4) {
                            // Removing index 0 four times keeps the first four tasks in their
                            // original order.
                            subList.add(offerTaskList.removeAt(0))
                        }
                        offerTaskList.clear()
                        offerTaskList.addAll(subList)
                    }
                    // A full dataset change makes the task row rebind with the new list and span
                    // count.
                    binding?.rvBook?.adapter?.notifyDataSetChanged()
                } else {
                    offerTaskList.clear()
                    binding?.rvBook?.adapter?.notifyDataSetChanged()
                }
            }
        }
        mViewModel.vmShortVideoList.observe(viewLifecycleOwner) {
            // Each feed result replaces the outer list's models entirely.
            binding?.rvBook?.models = it
        }
        mViewModel.vmloadMoreShortVideoList.observe(viewLifecycleOwner) {
            it?.let {
                (binding?.rvBook?.models as MutableList<Any?>).addAll(it)
                binding?.rvBook?.adapter?.notifyDataSetChanged()
            }
        }
        // The history guide appears only for a last-read entry with playletId above 0, showing its
        // name, episode number and cover.
        mViewModel.vmLastReadResp.observe(viewLifecycleOwner) { play ->
            if (play != null && play.playletId > 0) {
                binding?.gtvVideoHistoryGuide?.visibility = View.VISIBLE
                binding?.gtvVideoHistoryGuide?.setTitle(play.playletName)
                binding?.gtvVideoHistoryGuide?.setVideoNo(play.episodesNo.toString())
                binding?.gtvVideoHistoryGuide?.setBookPhoto(play.photo)
                binding?.gtvVideoHistoryGuide?.setRootViewListener {
                    if (!ClickUtil2.isFastClick(it.id)) {
                        context?.let {
                            if(play.fromChannel == "fameink"){
                                VideoActivity.open(it, play.playletId)
                            }else if(play.fromChannel == "Pangel"){
                                ShortVideoActivity.open(it, play.playletId)
                            }
                        }
                    }
                }
                // The countdown emits 15 down to 0, sixteen values with one second after each, so
                // the guide becomes INVISIBLE about 16 seconds later while keeping its layout
                // space.
                countDownCoroutines(15,
                    onTick = {

                    },
                    onFinish = {
                        binding?.gtvVideoHistoryGuide?.visibility = View.INVISIBLE
                    })
                // The close button hides the guide at once, without waiting for the countdown.
                binding?.gtvVideoHistoryGuide?.setLeftListener {
                    binding?.gtvVideoHistoryGuide?.visibility = View.INVISIBLE
                }
            }
            if (UserInfoUtils.getDeviceType() == 1 && MMKVUtils.getBoolean("main_first_login", true)) {
                val loginReward = MMKVUtils.getString("login_reward", "")
                if (!loginReward.isNullOrEmpty() && loginReward != "0") {
                    binding?.gtvFirstLogin?.visibility = View.VISIBLE
                    MMKVUtils.putBoolean("main_first_login", false)
                }
            }
        }
        // A null float response hides the guide. Otherwise the guide shows the task title and the
        // gold with a "+" in front, so a rewardGold of 50 reads "+50".
        mViewModel.vmHomePageFloatInfoResp.observe(viewLifecycleOwner) {
            if (it == null) {
                binding?.gtvGuide?.visibility = View.GONE
            } else {
                binding?.gtvGuide?.visibility = View.VISIBLE
                binding?.gtvGuide?.setTitle(it.taskTitle)
                binding?.gtvGuide?.setGold("+" + it.rewardGold)
                // Tapping the guide requests the first-task info only for a logged-in user.
                binding?.gtvGuide?.setRootViewListener {
                    if (!ClickUtil2.isFastClick(it.id)) {
                        context?.let {
                            if (LoginUtil.isLogin(it)) {
                                mViewModel.getUserFirstInfo()
                            }
                        }
                    }
                }
                binding?.gtvGuide?.setLeftListener {
                    binding?.gtvGuide?.visibility = View.GONE
                }

                // The info is fetched automatically only when the stored app_task_dialog_show_data
                // differs from the current show data; the observer below stores that value when
                // the dialog is shown, so a match means it was already shown.
                if (TaskDialogDataUtil.getShowData() != MMKVUtils.getString("app_task_dialog_show_data", "")) {
                    mViewModel.getUserFirstInfo()
                }
            }
        }

        // The dialog is shown only when taskInfo is non-empty, and the current show data is saved
        // first so the automatic fetch above is not repeated for the same value.
        mViewModel.vmUserFirstTaskInfoResp.observe(viewLifecycleOwner) {
            if (it != null && it.taskInfo?.isNotEmpty() == true) {
                MMKVUtils.putString("app_task_dialog_show_data", TaskDialogDataUtil.getShowData())
                // The custom TaskInfoListDialog is built only when the fragment has an activity.
                XPopup.Builder(activity)
                    .asCustom(activity?.let { hostActivity -> TaskInfoListDialog(hostActivity, it) })
                    .show()
            }
        }
    }

    /**
     * The task observer writes this list and the task row reads it at bind time. After each
     * accepted response it holds either no tasks or two to four.
     */
    private val offerTaskList: MutableList<TaskModule> = ArrayList()

    /**
     * Holds the latest banner lifecycle observer so it can be removed before the banner is bound
     * again.
     */
    private var bannerObserver: LifecycleEventObserver? = null

    /**
     * Emits total down to 0 with a one-second delay after each value; for example, total 3 emits
     * 3, 2, 1, 0 over about four seconds, and then onFinish runs. Emission and delays run on
     * Dispatchers.Default, while onEach and onCompletion run on Main. The default lifecycleScope
     * cancels the job when the fragment is destroyed, and onCompletion also runs on cancellation.
     * The returned Job can cancel the countdown early.
     */
    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ): Job {
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion {
                onFinish.invoke()
            }.onEach {
                onTick.invoke(it)
            }.flowOn(Dispatchers.Main)
            .launchIn(scope)
    }


}

/*
 * Shows a tabbed book store screen and the floating widgets over it. Catalog entries from the view
 * model become tab titles in texts and child pages in fragments, shown in a ViewPager2 linked to a
 * KD tab layout. Other LiveData observers drive these overlays: a continue-reading guide that
 * hides after 15 seconds, a guide-task banner, a task dialog auto-requested at most once a day, a
 * check-in red dot, a bubble view and a gold box. With several entries, the gold box picks a
 * weighted random task again every 10 seconds on a main-thread Handler. onStop cancels that
 * rotation, onResume restarts it, and LiveEventBus events switch tabs or reset state on login and
 * logout.
 */
package com.jalvilia.page.bookCity

import com.lxj.xpopup.XPopup
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.page.bookCity.bookType.BookTypeFragment
import com.jalvilia.page.bookCity.recommend.RecommendFragment
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.languageSelect.LanguageSelectActivity
import com.jalvilia.page.rank.NovelRankFragment
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentBookCityBinding
import com.jalvilia.util.EventUtils
import com.jalvilia.util.JumpHelper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.TaskDialogDataUtil
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.dialog.TaskInfoListDialog
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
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
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Collections

class BookCityFragment :
    BaseStateLayoutModelFragment<BookCityViewModel, FragmentBookCityBinding>() {
    /**
     * Wobble animator for the gold box, built once in initAnmin. It is started for static images
     * and for the reward-ready state, cancelled for GIFs, and cancelled again in onDestroy because
     * it repeats without end.
     */
    private var objectAnimation: ObjectAnimator? = null
    /**
     * Follows the selected page: the page-change callback and the tab-switching events write it.
     */
    private var selectTypeIndex = 0
    /**
     * Empty until queryNovelTagResponse arrives, then holds its playletName so a search tap opens
     * SearchActivity with that text prefilled.
     */
    private var searchBookName = ""

    /**
     * Parallel to texts: texts[i] is the tab title for fragments[i], and the catalog observer
     * rebuilds both together.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    var texts: MutableList<String> = ArrayList()

    override fun getLayoutRes() = R.layout.fragment_book_city

    override fun getViewModelClass(): Class<BookCityViewModel> = BookCityViewModel::class.java

    override val stateLayout: StateLayout?
        get() = binding?.stateLayout

    override fun initView() {
        binding?.apply {
            // The adapter gets the fragments list while it is still empty; pages appear once the
            // catalog observer fills the list and calls notifyDataSetChanged.
            bookCityPager.adapter = VP2Adapter(this@BookCityFragment, fragments)
            binding?.bookCityPager?.let {
                binding?.tabLayout?.setViewPager2(it)
            }

            binding?.run {
                // 设置Tab的模式
                tabLayout.setTabMode(0)
            }

            gotoSearchLayout.setOnClickListener {
                // isFastClick is keyed by the view id, so a quick double tap opens the search
                // screen only once.
                if (!ClickUtil2.isFastClick(it.id)) {
                    context?.let { ctx ->
                        SearchActivity.open(ctx, searchBookName)
                    }
                }
            }

            // Starts with the plain check-in icon; the task-state observer swaps in the red-dot
            // variant when the server asks for it.
            taskImage.setImageResource(R.drawable.icon_check_in)
            taskImage.isVisible = true

            taskImage.setOnClickListener {
                onInviteClick(it)
            }

            pinDaoIcon.setOnClickListener {
                startActivity(LanguageSelectActivity.getIntent(context))
            }

            // A retry from the state layout re-requests only the catalog list, not last-read, tags
            // or bubbles.
            stateLayout.onRefresh {
                mViewModel.getNovelCatalogList("novel")
            }

            bookCityPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectTypeIndex = position
                    // The limit rises to 2 the first time a page other than 0 is selected, so
                    // neighbouring pages stay alive from then on; nothing here lowers it again.
                    if (position != 0 && bookCityPager.offscreenPageLimit != 2) {
                        bookCityPager.offscreenPageLimit = 2
                    }
                }
            })

            goldBoxIcon.setOnClickListener {
                onInteractiveTaskClick(it)
            }

            // Hides the box and sets the global MainConstant.CloseIconShowHome. showTaskIcon sees
            // that flag, keeps everything hidden, clears interactiveTaskItem and drops any pending
            // rotation, which lasts while the flag stays true.
            closeIcon.setOnClickListener {
                goldBoxIcon.isInvisible = true
                closeIcon.isInvisible = true
                iconLayout.isGone = true
                MainConstant.CloseIconShowHome = true
                showTaskIcon(mUserIsRewardWaitReceiveResp)
            }

        }

        initAnmin()
    }

    /***
     * 初始化动画
     */
    private fun initAnmin() {
        // Rotation keyframes in degrees, 0, 8, -20, 6, -6, 0, 1, 0, make a short shake spread
        // evenly over 1500 ms and repeated forever. Callers set the pivot to the bottom centre
        // before each start.
        objectAnimation = ObjectAnimator.ofFloat(
            binding?.goldBoxIcon,
            "rotation",
            0f,
            8f,
            -20f,
            6f,
            -6f,
            0f,
            1f,
            0f
        )
        objectAnimation?.duration = 1500
        objectAnimation?.repeatCount = ObjectAnimator.INFINITE
    }

    /**
     * Each call only starts a request; the results reach the screen through the observers
     * registered in observe.
     */
    override fun lazyInitData() {
        mViewModel.getNovelCatalogList("novel")
        mViewModel.getLastRead()
        mViewModel.queryNovelTag()
        // The bubbles, as the drama store asks for them (vmQueryBubbleResp fills bubbleView).
        if (!UserInfoUtils.getUserId().isNullOrEmpty()) mViewModel.queryBubble()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // The playletName becomes both the visible search hint and the query handed to
            // SearchActivity.
            queryNovelTagResponse.observe(viewLifecycleOwner) {
                it?.let {
                    searchBookName = it.playletName
                    binding?.searchContent?.text = it.playletName
                }
            }

            vmCatalogList.observe(viewLifecycleOwner) { list ->
                if (list.isNullOrEmpty()) {
                    return@observe
                }
                // Both lists are cleared before the loop so titles and pages stay aligned by
                // index. For example, codes [other, ranking, category] yield RecommendFragment,
                // NovelRankFragment and BookTypeFragment at 0, 1 and 2, with three tabs.
                fragments.clear()
                texts.clear()

                list.forEach {
                    texts.add(it.catalogName)
                    // The code "ranking" gets NovelRankFragment, "category" the category's book
                    // list (BookTypeFragment, by catalogid). Every other entry gets RecommendFragment.
                    if(it.code == "ranking"){
                        val bundle = Bundle()
                        fragments.add(NovelRankFragment().apply {
                            arguments = bundle;
                        })
                    }else if(it.code == "category"){
                        fragments.add(BookTypeFragment().apply {
                            // The category's catalogId travels under the key "catalogid" in the
                            // page's arguments.
                            arguments = Bundle().apply { putString("catalogid", it.catalogId) }
                        })
                    }else{
                        val bundle = Bundle()
                        fragments.add(RecommendFragment().apply {
                            arguments = bundle;
                        })
                    }
                }

                // notifyDataSetChanged makes the pager reload its pages; initText then rebuilds
                // the tab views from the refilled texts.
                binding?.bookCityPager?.adapter?.notifyDataSetChanged()
                initText()
            }

            // 首页悬浮区域 悬浮任务
            vmHomePageFloatInfoResp.observe(viewLifecycleOwner) {
                // A null float-info response hides the guide-task banner.
                if (it == null) {
                    binding?.guideTask?.isGone = true
                } else {
                    binding?.guideTask?.isVisible = true
                    binding?.guideTask?.setTitle(it.taskTitle)
                    binding?.guideTask?.setGold(
                        "+" + it.rewardGold
                    )

                    // For a logged-in user, a banner tap requests first-task info; the
                    // vmUserFirstTaskInfoResp observer then shows the dialog.
                    binding?.guideTask?.setRootViewListener {
                        if (ClickUtil2.isFastClick(it.id)) {
                            return@setRootViewListener
                        }
                        context?.let { ctx ->
                            if (LoginUtil.isLogin(ctx)) {
                                mViewModel.getUserFirstInfo()
                            }
                        }
                    }

                    binding?.guideTask?.setLeftListener {
                        binding?.guideTask?.isGone = true
                    }

                    // Automatic request at most once per day. The saved date under
                    // "app_task_dialog_show_data" is compared with today, and the first-task
                    // observer stores today only when it actually shows the dialog, so a day with
                    // empty task info asks again.
                    if (TaskDialogDataUtil.getCurrentDate() != MMKVUtils.getString(
                            "app_task_dialog_show_data",
                            ""
                        )
                    ) {
                        mViewModel.getUserFirstInfo()
                    }

                }
            }

            // A null response, or a null or empty taskInfo, shows nothing and leaves the saved
            // date unchanged.
            vmUserFirstTaskInfoResp.observe(viewLifecycleOwner) { resp ->
                if (resp == null) {
                    return@observe
                }
                resp.taskInfo?.let {
                    if (it.isNullOrEmpty()) {
                        return@let
                    }
                    MMKVUtils.putString(
                        "app_task_dialog_show_data",
                        TaskDialogDataUtil.getCurrentDate()
                    )
                    // The dialog is built on the host activity and shown through XPopup's
                    // custom-popup builder.
                    XPopup.Builder(activity).asCustom(activity?.let { hostActivity ->
                        TaskInfoListDialog(
                            hostActivity,
                            resp
                        )
                    }).show()
                }
            }

            getAppTaskStateResponse.observe(viewLifecycleOwner) {
                // Only the value "1" shows the red-dot icon; any other value, null included, shows
                // the plain one.
                it.taskRedPointState.let {
                    if (it == "1") {
                        binding?.taskImage?.setImageResource(R.drawable.icon_check_in_red_dot)
                    } else {
                        binding?.taskImage?.setImageResource(R.drawable.icon_check_in)
                    }
                }
            }

            // 首页继续阅读 悬浮
            vmLastReadResp.observe(viewLifecycleOwner) {
                // it不为空 显示继续阅读
                if (it != null) {
                    // Fills the continue-reading guide with the book name, chapter number and
                    // cover.
                    binding?.bookHistoryGuide?.isVisible = true
                    binding?.bookHistoryGuide?.setTitle(it.name)
                    binding?.bookHistoryGuide?.setchapterNo(it.chapterNo.toString())
                    binding?.bookHistoryGuide?.setBookPhoto(it.photo)

                    binding?.bookHistoryGuide?.setRootViewListener { view ->
                        if (ClickUtil2.isFastClick(view.id)) {
                            return@setRootViewListener
                        }
                        // Requests the novel detail and then records the chapter id and number.
                        // The detail observer opens NovelDetailActivity only while both of these
                        // fields are non-empty.
                        mViewModel.doContinueReading(it.novelId.toString())
                        tempNovelChapterId = it.novelChapterId.toString()
                        tempNovelChapterNo = it.chapterNo.toString()
                    }

                    // 15秒消失
                    countDownCoroutines(15, {}, {
                        binding?.bookHistoryGuide?.isInvisible = true
                    })

                    // isInvisible hides the guide but keeps its space in the layout.
                    binding?.bookHistoryGuide?.setLeftListener {
                        binding?.bookHistoryGuide?.isInvisible = true
                    }

                }
                // it为空 请求获取推荐的书籍
                // With no server-side last read, the guide falls back to the most recent novel
                // in the local database (observeHistory).
                else {
                    // lifecycleScope ties the history lookup to the fragment's lifecycle.
                    lifecycleScope.launch {
                        observeHistory(this@BookCityFragment)
                    }
                }
            }

            vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
                // A detail response with no prior continue-reading tap leaves the temp fields
                // empty, so no screen opens.
                if (it != null && tempNovelChapterId.isNotEmpty() && tempNovelChapterNo.isNotEmpty()) {
                    it.chapterList?.isEmpty()
                    lifecycleScope.launch {
                        NovelDetailActivity.open(requireActivity(), it.novelInfo.novelId.toString())
                    }
                }
            }

            // Three cases. isShowImg 1 shows the fixed gold box image with the wobble. Otherwise,
            // the first non-empty suspensionList is stored and a weighted pick is shown. A null
            // response hides all floating icons.
            vmGetUserIsRewardWaitReceiveResp.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (1 == it.isShowImg) {
                        // Stops the 10-second rotation while the reward-ready box is shown. With
                        // interactiveTaskItem null, a tap opens the generic task page.
                        mHandler.removeCallbacks(taskIconRunnable)

                        interactiveTaskItem = null
                        binding?.goldBoxIcon?.setImageResource(R.drawable.icon_gold_box)
                        binding?.goldBoxIcon?.isVisible = true
                        binding?.iconLayout?.isGone = true
                        binding?.closeIcon?.isInvisible = true
                        objectAnimation?.cancel()

                        objectAnimation?.let {
                            // The pivot sits at the bottom centre so the box rocks on its base;
                            // before layout, width and height are 0, giving a pivot of 0,0.
                            binding?.goldBoxIcon?.pivotX =
                                (binding?.goldBoxIcon?.width?.div(2))?.toFloat() ?: 0f
                            binding?.goldBoxIcon?.pivotY =
                                binding?.goldBoxIcon?.height?.toFloat() ?: 0f
                            it.start()
                        }
                    } else if (mUserIsRewardWaitReceiveResp == null && it?.suspensionList != null
                        && !(it?.suspensionList)!!.isEmpty()
                    ) {
                        mUserIsRewardWaitReceiveResp = it

                        objectAnimation?.cancel()

                        showTaskIcon(it)
                    }
                } else {
                    objectAnimation?.cancel()

                    binding?.goldBoxIcon?.isInvisible = true
                    binding?.iconLayout?.isGone = true
                    binding?.closeIcon?.isInvisible = true
                }
            }

            vmQueryBubbleResp.observe(viewLifecycleOwner) {
                if (it != null) {
                    // A non-empty bubbleList goes to bubbleView; an empty list or a null response
                    // clears it.
                    if (it.bubbleList.isNotEmpty()) {
                        it.let {
                            binding?.bubbleView?.setDate(it)
                        }
                    } else {
                        binding?.bubbleView?.clearView()
                    }
                } else {
                    binding?.bubbleView?.clearView()
                }
            }
        }

        /**
         * 这里用用来处理其他fragment传递过来的动作
         */
        LiveEventBus.get("show_Rank", String::class.java)
            .observe(viewLifecycleOwner, Observer<String> {
                // Selects the first page whose fragment is a RankFragment in both the tab layout
                // and the pager; with no such page, nothing changes.
                if (fragments.size > 0) {
                    fragments.forEachIndexed { index, fragment ->
                        if (fragment is RankFragment) {
                            if (index in 0 until fragments.size) {
                                selectTypeIndex = index
                                binding?.tabLayout?.setCurrentItem(index)
                                binding?.bookCityPager?.setCurrentItem(index)
                            }
                            // Leaves the observer at the first match, so later matches are never
                            // selected.
                            return@Observer
                        }
                    }
                }
            })


        /**
         * 切换是推荐还是排行榜
         */
        LiveEventBus.get("short_or_novel", String::class.java)
            .observe(viewLifecycleOwner, Observer<String> {
                // Same search as for show_Rank, but for the first RecommendFragment page.
                if (fragments.size > 0) {
                    fragments.forEachIndexed { index, fragment ->
                        if (fragment is RecommendFragment) {
                            if (index in 0 until fragments.size) {
                                selectTypeIndex = index
                                binding?.tabLayout?.setCurrentItem(index)
                                binding?.bookCityPager?.setCurrentItem(index)
                            }
                            return@Observer
                        }
                    }
                }
            })

        LiveEventBus.get("Switch_Novel_Column", Int::class.javaObjectType)
            .observe(viewLifecycleOwner, Observer<Int> {
                // The event carries a page index; values such as -1 or fragments.size are ignored.
                if (it >= 0 && it < fragments.size) {
                    selectTypeIndex = it
                    binding?.tabLayout?.setCurrentItem(it)
                    binding?.bookCityPager?.setCurrentItem(it)
                }
            })

        LiveEventBus.get("Logout_Success", Any::class.java)
            .observe(viewLifecycleOwner, Observer<Any> {
                // Clearing the stored response makes showTaskIcon hide the gold box and drop the
                // picked task; the bubbles are cleared too.
                mUserIsRewardWaitReceiveResp = null
                showTaskIcon(mUserIsRewardWaitReceiveResp)
                binding?.bubbleView?.clearView()
            })

        LiveEventBus.get("Login_Success", Any::class.java)
            .observe(viewLifecycleOwner, Observer<Any> {
                // Bubbles from the previous session are removed on login.
                binding?.bubbleView?.clearView()
            })
    }

    /**
     * Continue-reading chapter data kept from the guide tap until the detail response arrives;
     * empty strings mean no tap is pending.
     */
    var tempNovelChapterId = ""
    var tempNovelChapterNo = ""

    override fun onDestroy() {
        super.onDestroy()
        objectAnimation?.cancel()
    }

    /**
     * Task chosen by showTaskIcon for a gold box tap; when null, a tap opens the generic task
     * page.
     */
    private var interactiveTaskItem: InteractiveTask? = null

    /**
     * The first non-empty reward response. It is shared by the vmGetUserIsRewardWaitReceiveResp
     * observer, showTaskIcon's runnable and onResume, and a logout clears it.
     */
    private var mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp? = null

    /**
     * Only for logged-in users. A picked task jumps by its type, jumpUrl and extra, then posts a
     * jump event tagged "Home_xuanfu_task", and any exception from either call is swallowed.
     */
    private fun onInteractiveTaskClick(view: View) {
        context?.let { ctx ->
            if (LoginUtil.isLogin(ctx)) {
                if (interactiveTaskItem != null) {
                    try {
                        JumpHelper.jump(
                            context,
                            interactiveTaskItem!!.type,
                            interactiveTaskItem!!.jumpUrl,
                            interactiveTaskItem!!.extra
                        )
                        EventUtils.postJumpEvent(
                            interactiveTaskItem!!.type,
                            interactiveTaskItem!!.taskId,
                            "Home_xuanfu_task"
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    JumpHelper.openTaskPage(
                        ctx
                    )
                }
            }
        }
    }

    /**
     * Bound to the main looper so the rotation runnable changes views on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Each run calls showTaskIcon with the stored response, which draws a fresh weighted pick and
     * may land on the same task again.
     */
    private var taskIconRunnable = Runnable { showTaskIcon(mUserIsRewardWaitReceiveResp) }

    /**
     * Weighted random index. Each index is repeated weight times, the list is shuffled and its
     * first element taken. Weights [2, 0, 1] give [0, 0, 2], so index 0 wins with chance 2/3 and
     * index 1 never. If no weight is above 0, the result is null.
     */
    private fun getWeightConfigId(inviteShareConfigs: List<InteractiveTask>): Int? {
        val weightConfigIds = ArrayList<Int>()
        for (i in inviteShareConfigs.indices) {
            val item = inviteShareConfigs[i]
            if (item.weight > 0) {
                for (j in 0 until item.weight) {
                    weightConfigIds.add(i)
                }
            }
        }
        Collections.shuffle(weightConfigIds)
        return weightConfigIds.firstOrNull()
    }

    /**
     * The parameter shadows the field of the same name. Every call first cancels a pending
     * rotation, then leaves the box hidden unless a non-empty list yields a valid pick.
     */
    private fun showTaskIcon(mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp?) {
        mHandler.removeCallbacks(taskIconRunnable)
        // With no response, clearing interactiveTaskItem makes a gold box tap fall back to
        // JumpHelper.openTaskPage.
        if (mUserIsRewardWaitReceiveResp == null) {
            interactiveTaskItem = null

            binding?.goldBoxIcon?.isInvisible = true
            binding?.iconLayout?.isGone = true
            binding?.closeIcon?.isInvisible = true
            return
        }
        // When the fragment is detached or has no activity, the views are left as they are.
        if (isDetached || activity == null) {
            return
        }
        if (MainConstant.CloseIconShowHome) {
            interactiveTaskItem = null

            binding?.goldBoxIcon?.isInvisible = true
            binding?.iconLayout?.isGone = true
            binding?.closeIcon?.isInvisible = true
            return
        }

        if (mUserIsRewardWaitReceiveResp.suspensionList == null || mUserIsRewardWaitReceiveResp.suspensionList!!.isEmpty()) {
            binding?.goldBoxIcon?.isInvisible = true
            binding?.iconLayout?.isGone = true
            binding?.closeIcon?.isGone = true
            return
        }

        // A null pick (all weights 0) falls back to the list size, which the next check treats as
        // out of range and hides the icons.
        val i = getWeightConfigId(mUserIsRewardWaitReceiveResp.suspensionList!!)
            ?: mUserIsRewardWaitReceiveResp.suspensionList!!.size
        if (i >= mUserIsRewardWaitReceiveResp.suspensionList!!.size) {
            binding?.goldBoxIcon?.isInvisible = true
            binding?.iconLayout?.isGone = true
            binding?.closeIcon?.isGone = true
            return
        }
        val item = mUserIsRewardWaitReceiveResp.suspensionList!![i]
        interactiveTaskItem = item

        // Type "39" records the item for taps but returns before changing any view or scheduling
        // the next rotation.
        if ("39" == item.type) {
            return
        }

        binding?.goldBoxIcon?.isVisible = true
        binding?.iconLayout?.isGone = true
        binding?.closeIcon?.isVisible = true

        // isGif 0 loads a static image with centerCrop and starts the wobble. Any other value
        // loads a GIF, resets rotation to 0 and cancels the wobble so the animation isn't tilted.
        if (item.isGif == 0) {
            binding?.goldBoxIcon?.let {
                Glide.with(this)
                    .load(item.imageUrl).centerCrop()
                    .into(it)
            }

            if (objectAnimation != null) {
                binding?.goldBoxIcon?.pivotX = (binding?.goldBoxIcon?.width?.div(2))?.toFloat() ?: 0f
                binding?.goldBoxIcon?.pivotY = binding?.goldBoxIcon?.height?.toFloat() ?: 0f
                objectAnimation?.start()
            }
        } else {
            binding?.goldBoxIcon?.let {
                Glide.with(this).asGif()
                    .load(item.imageUrl)
                    .into(it)
            }
            binding?.goldBoxIcon?.rotation = 0f
            objectAnimation?.cancel()
        }

        // A single entry stays fixed; with two or more, the icon is re-picked after 10000 ms.
        if (mUserIsRewardWaitReceiveResp.suspensionList!!.size > 1) {
            mHandler.postDelayed(taskIconRunnable, 10000)
        }
    }

    /**
     * Only with a saved token: refreshes task state and reward status. Unless the stored response
     * is in the reward-ready state, it restarts the 10-second rotation that onStop cancelled.
     */
    override fun onResume() {
        super.onResume()
        if (!UserInfoUtils.getUserToken().isNullOrEmpty()) {
            mViewModel.getAppTaskState()
            mViewModel.getUserIsRewardWaitReceive("homePage")
            if (mUserIsRewardWaitReceiveResp != null && 1 == mUserIsRewardWaitReceiveResp!!.isShowImg) {
                return
            }
            if (mUserIsRewardWaitReceiveResp != null && mUserIsRewardWaitReceiveResp!!.suspensionList != null
                && mUserIsRewardWaitReceiveResp!!.suspensionList!!.isNotEmpty()
            ) {
                mHandler.removeCallbacks(taskIconRunnable)
                mHandler.postDelayed(taskIconRunnable, 10000)
            }
        }
    }

    /**
     * Stops the rotation while the fragment isn't visible; onResume posts it again.
     */
    override fun onStop() {
        super.onStop()

        mHandler.removeCallbacks(taskIconRunnable)
    }

    private fun initText() {
        // With no titles, the tab layout keeps its previous adapter.
        if (texts.isNullOrEmpty()) {
            return
        }
        // getTabCount reads texts at call time, so the tab count follows the list the catalog
        // observer refilled.
        binding?.tabLayout?.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return texts.size
            }

            override fun createTab(position: Int): KDTab? {
                // Returns no tab when the fragment has no context.
                return if (context != null) KDColorMorphingTextTab(
                    context!!,
                    texts[position]
                )
                    .apply {
                        setHorizontalPadding(16f)
                        setSelectedTextColor(Color.parseColor("#333333"))
                        setNormalTextColor(Color.parseColor("#777777"))
                        setSelectedBold(true)
                        setSelectedTextSize(18f)
                        // A tab tap moves the pager; the link from setViewPager2 keeps the tab
                        // selection in step.
                        setOnClickListener {
                            binding?.bookCityPager?.currentItem = position
                        }
                    } else null
            }

            // Indicator bar 3 high and 30 wide with rounded corners. It accelerates at its start
            // edge and decelerates at its end edge as it moves between tabs.
            override fun createIndicator(): KDTabIndicator? =
                binding?.tabLayout?.let { tabLayout ->
                    KDRecIndicator(tabLayout).apply {
                        setIndicatorHeight(3f)
                        setColor(-1697481)
                        setCornerRadius(3f)
                        setMode(1)
                        setIndicatorWidth(30f)
                        setStartInterpolator(AccelerateInterpolator())
                        setEndInterpolator(
                            DecelerateInterpolator(2f)
                        )
                    }
                }
        })
    }

    private fun onInviteClick(view: View) {
        context?.let { ctx ->
            if (LoginUtil.isLogin(ctx)) {
                // Opens HomeActivity on "Tab_Invite" and sets the plain check-in icon, dropping
                // the red dot until the next task-state response.
                startActivity(HomeActivity.getIntent(ctx, "Tab_Invite"))
                binding?.taskImage?.setImageResource(R.drawable.icon_check_in)
            }
        }
    }

    /**
     * Counts down from total to 1, emitting once a second on Dispatchers.Default and calling
     * onTick for each value. onFinish runs when the flow completes; onCompletion also fires if the
     * job is cancelled, for example with lifecycleScope. With total 15, ticks go 15 to 1 and
     * finish follows about 15 s later, and the returned Job can stop it early.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ): Job {
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }
}

/*
 * Builds a tabbed pager of category pages from the catalog list that BookCityViewModel loads, and
 * drives the floating widgets around it: search bar, check-in icon, guide task card, last-read
 * card, bubble view and a floating task icon. Each ViewModel LiveData observer registered in
 * observe() fills the pager lists or shows, fills and hides one widget, while LiveEventBus
 * messages switch tabs or reset state on login and logout. The floating icon's state lives in
 * mUserIsRewardWaitReceiveResp and interactiveTaskItem. showTaskIcon picks one entry by weight
 * and, when several exist, reposts itself every 10 seconds through mHandler; onResume re-arms that
 * timer and onStop cancels it.
 */
package com.jalvilia.page.bookCity

import com.lxj.xpopup.XPopup
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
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
import com.jalvilia.page.bookCity.recommend.RecommendFragment
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.video.ShortVideoFragment
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentBookCityBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.EventUtils
import com.jalvilia.util.JumpHelper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.TaskDialogDataUtil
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

class ShortCityFragment : BaseStateLayoutModelFragment<BookCityViewModel, FragmentBookCityBinding>() {

    /**
     * Pager position last chosen by swipe, tab click or bus event.
     */
    private var selectTypeIndex = 0
    /**
     * Filled from queryNovelTagResponse and passed to SearchActivity; stays empty until that
     * response arrives.
     */
    private var searchBookName = ""
    /**
     * The same list object is handed to VP2Adapter in initView and is later cleared and refilled
     * in place, never replaced, before notifyDataSetChanged is called.
     */
    private var fragments = mutableListOf<Fragment>()
    /**
     * Parallel to fragments: entry i is the catalogName used as the tab title for page i, read by
     * the tab adapter built in initText.
     */
    var texts = mutableListOf<String>()
    private var objectAnimation: ObjectAnimator? = null
    /**
     * Saved when the last-read card is clicked; the detail observer only proceeds when both this
     * and tempNovelChapterNo are non-empty.
     */
    var tempNovelChapterId = ""
    var tempNovelChapterNo = ""

    /**
     * Bound to the main looper, so taskIconRunnable runs on the UI thread where it may touch
     * views.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The lambda reads the property when it fires, not when it is created, so it always shows
     * whatever response is cached at that moment.
     */
    private var taskIconRunnable = Runnable {
        showTaskIcon(mUserIsRewardWaitReceiveResp)
    }
    /**
     * Cached reward response. The observer stores it only while it is null and the list is
     * non-empty, so later responses do not replace it; logout clears it.
     */
    private var mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp? = null
    /**
     * Entry currently shown on the gold box. When it is non-null, a click jumps to its target;
     * when it is null, the click opens the task page.
     */
    private var interactiveTaskItem: InteractiveTask? = null

    override fun getLayoutRes() = R.layout.fragment_book_city

    override val stateLayout: StateLayout?
        get() = binding?.stateLayout

    override fun getViewModelClass(): Class<BookCityViewModel> = BookCityViewModel::class.java

    override fun initView() {
        // The adapter starts with empty lists; pages appear only after the catalog observer
        // refills them.
        binding?.bookCityPager?.adapter = VP2Adapter(this, fragments)
        binding?.bookCityPager?.let {
            binding?.tabLayout?.setViewPager2(it)
        }

        binding?.tabLayout?.setTabMode(0)

        binding?.gotoSearchLayout?.setOnClickListener {
            // Debounced per view id, so rapid repeated taps open SearchActivity only once.
            if (!ClickUtil2.isFastClick(it.id)) {
                context?.let {
                    SearchActivity.open(it, searchBookName)
                }
            }
        }


        // Plain check-in image by default; getAppTaskStateResponse may switch it to the red-dot
        // variant.
        binding?.taskImage?.setImageResource(R.drawable.icon_check_in)
        binding?.taskImage?.visibility = View.VISIBLE
        binding?.taskImage?.setOnClickListener {
            context?.let {
                // Only logged-in users open HomeActivity on the "Tab_Invite" tab. The image is
                // reset locally, which clears the red dot until the next task-state fetch.
                if (LoginUtil.isLogin(it)) {
                    startActivity(HomeActivity.getIntent(it, "Tab_Invite"))
                    binding?.taskImage?.setImageResource(R.drawable.icon_check_in)
                }

            }
        }

        // Pull-to-refresh on the state layout reloads the "home" catalog, which rebuilds all
        // pages.
        binding?.stateLayout?.onRefresh {
            mViewModel.getNovelCatalogList("home")
        }


        binding?.bookCityPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                    selectTypeIndex = position
                    // The first page keeps the pager's default limit. Once any other page is
                    // selected, the limit is set to 2 and is never lowered again.
                    if (position != 0) {
                        if (binding?.bookCityPager?.offscreenPageLimit != 2) {
                            binding?.bookCityPager?.offscreenPageLimit = 2
                        }
                    }

            }
        })

        binding?.goldBoxIcon?.setOnClickListener {
            val context = context
            // Requires a context and a logged-in user; otherwise the tap does nothing.
            if (context != null && LoginUtil.isLogin(context)) {
                if (interactiveTaskItem != null) {
                    // Any exception from the jump or the event post is swallowed, and the return
                    // still skips openTaskPage, so a failed jump does nothing visible.
                    try {
                        JumpHelper.jump(context, interactiveTaskItem!!.type, interactiveTaskItem!!.jumpUrl, interactiveTaskItem!!.extra)
                        EventUtils.postJumpEvent(
                            interactiveTaskItem!!.type,
                            interactiveTaskItem!!.taskId,
                            "Home_xuanfu_task"
                        )
                    } catch (e: Exception) {
                    }
                    return@setOnClickListener
                }
                // Reached when interactiveTaskItem is null, for example in the gold-box mode set
                // by the reward observer.
                JumpHelper.openTaskPage(context)
            }
        }

        binding?.closeIcon?.setOnClickListener {
            binding?.closeIcon?.visibility = View.INVISIBLE
            binding?.goldBoxIcon?.visibility = View.INVISIBLE
            binding?.iconLayout?.visibility = View.GONE
            // The flag lives on MainConstant rather than on this fragment, so while it stays true
            // every later showTaskIcon call with a response hides the icon. The call below also
            // clears interactiveTaskItem and any pending rotation.
            MainConstant.CloseIconShowHome = true
            showTaskIcon(mUserIsRewardWaitReceiveResp)
        }

        // The animator is built once here; the reward observer and showTaskIcon start and cancel
        // it later.
        initAnmin()
    }

    private fun initAnmin() {
        // Rotation keyframes on the gold box. Callers set the pivot to the bottom centre before
        // start, so the icon rocks about its base. The target is read from binding at this moment.
        objectAnimation = ObjectAnimator.ofFloat(
            binding?.goldBoxIcon,
            "rotation",
            0f,8f, -20f, 6f, -6f, 0f,1f,0f
        )

        objectAnimation?.duration = 1500  // sets duration
        // Repeats without end until cancel(); onDestroy cancels it as well.
        objectAnimation?.repeatCount = ValueAnimator.INFINITE
    }

    override fun lazyInitData() {
        // Catalog and tag are loaded every time. Bubbles are queried only with a non-empty user
        // id; Login_Success queries them later otherwise.
        mViewModel.getNovelCatalogList("home")
        mViewModel.queryNovelTag()
        if (!UserInfoUtils.getUserId().isNullOrEmpty()) {
            mViewModel.queryBubble()
        }

    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            queryNovelTagResponse.observe(viewLifecycleOwner) {
                if (it != null) {
                    // The same playletName is used both as the visible search hint and as the
                    // preset query for SearchActivity.
                    searchBookName = it.playletName
                    binding?.searchContent?.text = it.playletName
                }
            }

            vmCatalogList.observe(viewLifecycleOwner) {
                // A null or empty list is ignored, so the pages already shown are kept.
                if (it.isNullOrEmpty().not()) {
                    fragments.clear()
                    texts.clear()
                    it?.forEach {
                        texts.add(it.catalogName)
                        // Entries with code "ranking" become RankFragment with an empty Bundle;
                        // all other entries become ShortVideoFragment. For example, codes
                        // [ranking, a, b] give [Rank, ShortVideo, ShortVideo].
                        if (it.code == "ranking") {
                            val bundle = Bundle()
                            val fragment = RankFragment()
                            fragment.arguments = bundle
                            fragments.add(fragment)
                        } else {
                            fragments.add(ShortVideoFragment())
                        }
                    }
                    binding?.bookCityPager?.adapter?.notifyDataSetChanged()
                    // Tabs are rebuilt after the adapter is notified, so the titles match the
                    // refilled texts list.
                    initText()
                }
            }

            vmHomePageFloatInfoResp.observe(viewLifecycleOwner) {
                // A null response hides the guide card. Otherwise the card shows the title and the
                // gold amount with a plus sign, so rewardGold 50 shows "+50".
                if (it == null) {
                    binding?.guideTask?.visibility = View.GONE
                } else {
                    binding?.guideTask?.visibility = View.VISIBLE
                    binding?.guideTask?.setTitle(it.taskTitle)
                    binding?.guideTask?.setGold("+" + it.rewardGold)
                    binding?.guideTask?.setRootViewListener { v ->
                        if (!ClickUtil2.isFastClick(v.id)) {
                            context?.let {
                                if (LoginUtil.isLogin(it))
                                    mViewModel.getUserFirstInfo()
                            }
                        }
                    }
                    binding?.guideTask?.setLeftListener {
                        binding?.guideTask?.visibility = View.GONE
                    }
                    // The automatic fetch happens only when the value stored under
                    // app_task_dialog_show_data differs from the current show-data. Because the
                    // first-task observer stores that value, this happens once per distinct
                    // show-data value.
                    if (TaskDialogDataUtil.getShowData() != MMKVUtils.getString("app_task_dialog_show_data", "")) {
                        mViewModel.getUserFirstInfo()
                    }
                }
            }

            vmUserFirstTaskInfoResp.observe(viewLifecycleOwner) {
                if (it != null) {
                    // The show-data is stored before the dialog opens, so the check in the
                    // float-info observer fails next time even if the dialog is dismissed at once.
                    if (it.taskInfo != null && it.taskInfo?.isNotEmpty() == true) {
                        MMKVUtils.putString("app_task_dialog_show_data", TaskDialogDataUtil.getShowData())
                        XPopup.Builder(activity)
                            .asCustom(
                                activity?.let { host -> TaskInfoListDialog(host, it) }
                            )
                            .show()
                    }


                }
            }


            getAppTaskStateResponse.observe(viewLifecycleOwner) {
                // Only "1" shows the red dot; any other value, including null, shows the plain
                // icon.
                if (it.taskRedPointState == "1") {
                    binding?.taskImage?.setImageResource(R.drawable.icon_check_in_red_dot)
                } else {
                    binding?.taskImage?.setImageResource(R.drawable.icon_check_in)
                }
            }

            vmLastReadResp.observe(viewLifecycleOwner) {
                // A non-null response fills and shows the last-read card. A null response hands
                // control to observeGuide in lifecycleScope instead.
                if (it != null) {
                    binding?.bookHistoryGuide?.visibility = View.VISIBLE
                    binding?.bookHistoryGuide?.setTitle(it.name)
                    binding?.bookHistoryGuide?.setchapterNo(it.chapterNo.toString())
                    binding?.bookHistoryGuide?.setBookPhoto(it.photo)
                    binding?.bookHistoryGuide?.setRootViewListener { v ->
                        if (!ClickUtil2.isFastClick(v.id)) {
                            // Chapter id and number are stored for the vmNovelDetailInfoResp
                            // observer, which reacts to the detail response from
                            // doContinueReading.
                            mViewModel.doContinueReading(it.novelId.toString())
                            tempNovelChapterId = it.novelChapterId.toString()
                            tempNovelChapterNo = it.chapterNo.toString()
                        }
                    }

                    // Counting 15 down to 0 emits 16 values, each followed by a 1-second delay, so
                    // the card hides about 16 seconds after being shown. Each non-null response
                    // starts another countdown.
                    countDownCoroutines(
                        15,
                        {
                        },
                        {
                            binding?.bookHistoryGuide?.visibility = View.INVISIBLE
                        }
                    )
                    binding?.bookHistoryGuide?.setLeftListener {
                        binding?.bookHistoryGuide?.visibility = View.INVISIBLE
                    }

                } else {
                    lifecycleScope.launch {
                        observeGuide(this@ShortCityFragment)
                    }

                }
            }

            vmNovelDetailInfoResp.observe(viewLifecycleOwner){info ->
                if(info!=null) {
                    if(tempNovelChapterId.isNotEmpty() && tempNovelChapterNo.isNotEmpty()) {
                        val chapterList = info.chapterList
                        chapterList?.isEmpty()
                        lifecycleScope.launch {
                        }

                    }


                }
            }

            vmGetUserIsRewardWaitReceiveResp.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Gold-box mode. Any pending rotation is cancelled and interactiveTaskItem is
                    // cleared, so a click opens the task page. The close button is hidden and the
                    // wobble restarts.
                    if (1 == it.isShowImg) {

                        mHandler?.removeCallbacks(taskIconRunnable)
                        interactiveTaskItem = null
                        binding?.goldBoxIcon?.setImageResource(R.drawable.icon_gold_box)

                        binding?.goldBoxIcon?.visibility = View.VISIBLE
                        binding?.iconLayout?.visibility = View.GONE
                        binding?.closeIcon?.visibility = View.INVISIBLE

                        objectAnimation?.let {
                            it.cancel()
                            // Pivot at bottom centre; an 80x80 view gets (40, 80). Before layout,
                            // the width and height are 0 and the pivot falls to the corner.
                            binding?.goldBoxIcon?.pivotX = ((binding?.goldBoxIcon?.width ?: 0) / 2).toFloat()
                            binding?.goldBoxIcon?.pivotY = (binding?.goldBoxIcon?.height ?: 0).toFloat()
                            objectAnimation?.start()
                        }
                        return@observe

                    } else {
                        // Only the first response with a non-empty suspensionList is cached and
                        // shown; later ones are ignored until logout clears the cache.
                        if (null == mUserIsRewardWaitReceiveResp) {
                            if (null != it.suspensionList && it.suspensionList!!.isNotEmpty()) {
                                mUserIsRewardWaitReceiveResp = it
                                objectAnimation?.cancel()
                                showTaskIcon(mUserIsRewardWaitReceiveResp)
                            }
                        }
                    }
                }else {

                    // A null response hides the whole floating icon group and stops the wobble.
                    objectAnimation?.cancel()
                    binding?.goldBoxIcon?.visibility = View.INVISIBLE
                    binding?.iconLayout?.visibility = View.GONE
                    binding?.closeIcon?.visibility = View.INVISIBLE
                }

            }

            vmQueryBubbleResp.observe(viewLifecycleOwner) {
                it?.apply {
                    // A non-empty list is drawn; an empty list or a null response clears the
                    // bubble view.
                    if (bubbleList.isNotEmpty()) {
                        binding?.bubbleView?.setDate(this)
                    } else {
                        binding?.bubbleView?.clearView()
                    }
                } ?: binding?.bubbleView?.clearView()
            }
        }

        LiveEventBus.get("show_Rank", String::class.java).observe(viewLifecycleOwner, Observer {

            // Moves tab and pager to the first RankFragment; return@Observer stops the scan at
            // that match.
            if (fragments.size > 0) {
                fragments.forEachIndexed { i, a ->
                    a?.let {
                        if (it is RankFragment) {
                            if (i in 0 until fragments.size) {
                                selectTypeIndex = i
                                binding?.tabLayout?.setCurrentItem(i)
                                binding?.bookCityPager?.setCurrentItem(i)
                            }
                            return@Observer
                        }
                    }
                }
            }


        })

        LiveEventBus.get("short_or_novel", String::class.java).observe(viewLifecycleOwner, Observer {

            // Same as show_Rank, but it targets the first RecommendFragment in the list.
            if (fragments.size > 0) {
                fragments.forEachIndexed { i, a ->
                    a?.let {
                        if (it is RecommendFragment) {
                            if (i in 0 until fragments.size) {
                                selectTypeIndex = i
                                binding?.tabLayout?.setCurrentItem(i)
                                binding?.bookCityPager?.setCurrentItem(i)
                            }
                            return@Observer
                        }
                    }
                }
            }


        })

        // javaObjectType supplies the boxed Integer class the bus needs. An index outside the page
        // range is dropped; with 3 pages, the value 3 is ignored.
        LiveEventBus.get("Switch_Novel_Column", Int::class.javaObjectType).observe(viewLifecycleOwner, Observer {


            if (it in 0 until fragments.size) {
                selectTypeIndex = it
                binding?.tabLayout?.setCurrentItem(it)
                binding?.bookCityPager?.setCurrentItem(it)
            }

        })
        LiveEventBus.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            // Clearing the cache lets the next reward response be stored again, and
            // showTaskIcon(null) hides the icon and cancels any pending rotation.
            mUserIsRewardWaitReceiveResp = null
            showTaskIcon(mUserIsRewardWaitReceiveResp)
            binding?.apply {
                bubbleView?.clearView()
            }
        })
        LiveEventBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            binding?.apply {
                bubbleView?.clearView()
            }
            // Bubbles are cleared first so a previous user's data is not shown while the new query
            // runs.
            mViewModel.queryBubble()
        })

    }

    private fun initText() {
        // With no titles, the adapter is not replaced and the old tabs remain.
        if (texts.isNotEmpty()) {
            binding?.tabLayout?.setContentAdapter(object : KDTabAdapter() {
                override fun getTabCount(): Int {
                    // Reads texts at call time, so the count follows the list as it is when the
                    // tab layout asks.
                    return texts.size
                }

                override fun createTab(position: Int): KDTab? {
                    // Returns null when the fragment has no context, so that tab is not built.
                    context?.let {
                        return KDColorMorphingTextTab(it, texts[position]).apply {
                            setHorizontalPadding(16f)
                            selectedTextColor = Color.parseColor("#333333")
                            normalTextColor = Color.parseColor("#777777")
                            setSelectedBold(true)
                            setSelectedTextSize(18f)

                            setOnClickListener {
                                binding?.bookCityPager?.setCurrentItem(position)
                            }
                        }
                    }
                    return null
                }


                override fun createIndicator(): KDTabIndicator? {
                    // Returns null if binding is gone when the tab layout asks for an indicator.
                    binding?.tabLayout?.let {
                        return KDRecIndicator(it).apply {
                            setIndicatorHeight(3f)
                            setColor(-1697481)
                            setCornerRadius(3f)
                            setMode(1)
                            setIndicatorWidth(30f)
                            setStartInterpolator(AccelerateInterpolator())
                            setEndInterpolator(DecelerateInterpolator(2f))
                        }

                    }
                    return null
                }

            })
        }


    }

    /**
     * Emits total down to 0 with a one-second pause after each value, producing on
     * Dispatchers.Default. The later flowOn moves onEach and onCompletion to Main, and launchIn
     * collects in scope. onCompletion also runs when the scope is cancelled, so onFinish fires on
     * early stop too. A negative total emits nothing and calls onFinish at once. The returned Job
     * can cancel the countdown.
     */
    fun countDownCoroutines(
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
            .onCompletion { onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite animator so it no longer drives the view once the fragment is
        // destroyed.
        objectAnimation?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs only with a stored token. Task state and reward info for "homePage" are refreshed
        // on each resume.
        if (!UserInfoUtils.getUserToken().isNullOrEmpty()) {
            mViewModel.getAppTaskState()
            mViewModel.getUserIsRewardWaitReceive("homePage")
            // A cached response that is not in gold-box mode and has entries restarts the
            // 10-second rotation. Removing first ensures only one post is pending. The icon itself
            // changes only when the timer fires.
            if (null != mUserIsRewardWaitReceiveResp && 1 != mUserIsRewardWaitReceiveResp!!.isShowImg && null != mUserIsRewardWaitReceiveResp!!.suspensionList && mUserIsRewardWaitReceiveResp!!.suspensionList!!.isNotEmpty()) {
                mHandler?.removeCallbacks(taskIconRunnable)
                mHandler?.postDelayed(taskIconRunnable, 10000L)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending rotation so it does not run while the fragment is stopped.
        mHandler?.removeCallbacks(taskIconRunnable)
    }

    private fun showTaskIcon(response: GetUserIsRewardWaitReceiveResp?) {
        // Clears any pending rotation first, so each run leaves at most the single post made at
        // its end.
        mHandler?.removeCallbacks(taskIconRunnable)
        if (null == response) {
            interactiveTaskItem = null
            binding?.goldBoxIcon?.visibility = View.INVISIBLE
            binding?.iconLayout?.visibility = View.GONE
            binding?.closeIcon?.visibility = View.INVISIBLE
        } else {

            // Returns before touching views when the fragment has no host; interactiveTaskItem
            // keeps its previous value.
            if (isDetached || activity == null) {
                return
            }
            if (MainConstant.CloseIconShowHome) {
                interactiveTaskItem = null
                binding?.goldBoxIcon?.visibility = View.INVISIBLE
                binding?.iconLayout?.visibility = View.GONE
                binding?.closeIcon?.visibility = View.INVISIBLE
                return
            }
            if (null == response.suspensionList || response.suspensionList!!.isEmpty()) {

                binding?.goldBoxIcon?.visibility = View.INVISIBLE
                binding?.iconLayout?.visibility = View.GONE
                binding?.closeIcon?.visibility = View.GONE
            } else {

                // A null pick falls back to the list size, which fails the bounds check below and
                // hides the icon. This happens, for example, when every weight is zero.
                val configId: Int = getWeightConfigId(response.suspensionList) ?: response.suspensionList!!.size
                if (configId < response.suspensionList!!.size) {
                    interactiveTaskItem = response.suspensionList!![configId]
                    // An entry whose type is "39" is still stored as interactiveTaskItem, but
                    // views stay as they were and no rotation is posted.
                    if ("39" != interactiveTaskItem!!.type) {
                        binding?.goldBoxIcon?.visibility = View.VISIBLE
                        binding?.iconLayout?.visibility = View.GONE
                        binding?.closeIcon?.visibility = View.VISIBLE
                        // isGif 0 loads a still image and runs the wobble. Any other value loads a
                        // GIF, resets rotation and stops the animator.
                        if (interactiveTaskItem!!.isGif == 0) {
                            binding?.goldBoxIcon?.let {
                                Glide.with(this).load(interactiveTaskItem!!.imageUrl).centerCrop()
                                    .into(it)
                            }
                            objectAnimation?.let {
                                binding?.goldBoxIcon?.pivotX = ((binding?.goldBoxIcon?.width ?: 0) / 2).toFloat()
                                binding?.goldBoxIcon?.pivotY = (binding?.goldBoxIcon?.height ?: 0).toFloat()
                                objectAnimation?.start()
                            }

                        } else {
                            binding?.goldBoxIcon?.let {
                                Glide.with(this).asGif().load(interactiveTaskItem!!.imageUrl)
                                    .into(it)
                            }
                            binding?.goldBoxIcon?.rotation = 0f
                            objectAnimation?.cancel()
                        }

                        // Each rerun draws again by weight, so the same icon may be picked twice
                        // in a row.
                        if (response.suspensionList!!.size > 1) {
                            /**
                             * 如果有两个图标，一次只显示一个，10s切换
                             */
                            mHandler?.postDelayed(taskIconRunnable, 10000L)
                        }

                    }
                } else {
                    binding?.goldBoxIcon?.visibility = View.INVISIBLE
                    binding?.iconLayout?.visibility = View.GONE
                    binding?.closeIcon?.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Picks an index into the list with probability proportional to each entry's weight. Weights 3
     * and 1 build [0, 0, 0, 1], so index 0 comes back 3 times in 4. With no entries, or every
     * weight zero, the list is empty and null is returned.
     */
    private fun getWeightConfigId(inviteShareConfigs: List<InteractiveTask>?): Int? {
        inviteShareConfigs.let {
            //随机选取权重
            var weightConfigList = mutableListOf<Int>()
            for (i in inviteShareConfigs!!.indices) {
                // The list grows to the sum of all weights; weights 100 and 50 build 150 entries.
                for (g in 0 until inviteShareConfigs!![i].weight) {
                    weightConfigList.add(i)
                }
            }
            if (weightConfigList.isEmpty()) {
                return null
            }
            // Shuffling and taking the first element is a uniform draw over the expanded list,
            // which gives the weighted choice.
            weightConfigList.shuffle()
            val random: Int = weightConfigList[0]
            return random
        }
    }


}

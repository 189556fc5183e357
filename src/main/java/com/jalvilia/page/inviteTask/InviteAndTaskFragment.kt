/*
 * Hosts a two-page pager, with the task center first and the invite page second, under a tab
 * strip, plus a title bar holding a friend-invite icon and a timed reward button. initView builds
 * the tabs and then runs initTitle, initObserver and initRewardAdUtil. onResume refetches the task
 * state, which decides whether the reward button shows, how long its countdown runs and whether a
 * tap is accepted. A tap on a ready button fetches a comma-separated coin list and shows a reward
 * dialog. Each successful rewarded ad then goes through reward(), which adds coins to mRewardGold
 * and either chains another reward dialog after a delay or ends the round through resetRewardDate,
 * which zeroes the shared RewardADConstant counters.
 */
package com.jalvilia.page.inviteTask

import com.luckchoudog.badgeview.Badge
import com.lxj.xpopup.XPopup
import com.jeremyliao.liveeventbus.LiveEventBus

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.App
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.invite.InviteFragment
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.CountDownHelper
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.RandomUtil
import com.jalvilia.util.ToastUtils2
import com.luckchoudog.badgeview.QBadgeView
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog
import com.jalvilia.widget.dialog.BaseFragmentAdapter
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardADConstant
import com.belsavan.ad.reward.RewardAdUtil

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

import java.util.Objects

class InviteAndTaskFragment : BaseFragment<FragmentInviteTaskLayoutBinding>() {

    /**
     * Coins earned during the current reward round; resetRewardDate shows it in a toast when it is
     * above zero and then clears it.
     */
    private var mRewardGold = 0
    /**
     * Coin amount shown as the next reward in the chained dialog, read from goldlist at the index
     * of the current show count.
     */
    private var nextGold: String = "0"
    /**
     * Set only when the active_top_reward position is enabled; a successful dismiss pays through
     * reward(), and any other dismiss ends the round.
     */
    var rewardInterface: AdRewardLoadingDialog.RewardAdDismiss? = null
    /**
     * Upper bound on chained reward rounds, drawn from nummin and nummax in resetRewardDate and
     * clamped to goldlist's size when the list arrives.
     */
    private var mRandomNum = 0
    /**
     * Countdown for the reward button, rebuilt on every task-state response.
     */
    private var timeCount: CountDownHelper? = null
    var taskStateResponse: GetAppTaskStateResponse? = null
    /**
     * Time the last task state arrived, in epoch milliseconds; the tap handler measures ttlSecond
     * from here.
     */
    private var creatTime: Long = 0

    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * True only when the task state allows an immediate claim, meaning adcolonyFlag is "1" and
     * isViewTime is not "1".
     */
    var isCanClick = false
    /**
     * Incentive coin amounts parsed from getIncentiveGold; entry i-1 is the gold shown at show
     * count i, and entry i is the next one.
     */
    private val goldlist = ArrayList<String>()
    private var mBoxBadgeview: Badge? = null
    private var mCountbadgeview: Badge? = null
    /**
     * Bound to the main looper so the delayed reward dialog in reward() is posted on the UI
     * thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun getLayoutRes(): Int {
        return R.layout.fragment_invite_task_layout
    }

    override fun initView() {
        // Tab titles by position; getTabCount returns 2, so indexes 0 and 1 match the two
        // fragments added below.
        val texts = arrayOf(
            resources.getString(R.string.task_tabbar),
            resources.getString(R.string.invita_tab)
        )
        fragments.add(TaskCenterFragment())
        fragments.add(InviteFragment())
        binding?.vpTask?.let { binding?.kdTabLayout?.setViewPager(it) }
        binding?.kdTabLayout?.setTabMode(0)
        binding?.kdTabLayout?.setContentAdapter(object : KDTabAdapter() {
            override fun createIndicator(): KDTabIndicator {
                // requireNonNull throws if the tab layout binding is gone by the time the
                // indicator is built.
                val indicator = KDRecIndicator(Objects.requireNonNull(binding?.kdTabLayout))
                indicator.setIndicatorHeight(3f)
                indicator.setColor(-0x19e6c9)
                indicator.setMode(1)
                indicator.setIndicatorWidth(32f)
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2f))
                indicator.setMarginBottom(5f)
                return indicator
            }

            override fun createTab(position: Int): KDTab? {

                // Without an attached context no tab can be created, and null is returned for that
                // position.
                val context = this@InviteAndTaskFragment.context
                if (context != null) {
                    val tab: KDColorMorphingTextTab = KDColorMorphingTextTab(
                        context, Objects.requireNonNull(texts[position])
                    )
                    tab.setHorizontalPadding(10f)
                    tab.setSelectedTextColor(Color.parseColor("#E61937"))
                    tab.setNormalTextColor(Color.parseColor("#171717"))
                    tab.setSelectedTextSize(16f)
                    tab.setNormalTextSize(14f)
                    // Tapping a tab moves the pager to the same position, keeping tab and page
                    // indexes aligned.
                    tab.setOnClickListener { v: View? -> binding?.vpTask?.setCurrentItem(position) }
                    return tab
                }
               return null

            }

            override fun getTabCount(): Int {
                return 2
            }
        })
        // The adapter takes the fragments list in the order task center then invite, which
        // onPageSelected and onVisible rely on for indexes 0 and 1.
        binding?.vpTask?.setAdapter(BaseFragmentAdapter(fragments, childFragmentManager))
        binding?.vpTask?.addOnPageChangeListener(PageChangeListener())
        initTitle()
        initListener()
        initObserver()
        initRewardAdUtil("active_top_reward")

    }

    override fun onResume() {
        super.onResume()
        // Refetches task state on every resume so the countdown and claim state reflect the
        // server's current values.
        getAppTaskState()
        // The badges are restored from HomeActivity's static state; in QBadgeView, -1 draws a
        // plain dot and 0 hides the badge.
        if (mCountbadgeview != null) {
            mCountbadgeview?.setBadgeNumber(
                if (HomeActivity.mFriendNum > 0) -1
                else 0
            )
        }
        if (mBoxBadgeview != null) mBoxBadgeview?.setBadgeNumber(
            if ("1" == HomeActivity.isShowRedHot()) {
                -1
            } else {
                0
            })
    }


    override fun onVisible() {
        super.onVisible()
        // With no user id the invite page is not kept; the pager goes back to the task center.
        if (TextUtils.isEmpty(AppUtils.getUserId())) binding?.vpTask?.setCurrentItem(0)
    }

    /*
     * 初始化事件
     *
     **/
    private fun initListener() {

    }

    private fun initObserver() {
        // This observer is tied to the view lifecycle, while the ones below are tied to the
        // fragment's lifecycle.
        LiveEventBus.get("INVITE_FRIEND_NUMBER", String::class.java).observe(viewLifecycleOwner, Observer {
            // When isShowOpenNotificationDialog returns a non-empty value, the box badge on the
            // tab strip is hidden.
            if (!UserInfoUtils.isShowOpenNotificationDialog().isNullOrEmpty()
            ) mBoxBadgeview?.setBadgeNumber(0)
        })
        LiveEventBus.get<Any>("TaskCenterNoAd").observe(this, Observer {
            showAdNotAvailable()
        })

        // Lets the task center trigger a task-state refresh here without holding a reference to
        // this fragment.
        LiveEventBus.get<Any>("TaskCenterGETAPPSTATE").observe(
            this,
            Observer { onTaskCenterStateEvent() }
        )
        // The event payload must be an Int; onPageSelected then chooses the page.
        LiveEventBus.get<Any>("invite_and_task").observe(this, Observer { o ->
            onPageSelected((o as Int))
        })
    }

    private fun initTitle() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.icon_friend)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE

        // The friend badge sits on the left title icon and shows a dot only while
        // HomeActivity.mFriendNum is positive.
        val countBadge: QBadgeView = QBadgeView(activity)
        mCountbadgeview = countBadge.bindTarget(binding?.titleBar?.titleIvLeftImage)
            .setGravityOffset(5f, 2f, true)
        mCountbadgeview?.setBadgeNumber(
            if (HomeActivity.mFriendNum > 0) -1
            else 0
        )
        val boxBadge: QBadgeView = QBadgeView(activity)
        // The box badge is anchored to the whole tab strip and follows HomeActivity.isShowRedHot()
        // returning "1".
        mBoxBadgeview = boxBadge.bindTarget(binding?.kdTabLayout)
            .setGravityOffset(
                0f,
                0f,
                true
            )
        mBoxBadgeview?.setBadgeNumber(
            if ("1" == HomeActivity.isShowRedHot()) {
                -1
            } else {
                0
            })

        binding?.titleBar?.titleIvLeftImage?.setOnClickListener {
            // The analytics event is logged before the fast-click check, so it fires even on taps
            // that are debounced.
            App.fireBaseInstance.logEvent(
                "Invite",
                App.getAnalyticsBundle("invite_top_friend")
            )
            if (!ClickUtil2.isFastClick()) {
                val context = context
                if (context != null && LoginUtil.isLogin(context)) {
                    startActivity(
                        H5Activity.getIntent(
                            context,
                            H5UrlProvider.getUrl("app_h5_invitefriend")
                        )
                    )
                    // Clearing HomeActivity.mFriendNum as well keeps onResume from bringing the
                    // dot back after returning from the invite page.
                    if (mCountbadgeview != null) {
                        mCountbadgeview?.setBadgeNumber(0)
                        HomeActivity.mFriendNum = 0
                    }
                }
            }
        }
        binding?.titleBar?.titleLlRightCountdown?.setOnClickListener {
            App.fireBaseInstance.logEvent(
                "Action",
                App.getAnalyticsBundle("analy_todo")
            )
            // A logged-out tap does nothing beyond the analytics event.
            if (LoginUtil.isLogin(requireContext())) {
                if (isCanClick && taskStateResponse != null) {
                    // Example: with ttlSecond = 30, taps within 30000 ms of creatTime get
                    // AdNotAvailableDialog instead of an ad.
                    if (System.currentTimeMillis() - creatTime > taskStateResponse!!.ttlSecond * 1000) {
                        if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                            // 计时结束后需要重置重新计算k广告奖励
                            resetRewardDate()
                            // The coin list is only requested when an ad is already loaded;
                            // otherwise a load is started and this tap still opens the dialog.
                            if (RewardAdUtil.getInstance().isRewardAdReady()) {
                                getIncentiveGold()
                            } else {
                                //load ad
                                RewardAdUtil.getInstance().loadRewardAd()
                            }
                            // A null adcolonyGold throws here via !!; the dialog gets that amount
                            // as its gold with an empty next value.
                            BaseRewardDialog.showBaseRewardDialog(
                                ActivityUtils.getTopActivity()!!,
                                false,
                                false,
                                false,
                                null,
                                "taskClick", taskStateResponse!!.adcolonyGold!!,
                                "",
                                object : BaseRewardDialog.RewardDismissCallback {
                                    override fun rewardDismiss() {
                                    }
                                }
                            )
                        }
                    } else {
                        activity?.let {
                            XPopup.Builder(context)
                                .asCustom(AdNotAvailableDialog(it)).show()
                        }
                    }
                } else {
                    // While the countdown runs, a tap just shows the success dialog with the
                    // configured coin amount.
                    if (taskStateResponse != null) {
                        activity?.let {
                            XPopup.Builder(context)
                                .asCustom(
                                    AdViewRewardSuccessDialog(
                                        it,
                                        taskStateResponse!!.adcolonyGold,
                                        true
                                    )
                                )
                                .show()
                        }
                    }
                }
            }
        }

        // The countdown area stays hidden until getAppTaskState receives a response with
        // adcolonyFlag "1".
        binding?.titleBar?.titleLlRightCountdown?.visibility = View.GONE
    }

    private fun initRewardAdUtil(adPositionCode: String) {
        // When the position is disabled, rewardInterface stays null and no ad is preloaded.
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        rewardInterface = object : AdRewardLoadingDialog.RewardAdDismiss {
            override fun dismissAd(isSuccess: Boolean) {
                if (isSuccess) {
                    reward()
                } else {
                    //no ad show
                    resetRewardDate()
                }
            }
        }
        RewardAdUtil.getInstance().loadRewardAd()
    }

    private fun getAppTaskState() {
        // Without network the previous taskStateResponse and countdown are kept unchanged.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils2.showLong(requireContext(), R.string.net_no_networks_found)
            return
        }
        JavaToKotlinNet.getAppTaskState(object : J2KCallBackWithT<GetAppTaskStateResponse?> {
            override fun backT(resp: GetAppTaskStateResponse?) {
                taskStateResponse = resp
                // A null response hides the reward button and leaves creatTime and isCanClick as
                // they were.
                if (taskStateResponse == null) {
                    binding?.titleBar?.titleLlRightCountdown?.setVisibility(View.GONE)
                    context?.let { ToastUtils2.showLong(it, R.string.net_request_failure) }
                    return
                }
                creatTime = System.currentTimeMillis()
                if ("1" == taskStateResponse?.adcolonyFlag) {
                    binding?.titleBar?.titleLlRightCountdown?.setVisibility(View.VISIBLE)

                    // The previous helper's onFinish is invoked before it is replaced, so two
                    // countdowns are not left running for one button.
                    if (timeCount != null) {
                        timeCount?.onFinish()
                    }
                    // Total length is ttl seconds converted to milliseconds with a 1000 ms
                    // interval; for example, ttl 60 gives 60000 ms.
                    timeCount = CountDownHelper(
                        resp!!.ttl.toLong() * 1000,
                        1000,
                        TimeCountCallback(this@InviteAndTaskFragment)
                    )
                    // isViewTime "1" means claiming waits for the countdown; otherwise the
                    // countdown is finished at once and the button shows "+" and the coin amount.
                    if ("1" == resp.isViewTime) {
                        isCanClick = false
                        timeCount?.start()
                    } else {
                        isCanClick = true
                        if (timeCount != null) {
                            timeCount?.onFinish()
                        }
                        binding?.titleBar?.titleTvRightTextCountDown?.text =
                            "+" + resp.adcolonyGold
                    }
                } else {
                    isCanClick = false
                    binding?.titleBar?.titleLlRightCountdown?.setVisibility(View.GONE)
                }
            }
        })
    }

    private fun getIncentiveGold() {
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils2.showLong(requireContext(), R.string.net_no_networks_found)
            return
        }
        JavaToKotlinNet.getIncentiveGold(object : J2KCallBackWithT<GetIncentiveGoldResp?> {
            override fun backT(resp: GetIncentiveGoldResp?) {
                // A missing or empty list leaves goldlist as it is, so reward() pays a single
                // round.
                if (resp == null || TextUtils.isEmpty(resp.incentiveGolds)) return
                // Trailing empty fields are dropped; for example, "10,20," gives ["10","20"].
                var glodList = resp.incentiveGolds.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (glodList.isNotEmpty()) {
                    goldlist.addAll(listOf(*glodList))
                    // Caps the chain at the list length; for example, mRandomNum 5 with three
                    // entries becomes 3.
                    if (mRandomNum > goldlist.size) {
                        mRandomNum = goldlist.size
                    }
                }
            }
        })
    }

    fun reward() {
        // With no live host, only the shared counters are zeroed; mRewardGold and goldlist are
        // left to the next reset.
        if (null == context || null == activity || activity?.isDestroyed == true || activity?.isFinishing == true
        ) {
            RewardADConstant.rewardADShowCount = 0
            RewardADConstant.rewardADShowGold = 0
            return
        }
        activity?.runOnUiThread {
            //奖励金币
            try {
                var show = taskStateResponse == null
                if (show) {
                    return@runOnUiThread
                }
                var hasReward = false
                // No random bound or no coin list means one flat payout of adcolonyGold and an
                // immediate end of the round with its toast.
                if (mRandomNum <= 0 || goldlist.size <= 0) {
                    mRewardGold += taskStateResponse?.adcolonyGold!!.toInt()
                    resetRewardDate()
                    hasReward = true
                } else {
                    // At show count 0 the first payout is adcolonyGold; later rounds add the gold
                    // stored in RewardADConstant.rewardADShowGold.
                    show = RewardADConstant.rewardADShowCount > 0
                }
                if (!hasReward) {
                    if (!show) {
                        mRewardGold += taskStateResponse?.adcolonyGold!!.toInt()
                    } else {
                        mRewardGold += RewardADConstant.rewardADShowGold
                        RewardADConstant.rewardADShowGold = 0
                    }
                    //将要展示的次数是否超出了设置随机数来展示广告
                    if (RewardADConstant.rewardADShowCount >= mRandomNum || RewardADConstant.rewardADShowCount >= goldlist.size) {
                        resetRewardDate()
                    } else {
                        // The 500 ms delay is followed by a recheck of activity state and
                        // taskStateResponse, since either may change while waiting.
                        mHandler.postDelayed({
                            if (activity?.isDestroyed == true || activity?.isFinishing == true || taskStateResponse == null
                            ) {
                                RewardADConstant.rewardADShowCount = 0
                                RewardADConstant.rewardADShowGold = 0
                                return@postDelayed
                            }
                            // Guards the goldlist[show count] read below; that index exists only
                            // while the count is below the list size.
                            if (RewardADConstant.rewardADShowCount >= goldlist.size) {
                                resetRewardDate()
                                return@postDelayed
                            }
                            if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                                var showGold: String
                                nextGold = "0"
                                // Example: list ["10","20","30"] at count 1 shows "10" and offers
                                // "20"; at count 0 it shows adcolonyGold and offers "10".
                                if (RewardADConstant.rewardADShowCount > 0) {
                                    showGold = goldlist[RewardADConstant.rewardADShowCount - 1]
                                    // 获取下一次要发放的广告奖励
                                    nextGold = goldlist[RewardADConstant.rewardADShowCount]
                                } else {
                                    showGold = taskStateResponse!!.adcolonyGold!!
                                    // 获取下一次要发放的广告奖励
                                    nextGold = goldlist[0]
                                }
                                val context = context
                                if (context != null) {
                                    //展示展示奖励
                                    BaseRewardDialog.showBaseRewardDialog(
                                        context,
                                        true,
                                        false,
                                        false,
                                        null,
                                        "taskReward",
                                        showGold,
                                        nextGold,
                                        object : BaseRewardDialog.RewardDismissCallback {
                                            override fun rewardDismiss() {
                                                // After the dialog closes, the round ends if the
                                                // list is exhausted or ads are disabled; otherwise
                                                // its counters stay for the next reward.
                                                if (null == activity || activity?.isDestroyed == true || activity?.isFinishing == true
                                                ) {
                                                    RewardADConstant.rewardADShowCount = 0
                                                    RewardADConstant.rewardADShowGold = 0
                                                    return
                                                }
                                                if (taskStateResponse == null) {
                                                    return
                                                }
                                                if (RewardADConstant.rewardADShowCount >= goldlist.size) {
                                                    resetRewardDate()
                                                    return
                                                }
                                                if (!ADUtil.isShowAdViewByCode("active_top_reward")) {
                                                    //没有广告 重置数据
                                                    resetRewardDate()
                                                }
                                            }
                                        }
                                    )
                                }
                            } else {
                                //没有广告 重置数据
                                resetRewardDate()
                            }
                        }, 500)
                    }
                }
            } catch (e: Exception) {
                return@runOnUiThread
            }
            try {
                if (RewardADConstant.rewardADShowCount == 0) {
                    UserInfoUtils.isShowOpenNotificationDialog()
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    /**
     * Ends a reward round: toasts the total, clears the list and all counters, then draws the
     * bound for the next round.
     */
    fun resetRewardDate() {
        if (mRewardGold > 0 && context != null) ToastUtils2.showLong(
            requireContext(),
            getString(R.string.claimed_coins, "" + mRewardGold)
        )
        goldlist.clear()
        RewardADConstant.rewardADShowCount = 0
        RewardADConstant.rewardADShowGold = 0
        mRewardGold = 0
        val adListPositionResponse = ADUtil.getAdListPositionResponse("active_top_reward")
        if (adListPositionResponse != null) {
            try {
                val numMinStr = adListPositionResponse.nummin
                val numMaxStr = adListPositionResponse.nummax
                // If either bound is empty or not a number, mRandomNum keeps its previous value.
                if (!(TextUtils.isEmpty(numMinStr) || TextUtils.isEmpty(numMaxStr))) {
                    val numMinInt = numMinStr.toInt()
                    var numMaxInt = numMaxStr.toInt()
                    // The new bound comes from RandomUtil.randomBetween of nummin and nummax; for
                    // example, 1 and 3 give a value from that range.
                    mRandomNum = RandomUtil.randomBetween(numMinInt, numMaxInt)
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    private fun showAdNotAvailable() {
        // A detached fragment cannot host the popup, so the event is ignored.
        if (activity == null || context == null) {
            return
        }
        activity?.let {
            XPopup.Builder(context).asCustom(AdNotAvailableDialog(it)).show()
        }
    }

    private fun onTaskCenterStateEvent() {
        if (activity == null || context == null) {
            return
        }
        getAppTaskState()
    }

    private fun onPageSelected(position: Int) {

        // The invite page is selected only for a non-zero position, a second fragment and a
        // logged-in user id; every other case falls back to the task center.
        if (position != 0 && fragments.size > 1 && AppUtils.getUserId().length > 0) {
                    binding?.vpTask?.currentItem = 1
        } else {
            binding?.vpTask?.currentItem = 0
        }
    }

    override fun lazyInitData() {
    }


    companion object {
        var currentItemPos = 0
        fun getPagePos(): Int {
            return currentItemPos
        }
    }
}

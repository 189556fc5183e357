/*
 * Renders one earn-points task card for a reading or short-video task: a horizontal row of reward
 * boxes, a main action button and an optional extra-reward section with a moving progress counter.
 * setData must run first, because it stores the page position, binds the views, builds a new box
 * adapter and wires the click handlers. A click either navigates through goWatch or claims through
 * receiveEarnPointReward. That method calls the API off the main thread, reloads the task list,
 * rebinds the card through setData and then opens the reward dialog. The extra-reward claim first
 * passes through an ad dialog, whose SetDataRewardCallback calls back into the claim, while
 * loading state travels over the event bus.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.example.mvvm.bus.Bus
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.request.ReceiveEarnPointRewardReq
import com.jalvilia.net.response.EarnPointTaskListResp
import com.jalvilia.net.response.RewardListListResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.EarnPointAdRewardDialog
import com.belsavan.ad.reward.RewardInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.dialog.LoadingDialog

/**
 * Hosts the inflated card layout as its own child and, when the context allows it, observes the
 * host lifecycle; the JvmOverloads constructors let it be created from XML as well as from code.
 */
class TaskReadBookOrVideoEarnPoinsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * With attachToRoot set to true, the card layout is added as a child of this RelativeLayout,
     * and the binding keeps the view references that every later setData call rebinds.
     */
    private val binding: ItemTaskcenterReadBookVideoPointLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.item_taskcenter_read_book_video_point_layout, this, true
    )

    /**
     * Created lazily by showLoading and reused on later calls; it stays null until showLoading
     * runs once.
     */
    private var mmLoading: LoadingDialog? = null
    /**
     * When set, it is cancelled on detach and on the lifecycle events handled in onStateChanged.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Written by setData; getAdPositionCode and goWatch read it, so calling them before setData
     * throws UninitializedPropertyAccessException. receiveEarnPointReward passes it back into
     * setData when it rebinds.
     */
    lateinit var mPosition: EarnPointTaskPosition


    init {
        // Only a context that itself implements LifecycleOwner is registered; a wrapped context is
        // not unwrapped, and then only onDetachedFromWindow does the cleanup.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Can run many times, and receiveEarnPointReward calls it again after a claim; each call
     * builds a new adapter and sets new click listeners, so handlers never act on an older item.
     */
    fun setData(
        item: EarnPointTaskListResp,
        position: EarnPointTaskPosition
    ) {
        mPosition = position
        binding.let {
            it.tvWatchSome.text = item.taskTitle
            it.tvWatchTip.text = item.taskIntro
            // Example: a totalReward of 120 is shown as "+120".
            it.tvCountPoint.text = "+${item.totalReward}"
            // True when any reward box is in state 2, the only state whose box click starts a
            // claim; this flag picks the label, background and text color of the main button
            // below.
            val isCanCollectio = hasRewardWaitingCollection(item)
            // The template compares the text form of taskClassCode, so only this exact code counts
            // as a book task and every other value is treated as video.
            val isBook = ("${item.taskClassCode}" == "richang_read_earn")

            // Four outcomes: a claimable task uses key10_finovel for both kinds; otherwise book
            // tasks use key14_finovel and video tasks use key9_finovel.
            it.tvGoWatch.text = context.getString(
                if (isBook) {
                    if (isCanCollectio) R.string.key10_finovel else R.string.key14_finovel
                } else {
                    if (isCanCollectio) R.string.key10_finovel else R.string.key9_finovel
                }
            )

            it.tvGoWatch.background = ContextCompat.getDrawable(context,
                if (isCanCollectio) R.drawable.bg_taskcenter_go_claim else R.drawable.bg_taskcenter_go_watch)
            it.tvGoWatch.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isCanCollectio) R.color.color_white_ffffff else R.color.color_ff656d
                )
            )

            if (isBook){
                it.ivEarnPointCount.setImageResource(R.drawable.icon_gold)
                it.ivEarnPointCountOther.setImageResource(R.drawable.icon_gold)
            } else {
                it.ivEarnPointCount.setImageResource(R.drawable.icon_gold_video)
                it.ivEarnPointCountOther.setImageResource(R.drawable.icon_gold_video)
            }


            // A fresh adapter is set on each setData. onViewRecycled cancels any box animation, so
            // a holder returned to the pool does not keep an infinite animator running.
            it.recyclerWatchTask.linear().adapter = object : BindingAdapter() {
                override fun onViewRecycled(holder: BindingAdapter.BindingViewHolder) {
                    super.onViewRecycled(holder)
                    val imageView = holder.findView<ImageView>(R.id.iv_point_box)
                    stopFrameAnimation(imageView)
                }
            }.apply {
                // The layout is chosen per task rather than per model, so every box in one list
                // shares a layout; onBind below branches on that layout id.
                addType<RewardListListResp> {
                    if ("${item.taskClassCode}" == "richang_read_earn")
                        R.layout.item_taskcenter_read_book_point_box_layout
                    else
                        R.layout.item_taskcenter_read_book_video_point_box_layout
                }
                onBind {
                    // Video layout branch: neighbouring boxes are joined by left and right
                    // connector views, and a claimable box pulses through startFrameAnimation.
                    if (itemViewType == R.layout.item_taskcenter_read_book_video_point_box_layout) {
                        val itemListBean = getModel<RewardListListResp>()
                        val positionTemp = modelPosition
                        val viewLeft = findView<View>(R.id.v_left)
                        val viewRight = findView<View>(R.id.v_right)
                        val rlGetPoint = findView<RelativeLayout>(R.id.rl_get_point)
                        val ivPointBox = findView<ImageView>(R.id.iv_point_box)
                        val proBoxBottom = findView<ProgressBar>(R.id.pro_box_bottom)
                        val tvNowPoint = findView<TextView>(R.id.tv_now_point)
                        val tvGetPoints = findView<AppCompatTextView>(R.id.tv_get_points)
                        val tvTaskPoints = findView<TextView>(R.id.tv_task_points)
                        // Holders are reused, so an animator left in the tag by an earlier state 2
                        // bind is cancelled before the new state is applied; state 2 starts it
                        // again below.
                        stopFrameAnimation(ivPointBox)
                        // A state outside 0 to 3 matches no branch and leaves the views as the
                        // reused holder last had them.
                        when (itemListBean.state) {
                            0 -> {
                                ivPointBox.setImageResource(R.drawable.ic_box_watch_task)
                                proBoxBottom.visibility = INVISIBLE
                                tvNowPoint.visibility = INVISIBLE
                                tvGetPoints.visibility = INVISIBLE
                                tvTaskPoints.visibility = VISIBLE
                                tvTaskPoints.text = itemListBean.rewardGold.toString()
                                tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32))
                            }

                            // Progress state: the bar's max is the box reward, and a negative
                            // current value is drawn as 0. Example: curPartTotalGold 30 and
                            // rewardGold 50 show "30/50", with "30/" colored by the span and the
                            // bar at 60 percent.
                            1 -> {
                                ivPointBox.setImageResource(R.drawable.ic_box_watch_task)
                                proBoxBottom.visibility = VISIBLE
                                proBoxBottom.max = itemListBean.rewardGold
                                proBoxBottom.progress =
                                    if (itemListBean.curPartTotalGold < 0) 0 else itemListBean.curPartTotalGold
                                tvNowPoint.visibility = VISIBLE
                                val point = itemListBean.curPartTotalGold.toString()
                                val count = itemListBean.rewardGold.toString()
                                val stringBuilder = SpannableStringBuilder()
                                val textPoint = "$point/"
                                stringBuilder.append(textPoint)
                                // SPAN_EXCLUSIVE_EXCLUSIVE limits the color to the "point/"
                                // prefix, so the total appended next keeps the view's default
                                // color.
                                stringBuilder.setSpan(
                                    ForegroundColorSpan(0xFFFF6201.toInt()),
                                    0,
                                    textPoint.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                stringBuilder.append(count)
                                tvNowPoint.text = stringBuilder
                                tvGetPoints.visibility = INVISIBLE
                                tvTaskPoints.visibility = INVISIBLE
                            }

                            // Claimable state: shows the key1_finovel label on the claim
                            // background and starts the looping swing-and-scale animation on the
                            // box image.
                            2 -> {
                                ivPointBox.setImageResource(R.drawable.ic_points_watch_task_box)
                                proBoxBottom.visibility = INVISIBLE
                                tvNowPoint.visibility = INVISIBLE
                                tvTaskPoints.visibility = VISIBLE
                                tvTaskPoints.text = itemListBean.rewardGold.toString()
                                tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32))
                                tvGetPoints.visibility = VISIBLE
                                tvGetPoints.setText(R.string.key1_finovel)
                                tvGetPoints.background = ContextCompat.getDrawable(
                                    context, R.drawable.bg_taskcenter_go_claim_item
                                )
                                tvGetPoints.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32))
                                startFrameAnimation(ivPointBox)
                            }

                            // Greys out the amount and the label and clears the label background,
                            // which a state 2 bind may have left on a reused holder.
                            3 -> {
                                ivPointBox.setImageResource(R.drawable.ic_points_watch_task_earn_video)
                                proBoxBottom.visibility = INVISIBLE
                                tvNowPoint.visibility = INVISIBLE
                                tvTaskPoints.visibility = VISIBLE
                                tvTaskPoints.text = itemListBean.rewardGold.toString()
                                tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.color_D2D2D2))

                                tvGetPoints.visibility = VISIBLE
                                tvGetPoints.setText(R.string.key13_finovel)
                                tvGetPoints.background = null
                                tvGetPoints.setTextColor(ContextCompat.getColor(context, R.color.color_D2D2D2))

                            }
                        }

                        // The first box hides its left connector and the last hides its right one.
                        // A list with a single box takes the first branch, so its right connector
                        // stays visible. Example: with 4 models, position 3 matches 3 + 1 == 4.
                        if (positionTemp == 0) {
                            viewLeft.visibility = INVISIBLE
                            viewRight.visibility = VISIBLE
                        } else if (positionTemp + 1 == this@apply.models?.size) {
                            viewLeft.visibility = VISIBLE
                            viewRight.visibility = INVISIBLE
                        } else {
                            viewLeft.visibility = VISIBLE
                            viewRight.visibility = VISIBLE
                        }

                        // Only state 2 acts, and it claims the first state 2 reward of the whole
                        // task, which need not be this box. ClickUtil2.isFastClick, keyed by the
                        // view id, drops rapid repeats.
                        rlGetPoint.setOnClickListener {
                            if (ClickUtil2.isFastClick(it.id)) {
                                return@setOnClickListener
                            }
                            if (itemListBean.state == 2) {
                                getRewardWaitingCollectio(item)
                            }
                        }

                    } else if (itemViewType == R.layout.item_taskcenter_read_book_point_box_layout) {
                        // Book layout branch: the whole box background changes with the state
                        // instead of using connector views, and no animation is started or stopped
                        // here.
                        val itemListBean = getModel<RewardListListResp>()
                        val rlGetPoint = findView<RelativeLayout>(R.id.rl_get_point)
                        val ivPointBox = findView<ImageView>(R.id.iv_point_box)
                        val proBoxBottom = findView<ProgressBar>(R.id.pro_box_bottom)
                        val tvNowPoint = findView<TextView>(R.id.tv_now_point)
                        val tvGetPoints = findView<AppCompatTextView>(R.id.tv_get_points)
                        val tvTaskPoints = findView<TextView>(R.id.tv_task_points)
                        // Same four states and the same behaviour for unknown values as the video
                        // layout; state 2 shows white text on a filled background instead of an
                        // animation.
                        when (itemListBean.state) {
                            0 -> {
                                ivPointBox.setImageResource(R.drawable.ic_points_watch_task)
                                rlGetPoint.background =
                                    ContextCompat.getDrawable(context, R.drawable.bg_fff6e9)
                                proBoxBottom.visibility = INVISIBLE
                                tvNowPoint.visibility = INVISIBLE
                                tvGetPoints.visibility = INVISIBLE
                                tvTaskPoints.visibility = VISIBLE
                                tvTaskPoints.text = itemListBean.rewardGold.toString()
                                tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32))
                            }

                            1 -> {
                                ivPointBox.setImageResource(R.drawable.ic_points_watch_task)
                                rlGetPoint.background =
                                    ContextCompat.getDrawable(context, R.drawable.bg_fff6e9)
                                proBoxBottom.visibility = VISIBLE
                                proBoxBottom.max = itemListBean.rewardGold
                                proBoxBottom.progress =
                                    if (itemListBean.curPartTotalGold < 0) 0 else itemListBean.curPartTotalGold
                                tvNowPoint.visibility = VISIBLE
                                val point = itemListBean.curPartTotalGold.toString()
                                val count = itemListBean.rewardGold.toString()
                                val stringBuilder = SpannableStringBuilder()
                                val textPoint = "$point/"
                                stringBuilder.append(textPoint)
                                stringBuilder.setSpan(
                                    ForegroundColorSpan(0xFFFF6201.toInt()),
                                    0,
                                    textPoint.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                stringBuilder.append(count)
                                tvNowPoint.text = stringBuilder
                                tvGetPoints.visibility = INVISIBLE
                                tvTaskPoints.visibility = INVISIBLE
                            }

                            2 -> {
                                ivPointBox.setImageResource(R.drawable.ic_points_watch_task)
                                rlGetPoint.background =
                                    ContextCompat.getDrawable(context, R.drawable.bg_ff9a67_ff8043)
                                proBoxBottom.visibility = INVISIBLE
                                tvNowPoint.visibility = INVISIBLE
                                tvTaskPoints.visibility = VISIBLE
                                tvTaskPoints.text = itemListBean.rewardGold.toString()
                                tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.color_white_ffffff))
                                tvGetPoints.visibility = VISIBLE
                                tvGetPoints.setText(R.string.key1_finovel)
                                tvGetPoints.background = ContextCompat.getDrawable(
                                    context, R.drawable.bg_taskcenter_go_claim_item_white
                                )
                                tvGetPoints.setTextColor(ContextCompat.getColor(context, R.color.color_white_ffffff))
                            }

                            // Clears the label background that a state 2 bind may have left on a
                            // reused holder.
                            3 -> {
                                ivPointBox.setImageResource(R.drawable.ic_points_watch_task_earn)
                                rlGetPoint.background =
                                    ContextCompat.getDrawable(context, R.drawable.bg_fffbf5)
                                proBoxBottom.visibility = INVISIBLE
                                tvNowPoint.visibility = INVISIBLE
                                tvTaskPoints.visibility = VISIBLE
                                tvTaskPoints.text = itemListBean.rewardGold.toString()
                                tvTaskPoints.setTextColor(ContextCompat.getColor(context, R.color.color_D2D2D2))

                                tvGetPoints.visibility = VISIBLE
                                tvGetPoints.setText(R.string.key13_finovel)
                                tvGetPoints.background = null
                                tvGetPoints.setTextColor(ContextCompat.getColor(context, R.color.color_D2D2D2))

                            }
                        }

                        // Same click rule as the video branch: only state 2 claims, and it claims
                        // the task's first claimable reward.
                        rlGetPoint.setOnClickListener {
                            if (ClickUtil2.isFastClick(it.id)) {
                                return@setOnClickListener
                            }
                            if (itemListBean.state == 2) {
                                getRewardWaitingCollectio(item)
                            }
                        }
                    }
                }
            }
            // Assigning the models fills the adapter built above; the bind handlers capture item
            // from this call.
            it.recyclerWatchTask.models = item.rewardList

            // onRewardClick claims when any box is claimable and navigates otherwise.
            binding.tvGoWatch.setOnClickListener {
                onRewardClick(item, this, it)
            }


            // indexOfFirst returns -1 when nothing is claimable, and index 0 is already in view,
            // so the list scrolls only for a later box. Example: states [3, 3, 2, 0] scroll to
            // position 2.
            val firstCanCanCollection = item.rewardList.indexOfFirst { it.state == 2 }
            if (firstCanCanCollection > 0) {
                binding.recyclerWatchTask.smoothScrollToPosition(firstCanCanCollection)
            }

            // A null extraReward hides the whole extra section; otherwise the section is bound
            // from the task's sub title and sub intro and from this reward's numbers.
            val bean = item.extraReward

            if (bean != null) {
                binding.rlOtherWatchTask.visibility = VISIBLE
                binding.tvWatchSomeOther.text = item.taskSubTitle
                binding.tvWatchTipOther.text = item.taskSubIntro
                binding.tvCountPointOther.text = "+${bean.rewardGold}"

                // The margin is reset to 0 before the post below measures, so a rebind starts the
                // counter from the left edge rather than from an earlier offset.
                val layoutParams =
                    binding.rlRewardAndCountOther.layoutParams as LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                binding.rlRewardAndCountOther.layoutParams = layoutParams

                if (isBook) {
                    binding.ivProgressGold.setImageResource(R.drawable.icon_gold)
                } else {
                    binding.ivProgressGold.setImageResource(R.drawable.icon_gold_video)
                }
                // The text shows raw values, so an amount above the total appears as it is, for
                // example "130/100", while the bar below is capped.
                binding.tvCurPartTotalGold.text = "${bean.curPartTotalGold}/${bean.rewardGold}"
                // Same label rule as the main button, but decided by this one reward's state
                // rather than by the whole box list.
                binding.tvGoWatchOther.text = context.getString(
                    if (isBook) {
                        if (2 == bean.state) R.string.key10_finovel else R.string.key14_finovel
                    } else {
                        if (2 == bean.state) R.string.key10_finovel else R.string.key9_finovel
                    }
                )

                binding.tvGoWatchOther.background = ContextCompat.getDrawable(context,
                    if (2 == bean.state) R.drawable.bg_taskcenter_go_claim else R.drawable.bg_taskcenter_go_watch)
                binding.tvGoWatchOther.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (2 == bean.state) R.color.color_white_ffffff else R.color.color_ff656d
                    )
                )

                binding.proOther.max = bean.rewardGold
                // Capped at rewardGold so neither the bar nor the counter offset computed from it
                // passes 100 percent. Example: 130 of 100 is drawn as 100 of 100.
                binding.proOther.progress =
                    if (bean.curPartTotalGold > bean.rewardGold) bean.rewardGold else bean.curPartTotalGold

                // 按进度把奖励计数移动到进度条对应的位置
                binding.rlRewardAndCountOther.post {
                    // Posting defers this until after layout, when both widths have been measured;
                    // before layout they read as 0.
                    val rewardWidth = binding.rlRewardAndCountOther.width
                    val start = 0
                    val end = binding.rlTaskPro.width - rewardWidth
                    val percent =
                        binding.proOther.progress.toFloat() / binding.proOther.max.toFloat()
                    // Linear interpolation across the free track width. Example: a 600 px track, a
                    // 100 px counter and progress 30 of 100 give end 500 and a left margin of 150.
                    // If progress and max are both 0, the 0/0 division gives NaN, and toInt turns
                    // it into 0, so the counter stays at the left edge.
                    val currentPosition = (start + (end - start) * percent).toInt()
                    val layoutParams =
                        binding.rlRewardAndCountOther.layoutParams as LayoutParams
                    layoutParams.setMargins(currentPosition, 0, 0, 0)
                    binding.rlRewardAndCountOther.layoutParams = layoutParams
                }

                // A claimable extra reward opens the ad dialog with the extra-reward position
                // code, and the claim happens only in SetDataRewardCallback; in any other state
                // this button navigates like the main one.
                binding.tvGoWatchOther.setOnClickListener {
                    if (bean.state == 2) {
                        AdRewardLoadingDialog.showDialong(
                            context,
                            getAdPositionCode(item, true),
                            true,
                            SetDataRewardCallback(this, item, bean)
                        )
                    } else {
                        goWatch(item)
                    }
                }

            } else {
                // GONE rather than INVISIBLE, so the card collapses when there is no extra reward.
                binding.rlOtherWatchTask.visibility = GONE
            }

        }
    }

    /**
     * Claims when any box is in state 2 and navigates otherwise; view is the instance that set the
     * listener.
     */
    private fun onRewardClick(item: EarnPointTaskListResp, view: TaskReadBookOrVideoEarnPoinsView, it: View?) {
        val firstCanCanCollection = item.rewardList.indexOfFirst { it.state == 2 }
        if (firstCanCanCollection >= 0) {
            view.getRewardWaitingCollectio(item)
        } else {
            view.goWatch(item)
        }
    }


    /**
     * Always claims the earliest claimable box, whichever box was clicked, and sends it as a
     * normal rather than an extra reward; it does nothing when no box is claimable.
     */
    private fun getRewardWaitingCollectio(item: EarnPointTaskListResp) {
        val firstCanCanCollection = item.rewardList.indexOfFirst { it.state == 2 }
        if (firstCanCanCollection >= 0) {
            receiveEarnPointReward(item, item.rewardList.get(firstCanCanCollection), false)
        }
    }

    /**
     * Maps page position, task kind and the extra flag to an ad position code. The task and home
     * pages split book from video by taskClassCode, while the novel and video pages ignore it.
     * Example: HOME_PAGE with a video task and isExtraReward true gives
     * "short_play_home_extra_reward".
     */
    internal fun getAdPositionCode(item: EarnPointTaskListResp, isExtraReward: Boolean): String {
        return when (mPosition) {
            EarnPointTaskPosition.TASK_PAGE -> {
                if ("${item.taskClassCode}" == "richang_read_earn") {
                    if (!isExtraReward) "novel_task_reward" else "novel_task_extra_reward"
                } else {
                    if (!isExtraReward) "short_play_task_reward" else "short_play_task_extra_reward"
                }
            }

            EarnPointTaskPosition.HOME_PAGE -> {
                if ("${item.taskClassCode}" == "richang_read_earn") {
                    if (!isExtraReward) "novel_home_reward" else "novel_home_extra_reward"
                } else {
                    if (!isExtraReward) "short_play_home_reward" else "short_play_home_extra_reward"
                }
            }

            EarnPointTaskPosition.NOVEL_PAGE -> {
                if (!isExtraReward) "novel_details_reward" else "novel_details_extra_reward"
            }

            EarnPointTaskPosition.VIDEO_PAGE -> {
                if (!isExtraReward) "short_play_details_reward" else "short_play_details_extra_reward"
            }
        }

    }

    /**
     * Navigates toward content of the task's kind. On the task page, a reader or video screen that
     * already exists is brought forward before falling back to a home tab; the home page always
     * opens the tab.
     */
    private fun goWatch(item: EarnPointTaskListResp) {
        if ("${item.taskClassCode}" == "richang_read_earn") {
            when (mPosition) {
                EarnPointTaskPosition.TASK_PAGE -> {
                    if (SelfActivityManager.isActivityExist(ReadActivity::class.java)) {
                        SelfActivityManager.jumpToActivity(ReadActivity::class.java)
                    } else {
                        HomeActivity.openWithTag(context, "Tab_Novel")
                    }
                }

                EarnPointTaskPosition.HOME_PAGE -> {
                    HomeActivity.openWithTag(context, "Tab_Novel")
                }

                EarnPointTaskPosition.NOVEL_PAGE -> {

                }

                EarnPointTaskPosition.VIDEO_PAGE -> {

                }
            }
        } else {
            when (mPosition) {
                EarnPointTaskPosition.TASK_PAGE -> {
                    // VideoActivity is chosen before ShortVideoActivity when both exist.
                    if (SelfActivityManager.isActivityExist(VideoActivity::class.java)) {
                        SelfActivityManager.jumpToActivity(VideoActivity::class.java)
                    } else if (SelfActivityManager.isActivityExist(ShortVideoActivity::class.java)) {
                        SelfActivityManager.jumpToActivity(ShortVideoActivity::class.java)
                    } else {
                        HomeActivity.openWithTag(context, "Tab_Book_City")
                    }
                }

                EarnPointTaskPosition.HOME_PAGE -> {
                    HomeActivity.openWithTag(context, "Tab_Book_City")
                }

                EarnPointTaskPosition.NOVEL_PAGE -> {

                }

                EarnPointTaskPosition.VIDEO_PAGE -> {

                }
            }
        }
        // Posted after every branch, including positions where no navigation happens, so listeners
        // receive it on each goWatch call.
        LiveEventBus.get("close_read_task_page", String::class.java).post("")
    }

    /**
     * Returns true only when at least one reward has state 2; an empty list gives false.
     */
    private fun hasRewardWaitingCollection(item: EarnPointTaskListResp): Boolean {
        if (item.rewardList.size > 0) {
            return item.rewardList.any { it.state == 2 }
        }
        return false
    }

    /**
     * Claim flow: Bus.loadingState is posted true before the request and false both on the early
     * return and after the reload. The dialog at the end receives the multiplier values from the
     * claim response.
     */
    internal fun receiveEarnPointReward(
        item: EarnPointTaskListResp,
        bean: RewardListListResp,
        isExtraReward: Boolean,
    ) {
        // The work runs in a scope created here; the isAttachedToWindow checks below decide
        // whether the results still reach the UI.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            // Any exception from the request is turned into null and treated as a failed claim.
            val rewardData = withContext(Dispatchers.IO) {
                return@withContext try {
                    ApiEngine.apiService.receiveEarnPointReward(
                        ReceiveEarnPointRewardReq(item.taskId, bean.rewardId)
                    ).getResponseData()
                } catch (e: Exception) {
                    null
                }
            }

            // A failed claim hides loading and stops without refreshing the card or showing a
            // dialog.
            if (rewardData == null) {
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
                return@launch
            }

            // Broadcast right after a successful claim and before the reload, so listeners can
            // refresh points even if the reload fails.
            LiveEventBus.get("get_box_refresh_point", String::class.java).post("")

            // Reloads with the same taskClassCode so the card can show the server's state after
            // the claim; a failure becomes null and skips the rebind below.
            val earnPointTaskData = withContext(Dispatchers.IO) {
                return@withContext try {
                    ApiEngine.apiService.queryEarnPointTaskList(
                        QueryEarnPointTaskListReq(
                            item.taskClassCode
                        )
                    ).getResponseData()
                } catch (e: Exception) {
                    null
                }
            }

            // Only the first task in the list is rebound. An empty or failed query leaves the
            // current binding as it is, and the dialog is still shown while the view is attached.
            if (earnPointTaskData != null && earnPointTaskData.list.size > 0 && isAttachedToWindow) {
                setData(earnPointTaskData.list.get(0), mPosition)
            }

            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)

            // Loading is hidden even when the view is detached, but the dialog is opened only
            // while it is still attached.
            if (!isAttachedToWindow) return@launch

            // rewardData is non-null here because of the early return above. The task kind is
            // passed as 0 for the reading code and 1 for any other, and the ad code uses the same
            // isExtraReward flag as the claim.
            EarnPointAdRewardDialog.showEarnPointAdRewardDialog(
                context,
                item.taskId,
                bean.rewardId,
                bean.rewardGold,
                rewardData.mulRewardGold,
                rewardData.mulRemainNum,
                if ("${item.taskClassCode}" == "richang_read_earn") 0 else 1,
                getAdPositionCode(item, isExtraReward)
            )
        }
    }

    /**
     * Does nothing when no dialog has been created or when it is not showing.
     */
    fun dismissLoading() {
        if (mmLoading != null) {
            if (mmLoading!!.isShowing) {
                mmLoading!!.dismiss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching cancels the timer and hides the dialog, which also covers hosts that are not
        // LifecycleOwners.
        countDownTimer?.cancel()
        dismissLoading()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lifecycle.Event.targetState is CREATED for both ON_CREATE and ON_STOP, so the dialog is
        // dismissed when the host stops as well; DESTROYED comes from ON_DESTROY.
        if (event.targetState == Lifecycle.State.CREATED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
        if (event.targetState == Lifecycle.State.DESTROYED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
    }


    /**
     * An existing dialog is dismissed and reused; otherwise a new one is built without a dimmed
     * background, and the cancelable flag applies to both back presses and outside touches. A
     * reused dialog keeps the cancelable setting it was built with.
     */
    fun showLoading(cancelable: Boolean = true) {
        mmLoading = mmLoading?.apply { dismiss() }?.run { mmLoading } ?: LoadingDialog.LoadingDialogBuilder(context)
            .setDimBackground(false).setCancelable(cancelable).setCanceledOnTouchOutside(cancelable).create()
        mmLoading?.show()
    }


    /**
     * Loops a 2000 ms cycle: rotation alternates between -5 and 5 degrees at every tenth of the
     * cycle (200 ms) while both scales hold at 1.2, and every property returns to rest at the
     * cycle's end. The animator is stored in the view's tag and replaces any tag already there.
     */
    fun startFrameAnimation(imageView: ImageView) {
        // 创建一些关键帧
        val swingKeyframeRotationHolder = arrayOf(
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -5f),
            Keyframe.ofFloat(0.2f, 5f),
            Keyframe.ofFloat(0.3f, -5f),
            Keyframe.ofFloat(0.4f, 5f),
            Keyframe.ofFloat(0.5f, -5f),
            Keyframe.ofFloat(0.6f, 5f),
            Keyframe.ofFloat(0.7f, -5f),
            Keyframe.ofFloat(0.8f, 5f),
            Keyframe.ofFloat(0.9f, -5f),
            Keyframe.ofFloat(1.0f, 0f)
        )
        // 创建属性动画
        val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
            imageView,  // 目标视图
            PropertyValuesHolder.ofKeyframe("rotation", *swingKeyframeRotationHolder),
            PropertyValuesHolder.ofKeyframe(
                "ScaleX",
                Keyframe.ofFloat(0F, 1f),
                Keyframe.ofFloat(0.1F, 1.2f),
                Keyframe.ofFloat(0.2F, 1.2f),
                Keyframe.ofFloat(0.3F, 1.2f),
                Keyframe.ofFloat(0.4F, 1.2f),
                Keyframe.ofFloat(0.5F, 1.2f),
                Keyframe.ofFloat(0.6F, 1.2f),
                Keyframe.ofFloat(0.7F, 1.2f),
                Keyframe.ofFloat(0.8F, 1.2f),
                Keyframe.ofFloat(0.9F, 1.2f),
                Keyframe.ofFloat(1F, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "ScaleY",
                Keyframe.ofFloat(0F, 1f),
                Keyframe.ofFloat(0.1F, 1.2f),
                Keyframe.ofFloat(0.2F, 1.2f),
                Keyframe.ofFloat(0.3F, 1.2f),
                Keyframe.ofFloat(0.4F, 1.2f),
                Keyframe.ofFloat(0.5F, 1.2f),
                Keyframe.ofFloat(0.6F, 1.2f),
                Keyframe.ofFloat(0.7F, 1.2f),
                Keyframe.ofFloat(0.8F, 1.2f),
                Keyframe.ofFloat(0.9F, 1.2f),
                Keyframe.ofFloat(1F, 1f)
            )
        )
        animatorSet.duration = 2000 // 设置动画持续时间
        animatorSet.repeatCount = ObjectAnimator.INFINITE // 设置动画无限循环
        animatorSet.start() // 启动动画
        imageView.tag = animatorSet // 将动画与视图关联，以便稍后取消它
    }

    /**
     * Reads back the animator that startFrameAnimation stored in the tag; a missing tag or one
     * that is not an Animator is skipped, but the tag is cleared either way.
     */
    fun stopFrameAnimation(imageView: ImageView) {
        val animatorSet = imageView.tag as? Animator
        animatorSet?.cancel() // 取消动画
        imageView.tag = null // 清除动画与视图的关联
    }

    private fun playRewardAd(adPositionCode: String, callBack: RewardInterface?) {
    }

    /**
     * Bridges the extra-reward ad to the claim. The claim is sent with isExtraReward = true only
     * after the ad completes.
     */
    internal class SetDataRewardCallback(
        private val view: TaskReadBookOrVideoEarnPoinsView,
        private val item: EarnPointTaskListResp,
        private val bean: RewardListListResp,
    ) : AdRewardLoadingDialog.RewardAdDismiss {
        /**
         * Loading is dismissed on both outcomes; only a successful ad leads to the claim, which is
         * sent as an extra reward.
         */
        override fun dismissAd(isSuccess: Boolean) {
            view.dismissLoading()
            if (isSuccess) {
                view.receiveEarnPointReward(item, bean, true)
            }
        }

    }

}

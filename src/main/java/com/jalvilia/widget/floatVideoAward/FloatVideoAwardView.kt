/*
 * Runs a reward timer as a floating overlay. A ValueAnimator sweeps a circular progress bar from 0
 * to 100 over the task's read time, and each completed sweep posts a reward save for whichever
 * episode is currently set. The host calls setQueryReadRewardResp to supply the task data and
 * sweep length, one of the two play-item setters to name the episode, then setState to start,
 * pause or stop the sweep. Each save response refreshes the gold count, reward hint and bar color,
 * then restarts the sweep from zero. The nearest lifecycle owner pauses the sweep on pause or
 * stop, and cancels it and clears the episode on destroy.
 */
package com.jalvilia.widget.floatVideoAward

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.UserInfoUtils
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.storyon.R
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.TaskDialogDataUtil
import com.jalvilia.widget.videodragview.VideoDragView
import com.robinhood.ticker.TickerView

class FloatVideoAwardView : ConstraintLayout, LifecycleObserver {
    var mPosition: EarnPointTaskPosition? = null
    /**
     * Starts with ValueAnimator's default duration. setState will not run it until
     * setQueryReadRewardResp has stretched the duration to the task's read time.
     */
    var valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 100f)
    private var tvPoint: TickerView? = null
    private var circularProgressBar: CircularProgressBar? = null
    private var progress = 0f
    private var playItem: GuessLikeNovelsResp? = null
    private var playItemDerail: DetailShortSeriesResp? = null

    private var rlRootFloat: ConstraintLayout? = null
    private var tvAwardPoint: TextView? = null
    private var mQueryReadRewardResp: QueryReadRewardResp? = null

    /**
     * Set to false on every animation start and to true on every end; saveReadWardById also clears
     * it.
     */
    private var singleAnimationFinish = false
    private var tvGetPoint: AppCompatTextView? = null
    private var ivGoldBox: ImageView? = null
    /**
     * Task id from the latest save response, sent back with each following save request.
     */
    private var taskId = 0
    private var noNeedCircular = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Registered once per view at construction, against whatever owner findLifecycleOwner finds
     * from the construction context. If there is no owner, nothing pauses the sweep when the
     * lifecycle stops.
     */
    private fun attachLifecycleObserver() {
        val lifecycleOwner = findLifecycleOwner() ?: return
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_STOP -> {
                        valueAnimator.pause()
                    }

                    // Both setters are called with null, so saveReadReward has no episode to
                    // report afterwards.
                    Lifecycle.Event.ON_DESTROY -> {
                        valueAnimator.cancel()
                        setNowPlayItemByHome(null)
                        setNowPlayItem(null)
                    }

                    else -> Unit
                }
            },
        )
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches a LifecycleOwner. It
     * returns null at the first context that is neither.
     */
    private fun findLifecycleOwner(): LifecycleOwner? {
        var currentContext: Context? = context
        while (currentContext != null) {
            if (currentContext is LifecycleOwner) {
                return currentContext
            }
            if (currentContext !is ContextWrapper) {
                return null
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_float_video_award_layout, this, true)
        attachLifecycleObserver()
        rlRootFloat = findViewById<ConstraintLayout>(R.id.rl_root_float)
        tvAwardPoint = findViewById<TextView>(R.id.tv_award_point)
        circularProgressBar = findViewById<CircularProgressBar>(R.id.circularProgressBar)
        tvPoint = findViewById<TickerView>(R.id.tv_point)
        ivGoldBox = findViewById<ImageView>(R.id.iv_gold_box)
        tvGetPoint = findViewById<AppCompatTextView>(R.id.tv_get_point)
        rlRootFloat?.visibility = View.GONE
        // Copies each animated value straight into the progress bar, so the fill is the fraction
        // of read time elapsed. For example, 15 s into a 30 s duration the bar shows 50.
        valueAnimator.addUpdateListener {
            progress = it.animatedValue as Float // 完成度
            circularProgressBar?.progress = progress // 让进度条跟着走
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {

            // Android also calls onAnimationEnd after cancel(), so the progress check is what
            // separates a full sweep from an interrupted one. A sweep cancelled at 40 ends with
            // progress 40 and saves nothing. The singleAnimationFinish test is always true here
            // because of the line above.
            override fun onAnimationEnd(animation: Animator) {
                singleAnimationFinish = true
                if (circularProgressBar!!.progress >= 100 && singleAnimationFinish) {

                    saveReadReward()

                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                singleAnimationFinish = false
            }

        })

        // Opens the reward task dialog over the current top activity. The click does nothing until
        // setQueryReadRewardResp has stored a position, or if there is no top activity.
        rlRootFloat?.setOnClickListener {
            SelfActivityManager.getTopActivity()?.let {
                RewardTaskDialog.open(
                    it,
                    "richang_playlet_earn",
                    mPosition ?: return@setOnClickListener,
                )
            }
        }
    }

    /**
     * Skipped entirely when no user id is stored, and the animator then stays ended until
     * setState(1) starts it again. The item from setNowPlayItemByHome is checked first; otherwise
     * the detail item's last-read episode is used. With neither set, nothing is sent.
     */
    private fun saveReadReward() {

        if (UserInfoUtils.getUserId().isNotEmpty()) {
            if (playItem != null) {
                playItem?.let {
                    saveReadWardById(it.playletId, it.playletEpisodesId)
                }
            } else {
                playItemDerail?.let {
                    saveReadWardById(it.playletId, it.lastReadPlayletEpisodesId)

                }
            }

        }
    }

    /**
     * Stops the animator before the request, so no second sweep can finish while this save is
     * pending. Both response branches reset the bar and restart it.
     */
    private fun saveReadWardById(playletId: Long, playletEpisodesId: Long) {
        valueAnimator.cancel()
        singleAnimationFinish = false
        val req = SaveReadRewardReq(
            playletId.toInt(),
            playletEpisodesId.toInt(),
            "playlet",
            taskId
        )
        JavaToKotlinNet.saveReadRewardReq(req, object : J2KCallBackWithT<SaveReadRewardResp> {
            override fun backT(data: SaveReadRewardResp?) {
                // A null response is treated as a failed save: the bar is reset, and a fresh full
                // sweep runs before the next attempt.
                if (data == null) {
                    valueAnimator.cancel()
                    singleAnimationFinish = false
                    circularProgressBar?.progress = 0f
                    valueAnimator.start()
                } else {
                    if (data.existTask == 1) {
                        rlRootFloat?.visibility = View.VISIBLE
                        data.taskInfo?.let {
                            taskId = it.taskId
                            // A remaining balance of 0 or less leaves the counter blank instead of
                            // showing 0.
                            val btnText = if (it.remainGold > 0) it.remainGold.toString() else ""
                            tvPoint?.text = btnText

                            if (it.rewardInfo != null) {
                                tvGetPoint?.text = context.getString(R.string.key1_finovel)
                                tvGetPoint?.visibility = View.VISIBLE
                                it.rewardInfo?.let {
                                    tvAwardPoint?.text =
                                        context.getString(R.string.key2_finovel, it.rewardGold.toString())

                                    // The progress key is stored in MMKV under
                                    // "show_Float_Reward_progress". Because of this, the award
                                    // label and the slide below appear only the first time a given
                                    // key is seen, not on every save.
                                    if (TaskDialogDataUtil.getProgressKey() != MMKVUtils.getString("show_Float_Reward_progress", "")) {
                                        MMKVUtils.putString(
                                            "show_Float_Reward_progress",
                                            TaskDialogDataUtil.getProgressKey(),
                                        )
                                        tvAwardPoint?.visibility = View.VISIBLE
                                        // Posted so that measuredWidth is already set. The host
                                        // drag view moves left by this view's width plus the
                                        // size_10 dimension, clamped at 0, and moves back after 2
                                        // s. Example: left 500, width 200 and a 30 px dimension
                                        // give 270; left 100 would give -130, which is clamped to
                                        // 0. If the parent is not a VideoDragView, nothing moves,
                                        // but the label still hides.
                                        post {
                                            val hostView = parent as? VideoDragView
                                            val originalLeft = hostView?.getmLeft() ?: 0
                                            val targetLeft = (
                                                originalLeft -
                                                    measuredWidth -
                                                    context.resources.getDimensionPixelSize(R.dimen.size_10)
                                            ).let { if (it < 0) 0 else it }
                                            hostView?.setPosition(targetLeft, hostView.getmTop(), 0, 0)
                                            postDelayed(
                                                {
                                                    tvAwardPoint?.visibility = View.GONE
                                                    hostView?.setPosition(originalLeft, hostView.getmTop(), 0, 0)
                                                },
                                                2000L,
                                            )
                                        }
                                    }
                                }


                            } else {
                                tvGetPoint?.visibility = View.INVISIBLE
                            }
                            // A completed task hides the fill by making the bar transparent. The
                            // sweep and saves still continue after the restart below.
                            if (it.isCompleted == 1) {
                                noNeedCircular = true
                                circularProgressBar?.progressBarColor = resources.getColor(R.color.transparent)
                            } else {
                                noNeedCircular = false
                                circularProgressBar?.progressBarColor = resources.getColor(R.color.color_FDD870)
                            }
                        }
                    } else {
                        rlRootFloat?.visibility = View.GONE
                    }
                    // Checked after the task info, so this decides the final noNeedCircular. Its
                    // else branch does not restore the bar color, which keeps whatever the task
                    // branch set.
                    if (data.highestReward == 1) {
                        noNeedCircular = true
                        circularProgressBar?.progressBarColor = resources.getColor(R.color.transparent)

                    } else {
                        noNeedCircular = false
                    }
                    // Resets the bar and starts the next sweep with the duration last set by
                    // setQueryReadRewardResp.
                    circularProgressBar?.progress = 0f
                    valueAnimator.start()

                }
            }

        })
    }


    /**
     * Clears the other item because saveReadReward checks playItem first. Passing null leaves both
     * empty.
     */
    fun setNowPlayItem(bean: DetailShortSeriesResp?) {
        LogUtil.e("DetailShortSeriesResp ${bean == null}")
        playItemDerail = bean
        playItem = null
    }

    /**
     * Sets the item saveReadReward checks first and clears the other, so only one source is set at
     * a time.
     */
    fun setNowPlayItemByHome(bean: GuessLikeNovelsResp?) {
        LogUtil.e("GuessLikeNovelsResp ${bean == null}")
        playItem = bean
        playItemDerail = null
    }

    /**
     * Shows the overlay first, then hides it again when bean is null or has no task. A null bean
     * keeps the previous response and duration, and setState keeps using them. The duration is
     * readSeconds in milliseconds; for example, 30 gives a 30000 ms sweep.
     */
    fun setQueryReadRewardResp(bean: QueryReadRewardResp?, position: EarnPointTaskPosition) {
        this.mPosition = position
        rlRootFloat?.visibility = View.VISIBLE
        if (bean != null) {
            mQueryReadRewardResp = bean

            if (bean.existTask == 1) {
                rlRootFloat?.visibility = View.VISIBLE
                bean.taskInfo?.let { it ->
                    taskId = it.taskId
                    val btnText = if (it.remainGold > 0) it.remainGold.toString() else ""
                    tvPoint?.text = btnText
                    if (it.rewardInfo != null) {
                        tvGetPoint?.text = context.getString(R.string.key1_finovel)
                        tvGetPoint?.visibility = View.VISIBLE
                    } else {
                        tvGetPoint?.visibility = View.INVISIBLE
                    }
                    if (it.isCompleted == 1) {
                        noNeedCircular = true
                        circularProgressBar?.progressBarColor = resources.getColor(R.color.transparent)
                    } else {
                        noNeedCircular = false
                        circularProgressBar?.progressBarColor = resources.getColor(R.color.color_FDD870)
                    }
                }
            } else {
                rlRootFloat?.visibility = View.GONE
            }
            valueAnimator.setDuration(bean.readSeconds * 1000)
                ?: return
        } else {
            rlRootFloat?.visibility = View.GONE
        }

    }

    /**
     * 0 释放  1 播放中   2 暂停
     */
    fun setState(state: Int) {
        // Both guards only cancel. One covers no task data yet; the other covers a duration still
        // shorter than the task's read time, such as the animator's default before
        // setQueryReadRewardResp runs.
        if (mQueryReadRewardResp == null) {
            valueAnimator.cancel()
            return
        }
        if (valueAnimator.duration < mQueryReadRewardResp!!.readSeconds * 1000) {
            valueAnimator.cancel()
            return
        }
        when (state) {
            0 -> {
                valueAnimator.cancel()
            }

            1 -> {
                // Resumes a paused sweep where it stopped. A fresh sweep starts only when the
                // animator is neither paused nor running, so repeated calls with 1 do not restart
                // it.
                if (valueAnimator.isPaused) {
                    valueAnimator.resume()
                } else if (!valueAnimator.isRunning) {
                    valueAnimator.start()
                }
            }

            2 -> {
                valueAnimator.pause()
            }
        }

    }

}

/*
 * Shows a floating reward box whose label and shake animation depend on login state and the reward
 * amount, and opens the reward task dialog when tapped. setData picks one of three states, and
 * each branch first cancels any running shake, so at most one animator drives the box. The running
 * animator is kept in the box image's tag. That tag is how stopFrameAnimation finds it and how the
 * attach and detach hooks pause and resume it.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.storyon.R
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil

class FloatAwardView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var tvAward: AppCompatTextView? = null
    private var ivBoxClose: ImageView? = null
    private var ivGoldBox: ImageView? = null
    private var rlGoldBox: RelativeLayout? = null
    /**
     * Passed on as isFirstShortVideo when the reward dialog is opened.
     */
    internal var isShortVideoMenu: Boolean = false
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_float_award_layout, this, true)
        tvAward = findViewById(R.id.tv_award)
        ivBoxClose = findViewById(R.id.iv_box_close)
        ivGoldBox = findViewById(R.id.iv_gold_box)
        rlGoldBox = findViewById(R.id.rl_gold_box)
        // getDimension already returns pixels, so the size is applied in pixel units and is not
        // scaled again; from API level O onward the layout's own text size is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tvAward?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.dp_5)
            )
        }
    }

    fun setColseListen(listener: OnClickListener) {
        ivBoxClose?.setOnClickListener(listener)
    }

    /**
     * Resumes a shake left in the tag by setData; the cancel on detach leaves the tag set, so a
     * detached and reattached view starts shaking again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (ivGoldBox?.tag as? Animator)?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        (ivGoldBox?.tag as? Animator)?.cancel()
        super.onDetachedFromWindow()
    }

    fun setData(item: GetEarnPointsRewardResp) {
        // A missing or empty token shows key10_finovel with a still box, whatever the reward.
        if (UserInfoUtils.getUserToken().isNullOrEmpty()) {
            tvAward?.setText(R.string.key10_finovel)
            ivGoldBox?.setImageResource(R.drawable.ic_float_box)
            ivGoldBox?.let { stopFrameAnimation(it) }
        } else {
            if (item.rewardGold > 0) {
                tvAward?.text = item.rewardGold.toString()
                ivGoldBox?.setImageResource(R.drawable.ic_float_box)
                // Stopping first cancels the previous animator, so repeated setData calls never
                // stack two infinite shakes on one view.
                ivGoldBox?.let { stopFrameAnimation(it) }
                ivGoldBox?.let { startFrameAnimation(it) }
            } else {
                tvAward?.setText(R.string.key18_finovel)
                ivGoldBox?.setImageResource(R.drawable.ic_float_box)
                ivGoldBox?.let { stopFrameAnimation(it) }
            }
        }
        ivGoldBox?.setOnClickListener {
            jump()
        }
        tvAward?.setOnClickListener {
            jump()
        }
    }

    private fun jump() {
        // isFastClick is checked first, so a rejected repeat tap never reaches the login check.
        if (ClickUtil2.isFastClick() || !LoginUtil.isLogin(context)) {
            return
        }
        RewardTaskDialog.open(
            context,
            position = EarnPointTaskPosition.HOME_PAGE,
            isFirstShortVideo = isShortVideoMenu
        )
    }

    /**
     * Swings the view between -5 and 5 degrees at each tenth of a 2000 ms cycle, which is every
     * 200 ms, back to 0 at the end, repeating forever. The animator is written into the view's
     * tag, overwriting what was there, because the stop and attach code look it up there.
     */
    fun startFrameAnimation(imageView: View) {
        val pvhRotation = PropertyValuesHolder.ofKeyframe(
            "rotation",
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
            Keyframe.ofFloat(1f, 0f),
        )
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhRotation)
        objectAnimator.duration = 2000
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.start()
        imageView.tag = objectAnimator
    }

    fun stopFrameAnimation(imageView: View) {
        val animator = imageView.tag as? Animator
        animator?.cancel()
        // Cancel leaves the view at whatever angle it had reached, so it is set upright by hand.
        imageView.rotation = 0f
        imageView.tag = null
    }
}

/*
 * Shows floating reward bubbles at random positions, one per horizontal band, and turns a tap into
 * a reward request followed by a reward dialog. setDate builds the bubbles and their animations. A
 * tap on an ad bubble goes through playRewardAd first; other taps go straight to
 * giveBubbleRewards, which calls the API off the main thread, removes the bubble and picks the
 * dialog. A claim counter kept in MMKV under "BubbleClickCount" is reset by setDate and read by
 * giveBubbleRewards to choose single or double coins. Lifecycle callbacks and detaching close the
 * loading dialog.
 */
package com.jalvilia.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.storyon.R
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.BaseRewardDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.dialog.LoadingDialog
import java.util.Random

class BubbleView : RelativeLayout, DefaultLifecycleObserver {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    //泡泡总数量
    var bubbleCount: Int = 0

    //用于泡泡随机位置及双倍奖励概率
    var random: Random? = null

    private var mmLoading: LoadingDialog? = null

    /**
     * Holds the items of the bubbles currently shown. setDate replaces its contents and clearView
     * empties it.
     */
    var mBubbleList : MutableList<BubbleListItem> = mutableListOf()

    private var countDownTimer: CountDownTimer? = null

    private fun init() {
        // The context must be a LifecycleOwner, such as an activity. Any other context makes this
        // cast throw while the view is being constructed.
        val lifecycleOwner = context as LifecycleOwner
        // 注册LifecycleObserver生命周期监听
        lifecycleOwner.lifecycle.addObserver(this)
        random = Random()
    }



    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The same cancel and dismiss run here, in onDestroy and on detach, so whichever of these
        // comes first closes the dialog. Each call is null-checked, so repeating it does no harm.
        countDownTimer?.cancel()
        dismissLoading()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        countDownTimer?.cancel()
        dismissLoading()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        dismissLoading()
    }

    private fun playRewardAd(bubbleImageView: BubbleImageView){
        // The reward is requested with motivationalVideo "Y" only when the ad dialog reports
        // success. Otherwise the ad bubble stays on screen and can be tapped again.
        AdRewardLoadingDialog.showDialong(context,
            "bubble_readward_video", true,
            object : AdRewardLoadingDialog.RewardAdDismiss {
                override fun dismissAd(isSuccess: Boolean) {
                    if (isSuccess) {
                        giveBubbleRewards(bubbleImageView,bubbleImageView.mBubbleItem!!,"Y")
                    }
                }

            })
    }

    /**
     * 领取奖励
     */
    fun giveBubbleRewards(
        bubbleImageView: BubbleImageView,
        bubbleListItem: BubbleListItem,
        motivationalVideo: String = "N"
    ) {
        // The request runs on the IO dispatcher and the result is handled back on Main, where
        // views may be changed. An empty string marks success and null marks any exception; on
        // null the bubble stays and no dialog opens.
        CoroutineScope(Dispatchers.Main).launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    val param =
                        GiveBubbleRewardsReq(
                            bubbleListItem.bubbleUuid,
                            bubbleListItem.rewardAmount,
                            motivationalVideo
                        )
                    ApiEngine.apiService.giveBubbleRewards(param).getResponseData()
                    ""
                } catch (e: Exception) {
                    null
                }
            }
            if (response != null) {
                //隐藏泡泡
                bubbleImageView.mAnimatorSet?.cancel()
                // The bubble is removed only after the request succeeded, so a failed claim leaves
                // it tappable.
                removeView(bubbleImageView)
                val activity = context
                // Ad bubbles bypass the claim counter and the double-coin draw entirely.
                if (bubbleListItem.bubbleType == BubbleListItem.AD) {
                    //广告泡泡点击直接弹窗
                    BaseRewardDialog.showBaseRewardDialog(
                        activity,
                        bubbleItem = bubbleListItem,
                        source = "Bubble",
                    )
                } else {
                    // Counts claims of non-ad bubbles across the whole bubble set. setDate resets
                    // it to 0 when the response lists every bubble.
                    var newNum = MMKVUtils.getInt("BubbleClickCount", 0)
                    newNum++
                    MMKVUtils.putInt("BubbleClickCount", newNum)
                    //第一个泡泡直接展示，不与广告观看挂钩
                    if (newNum == 1) {
                        BaseRewardDialog.showBaseRewardDialog(
                            activity,
                            showCoins = true,
                            doubleReward = false,
                            bubbleItem = bubbleListItem,
                            source = "Bubble",

                        )
                        // Returning here skips the random draw, so the first claim never gives
                        // double coins.
                        return@launch
                    }
                    //按泡泡配置的概率触发双倍金币
                    val chance = random!!.nextDouble()
                    // Double coins are given when probability is 1.0, when a draw in [0, 1) falls
                    // below probability, or on the claim numbered bubbleCount - 1. For example,
                    // with probability 0.3 a draw of 0.25 doubles; with bubbleCount 5 the fourth
                    // claim always doubles.
                    if (bubbleListItem.probability == 1.0 ||
                        chance < bubbleListItem.probability ||
                        newNum == (bubbleCount -1)){
                        BaseRewardDialog.showBaseRewardDialog(
                            activity,
                            showCoins = true,
                            doubleReward = true,
                            bubbleItem = bubbleListItem,
                            source = "Bubble",
                        )
                    }else{
                        BaseRewardDialog.showBaseRewardDialog(
                            activity,
                            showCoins = true,
                            doubleReward = false,
                            bubbleItem = bubbleListItem,
                            source = "Bubble",
                        )
                    }
                }
            }
        }
    }

    private fun setAnimator(v: BubbleImageView) {
        // Moves the bubble between 5 px below and 5 px above its place, reversing each pass. The
        // set's 750 ms duration applies to this animator, so one full up-and-down cycle takes 1.5
        // s.
        val top = ObjectAnimator.ofFloat(v, TRANSLATION_Y, 5f, -5f)
        top.repeatCount = ValueAnimator.INFINITE
        top.repeatMode = ValueAnimator.REVERSE

        val animatorSet = AnimatorSet()

        animatorSet.duration = 750
        animatorSet.play(top)
        animatorSet.start()
        // The set is stored on the view so removal code can cancel it, because the animation
        // repeats forever.
        v.setAnimator(animatorSet)
    }

    companion object {
        /**
         * Kept in the companion object, so every BubbleView shares this value, and each setDate
         * call overwrites it with its own list size.
         */
        private var NUM_IMAGEVIEWS = 4
        /**
         * Compared against pixel distances between bubbles' left/top corners during placement.
         */
        private const val MIN_DISTANCE = 40 // 最小距离，避免图片重叠
    }


    fun clearView() {
        // The float animations repeat indefinitely, so each is cancelled before its bubble is
        // removed.
        for (i in 0 until childCount) (getChildAt(i) as? BubbleImageView)?.mAnimatorSet?.cancel()
        mBubbleList.clear()
        removeAllViews()
    }

    /**
     * 泡泡乱序排列展示接口
     */
    fun setDate(queryBubbleResp: QueryBubbleResp) {
        bubbleCount = queryBubbleResp.bubbleCount
        // When the response lists every bubble, the set is treated as fresh and the claim counter
        // is reset.
        if (queryBubbleResp.bubbleCount ==  queryBubbleResp.bubbleList.size){
            MMKVUtils.putInt("BubbleClickCount", 0)
            MMKVUtils.putBoolean("BubbleShowAD", false)
        }
        val bubbleList : List<BubbleListItem> = queryBubbleResp.bubbleList
        // The old bubbles' float animations repeat indefinitely, so each is cancelled before they
        // are removed below.
        for (i in 0 until childCount) (getChildAt(i) as? BubbleImageView)?.mAnimatorSet?.cancel()

        // An empty list only clears old bubbles. Returning here also avoids the division by zero
        // that the band height would cause below.
        if (bubbleList.isEmpty()) {
            mBubbleList.clear()
            removeAllViews()
            return
        }

        removeAllViews()
        mBubbleList.clear()
        mBubbleList.addAll(bubbleList)
        // This is the number of horizontal bands. With a height of 1200 and 4 bubbles, each band
        // is 300 px high.
        NUM_IMAGEVIEWS = bubbleList.size

        //泡泡控件宽高
        var width = getWidth()
        var height = getHeight()
        // Before the first layout pass, the width and height are 0. In that case the screen width
        // is used, together with the screen height minus dp_300.
        if (width <= 0 || height <= 0) {
            width = resources.displayMetrics.widthPixels // 使用屏幕宽度作为默认宽度
            height = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.dp_300) // 使用屏幕高度作为默认高度
        }

        //区块区域高度
        var blockHeight = height / NUM_IMAGEVIEWS
        val imageViews: MutableList<ImageView> = mutableListOf()
        //区块索引从0开始
        var index = 0
        bubbleList.forEach { data ->

            // 创建ImageView
            val imageView = BubbleImageView(context)

            if (data.bubbleType == BubbleListItem.AD){
                imageView.setImageResource(R.drawable.ic_bubble_ad)
            }else{
                imageView.setImageResource(R.drawable.ic_bubble)
            }

            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.setDate(data)
            val bubbleWidth = resources.getDimensionPixelSize(R.dimen.dp_51)
            //泡泡显示区域异常处理  兼容处理
            width = if (width <= bubbleWidth) bubbleWidth + 1 else width
            // Keeps both random bounds below at 1 or more, as nextInt throws on a bound of 0 or
            // less.
            blockHeight = if (blockHeight <= bubbleWidth) bubbleWidth + 1 else blockHeight

            // 设置ImageView的布局参数
            val params = LayoutParams(bubbleWidth,bubbleWidth)
            // Counts placement attempts. The loop ends on the 101st attempt even when no spot
            // passed the check.
            var i = 0
            while (true) {
                val leftMargin = random!!.nextInt(width - bubbleWidth)
                // Bubble index k is placed vertically inside band k. For example, with blockHeight
                // 300 and a 51 px bubble, index 2 gets a top margin in 600 to 848.
                val topMargin = random!!.nextInt(blockHeight - bubbleWidth) + (index * blockHeight)

                // 检查新位置是否与其他ImageView重叠
                var placedOk = true
                // Compares the candidate margins with the left/top of each bubble already placed
                // in this call. Any one closer than MIN_DISTANCE rejects the candidate.
                for (existingImimageView in imageViews) {
                    val dx = leftMargin - existingImimageView.left
                    val dy = topMargin - existingImimageView.top
                    val distance = Math.sqrt((dx * dx + dy * dy).toDouble())
                    if (distance < MIN_DISTANCE) {
                        placedOk = false
                        break
                    }
                }

                // Margins are written on every attempt, so when the retries run out the last
                // candidate is the one used.
                params.leftMargin = leftMargin
                params.topMargin = topMargin
                imageView.layoutParams = params

                // 跳出循环，防止无限重试
                if (++i > 100) {
                    break
                }
                // 如果位置合适，跳出循环
                if (placedOk) {
                    break
                }
            }
            // 重试次数用完时仍按最后一次的位置添加泡泡
            //设置泡泡摆动动画
            setAnimator(imageView)
            // 将ImageView添加到RelativeLayout中
            imageViews.add(imageView)

            addView(imageView)
            // The tap reads the data from the view itself, so each listener works for whichever
            // bubble was tapped.
            imageView.setOnClickListener { v: View ->

                //防止快速多次点击
                if (ClickUtil2.isFastClick()) {
                    return@setOnClickListener
                }

                if (v is BubbleImageView) {
                    if (v.mBubbleItem?.bubbleType == BubbleListItem.AD){
                        playRewardAd(v)
                        return@setOnClickListener
                    }
                    if (v.mBubbleItem!=null)
                        giveBubbleRewards(v, v.mBubbleItem!!)

                }

            }
            // Moves the next bubble into the next band down.
            index++
        }

    }


    /**
     * 加载弹窗
     */
    fun showLoading(cancelable: Boolean = true) {
        // An existing dialog is dismissed and then shown again by the call below. A new one is
        // built only on the first call, so the cancelable argument takes effect only that first
        // time.
        mmLoading?.let {
            it.dismiss()
        }?:run {
            mmLoading = LoadingDialog.LoadingDialogBuilder(context)
                .setDimBackground(false) // 设置是否显示暗淡的背景 颜色
                .setCancelable(cancelable) // 设置是否可以通过点击 Back 键取消
                .setCanceledOnTouchOutside(cancelable) // 设置点击屏幕或物理按键是否可以取消
                .create()
        }
        mmLoading?.show()
    }

    /**
     * 关闭 加载弹窗
     */
    fun dismissLoading() {
        // The dialog is only dismissed, never cleared, so showLoading reuses the same instance.
        mmLoading?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

    }

}

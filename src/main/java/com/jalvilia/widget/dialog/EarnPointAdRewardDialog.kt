/*
 * Shows a fixed-width XPopup that reports coins earned from an ad and, while multiplier plays
 * remain, offers another rewarded video for more coins. The companion builder creates and shows
 * the dialog. initView picks the ad slot from type and shows either the watch-video button or a
 * plain OK button. The callback set in init hands a successful ad to playSuccess, which claims the
 * reward and may open the repeat dialog. Clicks are ignored while isCountDown is true.
 */
package com.jalvilia.widget.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.jalvilia.storyon.R
import com.belsavan.ad.ADUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class EarnPointAdRewardDialog(
    mContext: Context,
    showDouble: Boolean = true,
    showOK: Boolean = false,
    var taskId: Int,
    var rewardId: Int,
    var rewardGold: Int,
    var mulRewardGold: Int,
    var mulRemainNum: Int,
    var type: Int,
    var position: String
) : BaseRewardPointDialog(mContext, showDouble, showOK, null) {

    /**
     * Runs after the base constructor and gives the base class the callBack object it uses to
     * report ad results; showDouble and showOK keep their defaults of true and false when built by
     * the companion.
     */
    init {
        val weakReference = WeakReference(this)
        callBack = EarnPointAdRewardDialogCallBack(weakReference, this, mContext)
    }

    /**
     * The close icon does nothing during the countdown, so the dialog cannot be closed mid-timer
     * by this button.
     */
    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener {
            if (isCountDown) return@setOnClickListener
            dismiss()
        }
    }

    override fun initView() {
        super.initView()

        // Type 0 uses the novel slot codes and any other value uses the short_play ones; in each
        // case a native ad loads when ADUtil enables that code, otherwise an MREC loads.
        if (type == 0) {
            if (ADUtil.isShowAdViewByCode("novel_popup_below_native")) {
                loadBanner("novel_popup_below_native")
            } else {
                loadMrecAd("novel_popup_below_mrec")
            }
        } else {
            if (ADUtil.isShowAdViewByCode("short_play_popup_below_native")) {
                loadBanner("short_play_popup_below_native")
            } else {
                loadMrecAd("short_play_popup_below_mrec")
            }
        }

        binding.viewTip.visibility = View.GONE
        // Remaining multiplier plays decide the layout: for example, rewardGold 20, mulRewardGold
        // 60 and mulRemainNum 2 show 20 with a button offering 60, while mulRemainNum 0 or below
        // shows only OK.
        if (mulRemainNum > 0) {
            binding.tvRewardGold.text = rewardGold.toString()
            binding.tvWatchVideo.text = context.getString(R.string.Watch_videos_XXX_coins, mulRewardGold.toString())
            binding.layoutWatchVideo.visibility = View.VISIBLE
            binding.tvOk.visibility = View.GONE
            binding.layoutOther.visibility = View.GONE

            // Starts the rewarded ad for position; taps during the countdown are dropped, so no
            // second ad starts while one is pending.
            binding.layoutWatchVideo.setOnClickListener {
                if (isCountDown) return@setOnClickListener
                playRewardAd(position)
            }
        } else {
            binding.tvRewardGold.text = rewardGold.toString()
            binding.layoutWatchVideo.visibility = View.GONE
            binding.tvOk.visibility = View.VISIBLE
            binding.layoutOther.visibility = View.GONE

            binding.tvOk.setOnClickListener {
                if (isCountDown) return@setOnClickListener
                dismiss()
            }
        }
    }

    companion object {

        /**
         * 弹出广告奖励弹框
         * type：
         * 0 正文页金币广告返回
         * 1 追剧页金币广告返回
         */
        fun showEarnPointAdRewardDialog(
            context: Context,
            taskId: Int,
            rewardId: Int,
            rewardGold: Int,
            mulRewardGold: Int,
            mulRemainNum: Int,
            type: Int,
            position: String
        ) {
            // Back presses and outside taps are disabled, so the close icon, OK or a programmatic
            // dismiss are the only ways the dialog closes.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupWidth(context.resources.getDimensionPixelSize(R.dimen.dp_300))
                .asCustom(
                    EarnPointAdRewardDialog(
                        context,
                        taskId = taskId,
                        rewardId = rewardId,
                        rewardGold = rewardGold,
                        mulRewardGold = mulRewardGold,
                        mulRemainNum = mulRemainNum,
                        type = type,
                        position = position,
                    )
                )
                .show()
        }
    }
}

/**
 * Claims the reward once the ad has played (see playSuccess in EarnPointAdRewardDialogPlaySuccess.kt).
 * MainScope is not cancelled with the dialog, so the claim finishes even after it closes.
 */
internal class EarnPointAdRewardDialogCallBack(
    private val dialogRef: WeakReference<EarnPointAdRewardDialog>,
    private val dialog: EarnPointAdRewardDialog,
    private val mContext: Context
) : BaseRewardPointDialog.RewardCallBack {
    // 广告播放成功后领取奖励
    override fun playSuccess() {
        // The claim is a suspend call, so it runs in a new main-thread coroutine rather than
        // blocking the callback.
        MainScope().launch {
            playSuccess(dialogRef, dialog, mContext)
        }
    }

    override fun deal() {
    }
}

/*
 * Shows a reward dialog for a repeatable gold-earning task and chains claim rounds. While claims
 * remain, the dialog offers a watch-ad button; the success callback then posts the claim on the IO
 * dispatcher and hands the server's reply to showEarnPointAdRewardDialog, which toasts the gold
 * and opens the next dialog. With no claims left, the dialog only shows the reward and an OK
 * button. binding, isCountDown, loadBanner, loadMrecAd and playRewardAd are inherited from
 * BaseRewardPointDialog.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.view.View
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EarnPointAdRewardReq
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2
import com.belsavan.ad.ADUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup

/**
 * 重复赚取金币的广告奖励弹窗
 */
class RepeatEarnPointAdRewardDialog(
    mContext: Context,
    showDouble: Boolean = true,
    showOK: Boolean = false,
    var taskId: Int, // 任务id
    var rewardId: Int, var rewardGold: Int, // 奖励金币
    var mulRewardGold: Int, // 翻倍后奖励金币
    var mulRemainNum: Int, // 剩余指定金币领取次数
    var type: Int,
    var position: String
) : BaseRewardPointDialog(
    mContext,
    showDouble,
    showOK
) {

    init {
        // dismiss at the end goes through this reference and is skipped if get() returns null.
        val dialogRef = WeakReference<RepeatEarnPointAdRewardDialog>(this)
        callBack = object : BaseRewardPointDialog.RewardCallBack {
            // 广告播放成功后领取奖励
            override fun playSuccess() {
                // The coroutine runs on the main dispatcher, so the bus posts, toasts and dialogs
                // stay on the main thread while only the request moves to IO.
                MainScope().launch {
                    // Loading is switched on here and off after withContext on both outcomes,
                    // since any Exception is caught inside the IO block.
                    LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                    // Set from inside the IO block; on failure the block yields null, so data is
                    // null and no next dialog opens.
                    var error: Exception? = null
                    val data = withContext(Dispatchers.IO) {
                        try {
                            ApiEngine.apiService.earnPointAdReward(EarnPointAdRewardReq(taskId, rewardId)).getResponseData()
                        } catch (e: Exception) {
                            error = e
                            null
                        }
                    }
                    LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
                    error?.let { ToastUtils2.showLong(mContext, R.string.net_request_failure) }
                    // The toast uses the gold just earned (mulRewardGold), and the next dialog
                    // uses the server's new values. This chains rounds until mulRemainNum reaches
                    // 0. A failed request shows a failure toast.
                    data?.let { resp ->
                        LiveEventBus.get("get_box_refresh_point_more", String::class.java).post("")
                        // 显示二倍领取
                        showEarnPointAdRewardDialog(mContext, taskId, rewardId,
                            mulRewardGold, resp.mulRewardGold, resp.mulRemainNum, type, position)
                    }
                    // Runs after any next dialog is shown and also after a failure, so this dialog
                    // always closes once the claim finishes.
                    dialogRef.get()?.dismiss()
                }
            }

            // Left empty, so this dialog adds nothing for this callback.
            override fun deal() {
            }
        }
    }


    override fun initListener() {
        super.initListener()
        binding.tvGiveUp.setOnClickListener {
            // While the countdown is active, taps on give-up and close are ignored, so the dialog
            // cannot be closed from these buttons.
            if (isCountDown) return@setOnClickListener
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            if (isCountDown) return@setOnClickListener
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        // type 0 picks the novel ad codes and any other value the short-play codes; each uses a
        // native banner if ADUtil enables that code, else an MREC ad.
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
        binding.topTip.visibility = View.GONE
        // Example: rewardGold 10, mulRewardGold 20, mulRemainNum 2 shows 20 with the watch-ad
        // button; with mulRemainNum 0 it shows 10 and only OK.
        if (mulRemainNum > 0) {
            binding.goldIcon.visibility = View.GONE
            binding.goldLabel.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = context.getString(R.string.key5_fd)
            binding.tvGiveUp.visibility = View.VISIBLE
            binding.tvGiveUp.text = context.getString(R.string.key6_fd)
            binding.tvGold.text = mulRewardGold.toString()
            binding.tvGoldDesc.text = context.getString(R.string.key7_fd)
            binding.btnWatchAd.visibility = View.VISIBLE
            binding.btnOk.visibility = View.GONE
            binding.btnDouble.visibility = View.GONE
            binding.btnWatchAd.setOnClickListener {
                if (isCountDown) return@setOnClickListener
                playRewardAd(position)
            }
        } else {
            binding.goldIcon.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.INVISIBLE
            binding.tvGiveUp.visibility = View.GONE
            binding.tvGold.text = rewardGold.toString()
            binding.btnWatchAd.visibility = View.GONE
            binding.btnOk.visibility = View.VISIBLE
            binding.btnDouble.visibility = View.GONE
            binding.btnOk.setOnClickListener {
                if (isCountDown) return@setOnClickListener
                dismiss()
            }
        }
    }

    companion object {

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
            // The toast is shown even when mulRemainNum is 0; e.g. a final claim with server
            // remainder 0 toasts the gold and ends the chain without a dialog.
            ToastUtils2.showLong(context, context.getString(R.string.key8_fd, rewardGold.toString()))
            if (mulRemainNum > 0) {
                // Back press and outside touches are disabled, so only the dialog's own buttons
                // close it; width is capped at dp_300 and showDouble/showOK keep their defaults.
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .maxWidth(context.resources.getDimensionPixelSize(R.dimen.dp_300))
                    .asCustom(
                        RepeatEarnPointAdRewardDialog(
                            context,
                            taskId = taskId, rewardId = rewardId,
                            rewardGold = rewardGold,
                            mulRewardGold = mulRewardGold,
                            mulRemainNum = mulRemainNum,
                            type = type,
                            position = position
                        )
                    )
                    .show()
            }
        }
    }
}

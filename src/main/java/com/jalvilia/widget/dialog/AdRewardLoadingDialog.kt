/*
 * Shows a full-screen, non-cancellable loading popup for a rewarded ad and reports the outcome
 * through RewardAdDismiss. showDialong and onCreate both check ADUtil.isShowAdViewByCode. If
 * RewardAdUtil already has an ad ready, it is played at once; otherwise loadRewardAd is called and
 * a countdown job polls until the ad is ready or time runs out. loadRewardAd takes no position,
 * and only playRewardAd receives adPosition. On timeout, a toast tells the user that no ad is
 * available before false is reported.
 */
package com.jalvilia.widget.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.ext.countDownAll
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.reward.RewardInterface
import kotlinx.coroutines.Job

/**
 * 观看广告的弹窗
 */
class AdRewardLoadingDialog(
    var mContext: Context,
    val adPosition: String,//广告位置
    val isDay: Boolean,
    var adDismiss: RewardAdDismiss?,
) : CenterPopupView(mContext) {

    private var countDownJob: Job? = null
    /**
     * Only isSuccess is passed on; task_uid, reward_info, source, md5 and scene are ignored here.
     * The elvis to Unit keeps the lambda's result Unit when adDismiss is null.
     */
    private val callback =
        RewardInterface { isSuccess: Boolean, task_uid: String?, reward_info: String?, source: String?, md5: String?, scene: String? ->
            adDismiss?.dismissAd(isSuccess) ?: Unit

        }


    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getPopupHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_loading_layout
    }

    override fun onCreate() {
        super.onCreate()
        if (!ADUtil.isShowAdViewByCode(adPosition)) {
            adDismiss?.dismissAd(false)
            dismiss()
            return
        }
        // Fast path: a ready ad plays at once and the countdown is never started.
        if (RewardAdUtil.getInstance().isRewardAdReady) {
            RewardAdUtil.getInstance().playRewardAd(adPosition, callback)
            dismiss()
            countDownJob?.cancel()
            return
        } else {
            RewardAdUtil.getInstance().loadRewardAd()
        }
        // countDownAll is called on the popup itself with time 5. The next block plays the ad as
        // soon as it is ready. The end block makes the last check and shows no_ad_res, then
        // reports false, when nothing loaded. Each path that plays or gives up ends in dismiss,
        // which cancels this job.
        countDownJob = countDownAll(
            time = 5, start = {

            }, next = {
                if (RewardAdUtil.getInstance().isRewardAdReady) {
                    RewardAdUtil.getInstance().playRewardAd(adPosition, callback)
                    dismiss()
                    countDownJob?.cancel()
                }
            }, end = {
                if (RewardAdUtil.getInstance().isRewardAdReady) {
                    RewardAdUtil.getInstance().playRewardAd(adPosition, callback)
                } else {
                    ToastUtils2.showLong(this@AdRewardLoadingDialog.mContext, R.string.no_ad_res)
                    adDismiss?.dismissAd(false)
                }
                dismiss()
                countDownJob?.cancel()
            })
    }


    /**
     * The job is also cancelled on destroy, so it stops whichever of dismiss or destroy runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        countDownJob?.cancel()
    }

    companion object {
        fun showDialong(
            mContext: Context,
            adPosition: String,
            isDay: Boolean,
            dismissInterface: RewardAdDismiss?
        ) {
            if (!ADUtil.isShowAdViewByCode(adPosition)) {
                dismissInterface?.dismissAd(false)
                return
            }
            // Back presses and outside touches are disabled, so only the ad flow closes the popup.
            XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    AdRewardLoadingDialog(
                        mContext,
                        adPosition,
                        isDay,
                        dismissInterface
                    )
                ).show()
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda that takes isSuccess.
     */
    fun interface RewardAdDismiss {
        fun dismissAd(isSuccess: Boolean)
    }


}

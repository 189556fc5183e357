/*
 * Shows a full-screen, non-cancellable loading popup while an interstitial video ad for one ad
 * position is fetched, then plays it or reports failure through AdDismiss. showDialong checks
 * ADUtil.isShowAdViewByCode before building the popup. onCreate repeats that check and plays at
 * once if the matching helper is already ready; otherwise it requests a load and polls through a
 * countdown job. isShortPlay picks VideoAdForShortWebUtil, which also receives playletId, or
 * VideoAdForWebUtil, and the same choice is made in every branch. countDownJob is shared by the
 * countdown blocks and is cancelled on dismiss and on destroy, so ticks stop once the popup
 * closes.
 */
package com.jalvilia.widget.dialog

import com.lxj.xpopup.XPopup
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.ext.countDown
import com.jalvilia.storyon.R
import com.belsavan.ad.ADUtil
import com.belsavan.easyad.interstitial.DismissInterface
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import kotlinx.coroutines.Job

/**
 * 观看广告的弹窗
 * @property isShortPlay 短剧是使用 true
 * @property playletId 短剧id
 * @property adPosition 广告位
 */
class AdLoadingDialog(
    val context: AppCompatActivity,
    val isShortPlay: Boolean,
    val adPosition: String,
    val isDay: Boolean,
    var adDismiss: AdDismiss?,
    var playletId: Long
) : CenterPopupView(context) {

    /**
     * Null until onCreate starts the countdown, so the cancel calls in the fast-path returns have
     * nothing to stop.
     */
    private var countDownJob: Job? = null


    /**
     * Handed to every playJuanBingAd call, and it always reports true, so a true result can only
     * come after a play was started.
     */
    private val callback = DismissInterface {
        adDismiss?.dismissAd(true)
    }


    /**
     * Max width, max height and popup height all equal the screen size, so the loading layout
     * fills the whole screen.
     */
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
        // A position that ADUtil turns off reports false and closes right away, so the caller is
        // not left waiting.
        if(!ADUtil.isShowAdViewByCode(adPosition)){
            adDismiss?.dismissAd(false)
            dismiss()
            return
        }
        // Fast path: an ad that is already ready is played, and the popup closes before any
        // countdown starts; otherwise a load is requested for adPosition and polling begins below.
        if(isShortPlay){
            if(VideoAdForShortWebUtil.getInstance().isJuanBingReady){
                VideoAdForShortWebUtil.getInstance().playJuanBingAd(adPosition,callback,playletId)
                dismiss()
                countDownJob?.cancel()
                return
            }
            VideoAdForShortWebUtil.getInstance().loadJuanBingAd(adPosition)
        }else{
            if(VideoAdForWebUtil.getInstance().isJuanBingReady){
                VideoAdForWebUtil.getInstance().playJuanBingAd(adPosition,callback)
                dismiss()
                countDownJob?.cancel()
                return
            }
            VideoAdForWebUtil.getInstance().loadJuanBingAd(adPosition)
        }


        // The first block is empty and the countdown runs with 5. The second block plays the ad as
        // soon as the helper turns ready, and the dismiss after it also cancels this job.
        countDownJob = context.countDown(5, {

        }, {
            if(isShortPlay){
                if(VideoAdForShortWebUtil.getInstance().isJuanBingReady){
                    VideoAdForShortWebUtil.getInstance().playJuanBingAd(adPosition,callback,playletId)
                    dismiss()
                    countDownJob?.cancel()
                }
            }else{
                if(VideoAdForWebUtil.getInstance().isJuanBingReady){
                    VideoAdForWebUtil.getInstance().playJuanBingAd(adPosition,callback)
                    dismiss()
                    countDownJob?.cancel()
                }
            }
        }, {
            // Final check when the countdown ends: a ready ad is still played, an unready one
            // yields dismissAd(false), and the popup closes in both cases.
            if(isShortPlay){
                if(VideoAdForShortWebUtil.getInstance().isJuanBingReady){
                    VideoAdForShortWebUtil.getInstance().playJuanBingAd(adPosition,callback,playletId)
                } else {
                    adDismiss?.dismissAd(false)
                }
            }else{
                if(VideoAdForWebUtil.getInstance().isJuanBingReady){
                    VideoAdForWebUtil.getInstance().playJuanBingAd(adPosition,callback)
                } else {
                    adDismiss?.dismissAd(false)
                }
            }

            dismiss()
            countDownJob?.cancel()

        })


    }

    /**
     * The job is cancelled here as well as in dismiss, so it stops whichever of the two runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        countDownJob?.cancel()
    }

    companion object{
        /**
         * @param dismissInterface 广告展示关闭回调 (true-正常播放完成了，false-出问题了，需要跳过等） 和  广告关闭了（和上一个参数保持一致）
         */
        fun showDialong(mContext: AppCompatActivity,isShortPlay: Boolean,adPosition: String,isDay: Boolean,playletId: Long =0,dismissInterface: AdDismiss?) {
            // This is the same gate as in onCreate, applied before any popup is built, so a
            // disabled position only triggers the false callback.
            if(!ADUtil.isShowAdViewByCode(adPosition)){
                dismissInterface?.dismissAd(false)
                return
            }
            // Back presses and outside touches are disabled, so only the ad flow closes the popup.
            XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    AdLoadingDialog(
                        mContext,
                        isShortPlay,
                        adPosition,
                        isDay,
                        dismissInterface,
                        playletId
                    )
                ).show()
        }
    }

    interface AdDismiss{
        fun dismissAd(isSuccess: Boolean)
    }


}

/*
 * A popup shown after a quiz answer while reading. It shows the points earned, or a wrong-answer
 * state. It runs a three-second countdown that hides the close icon and blocks every button. It
 * fetches the user's balance and polls for an ad to fill its ad container. onCreate drives
 * initView (countdown, state selection, event-bus observers), then initListener, initData and the
 * ad load. The double button posts "rewardevent" and waits for "DoubleRewardEvent" on the bus,
 * which doubles the shown reward, restarts the countdown, reloads the ad and refetches the
 * balance. Timers and ad objects are released in onDismiss.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.example.mvvm.utils.MainConstant
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.widget.NativePangleDialogAdView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import app.model.ReadCounter
import app.model.ReadEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import java.util.Objects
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
import kotlinx.coroutines.withContext

/**
 * answerResponse decides which of the three layouts initView shows. questionId is only handed to
 * ReadActivity when the answer was wrong.
 */
class AnswerRewardDialog(val mContext: Context, val showDouble: Boolean = false, val showOK: Boolean = false, var closeShowAD: Boolean = false, var questionId: Int, var answerResponse: AnswerResponse) :
    CenterPopupView(mContext) {
    private var tv_double: TextView? = null
    private var tv_x2: TextView? = null
    private var tv_button: TextView? = null
    private var tv_title: TextView? = null
    private var ll_ad_bg_view: LinearLayout? = null
    private var ll_ad_view: LinearLayout? = null
    private var ll_confirm: LinearLayout? = null
    private var ll_win_double: LinearLayout? = null
    private var iv_close: ImageView? = null
    private var tv_point: TextView? = null
    private var tv_my_balance: TextView? = null
    /**
     * Starts true so clicks made before the first countdown ends are ignored; every click handler
     * returns early while it is set, and only onCountDownFinished clears it.
     */
    private var isCountDown = true
    /**
     * Shared by loadBanner and loadMrecAd; each cancels the previous timer before replacing it, so
     * only one ad-polling timer runs at a time.
     */
    private var countDownTimerBanner: CountDownTimer? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null
    private var mBannerAd: PAGBannerAd? = null
    private var tv_cash_value: TextView? = null
    private var tv_count_down: TextView? = null

    /**
     * initView must run before initListener, because the listeners attach to views that initView
     * looks up. The native ad slot wins when enabled; otherwise the MREC slot is tried.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        initData()
        if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
            loadBanner("other_popup_below_native")
        } else {
            loadMrecAd("other_popup_below_mrec")
        }
    }

    /**
     * Cancelling the polling timer stops a late onTick from adding ad views to a dismissed popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimerBanner?.cancel()
        mBannerAd?.destroy()
        nativeAd?.let {
            nativeAdLoader?.destroy(it)
        }
    }

    override fun onShow() {
        super.onShow()
    }

    fun initView() {
        ll_ad_bg_view = findViewById(R.id.ll_ad_bg_view)
        ll_ad_view = findViewById(R.id.ll_ad_view)
        tv_double = findViewById(R.id.tv_double)
        tv_x2 = findViewById(R.id.tv_x2)
        tv_button = findViewById(R.id.tv_button)
        tv_title = findViewById(R.id.tv_title)
        iv_close = findViewById(R.id.iv_close)
        tv_point = findViewById(R.id.tv_point)
        ll_confirm = findViewById(R.id.ll_confirm)
        ll_win_double = findViewById(R.id.ll_win_double)
        tv_my_balance = findViewById(R.id.tv_my_balance)
        tv_cash_value = findViewById(R.id.tv_cash_value)
        tv_count_down = findViewById(R.id.tv_count_down)
        countDown()
        // State selection. With rewardGold 5, the title says correct and the double button is
        // shown with "5". With rewardGold 0 and count 0, the same button offers a re-answer video.
        // With rewardGold 0 and any other count, only a continue button is shown.
        answerResponse.run {
            if (rewardGold != 0) {
                tv_title?.setText(R.string.congratulations_you_got_it_right)
                ll_confirm?.visibility = View.GONE
                ll_win_double?.visibility = View.VISIBLE
                tv_point?.text = "$rewardGold"
            } else {
                tv_point?.text = "0"
                tv_title?.setText(R.string.sorry_wrong_answer)
                tv_x2?.visibility = View.GONE
                if (count == 0) {
                    ll_confirm?.visibility = View.GONE
                    ll_win_double?.visibility = View.VISIBLE
                    tv_double?.setText(R.string.watch_video_re_answer)
                } else {
                    ll_confirm?.visibility = View.VISIBLE
                    ll_win_double?.visibility = View.GONE
                    tv_button?.setText(R.string.continue_btn)
                }
            }
        }
        // The double-reward observer is bound to the dialog's lifecycle and the relife observer to
        // the activity's. Both are only registered when the context is a ComponentActivity.
        if(mContext is ComponentActivity){
            // On a double-reward event, the doubling is saved by rewardRecordId and the shown
            // points become rewardGold*2 (5 becomes 10). The double button is swapped for confirm.
            // The ad, the countdown (which blocks buttons again) and the balance are all reloaded.
            LiveEventBus.get("DoubleRewardEvent", Int::class.javaObjectType).observe(this, Observer<Int> {
                answerResponse.run {
                    var req = SaveChapterQuestionDoubleReq(rewardRecordId)
                    JavaToKotlinNet.saveChapterQuestionDouble(req, null)
                }
                tv_title?.setText(R.string.congratulations_the_reward_has_doubled)
                tv_point?.text = "${answerResponse.rewardGold * 2}"
                ll_confirm?.visibility = View.VISIBLE
                ll_win_double?.visibility = View.GONE
                if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
                    loadBanner("other_popup_below_native")
                } else {
                    loadMrecAd("other_popup_below_mrec")
                }
                countDown()
                initData()
            })
            // Bound to the activity's lifecycle, so any "relifeevent" posted while the activity is
            // alive closes this popup.
            LiveEventBus.get("relifeevent", ReadCounter::class.java).observe(mContext, Observer<ReadCounter> {
                dismiss()
            })
        }
    }

    fun initListener() {
        iv_close?.setOnClickListener { view: View -> onCloseClicked(view) }
        ll_win_double?.setOnClickListener { view: View -> onWinDoubleClicked(view) }
        ll_confirm?.setOnClickListener { view: View -> onConfirmClicked(view) }
        tv_button?.setOnClickListener { view: View -> onButtonClicked(view) }
    }

    fun initData() {
        // The balance stays hidden while loading. A failed request becomes null, which leaves it
        // invisible rather than showing stale text. The network call runs on IO and the view
        // updates run back in the lifecycle scope.
        lifecycleScope.launch {
            tv_my_balance?.visibility = View.INVISIBLE
            val pointsData = withContext(Dispatchers.IO) {
                try {
                    val req = PointsRatioReq()
                    ApiEngine.apiService.pointsRatio(req).getResponseData()
                } catch (e: Exception) {
                    null
                }
            }
            if(pointsData != null){
                tv_my_balance?.text = "${mContext.getString(R.string.my_balance)}${pointsData.balanceGold}${mContext.getString(R.string.points)}"
                tv_my_balance?.visibility = View.VISIBLE
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }

    private fun onCloseClicked(view: View) {
        // Both branches dismiss, so closeShowAD currently makes no difference here.
        if (isCountDown) return
        if (closeShowAD) {
            dismiss()
        } else {
            dismiss()
        }
    }

    private fun onWinDoubleClicked(view: View) {
        if (isCountDown) return
        // Does not dismiss. It hands ReadActivity flag 2 for a right answer, or flag 4 plus the
        // questionId for a wrong one, then posts the matching ReadEvent. The popup then waits for
        // "DoubleRewardEvent" or "relifeevent" to change state or close.
        if (answerResponse.rewardGold != 0) {
            ReadActivity.setFlag(2)
            LiveEventBus.get<ReadEvent>("rewardevent").post(ReadEvent(ReadEvent.ANSWER_RIGHT))
        } else {
            ReadActivity.setFlag(4)
            ReadActivity.setQuestionId(questionId)
            LiveEventBus.get<ReadEvent>("rewardevent").post(ReadEvent(ReadEvent.ANSWER_ERROR))
        }
    }

    private fun onConfirmClicked(view: View) {
        if (isCountDown) return
        dismiss()
    }

    private fun onButtonClicked(view: View) {
        if (isCountDown) return
        dismiss()
    }
    /**
     * 加载Banner广告
     */
    private fun loadBanner(adCode: String) {
        // An unavailable slot returns before touching the timer, so any earlier polling timer
        // keeps running.
        if (!ADUtil.isShowAdViewByCode(adCode)) return
        val response = ADUtil.getAdListPositionResponse(adCode)
        countDownTimerBanner?.cancel()
        // CountDownTimer calls onTick once right at start and then every 1000 ms until
        // AD_LOADING_TIME elapses. This polls for a ready ad. If none arrives, onFinish does
        // nothing and the container stays empty.
        countDownTimerBanner = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                        NativeMoPubAdByOneUtil.getInstance().getNativeAds(context, adCode)?.let {
                            // Stops polling as soon as one ad is available, so it is added only
                            // once.
                            cancel()
                            ll_ad_view?.removeAllViews()
                            ll_ad_bg_view?.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_white_bg_r10
                            )
                            val nativeAdsResponse =  NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(context, adCode)
                            // MAX, Pangle and AdMob responses each produce their view differently.
                            // The matching platform branch builds or reuses the view before adding
                            // it to the container.
                            if (nativeAdsResponse.MAX == nativeAdsResponse.platform) {
                                nativeAdsResponse.adView?.run {
                                    try {
                                        // A View can have only one parent. The MAX view is
                                        // detached from any earlier container first, otherwise
                                        // addView would throw.
                                        if (parent != null) {
                                            (nativeAdsResponse.adView?.parent as ViewGroup).removeView(
                                                nativeAdsResponse.adView
                                            )
                                        }
                                        ll_ad_view?.addView(nativeAdsResponse.adView)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else if (nativeAdsResponse.PANGLE == nativeAdsResponse.platform) {
                                nativeAdsResponse.pagNativeAd?.let {
                                    try {
                                        // Pangle ads are wrapped in a dialog-styled view, which
                                        // also gets the position response read before polling
                                        // began.
                                        val nativeAdView = NativePangleDialogAdView(Objects.requireNonNull(context))
                                        nativeAdView.setPangleNativeAd(nativeAdsResponse.pagNativeAd,response)
                                        ll_ad_view?.addView(nativeAdView)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }else if(nativeAdsResponse.AdMob == nativeAdsResponse.platform){
                                nativeAdsResponse.admobNativeAd?.let {
                                    // The AdMob view builder is given mContext as an Activity, so
                                    // this branch adds nothing when the context is not one.
                                    if(mContext is Activity){
                                        val adView =nativeAdsResponse.run {
                                            NativeMoPubAdByOneUtil.getInstance().getAdmobNativeView(mContext, it, true)
                                        }
                                        ll_ad_view?.removeAllViews()
                                        ll_ad_view?.addView(adView)
                                    }
                                }
                            }
                        }
            }

            override fun onFinish() {}
        }
        countDownTimerBanner!!.start()
    }

    fun loadMrecAd(adCode: String) {
        if (!ADUtil.isShowAdViewByCode(adCode)) return
        countDownTimerBanner?.cancel()
        countDownTimerBanner = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                        MrecAdByOneUtil.getInstance().getMrecAds(context, adCode)?.let {
                            cancel()
                            ll_ad_view?.removeAllViews()
                            // Unlike loadBanner, this sets the white rounded background on the ad
                            // container itself rather than on its outer wrapper.
                            ll_ad_view?.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_white_bg_r10
                            )
                            val nativeAdsResponse =  MrecAdByOneUtil.getInstance().getShowNativeAds(context, adCode)
                            nativeAdsResponse?.let {
                                it.run {
                                    try {
                                        // Inside run, parent is the MREC view's own parent. It is
                                        // detached for the same single-parent reason as in
                                        // loadBanner.
                                        if (parent != null) {
                                            (parent as ViewGroup).removeView(
                                                nativeAdsResponse
                                            )
                                        }
                                        ll_ad_view?.addView(nativeAdsResponse)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
            }

            override fun onFinish() {}
        }
        countDownTimerBanner!!.start()
    }

    /**
     * Hides close and shows the counter until onCountDownFinished restores them. It is also reused
     * after a reward is doubled.
     */
    fun countDown() {
        isCountDown = true
        tv_count_down?.visibility = View.VISIBLE
        iv_close?.visibility = View.GONE
        // With total 3, the counter shows "3s", "2s" and "1s" one second apart. Buttons unlock
        // about three seconds after the start, because a delay follows the last emission too.
        countDownCoroutines(3, {
            updateCountDownText(it)
        }, {
            onCountDownFinished()
        })
    }

    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ): Job {
        // Emission and delays run on Default. The later flowOn(Main) moves the onCompletion and
        // onEach operators above it to Main so they can touch views. onCompletion also fires if
        // the scope is cancelled early.
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    private fun updateCountDownText(it: Int) {
        tv_count_down?.text = "${it}s"
    }

    private fun onCountDownFinished() {
        isCountDown = false
        tv_count_down?.visibility = View.GONE
        iv_close?.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Outside taps and the back key are both disabled, so the popup closes only through its
         * own buttons or "relifeevent". destroyOnDismiss lets it be torn down once closed.
         */
        fun showBaseRewardDialog(
            context: Context,
            showDouble: Boolean = false,
            showOK: Boolean = false,
            closeShowAD: Boolean = false,
            questionId: Int,
            answerResponse: AnswerResponse) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                .asCustom(AnswerRewardDialog(context, showDouble, showOK, closeShowAD, questionId, answerResponse))
                .show()
        }
    }
}

/*
 * Base center popup for reward screens. On creation it binds the shared reward layout, hides the
 * close button behind a three-second coroutine countdown, shows the optional double and confirm
 * rows, and fetches the balance from the points-ratio request in the background. Subclasses add
 * listeners and can place a native or MREC ad with loadBanner or loadMrecAd, which poll once a
 * second until the ad utility has one ready. When the host context is a LifecycleOwner, the popup
 * watches it and cancels countDownTimer and the loading dialog on stop or destroy. Dismissal
 * cancels the ad poll and unregisters the observer.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.mvvm.utils.MainConstant
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogBaseRewardLayoutBinding
import com.jalvilia.widget.NativePangleDialogAdView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import ui.dialog.LoadingDialog

/**
 * 自定义带完成弹框
 */
abstract class BaseRewardPointDialog(val mContext: Context, var showDouble: Boolean = false, var showOK: Boolean = false, var callBack: RewardCallBack? = null) :
    CenterPopupView(mContext), LifecycleEventObserver {

    /**
     * Bound in onCreate from popupContentView; touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBaseRewardLayoutBinding
    /**
     * Created lazily by showLoading and reused afterwards.
     */
    private var mmLoading: LoadingDialog? = null
    /**
     * Not assigned in this class; whatever is stored here is cancelled on detach and when the host
     * reaches CREATED or DESTROYED.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Shared by loadBanner and loadMrecAd: each cancels the previous poll before starting its own,
     * so the later call wins; onDismiss also cancels it.
     */
    var countDownTimerBanner: CountDownTimer? = null

    /**
     * Receives 3, 2, 1 from countDownCoroutines and shows them as "3s", "2s", "1s".
     */
    fun onCountDownTick(tick: Int) {
        binding.tvCountDown.text = "${tick}s"
    }

    /**
     * Runs from onCompletion, so it also fires if the countdown job is cancelled; either way the
     * timer text is swapped for the close button.
     */
    fun onCountDownFinished() {
        isCountDown = false
        binding.tvCountDown.visibility = View.GONE
        binding.ivClose.visibility = View.VISIBLE
    }

    /**
     * A false result is ignored; RewardCallBack has no failure method.
     */
    private fun notifyRewardSuccess(success: Boolean) {
        if (success) {
            callBack?.playSuccess()
        }
    }

    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit, scope: CoroutineScope = this.lifecycleScope
    ): Job {
        // Emits total down to 1 with a one-second pause after each value, so total=3 gives ticks
        // at about 0s, 1s and 2s and completion at about 3s.
        return flow {
            for (i in total downTo 1) {
                //emit 数据会被发射到collect{}方法体里
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default) //flow执行所在的线程，运行在子线程
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main) //上面一个flowOn 作用于onCompletion和onEach的上游，onCompletion的onFinish()运行在主线程
            .launchIn(scope) //收集数据, 执行流操作符
    }

    fun countDown() {
        isCountDown = true
        binding.tvCountDown.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        // The returned Job is not kept, so the countdown ends only by running out or when the
        // popup's own lifecycleScope is cancelled.
        countDownCoroutines(3, this::onCountDownTick, this::onCountDownFinished)
    }

    /**
     * True from construction until onCountDownFinished; countDown sets it back to true on each
     * restart.
     */
    var isCountDown = true

    /**
     * The double and confirm rows follow showDouble and showOK as read at this moment, so changing
     * those flags later does not change visibility. An override that skips super also loses the
     * countdown.
     */
    open fun initView() {
        binding.tvCountDown.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        binding.llWinDouble.visibility = View.GONE
        binding.llConfirm.visibility = View.GONE
        countDown()
        if (showDouble) {
            binding.llWinDouble.visibility = View.VISIBLE
        } else {
            binding.llWinDouble.visibility = View.GONE
        }

        if (showOK) {
            binding.llConfirm.visibility = View.VISIBLE
        } else {
            binding.llConfirm.visibility = View.GONE
        }
    }

    open fun initListener() {
    }

    /**
     * Runs in a new Main-dispatcher scope that is not tied to the popup's lifecycle; the network
     * call runs on IO, and any exception becomes null.
     */
    fun initData() {
        CoroutineScope(Dispatchers.Main).launch {
            // INVISIBLE keeps the row's space; if the response is null, the row stays hidden.
            binding.tvMyBalance.visibility = View.INVISIBLE
            //获取积分比例
            val pointsRatioResp = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.pointsRatio(PointsRatioReq()).getResponseData()
                } catch (e: Exception) {
                    null
                }
            }

            pointsRatioResp?.let {
                // Built as the label string, then balanceGold, then the unit string.
                binding.tvMyBalance.text = "${context.getString(R.string.my_balance)}${pointsRatioResp.balanceGold}${context.getString(R.string.points)}"
                binding.tvMyBalance.visibility = View.VISIBLE
            }
        }
    }

    // 显示奖励广告
    fun playRewardAd(adPositionCode: String) {
        // The result from AdRewardLoadingDialog is routed through notifyRewardSuccess.
        AdRewardLoadingDialog.showDialong(mContext, adPositionCode, true) { success -> notifyRewardSuccess(success) }
    }

    /**
     * playSuccess has an empty default, so implementers need only supply deal.
     */
    interface RewardCallBack {
        fun playSuccess() {}
        fun deal()
    }

    fun loadBanner(adPositionCode: String) {
        // Does nothing when the ad utility says this position should not show an ad.
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        // Read once up front and passed to the Pangle view; if it is null, the !! there throws
        // inside the try and the Pangle ad is skipped.
        val currentPLayAdResponse = ADUtil.getAdListPositionResponse(adPositionCode)
        if (countDownTimerBanner != null) {
            countDownTimerBanner!!.cancel()
        }

        // Polls every second for up to AD_LOADING_TIME ms. CountDownTimer fires its first tick
        // right away, and onFinish does nothing, so if no ad is ready in time the container is
        // left as it was.
        countDownTimerBanner = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (NativeMoPubAdByOneUtil.getInstance().getNativeAds(context, adPositionCode) != null) {
                    // Stops polling as soon as an ad is ready, so the ad is inserted only once.
                    cancel()
                    binding.llAdView.removeAllViews()
                    binding.llAdBgView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10))
                    val showNativeAds = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(context, adPositionCode)

                    // Chooses how to render by the platform field; each branch adds to llAdView
                    // only when that platform's ad object is present.
                    if (showNativeAds.MAX == showNativeAds.platform) {
                        val adView = showNativeAds.adView
                        if (adView != null) {
                            try {
                                // A view can have only one parent, so a cached ad view still
                                // attached elsewhere is detached first; otherwise addView would
                                // throw IllegalStateException.
                                if (adView.parent != null) {
                                    val parent = adView.parent as ViewGroup
                                    parent.removeView(adView)
                                }
                                binding.llAdView.addView(adView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (showNativeAds.PANGLE == showNativeAds.platform) {
                        //穿山甲
                        if (showNativeAds.pagNativeAd != null) {
                            try {
                                val pangleView = NativePangleDialogAdView(Objects.requireNonNull<Context>(context))
                                val pagNativeAd = showNativeAds.pagNativeAd
                                pangleView.setPangleNativeAd(pagNativeAd, currentPLayAdResponse!!)
                                binding.llAdView.addView(pangleView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (showNativeAds.AdMob == showNativeAds.platform) {
                        //AdMob广告
                        if (showNativeAds.admobNativeAd != null) {
                            // The AdMob view needs an Activity, so with any other context nothing
                            // is added.
                            if (mContext is Activity) {
                                val admobNativeAdView = NativeMoPubAdByOneUtil.getInstance().getAdmobNativeView(mContext as Activity, showNativeAds.admobNativeAd, true)
                                binding.llAdView.addView(admobNativeAdView)
                            }
                        }
                    }
                }
            }

            override fun onFinish() {}
        }
        countDownTimerBanner?.start()
    }

    // 加载MREC广告
    fun loadMrecAd(adPositionCode: String) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        if (countDownTimerBanner != null) {
            countDownTimerBanner!!.cancel()
        }

        // Same polling scheme as loadBanner, but using the MREC utility; it replaces any running
        // banner poll.
        countDownTimerBanner = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (MrecAdByOneUtil.getInstance().getMrecAds(context, adPositionCode) != null) {
                    cancel()
                    binding.llAdView.removeAllViews()
                    binding.llAdBgView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10))

                    // 获取MREC广告
                    val showNativeAds = MrecAdByOneUtil.getInstance().getShowNativeAds(context, adPositionCode)
                    if (showNativeAds != null) {
                        try {
                            if (showNativeAds.parent != null) {
                                val parent = showNativeAds.parent as ViewGroup
                                parent.removeView(showNativeAds)
                            }
                            binding.llAdView.addView(showNativeAds)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFinish() {}
        }
        countDownTimerBanner?.start()
    }

    /**
     * The cancelable flag applies only when the dialog is first built; later calls reuse that
     * instance and ignore the flag. A dialog that is already showing is dismissed and shown again.
     */
    fun showLoading(cancelable: Boolean = true) {
        if (mmLoading == null) {
            mmLoading = LoadingDialog.LoadingDialogBuilder(context)
                .setShowMessage(false)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .create()
        } else {
            mmLoading!!.dismiss()
        }
        mmLoading?.show()
    }

    fun dismissLoading() {
        if (mmLoading != null && mmLoading!!.isShowing) {
            mmLoading!!.dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_base_reward_layout

    override fun onCreate() {
        super.onCreate()

        // Registers so that onStateChanged can stop timers; LifecycleRegistry ignores adding the
        // same observer again, so the repeat in onShow has no extra effect.
        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.addObserver(this)
        }

        // binding must be set before initView, initData and initListener, which all use it.
        binding = DialogBaseRewardLayoutBinding.bind(this.popupContentView)
        initView()
        initData()
        initListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only countDownTimer is cancelled here; the ad poll is cancelled in onDismiss.
        countDownTimer?.cancel()
        dismissLoading()
    }

    override fun onShow() {
        super.onShow()
        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimerBanner?.cancel()
        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.removeObserver(this)
        }
    }

    /**
     * Caps the popup width at the dp_300 dimension.
     */
    override fun getMaxWidth(): Int = resources.getDimensionPixelSize(R.dimen.dp_300)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Both ON_CREATE and ON_STOP target CREATED, so this runs on stop and also when
        // registration replays ON_CREATE to a new observer.
        if (event.targetState == Lifecycle.State.CREATED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
        if (event.targetState == Lifecycle.State.DESTROYED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
    }
}

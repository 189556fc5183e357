/*
 * Shows a centred reward pop-up whose buttons stay locked for three seconds. onCreate binds the
 * layout. initView then fills in the amount and the button rows and starts the countdown, and
 * initListener wires the clicks. initData runs two requests in order on the popup's lifecycle
 * scope: first the second part of a doubled bubble, then the balance and its cash value. The
 * isCountDown flag, shared by the countdown and the click handlers, makes every button ignore taps
 * until the countdown completes. Each button dismisses the popup before calling RewardCallBack,
 * and onDismiss stops the countdown and tells RewardDismissCallback.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogBaseRewardLayoutBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 奖励弹框: shows the points just earned (task, sign-in, H5 lottery, bubble). The buttons unlock
 * after a 3 s countdown. "Double" hands the source to RewardCallBack.play, "OK" to
 * RewardCallBack.deal; RewardDismissCallback hears every close.
 */
class BaseRewardDialog(
    val mContext: Context,
    var showDouble: Boolean = false,
    var showOK: Boolean = false,
    var closeShowAD: Boolean = false,
    var bubbleItem: BubbleListItem? = null,
    var source: String = "",
    var gold: String = "",
    var extra: String = "",
    var callBack: RewardCallBack? = null,
    var dismissCallback: RewardDismissCallback? = null,
    var showCoins: Boolean = false,
    var doubleReward: Boolean = false,
) : CenterPopupView(mContext) {

    /**
     * Set in onCreate, and every init method reads it, so none of them may run before onCreate.
     */
    lateinit var binding: DialogBaseRewardLayoutBinding
    private var countDownJob: Job? = null
    /**
     * Starts true, so taps are ignored even before countDown runs; only the countdown's completion
     * block clears it.
     */
    var isCountDown = true

    interface RewardCallBack {
        fun deal(from: String)
        fun play(from: String)
    }

    interface RewardDismissCallback {
        fun rewardDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogBaseRewardLayoutBinding.bind(this.popupContentView)
        // initView must come first because it starts the countdown that locks the buttons
        // initListener wires.
        initView()
        initListener()
        initData()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling stops tick updates once the popup is gone. The dismiss callback is null when
        // the first show overload was used.
        countDownJob?.cancel()
        dismissCallback?.rewardDismiss()
    }

    fun initView() {
        // A bubble reward shows its own amount, doubled when the bubble rolled a double.
        val item = bubbleItem
        if (item != null) {
            // For example, rewardAmount 50 with doubleReward shows 100 and the x2 mark; initData
            // may later set it back to 50.
            val amount = if (doubleReward) item.rewardAmount * 2 else item.rewardAmount
            binding.tvPoint.text = "$amount"
            binding.tvX2.visibility = if (doubleReward) View.VISIBLE else View.GONE
            // Forcing showOK makes the confirm row visible below, even when showDouble is true.
            showOK = true
        } else {
            binding.tvPoint.text = gold
            binding.tvX2.visibility = if (showDouble) View.VISIBLE else View.GONE
        }
        // The extra text is the sign-in explanation, the card name or the next gold on offer.
        if (extra.isNotEmpty()) {
            binding.tvTopTip.text = extra
            binding.tvTopTip.visibility = View.VISIBLE
        } else {
            binding.tvTopTip.visibility = View.GONE
        }
        binding.llWinDouble.visibility = if (showDouble) View.VISIBLE else View.GONE
        // The confirm row shows whenever showDouble is false, so at least one button row is always
        // visible.
        binding.llConfirm.visibility = if (showOK || !showDouble) View.VISIBLE else View.GONE
        countDown()
    }

    /** A doubled bubble claims its second part (BubbleView claimed the first); then the balance and its cash value. */
    fun initData() {
        // INVISIBLE keeps the line's space so the layout does not jump when the balance arrives;
        // if the ratio request fails, the line stays hidden.
        binding.tvMyBalance.visibility = View.INVISIBLE
        lifecycleScope.launch {
            bubbleItem?.let {
                // If the second part is not granted, show only the first part.
                if (doubleReward && giveBubbleRewardsBean(it, "Y") == null) {
                    binding.tvPoint.text = "${it.rewardAmount}"
                    binding.tvX2.visibility = View.GONE
                }
            }
            // Runs only after the bubble request has finished, since both calls are sequential in
            // one coroutine. The cash value line's visibility is set only here.
            pointsRatioBean()?.let {
                binding.tvMyBalance.text = "${context.getString(R.string.my_balance)}${it.balanceGold}${context.getString(R.string.points)}"
                binding.tvMyBalance.visibility = View.VISIBLE
                binding.tvCashValue.text = "≈ ${it.monetaryUnit}${it.amount}"
                binding.tvCashValue.visibility = View.VISIBLE
            }
        }
    }

    fun initListener() {
        binding.ivClose.setOnClickListener { onCloseClicked() }
        binding.llWinDouble.setOnClickListener { onDoubleClicked() }
        binding.llConfirm.setOnClickListener { onConfirmClicked() }
        // tvButton and the confirm row share one handler, so both are locked and act the same way.
        binding.tvButton.setOnClickListener { onConfirmClicked() }
    }

    fun countDown() {
        isCountDown = true
        binding.tvCountDown.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        // Cancels any earlier countdown so that two jobs never write the same text.
        countDownJob?.cancel()
        // Emits 3, 2 and 1 one second apart, shown as 3s, 2s and 1s; completion comes about three
        // seconds after the start.
        countDownJob = flow { countDownFlow(3) }
            .onEach { countDownTick(it) { s -> binding.tvCountDown.text = "${s}s" } }
            .onCompletion {
                // countDownFinish ignores the throwable, so this unlock runs both when the
                // countdown ends and when its job is cancelled.
                countDownFinish(it) {
                    isCountDown = false
                    binding.tvCountDown.visibility = View.GONE
                    binding.ivClose.visibility = View.VISIBLE
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun onCloseClicked() {
        if (isCountDown) return
        dismiss()
    }

    private fun onDoubleClicked() {
        // Taps during the countdown are dropped, not queued.
        if (isCountDown) return
        dismiss()
        callBack?.play(source)
    }

    private fun onConfirmClicked() {
        if (isCountDown) return
        dismiss()
        callBack?.deal(source)
        // The Tasks tab's "+N" offers its rewarded ad; the ad's reward report pays the points.
        if (source == "taskClick") AdRewardLoadingDialog.showDialong(mContext, "active_top_reward", true, null)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showBaseRewardDialog(
            context: Context,
            showDouble: Boolean = false,
            showOK: Boolean = false,
            closeShowAD: Boolean = false,
            bubbleItem: BubbleListItem? = null,
            source: String = "",
            gold: String = "",
            extra: String = "",
            callBack: RewardCallBack? = null,
            showCoins: Boolean = false,
            doubleReward: Boolean = false,
        ) {
            // Passes no dismiss callback. JvmOverloads gives Java callers every shorter parameter
            // list.
            show(context, BaseRewardDialog(context, showDouble, showOK, closeShowAD, bubbleItem, source, gold, extra,
                callBack, null, showCoins, doubleReward))
        }

        @JvmStatic
        @JvmName("showBaseRewardDialogWithDismiss")
        fun showBaseRewardDialog(
            context: Context,
            showDouble: Boolean,
            showOK: Boolean,
            closeShowAD: Boolean,
            bubbleItem: BubbleListItem?,
            source: String,
            gold: String,
            extra: String,
            dismissCallback: RewardDismissCallback,
        ) {
            // Java calls this one as showBaseRewardDialogWithDismiss. It sets no RewardCallBack,
            // so the double and OK buttons only close the popup.
            show(context, BaseRewardDialog(context, showDouble, showOK, closeShowAD, bubbleItem, source, gold, extra,
                null, dismissCallback))
        }

        private fun show(context: Context, dialog: BaseRewardDialog) {
            // Outside taps and the back key do nothing, so the popup closes only through its
            // buttons, which the countdown locks.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(dialog)
                .show()
        }
    }
}

// Emits total, total - 1, ..., 1 and waits one second after each value.
private suspend fun FlowCollector<Int>.countDownFlow(total: Int) {
    for (i in total downTo 1) { emit(i); delay(1000) }
}

private fun countDownTick(it: Int, onTick: (Int) -> Unit) { onTick(it) }

private suspend fun FlowCollector<Int>.countDownFinish(e: Throwable?, onFinish: () -> Unit) { onFinish() }

// Returns null when the request fails.
suspend fun pointsRatioBean(): PointsRatioResp? =
    try {
        // Any exception, whether from the call or from getResponseData, becomes null, so initData
        // leaves the balance hidden.
        ApiEngine.apiService.pointsRatio(PointsRatioReq()).getResponseData()
    } catch (e: Exception) {
        null
    }

// Returns an empty string on success and null when the request fails.
suspend fun giveBubbleRewardsBean(item: BubbleListItem, motivationalVideo: String): String? =
    try {
        // The response data is discarded; only whether the call threw matters. initData passes "Y"
        // as motivationalVideo for the doubled part.
        ApiEngine.apiService.giveBubbleRewards(
            GiveBubbleRewardsReq(item.bubbleUuid, item.rewardAmount, motivationalVideo)
        ).getResponseData()
        ""
    } catch (e: Exception) {
        null
    }

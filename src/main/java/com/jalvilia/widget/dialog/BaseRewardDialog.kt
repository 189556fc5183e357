package com.jalvilia.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogBaseRewardLayoutBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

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

    lateinit var binding: DialogBaseRewardLayoutBinding
    private var countDownTimer: CountDownTimer? = null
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
        initView()
        initListener()
        // The balance row is left out until the points-ratio request is in the build.
        binding.tvMyBalance.visibility = View.GONE
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        dismissCallback?.rewardDismiss()
    }

    fun initView() {
        // A bubble reward shows its own amount, doubled when the bubble rolled a double.
        val item = bubbleItem
        if (item != null) {
            val amount = if (doubleReward) item.rewardAmount * 2 else item.rewardAmount
            binding.tvPoint.text = "$amount"
            binding.tvX2.visibility = if (doubleReward) View.VISIBLE else View.GONE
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
        binding.llConfirm.visibility = if (showOK || !showDouble) View.VISIBLE else View.GONE
        countDown()
    }

    fun initListener() {
        binding.ivClose.setOnClickListener { onCloseClicked() }
        binding.llWinDouble.setOnClickListener { onDoubleClicked() }
        binding.llConfirm.setOnClickListener { onConfirmClicked() }
        binding.tvButton.setOnClickListener { onConfirmClicked() }
    }

    fun countDown() {
        isCountDown = true
        binding.tvCountDown.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDown.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                isCountDown = false
                binding.tvCountDown.visibility = View.GONE
                binding.ivClose.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun onCloseClicked() {
        if (isCountDown) return
        dismiss()
    }

    private fun onDoubleClicked() {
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
            show(context, BaseRewardDialog(context, showDouble, showOK, closeShowAD, bubbleItem, source, gold, extra,
                null, dismissCallback))
        }

        private fun show(context: Context, dialog: BaseRewardDialog) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(dialog)
                .show()
        }
    }
}

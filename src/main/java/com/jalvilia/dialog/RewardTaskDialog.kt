/*
 * Shows a bottom-sheet dialog listing the reading and short-drama earn-point tasks, plus the
 * user's point balance and today's income. The companion's open() first fetches the task list on
 * the IO dispatcher and only then builds and shows the popup on the main thread. onCreate binds
 * the layout and fills the two task views from that list, then calls loadData to fetch the
 * balance. Event-bus messages can close the dialog or refresh the balance while it is open. Show
 * and dismiss also post play-state events when the dialog is opened from the video page.
 */
package com.jalvilia.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.redeemVip.RedeemVipActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogRewardTaskLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup

class RewardTaskDialog(
    context: Context,
    var bean: QueryEarnPointTaskListResp,
    var position: EarnPointTaskPosition,
    var isFirstShortVideo: Boolean = false   //首次观看短剧时，短剧任务排在前面
): BaseBottomPopupView(context) {

    /**
     * job is shared by every open() call, so only the most recent request can still produce a
     * dialog.
     */
    companion object{
        // 全局Job，重复打开时取消上一次请求
        var job: Job? = null

        fun open(context: Context, taskClassCode: String = "", position: EarnPointTaskPosition, isFirstShortVideo: Boolean = false) {
            // Cancelling first means tapping open twice quickly shows at most one dialog, the one
            // from the latest request.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                val bean = withContext(Dispatchers.IO) {
                    try {
                        // Any exception, including network errors, becomes null, and a null result
                        // shows nothing at all.
                        ApiEngine.apiService.queryEarnPointTaskList(QueryEarnPointTaskListReq(taskClassCode)).getResponseData()
                    } catch (e: Exception) {
                        null
                    }
                }
                if (bean != null) {
                    // The request may finish after the activity has started closing, so the popup
                    // is skipped then.
                    if (context is Activity && (context.isDestroyed || context.isFinishing)) {
                        return@launch
                    }
                    // With destroy-on-dismiss set, each open() builds a fresh dialog instead of
                    // reusing one.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .enableDrag(true)
                        .hasShadowBg(true)
                        .asCustom(RewardTaskDialog(context, bean, position, isFirstShortVideo))
                        .show()
                }
            }
        }
    }


    private lateinit var binding: DialogRewardTaskLayoutBinding

    override  fun getImplLayoutId(): Int = R.layout.dialog_reward_task_layout


    override fun getMaxHeight(): Int {
        // A maxHeight of 0 falls back to 90% of the app height: for example, an app height of 2000
        // px gives 1800.
        var maxHeight = popupInfo.maxHeight
        if(0 ==  maxHeight){
            maxHeight = (XPopupUtils.getAppHeight(context) * 0.9f).toInt()
        }
        return maxHeight
    }

    override fun getMaxWidth(): Int {
        return -1
    }


    override fun onCreate() {
        super.onCreate()
        // Every other use of binding, including loadData, relies on this line having run first.
        binding = DialogRewardTaskLayoutBinding.bind(popupContentView)

        binding.dismissDownIcon.setOnClickListener {
            dismiss()
        }

        bean?.let { it ->
            it.list.forEach {
                // With isFirstShortVideo set, the short-drama task fills readBookView, the top
                // slot, and the reading task fills readVideoView; otherwise it is the reverse.
                // Entries with other task codes are ignored. If a code appears twice, the later
                // entry overwrites the earlier one.
                if (isFirstShortVideo){
                    // 第一次看短剧，短剧任务放在第一个位置
                    if ("richang_playlet_earn" == it.taskClassCode) {
                        //短剧任务
                        binding.readBookView.visibility = View.VISIBLE
                        binding.readBookView.setData(it, position)
                    }
                    if ("richang_read_earn" == it.taskClassCode) {
                        //阅读任务
                        binding.readVideoView.visibility = View.VISIBLE
                        binding.readVideoView.setData(it, position)
                        // The background depends on the total list size, not the number of matched
                        // tasks: 2 entries give bg_withe_round_user_info and 1 entry gives
                        // bg_read_earn_point.
                        binding.readVideoView.background = ContextCompat.getDrawable(context, if (bean!!.list.size > 1) R.drawable.bg_withe_round_user_info else R.drawable.bg_read_earn_point)
                    }
                }else{
                    if ("richang_read_earn" == it.taskClassCode) {
                        //阅读任务
                        binding.readBookView.visibility = View.VISIBLE
                        binding.readBookView.setData(it, position)
                    }
                    if ("richang_playlet_earn" == it.taskClassCode) {
                        //短剧任务
                        binding.readVideoView.visibility = View.VISIBLE
                        binding.readVideoView.setData(it, position)
                        binding.readVideoView.background = ContextCompat.getDrawable(context, if (bean!!.list.size > 1) R.drawable.bg_withe_round_user_info else R.drawable.bg_read_earn_point)
                    }
                }
            }
        }

        binding.goTaskLayout.setOnClickListener {
            // isFastClick is keyed by the view id, so rapid repeat taps on this button are
            // dropped.
            if (!ClickUtil2.isFastClick(it.id)) {
                HomeActivity.openWithTag(context, "Tab_Invite_Task")
                dismiss()
            }
        }

        binding.goRedeemText.setOnClickListener {
            if (!ClickUtil2.isFastClick(it.id)) {
                // Only a stored value of exactly 1 opens the H5 redeem page. Any other value,
                // including the default of 0 when the key is absent, opens RedeemVipActivity.
                if (MMKVUtils.getInt("registration_time", 0) == 1) {
                    val intent = H5Activity.getIntent(context, H5UrlProvider.getUrl("app_h5_woyaoduihuan"), "app_h5_woyaoduihuan")
                    context.startActivity(intent)
                } else {
                    RedeemVipActivity.open(context)
                }
                dismiss()
            }
        }

        // These observers take the popup as their lifecycle owner, so they are tied to the
        // dialog's own lifecycle rather than the activity's.
        LiveEventBus.get("close_read_task_page",String::class.java).observe(this
        ) { s ->
            dismiss()
        }


        //刷新积分
        LiveEventBus.get("get_box_refresh_point",String::class.java).observe(this
        ) { response ->
            loadData()
        }

        //刷新积分
        LiveEventBus.get("get_box_refresh_point_more",String::class.java).observe(this
        ) {
            loadData()
        }


        loadData()
    }


    /**
     * On failure or a null response the balance texts keep their previous values. Each refresh
     * event starts another independent request.
     */
    fun loadData(){
        CoroutineScope(Dispatchers.Main).launch {
            val ratioResp= withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.pointsRatio(PointsRatioReq()).getResponseData()
                } catch (e: Exception) {
                    null
                }
            }
            ratioResp?.let {
                binding.myBalanceText.text = ratioResp.balanceGoldStr
                binding.incomeTodayText.text = ratioResp.todayGoldStr
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The video page receives 1 when the dialog closes and 2 when it shows (see onShow). No
        // other position posts anything.
        if (position == EarnPointTaskPosition.VIDEO_PAGE) {
            LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(1)
        }
    }

    override fun onShow() {
        super.onShow()
        if (position == EarnPointTaskPosition.VIDEO_PAGE) {
            LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
        }
    }






}

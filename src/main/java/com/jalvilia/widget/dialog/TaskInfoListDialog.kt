/*
 * Shows a centered popup that lists the tasks from a GetUserFirstTaskInfoResp, styling each row's
 * button by its taskState. onCreate wires the RecyclerView adapter and the click handlers, and
 * onShow then feeds it response.taskInfo, scrolls toward the first task in state "3" and fills the
 * total reward line. Rows in state "4" run a TaskCountDownTimer whose ticks are formatted by
 * change(); the timer is stored in the row view's tag so that a rebind can cancel it, and when it
 * finishes the row becomes state "3". Tapping a state "3" button routes by jumpType to an
 * activity, an H5 page or a LiveEventBus event, then dismisses the popup.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.utils.AppUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.TaskInfo
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.offer.OfferActivity
import com.jalvilia.storyon.R
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.TaskCountDownTimer

/**
 * context is the Activity used for resources, for launching screens and for the lifecycle check in
 * show(); response supplies the task list and the reward totals that onShow reads.
 */
class TaskInfoListDialog(val context: Activity, val response: GetUserFirstTaskInfoResp) :
    CenterPopupView(context) {


    /**
     * The three view references are null until onCreate looks them up, so every use goes through a
     * safe call.
     */
    var tv_task_gold: TextView? = null
    var srv_task_list: RecyclerView?=null
    var iv_close_task_dialog: ImageView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_task_info_list_layout
    }


    override fun onCreate() {
        super.onCreate()

        srv_task_list = findViewById(R.id.srv_task_list)
        iv_close_task_dialog = findViewById(R.id.iv_close_task_dialog)
        tv_task_gold = findViewById(R.id.tv_task_gold)

        // linear() gives the list a vertical LinearLayoutManager, which moveToPosition later casts
        // to read the visible range.
        srv_task_list?.linear().apply {
            this?.setup {
                addType<TaskInfo> {
                    R.layout.item_task_info_layout
                }

                // onBind runs each time a row view is bound or recycled, so every view property is
                // reset or set here rather than left over from the previous task.
                onBind {
                    // A recycled row may still carry the countdown started for an earlier task;
                    // cancelling it and clearing the tag stops it from writing into a button that
                    // now belongs to another task.
                    if (itemView.tag != null && itemView.tag is TaskCountDownTimer) {
                        val countdown: TaskCountDownTimer = itemView.tag as TaskCountDownTimer
                        countdown.cancel()
                        itemView.tag = null
                    }
                    // The time at the start of binding is captured so that the countdown can
                    // subtract the few milliseconds spent before the timer is created.
                    val timeRecord = System.currentTimeMillis()
                    val data = getModel<TaskInfo>()
                    // A null or empty taskTitle gives a blank title instead of keeping the
                    // previous row's text.
                    data.taskTitle?.takeIf { it.isNotEmpty() }?.let {
                        findView<TextView>(R.id.tv_task_info_title).text = data.taskTitle
                    } ?: kotlin.run {

                        findView<TextView>(R.id.tv_task_info_title).text = ""
                    }

                    // The intro is hidden and cleared by default; only a state "3" task with a
                    // non-empty taskIntro shows it again below.
                    findView<TextView>(R.id.tv_task_info_intro).visibility = View.GONE
                    findView<TextView>(R.id.tv_task_info_intro).text = ""

                    val tvButton = findView<TextView>(R.id.tv_task_info_right)
                    data?.taskState?.takeIf { it.isNotEmpty() }?.let {
                        when (it ) {
                            //未完成
                            "3" -> {
                                tvButton.background =ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_task_info_red
                                )
                                tvButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_white
                                    )
                                )
                                tvButton.setText(R.string.start)
                                data?.apply {
                                    this.taskIntro?.let {
                                        findView<TextView>(R.id.tv_task_info_intro).visibility = View.GONE
                                        findView<TextView>(R.id.tv_task_info_intro).text = ""
                                    }
                                }
                                // The intro is parsed as HTML, so markup in taskIntro is rendered
                                // as styled text; an empty intro stays hidden.
                                data?.taskIntro?.takeIf { it.isNotEmpty()}?.let {

                                    findView<TextView>(R.id.tv_task_info_intro).visibility = View.VISIBLE
                                    findView<TextView>(R.id.tv_task_info_intro).text =
                                        Html.fromHtml(it)
                                }
                            }
                            //已领取
                            "5" -> {
                                tvButton.background =ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_task_info_gold_with_line
                                )

                                tvButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_task_info_red
                                    )
                                )
                                // The button shows the reward with a plus sign, so a rewardGold of
                                // 50 reads "+50".
                                tvButton.setText("+${data.rewardGold}")
                            }
                            //已完成
                            "2" -> {
                                tvButton.background =ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_task_info_green
                                )
                                tvButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_white
                                    )
                                )
                                tvButton.setText(R.string.done)
                            }
                            //已过期
                            "1" -> {
                                tvButton.background =ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_task_info_gray
                                )
                                tvButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_white
                                    )
                                )
                                tvButton.setText(R.string.expired)
                            }
                            //获取倒计时时长
                            "4" -> {
                                tvButton.background =ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_task_info_orange
                                )
                                tvButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_white
                                    )
                                )
                                data.apply {
                                    // Example: a remainSecond of 90 gives 90000 ms, minus the time
                                    // elapsed since timeRecord, so the first tick starts from just
                                    // under 90 seconds.
                                    val remainTime = remainSecond * 1000 - (System.currentTimeMillis()-timeRecord)
                                    // The tag was cleared at the top of onBind, so a fresh timer
                                    // is created and started for this binding and stored in the
                                    // tag for the next rebind to cancel.
                                    if (itemView.tag == null){
                                        val timer = TaskCountDownTimer(remainTime,1000,object : TaskCountDownTimer.TimerListener{
                                            override fun everySecond(
                                                millisUntilFinished: Long,
                                                taskTimeCount: TaskCountDownTimer
                                            ) {
                                                // Once the popup is dismissed, a tick cancels its
                                                // own timer instead of updating a detached view.
                                                if (isDismiss&&taskTimeCount!=null){
                                                    taskTimeCount.cancel()
                                                    return
                                                }

                                                tvButton.text = change(millisUntilFinished)
                                            }

                                            // When the countdown runs out while the popup is
                                            // visible, the button switches to the red start style
                                            // and the model's state becomes "3", which makes the
                                            // click handler below act on this task.
                                            override fun finish() {
                                                if (isShow){
                                                    tvButton.background =ContextCompat.getDrawable(
                                                        context,
                                                        R.drawable.bg_task_info_red
                                                    )
                                                    tvButton.setTextColor(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.color_white
                                                        )
                                                    )
                                                    tvButton.setText(R.string.start)
                                                    data.taskState = "3"
                                                }
                                            }
                                        })
                                        timer.start()
                                        itemView.tag = timer
                                    }
                                }
                            }
                        }
                    }
                }
                // A tap only acts when the task is in state "3", has a non-empty jumpType and the
                // user is logged in; otherwise nothing happens and the popup stays open.
                onClick(R.id.tv_task_info_right) {
                    val model = getModel<TaskInfo>()
                    model?.let {
                        if (it.taskState.isNotEmpty()&&it.taskState =="3"&&it.jumpType.isNotEmpty()){

                            if (LoginUtil.isLogin(context)){
                                // jumpType "1" opens the user info screen, "2" opens HomeActivity
                                // on the book city tab, "3" and "5" post the jumpType on the
                                // JumpToLuckyDraw event, "4" opens the share-money H5 page, and
                                // "7", "8" and "13" open OfferActivity with 3, 4 and 1.
                                when(it.jumpType){
                                    "1"->{
                                        if (LoginUtil.isLogin(context)) {
                                                context.startActivity(
                                                    UserInfoActivity.getIntent(
                                                        context
                                                    )
                                                )
                                            }
                                    }
                                    "2"->{
                                        context.startActivity(com.jalvilia.page.home.HomeActivity.getIntent(
                                            context, "Tab_Book_City"
                                        ))
                                    }
                                    "3"->{
                                        LiveEventBus.get("JumpToLuckyDraw", String::class.java).post(it.jumpType)
                                    }
                                    "4"->{
                                        H5Activity.open(
                                            context,
                                            H5UrlProvider.getUrl("app_h5_getsharemoney"),
                                            "invite_friend_menu"
                                        )
                                    }
                                    "5"->{
                                        LiveEventBus.get("JumpToLuckyDraw", String::class.java).post(it.jumpType)
                                    }
                                    "7"->{
                                        if (LoginUtil.isLogin(context)){
                                            OfferActivity.open(context, 3)
                                        }

                                    }
                                    "8"->{
                                        if (LoginUtil.isLogin(context)){
                                            OfferActivity.open(context, 4)
                                        }
                                    }
                                    "13"->{
                                        if (LoginUtil.isLogin(context)) {
                                            OfferActivity.open(context, 1)
                                        }
                                    }
                                }
                                // The popup is dismissed after any jumpType while logged in,
                                // including one that matches no branch.
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

        iv_close_task_dialog?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * The models are set on each show, so showing again rebinds every row from response.taskInfo,
     * including any state a finished countdown changed to "3".
     */
    override fun onShow() {
        super.onShow()
        if (response.taskInfo != null && response.taskInfo.isNotEmpty()) {
            srv_task_list?.models = response.taskInfo
            // 滚动到第一个未完成的任务
            for (i in response.taskInfo.indices) {
                if ("3" == response.taskInfo[i].taskState) {
                    srv_task_list?.let {
                        moveToPosition(it, i, response.taskInfo.size - 1)
                    }
                    break
                }
            }
            // The total line is filled only when the unit, the gold total and the amount are all
            // non-empty; otherwise tv_task_gold keeps the layout's text.
            if (!TextUtils.isEmpty(response.amountUnit) && !TextUtils.isEmpty(response.rewardTotalGold) && !TextUtils.isEmpty(response.totalAmount)) {
                // Example: a rewardTotalGold of "100", a totalAmount of "1" and an amountUnit of
                // "USD" give "100", the point string, "=1USD".
                val goldText = response.rewardTotalGold + AppUtils.getString(context, R.string.point) + "=" + response.totalAmount + response.amountUnit
                tv_task_gold?.text = goldText
            }
        }
    }

    override fun show(): BasePopupView? {
        // Nothing is shown and null is returned when the Activity is destroyed or finishing, so
        // callers must accept a null result.
        return if (context == null || context.isDestroyed || context.isFinishing) null else super.show()
    }

    /**
     * Turns milliseconds into an "hh:mm:ss" string, padding each part below 10 with a leading
     * zero. Example: 3723500 ms is 3723 s, which is 1 hour with 123 s left, so 2 minutes and 3
     * seconds, giving "01:02:03"; 125000 ms is under an hour and gives "00:02:05". Hours of 100 or
     * more print without padding.
     */
    fun change(endTime:Long):String?{
        val second = (endTime/1000).toInt()
        var hour = 0
        var mintues = 0
        var sec = 0
        hour = if (second>=3600){
            val mod = second%3600
            var mintuesChange = 0
            var secChange = 0
            if (mod!=0){
                if (mod>=60){
                    mintuesChange = mod/60
                    secChange = mod%60
                }else{
                    secChange = mod
                }
                secChange = if (secChange == 0) 0 else secChange
            }
            mintues = mintuesChange
            sec = secChange
            val  hourMax =second/3600
            hourMax
        }else{
            sec = second%60
            mintues = second/60
            sec = if (sec==0) 0 else sec
            0
        }
        var hourStr: Any? = hour
        var mintustStr :Any? = mintues
        var secStr :Any? = sec
        if (hour<10){
            hourStr = "0"+hour
        }

        if (mintues<10){
            mintustStr = "0"+mintues
        }

        if (sec<10){
            secStr = "0"+sec
        }

        return "$hourStr:$mintustStr:$secStr"
    }

    override fun getMaxWidth(): Int {
        // A zero popupInfo.maxWidth falls back to 0.9 times XPopupUtils.getScreenWidth(context); any other
        // value is used as given.
        return if (popupInfo.maxWidth == 0) {
            (XPopupUtils.getScreenWidth(getContext()) * 0.9f).toInt()
        } else {
            popupInfo.maxWidth
        }
    }

    /**
     * The height cap is MATCH_PARENT, so XPopup's height limit does not shrink the list.
     */
    override fun getMaxHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    // 目标项在最后可见项之后时滚动：末尾位置小于最后可见位置的两倍则滚到末尾，否则滚到目标项
    private fun moveToPosition(mRecyclerView: RecyclerView, n: Int, total:Int) {
        // The list must already use a LinearLayoutManager, which the linear() call in onCreate
        // sets; total is the last index, not the count.
        val firstItem = (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem =(mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (n > lastItem) {
            // Example: with the last visible row at 3, a target of 4 and 6 tasks (total 5), 5 is
            // less than 6, so the list scrolls to the end; with 10 tasks (total 9), it scrolls to
            // the target instead.
            if (total<lastItem*2){
                mRecyclerView.scrollToPosition(total)
            }else{
                mRecyclerView.scrollToPosition(n)
            }
        }
    }

}

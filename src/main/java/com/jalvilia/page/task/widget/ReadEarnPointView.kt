/*
 * Fills a reading-challenge card from a challenge detail response and restarts a looping flip
 * animation on its image. A joined challenge gets a countdown, a total-reward line and a button
 * that leads back to reading. Otherwise the card shows the reset time, the reward on offer and a
 * join button. In both cases a horizontal list of reward stages is scrolled to the stage that
 * matters. When the host context is a LifecycleOwner, the view cleans up its animator and
 * countdown on destroy. A finished countdown and a successful join both post on the
 * "REFRESHREAD_EARN_POINT" channel.
 */
package com.jalvilia.page.task.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.task.adapter.ReadEarnPointAdapter
import com.jalvilia.page.task.dialog.JoinReadDialog
import com.jalvilia.page.task.net.JoinReadChallengeReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ItemTaskcenterReadEarnPointLayoutBinding
import com.jalvilia.util.CountDownHelper
import com.jalvilia.util.H5UrlProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import android.animation.ObjectAnimator
import kotlin.jvm.JvmOverloads

class ReadEarnPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):RelativeLayout(context, attrs), LifecycleEventObserver{
    lateinit var binding:ItemTaskcenterReadEarnPointLayoutBinding
    /**
     * Countdown for the joined state. It is also stored in tag, so that the next setData call can
     * cancel it.
     */
    var mTimeCount: CountDownHelper? = null
    var rotationXAnimator:ObjectAnimator? = null
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_taskcenter_read_earn_point_layout, this, true)
        // Registration only happens for LifecycleOwner hosts. Under any other context
        // onStateChanged never runs, and the animator and countdown are not released by this
        // class.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Cancels any earlier animator before making a new one, so repeated setData calls never leave
     * several infinite rotations running on the same view.
     */
    private fun initAnim(target: View) {
        rotationXAnimator?.cancel()
        // rotationX passes through these keyframes, spread evenly over each 6000 ms cycle, and
        // repeats forever after a 1000 ms start delay.
        rotationXAnimator = ObjectAnimator.ofFloat(
            target, "rotationX", 0f, 360f,
            0f, 360f, 360f, 0f, 360f, 0f
        )
        val cameraDistance = 10000
        // The distance scales with screen density, so the perspective of the 3D flip looks about
        // the same on all screens. At density 3 this sets 30000.
        target.cameraDistance= context.resources.displayMetrics.density * cameraDistance
        rotationXAnimator?.duration = 6000
        rotationXAnimator?.repeatCount = ObjectAnimator.INFINITE
        rotationXAnimator?.startDelay = 1000
        rotationXAnimator?.start()
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: QueryReadChallengeDetailResp?){
        data?.let {
            // A timer left over from an earlier call would keep writing into tvThird, so it is
            // cancelled first. The cast relies on tag only ever being set to a CountDownHelper, as
            // done below.
            if(tag != null) {
                (tag as CountDownHelper).cancel()
                tag = null
            }
            if( it.isJoin){
                binding.llSecond.visibility= View.VISIBLE
                binding.tvSecond.text = context.getString(R.string.go_get_now)
                binding.tvFourth.text = Html.fromHtml(
                    context.getString(
                        R.string.read_earn_tootal_point,
                        "<b><font color='#FF493E' >${it.curTotalReward}</font></b>"
                    ))

                binding.tvSecond.setOnClickListener {

                    val activity = context as Activity
                    // Hosts started with the int extra "position" equal to 5 are simply closed.
                    // Any other host opens HomeActivity on "Tab_Novel".
                    if(activity.intent.getIntExtra("position",0) == 5){
                        activity.finish()
                    }else{
                        context.startActivity(HomeActivity.getIntent(context,"Tab_Novel"))
                    }

                }

                // 计算时间

                mTimeCount = CountDownHelper(it.countDownTime, 1000, object : CountDownHelper.CountDownListener{
                    override fun everySecond(millisUntilFinished: Long) {
                        // Splits the remaining time into hours, minutes and seconds. For example,
                        // 3,725,000 ms gives 1 h, 2 min and 5 s, which shows as "01:02:05". Hours
                        // are not capped, so 100 h or more shows three digits.
                        val playHour = millisUntilFinished / (60 * 60 * 1000)
                        val playMin = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
                        val playSecond = millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000
                        var dispalyHour = ""
                        var dispalyMin = ""
                        var dispalySecond = ""
                        // Each prefix adds a leading zero to values under 10, keeping two digits
                        // per field.
                        if (playHour < 10) {
                            dispalyHour = "0"
                        }
                        if (playMin < 10) {
                            dispalyMin = "0"
                        }
                        if (playSecond < 10) {
                            dispalySecond = "0"
                        }
                        binding.tvThird.text = it.countDownTime.toString()
                        binding.tvThird.text = Html.fromHtml(context.getString(R.string.Reading_Challenge ,"<b><font color='#FF493E' >${
                            "$dispalyHour$playHour:$dispalyMin$playMin:$dispalySecond$playSecond"
                        }</font></b>"))
                    }


                    // When the countdown ends, a refresh is requested so the card can be reloaded
                    // with fresh details.
                    override fun finish() {
                        LiveEventBus.get("REFRESHREAD_EARN_POINT", String::class.java).post("")
                    }
                })
                mTimeCount?.start()
                tag = mTimeCount
            }else {
                // Not joined yet, so the llSecond row is hidden.
                binding.llSecond.visibility= View.GONE
                binding.tvThird.text = Html.fromHtml(context.getString(R.string.hours_resetTime ,"<b><font color='#FF493E' >${it.resetTime}</font></b>"))
                binding.tvFourth.text = context.getString(R.string.join_challenge_get_point,it.totalReward)
                binding.tvSecond.text = context.getString(R.string.join_the_challenge)
                // The join request is sent and the dialog is shown at once. The dialog does not
                // wait for the reply, which JoinReadChallengeCallback handles.
                binding.tvSecond.setOnClickListener { _ ->

                        JavaToKotlinNet.joinReadChallenge(
                            JoinReadChallengeReq(),
                            JoinReadChallengeCallback()
                        )
                        JoinReadDialog.showJoinDialog(context as Activity, it)
                }
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = ReadEarnPointAdapter(it.rewardItems,it.curStage)

            it.rewardItems?.let { dataList ->

                try {
                    // first unclaimed reward among the stages already reached
                    var indexFrist = -1
                    // Looks for the first reached stage (index below curStage) with rewardStatus
                    // 0. For example, statuses [1, 0, 0] with curStage 2 give index 1.
                    for ((index, reward) in dataList.withIndex()) {
                        if (index < it.curStage && reward.rewardStatus == 0) {
                            indexFrist = index
                            break
                        }
                    }
                    // With no unclaimed reached stage, the list scrolls to the last reached stage,
                    // curStage - 1. When the list size differs from curStage, this only happens if
                    // curStage is above 0. For example, curStage 3 with all rewards claimed
                    // scrolls to index 2.
                    if(indexFrist == -1){
                        if(dataList.size == it.curStage){
                            binding.recyclerView.scrollToPosition(it.curStage - 1)
                        }else{
                            if(it.curStage > 0){
                                binding.recyclerView.scrollToPosition(it.curStage - 1)
                            }
                        }
                    }else{
                        binding.recyclerView.scrollToPosition(indexFrist)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            binding.tvFirst.setOnClickListener {
                // Opens the rules page, using the URL that H5UrlProvider returns for
                // "daily_reading_rules".
                context.startActivity(H5Activity.getIntent(context, H5UrlProvider.getUrl("daily_reading_rules")))
            }
            initAnim(binding.image)
        }

    }

    /**
     * Handles the event whose target state is DESTROYED. It clears the animator's target and drops
     * both references, so neither keeps running after the host is gone.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event.targetState == Lifecycle.State.DESTROYED){
            rotationXAnimator?.cancel()
            rotationXAnimator?.target = null
            rotationXAnimator = null
            mTimeCount?.cancel()
            mTimeCount = null
        }
    }
}

/**
 * Hears the reply to joinReadChallenge: once joined, the challenge details are loaded again so the
 * card shows the running challenge. A failed join (null) leaves the card as it is.
 */
private class JoinReadChallengeCallback : J2KCallBackWithT<String> {
    /**
     * The posted value is an empty string, so listeners on this channel get no data from it, only
     * the signal.
     */
    override fun backT(t: String?) {
        if (t != null) {
            LiveEventBus.get("REFRESHREAD_EARN_POINT", String::class.java).post("")
        }
    }
}

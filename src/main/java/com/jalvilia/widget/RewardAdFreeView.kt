/*
 * Shows a reward ad-free banner with a time label, styled for day or night. Its child views are
 * looked up once after inflation, and isDay and setTime then restyle and refill them.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvilia.storyon.R

class RewardAdFreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * This is the constructor context, kept to resolve colors and the label string later.
     */
    private var rewardContext = context
    private var tvAdFreeTime: TextView?=null
    private var rlRewardFree: RelativeLayout? = null
    private var ivRewardFreeVideo: ImageView? = null
    private var ivAdEnd: ImageView? = null
    init {
        initView(context)
    }

    private fun initView(context: Context?) {
        // The layout is attached to this view so the lookups below find the banner's children.
        LayoutInflater.from(context).inflate(R.layout.view_reward_ad_free_layout, this, true)
        tvAdFreeTime=findViewById(R.id.tv_ad_free_time)
        rlRewardFree=findViewById(R.id.rl_reward_free)
        ivRewardFreeVideo=findViewById(R.id.iv_reward_free_video)
        ivAdEnd=findViewById(R.id.iv_ad_end)
    }

    /**
     * Passing true picks the day background and end arrow, and false picks the night ones. Text
     * color and video icon are the same in both branches.
     */
    fun isDay(isday:Boolean){
        if (isday){
            rlRewardFree?.setBackgroundResource(R.drawable.bg_reward_ad_free_day)
            tvAdFreeTime?.setTextColor(ContextCompat.getColor(rewardContext,R.color.color_white_ffffff))
            ivRewardFreeVideo?.setImageResource(R.drawable.ic_ad_reward_free)
            ivAdEnd?.setImageResource(R.drawable.ic_reward_free_right_day)
        } else{
            rlRewardFree?.setBackgroundResource(R.drawable.bg_reward_ad_free_night)
            tvAdFreeTime?.setTextColor(ContextCompat.getColor(rewardContext,R.color.color_white_ffffff))
            ivRewardFreeVideo?.setImageResource(R.drawable.ic_ad_reward_free)
            ivAdEnd?.setImageResource(R.drawable.ic_reward_free_right_night)
        }
    }
    fun setTime(time:String){
        // The time is the format argument of the string resource, so callers pass text that is
        // already formatted.
        tvAdFreeTime?.text=rewardContext.getString(R.string.key25_finovel,time)
    }
}

/*
 * Binds reading-challenge reward items into a row of nodes joined by left and right connector
 * segments, and lets the user claim a box by tapping its icon. The adapter's progress decides each
 * row's state: rows whose layout position is below progress become state 2 and the rest state 4,
 * which overrides whatever state the item arrived with. A claimable row (state 2, not yet claimed)
 * gets an endless shake-and-grow animation. The animator is kept in the row's itemView.tag so a
 * later bind of the same view can cancel or restart it. A tap goes to claimReward, which sends the
 * request and, on a non-null reply, marks the item claimed, rebinds its row, posts a refresh event
 * and shows a toast.
 */
package com.jalvilia.page.task.adapter

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * progress is compared with each row's layout position: rows before it count as reached, and only
 * the row equal to it shows the gold label.
 */
class ReadEarnPointAdapter(data: MutableList<QueryReadChallengeDetailResp.RewardItemsDTO>?,var progress:Int) : BaseQuickAdapter<QueryReadChallengeDetailResp.RewardItemsDTO, BaseViewHolder>(R.layout.item_read_earn_point, data) {
    /**
     * The three holders are built once in init and shared; each animated row creates its own
     * ObjectAnimator from them.
     */
    private var rotationHolder: PropertyValuesHolder? = null
    private var scaleXHolder: PropertyValuesHolder? = null
    private var scaleYHolder: PropertyValuesHolder? = null
    init {
        initAnimator()
    }
    private fun initAnimator() {
        // The rotation alternates between -5 and +5 degrees at every tenth of the cycle and starts
        // and ends at 0, so repeats join without a jump.
        rotationHolder = PropertyValuesHolder.ofKeyframe("rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -5f),
            Keyframe.ofFloat(0.2f, 5f),
            Keyframe.ofFloat(0.3f, -5f),
            Keyframe.ofFloat(0.4f, 5f),
            Keyframe.ofFloat(0.5f, -5f),
            Keyframe.ofFloat(0.6f, 5f),
            Keyframe.ofFloat(0.7f, -5f),
            Keyframe.ofFloat(0.8f, 5f),
            Keyframe.ofFloat(0.9f, -5f),
            Keyframe.ofFloat(1f, 0f))
        // ObjectAnimator capitalises the property name to find the setter, so "ScaleX" still
        // drives setScaleX. The scale jumps to 1.3 within the first tenth, holds there and returns
        // to 1 at the end.
        scaleXHolder = PropertyValuesHolder.ofKeyframe("ScaleX",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.1f, 1.3f),
            Keyframe.ofFloat(0.2f, 1.3f),
            Keyframe.ofFloat(0.3f, 1.3f),
            Keyframe.ofFloat(0.4f, 1.3f),
            Keyframe.ofFloat(0.5f, 1.3f),
            Keyframe.ofFloat(0.6f, 1.3f),
            Keyframe.ofFloat(0.7f, 1.3f),
            Keyframe.ofFloat(0.8f, 1.3f),
            Keyframe.ofFloat(0.9f, 1.3f),
            Keyframe.ofFloat(1f, 1f))
        scaleYHolder = PropertyValuesHolder.ofKeyframe("ScaleY",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.1f, 1.3f),
            Keyframe.ofFloat(0.2f, 1.3f),
            Keyframe.ofFloat(0.3f, 1.3f),
            Keyframe.ofFloat(0.4f, 1.3f),
            Keyframe.ofFloat(0.5f, 1.3f),
            Keyframe.ofFloat(0.6f, 1.3f),
            Keyframe.ofFloat(0.7f, 1.3f),
            Keyframe.ofFloat(0.8f, 1.3f),
            Keyframe.ofFloat(0.9f, 1.3f),
            Keyframe.ofFloat(1f, 1f))
    }

    /**
     * Over a 2000 ms cycle each keyframe step is 200 ms, so the icon swings every 200 ms. The
     * animator is stored on the row's itemView.tag, which convert checks before creating another.
     */
    private fun setAnimator(view: View, holder: BaseViewHolder) {
        if (rotationHolder != null && scaleXHolder != null && scaleYHolder != null) {
            val animator = ObjectAnimator.ofPropertyValuesHolder(view, rotationHolder, scaleXHolder, scaleYHolder)
            animator.duration = 2000
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.start()
            holder.itemView.tag=animator
        }
    }

    override fun convert(holder: BaseViewHolder, dto: QueryReadChallengeDetailResp.RewardItemsDTO) {
        // Example: with progress 3, rows 0–2 become state 2, rows 3 and later become state 4, and
        // row 3 is the one that shows its gold label.
        val position=holder.layoutPosition
        if (progress >position){
            dto.taskState=2
        }else{
            dto.taskState=4
        }
        // A recycled view may still carry a running animator from an earlier row. Cancelling it
        // and resetting rotation and scale stops an unclaimable row from shaking or freezing
        // mid-frame.
        if (holder.itemView.tag!=null){
            val animator=holder.itemView.tag as Animator
            animator.cancel()
            holder.getView<View>(R.id.iv_new_task_state).apply { rotation=0f; scaleX=1f; scaleY=1f }
        }
        holder.setText(R.id.tv_new_task_gold, dto.gold)
        val tvState: TextView = holder.getView(R.id.tv_new_task_gold)
        val vTriangle: View = holder.getView(R.id.v_new_task_triangle)
        val vLeft = holder.getView<View>(R.id.v_left_new_task)
        val ivNewTaskState: ImageView = holder.getView(R.id.iv_new_task_state)
        val vRight = holder.getView<View>(R.id.v_right_new_task)
        // The listener is replaced on every bind so that it captures this row's current dto.
        ivNewTaskState.setOnClickListener {
            claimReward(dto,this,holder,it)
        }
        val tvName: TextView = holder.getView(R.id.tv_new_task_name)
        // The visibility set here is overridden by the progress check below. The cleared text
        // remains when gold is empty.
        if (!TextUtils.isEmpty(dto.gold)) {
            tvState.text = dto.gold
            tvState.visibility = View.VISIBLE
            vTriangle.visibility = View.VISIBLE
        } else {
            tvState.text = ""
            tvState.visibility = View.GONE
            vTriangle.visibility = View.GONE
        }
        // The title is rebuilt from minutes on every bind, so any title that arrived with the item
        // is discarded.
        dto.tasktitle=context.getString(R.string.minutes_time,dto.minutes.toString())
        // INVISIBLE rather than GONE keeps the label's space, so the rows stay aligned while only
        // the current row shows its label.
        if (progress==position){
            tvState.visibility = View.VISIBLE
            vTriangle.visibility = View.VISIBLE
        }else{
            tvState.visibility = View.INVISIBLE
            vTriangle.visibility = View.INVISIBLE
        }
        tvName.text = if (!TextUtils.isEmpty(dto.tasktitle)) dto.tasktitle else ""
        data?.let {
            when (dto.taskState) {
                1 -> {
                    tvState.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color9F9F9F
                        )
                    )
                    tvState.background = ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray)
                    vTriangle.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_gray)
                    ivNewTaskState.setImageResource(R.drawable.icon_gold_gray)
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.colorC3C3C3))
                }
                2 -> {
                    // rewardStatus 1 means already claimed: the box shows grey and gets no
                    // animation, since the animator was already cancelled above.
                    if (dto.rewardStatus==1){
                        ivNewTaskState.setImageResource( R.drawable.ic_box_grey)
                        tvName.setTextColor(ContextCompat.getColor(context,R.color.colorB4B4B4))
                    }else{
                        ivNewTaskState.setImageResource(R.drawable.ic_box_lingqu)
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.colorB05224))
                        if (holder.itemView.tag==null){
                            setAnimator(ivNewTaskState,holder)
                        }else{
                            val  animator=holder.itemView.tag as Animator
                            animator.start()
                        }
                    }

                }
                3 -> {
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452))
                    tvState.background = ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink)
                    vTriangle.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink)
                    ivNewTaskState.setImageResource(R.drawable.icon_gold_pink)
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2))
                }
                4 , 5 -> {
                    ivNewTaskState.setImageResource( R.drawable.ic_box_weilingqu)
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2))
                }
            }
            // First and middle items; the last item is handled below
            if (position==0 || position!=it.size-1) {
                // The condition holds for every row except the last, and also for the only row of
                // a one-item list, because position 0 comes first. Example: with 4 items, rows 0–2
                // take this branch and row 3 takes the else branch.
                when (dto.taskState) {
                    1 -> {
                        // Only the first row's left segment uses a drawable; later rows use a
                        // plain colour there so the connectors run on from the row before.
                        if (position==0) {
                            vLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                        } else {
                            vLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        }
                        vRight.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                    }
                    2 -> {
                        if (position==0) {
                            vLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_red)
                        } else {
                            vLeft.background = ContextCompat.getDrawable(context, R.color.colorFB554B)
                        }
                        vRight.background = ContextCompat.getDrawable(context, R.color.colorFB554B)
                    }
                    3 -> {
                        if (position==0) {
                            vLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                        } else {
                            vLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        }
                        vRight.background = ContextCompat.getDrawable(context, R.color.color_f5f5f5)
                    }
                    5, 4 -> {
                        vLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink3)
                        vRight.background = ContextCompat.getDrawable(context, R.color.colorF9EDE3)
                    }
                }
            }else{
                // The last row (in lists of two or more) reverses the pattern and puts the
                // drawable on its right segment.
                when (dto.taskState) {
                    1 -> {
                        vLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        vRight.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                    }
                    2 -> {
                        vLeft.background = ContextCompat.getDrawable(context, R.color.colorFB554B)
                        vRight.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_red)
                    }
                    3 -> {
                        vLeft.background = ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        vRight.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink)
                    }
                    5, 4 -> {
                        vLeft.background = ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink3)
                        vRight.background = ContextCompat.getDrawable(context, R.color.colorF9EDE3)
                    }
                }
            }
        }

    }
    companion object {
        /**
         * Only a reached row (state 2) with rewardStatus 0 sends a request; taps on unreached or
         * already-claimed rows do nothing. The request carries an empty string and the item's id.
         */
        fun claimReward(dto: QueryReadChallengeDetailResp.RewardItemsDTO, adapter: ReadEarnPointAdapter, holder: BaseViewHolder, it: View) {
            if (dto.taskState == 2 && dto.rewardStatus==0) {
                JavaToKotlinNet.userReceiveReadChallengeBoxReq(
                    UserReceiveReadChallengeBoxReq("",dto.id),
                    object : J2KCallBackWithT<Any>{
                        override fun backT(any: Any?) {
                            // A null reply leaves the item unchanged and shows no toast.
                            if (any == null) {
                                return
                            }
                            // Setting rewardStatus and then rebinding makes convert show the grey
                            // box and stop the animation. The index is found by identity, so the
                            // exact tapped object is located even if the list has shifted during
                            // the request.
                            dto.rewardStatus=1
                            val index=adapter.data.indexOfFirst { item -> item === dto }
                            if (index>=0) adapter.notifyItemChanged(index)
                            // Observers of this key are told to refresh; the empty string is only
                            // the event payload.
                            LiveEventBus.get("REFRESHREAD_EARN_POINT",String::class.java).post("")
                            ToastUtils2.showLong(adapter.context,adapter.context.getString(R.string.Reward_x_points,dto.gold))
                        }
                    })
            }
        }
    }
}

/*
 * Binds each reward stage of a multi-stage task into one row of a horizontal progress strip.
 * convert first works out the row's taskState from the adapter's progress and the row's layout
 * position. It then writes that state onto the item, and every later styling step reads it: the
 * gold label and triangle, the coin icon, the name colour, and finally the left and right
 * connector views. Connectors depend on position: the first and last rows get an end-cap drawable
 * on their outer side, while middle rows get flat colours on both sides.
 */
package com.jalvilia.page.task.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse.RewardItemsDTO
import com.jalvilia.storyon.R

/**
 * progress is the number of leading stages treated as reached. It is read on every bind, so
 * changing it only restyles rows bound after the change unless the adapter is notified.
 */
class ShiwanMultipleDetailAdapter(
    data: MutableList<RewardItemsDTO>?,
    var progress: Int
) :
    BaseQuickAdapter<RewardItemsDTO, BaseViewHolder>(R.layout.item_shiwan_multiple_detail, data) {

    override fun convert(holder: BaseViewHolder, item: RewardItemsDTO) {
        // The layout position, not an index looked up in data, decides both the reached state and
        // whether the row is an end of the strip.
        val layoutPosition = holder.layoutPosition
        // Stages before progress count as reached (2) and the rest as not reached (4). For
        // example, with progress 3, positions 0 to 2 get 2 and positions 3 onward get 4. The state
        // is stored on the item itself, so the list passed in is changed on each bind.
        if (progress > layoutPosition) {
            item.taskState = 2
        } else {
            item.taskState = 4
        }
        holder.setText(R.id.tv_new_task_gold, item.gold)
        val tv_new_task_gold = holder.getView<TextView>(R.id.tv_new_task_gold)
        val v_new_task_triangle = holder.getView<View>(R.id.v_new_task_triangle)
        val v_left_new_task = holder.getView<View>(R.id.v_left_new_task)
        val iv_new_task_state = holder.getView<ImageView>(R.id.iv_new_task_state)
        val v_right_new_task = holder.getView<View>(R.id.v_right_new_task)
        val tv_new_task_name = holder.getView<TextView>(R.id.tv_new_task_name)


        // TextUtils.isEmpty treats null and "" the same way. A stage without gold therefore hides
        // both its label and the triangle under it, leaving only the icon and the name.
        if (!TextUtils.isEmpty(item.gold)) {
            tv_new_task_gold.text = item.gold
            tv_new_task_gold.visibility = View.VISIBLE
            v_new_task_triangle.visibility = View.VISIBLE
        } else {
            tv_new_task_gold.text = ""
            tv_new_task_gold.visibility = View.GONE
            v_new_task_triangle.visibility = View.GONE
        }



        // The title is rebuilt from plannum through the reach_point format string on every bind,
        // replacing any title the item already carried.
        item.tasktitle =
            context.getString(R.string.reach_point, item.plannum.toString())
        tv_new_task_name.text = if (!TextUtils.isEmpty(item.tasktitle)) item.tasktitle else ""

        // The remaining styling runs only while the adapter holds a list; the data!! below depends
        // on this check.
        if (data != null) {
            // Each state picks one matching set of label text colour, label background, triangle
            // background and coin icon. A state outside 1 to 5 leaves whatever styling the
            // recycled view last had.
            when (item.taskState) {
                1 -> {

                    tv_new_task_gold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color9F9F9F
                        )
                    )
                    tv_new_task_gold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray)

                    v_new_task_triangle.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_new_task_triangle_down_gray
                    )
                    iv_new_task_state.setImageResource(R.drawable.icon_gold_gray)

                    tv_new_task_name.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorC3C3C3
                        )
                    )
                }

                // Reached stage: white text on the red label, red triangle, full-colour coin icon
                // and a red name.
                2 -> {

                    tv_new_task_gold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white_ffffff
                        )
                    )
                    tv_new_task_gold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_red)

                    v_new_task_triangle.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_new_task_triangle_down_red
                    )
                    iv_new_task_state.setImageResource(R.drawable.icon_gold)

                    tv_new_task_name.setTextColor(ContextCompat.getColor(context, R.color.colorFB554B))
                }

                3 -> {

                    tv_new_task_gold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBA7452
                        )
                    )
                    tv_new_task_gold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink)

                    v_new_task_triangle.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_new_task_triangle_down_pink
                    )

                    iv_new_task_state.setImageResource(R.drawable.icon_gold_pink)

                    tv_new_task_name.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorD9B4A2
                        )
                    )
                }

                // States 4 and 5 share one look: the pink2 label and triangle with the pink coin
                // icon, and the same text and name colours as state 3.
                4, 5 -> {

                    tv_new_task_gold.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBA7452
                        )
                    )
                    tv_new_task_gold.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink2)

                    v_new_task_triangle.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_new_task_triangle_down_pink2
                    )
                    iv_new_task_state.setImageResource(R.drawable.icon_gold_pink)

                    tv_new_task_name.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorD9B4A2
                        )
                    )
                }
            }



            // Middle rows join their neighbours with flat colours on both sides. For example, with
            // five stages, positions 1 to 3 take this branch, while 0 and 4 fall to the else
            // branch.
            if (layoutPosition != 0 && layoutPosition != data!!.size - 1) {

                // State 3 is the only state whose left and right connectors use different colours.
                when (item.taskState) {
                    1 -> {
                        v_left_new_task.background =
                            ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        v_right_new_task.background =
                            ContextCompat.getDrawable(context, R.color.color6BC8AA)
                    }
                    2 -> {
                        v_left_new_task.background =
                            ContextCompat.getDrawable(context, R.color.colorFB554B)
                        v_right_new_task.background =
                            ContextCompat.getDrawable(context, R.color.colorFB554B)
                    }
                    3 -> {
                        v_left_new_task.background =
                            ContextCompat.getDrawable(context, R.color.color6BC8AA)
                        v_right_new_task.background =
                            ContextCompat.getDrawable(context, R.color.color_f5f5f5)
                    }
                    4, 5 -> {
                        v_left_new_task.background =
                            ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                        v_right_new_task.background =
                            ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                    }
                }

            } else {
                // End rows get a drawable on the outer side and a flat colour on the inner side. A
                // list of one item has position 0 as both first and last, so it is styled as the
                // first row.
                when (item.taskState) {
                    1 -> {
                        // Position 0 is the leftmost stage, so its left connector carries the end
                        // cap. Otherwise this is the last row and the cap goes on the right.
                        if (layoutPosition == 0) {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.color.color6BC8AA)

                        } else {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.color.color6BC8AA)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)

                        }
                    }
                    2 -> {
                        if (layoutPosition == 0) {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_red)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.color.colorFB554B)
                        } else {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.color.colorFB554B)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_red)

                        }
                    }
                    // For state 3, the first row's inner side uses the light colour, while the
                    // last row's cap uses the pink drawable instead of the yellow one.
                    3 -> {
                        if (layoutPosition == 0) {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.color.color_f5f5f5)
                        } else {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.color.color6BC8AA)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink)
                        }
                    }
                    4, 5 -> {
                        if (layoutPosition == 0) {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink2)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                        } else {
                            v_left_new_task.background =
                                ContextCompat.getDrawable(context, R.color.colorEEE9E3)
                            v_right_new_task.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink2)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows a summary panel for a multi-stage trial task and inflates its own layout through data
 * binding. setData fills the headline, the current totals and the HTML tips from the response. It
 * then hands the reward stages to ShiwanMultipleDetailAdapter, using curStage as progress, and
 * scrolls the horizontal list so the next stage is in view, or the last stage once all are
 * reached.
 */
package com.jalvilia.page.task.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.page.task.adapter.ShiwanMultipleDetailAdapter
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ItemTaskcenterShiwanTaskEarnPointLayoutBinding

class EarnPointView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    // Inflated with attachToRoot true, so the layout becomes a child of this RelativeLayout during
    // construction.
    var binding: ItemTaskcenterShiwanTaskEarnPointLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.item_taskcenter_shiwan_task_earn_point_layout, this, true
    )

    init {
        binding.root
    }


    // A null response returns early and leaves the previously shown content unchanged.
    fun setData(queryShiWanMultipleDetailResponse: QueryShiWanMultipleDetailResponse?) {
        if (queryShiWanMultipleDetailResponse == null) {
            return
        }
        binding.tvRankInfo2.text = Html.fromHtml(context.getString(R.string.try_app_earn_point, "<b><font color='#FF493E' >"
                + queryShiWanMultipleDetailResponse.totalReward +
                "</font></b>")

        )

        binding.tvEarnPoint1.text = queryShiWanMultipleDetailResponse.curTotalGold
        binding.tvEarnPoint2.text = queryShiWanMultipleDetailResponse.curTotalReward
        binding.tvEarnPointTips.text = Html.fromHtml(queryShiWanMultipleDetailResponse.bottomContent)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // With curStage 2, positions 0 and 1 are drawn as reached.
        binding.recyclerView.adapter = ShiwanMultipleDetailAdapter(queryShiWanMultipleDetailResponse.rewardItems, queryShiWanMultipleDetailResponse.curStage)

        try {

            // A null rewardItems list skips scrolling, but the adapter has already been set.
            val size: Int = queryShiWanMultipleDetailResponse.rewardItems?.size ?: return

            // When every stage is reached, curStage equals size, which is one past the last index,
            // so the list scrolls to size - 1. For example, size 5 with curStage 5 scrolls to 4,
            // while curStage 2 scrolls to 2.
            if (size == queryShiWanMultipleDetailResponse.curStage) {
                binding.recyclerView.scrollToPosition(queryShiWanMultipleDetailResponse.curStage - 1)
            } else {
                binding.recyclerView.scrollToPosition(queryShiWanMultipleDetailResponse.curStage)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}

/*
 * Shows a horizontal strip of recommendation categories in which one entry at a time is drawn as
 * selected, and keeps that selection in step with an event bus. setData stores the list and hands
 * it to the adapter built in init. Tapping an unselected chip moves the selection and posts its
 * position on "Recommend_Click". Positions posted on "Recommend_Tag_Select" move it from outside.
 * Both paths flip hasSelect on the shared list objects and then rebind rows.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvilia.App
import com.jalvilia.net.response.RecommendCategory
import com.jalvilia.storyon.R
import com.belsavan.ad.utils.ScreenUtils

class RecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The list given to setData is the same one the adapter binds, so flipping hasSelect here
     * changes what the next bind draws. It is null until setData runs.
     */
    private var recommendCategoryList: List<RecommendCategory>? = null
    var recycler_view_category: RecyclerView

    init {
        View.inflate(context, R.layout.view_home_category, this)
        recycler_view_category = findViewById(R.id.recycler_view_category)
        recycler_view_category.linear().setup {
            setupCategoryAdapter(context, this@RecommendView, this, it)
        }
        // This replaces the layout manager that linear() installed so the strip scrolls
        // horizontally. It has to come after setup.
        recycler_view_category.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    // Selects the category at the posted position while this view is shown
    private val tagSelectObserver = Observer<Int> { pos ->
        if (visibility == View.VISIBLE && recommendCategoryList != null && pos >= 0 && pos < recommendCategoryList!!.size) {
            if (recommendCategoryList != null) {
                // All flags are cleared first so exactly one entry ends up selected, then every
                // row is rebound. Unlike a tap, this path posts nothing on "Recommend_Click".
                for (recommendCategory in recommendCategoryList!!) {
                    recommendCategory.hasSelect = false
                }
            }
            if (recommendCategoryList != null) {
                recommendCategoryList!![pos].hasSelect = true
            }
            recycler_view_category.bindingAdapter.notifyDataSetChanged()
            recycler_view_category.smoothScrollToPosition(pos)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered only while this view is attached and only in an activity,
        // so in any other context posted selections are never observed.
        if (context is ComponentActivity) {
            LiveEventBus.get("Recommend_Tag_Select", Int::class.javaObjectType).observeForever(tagSelectObserver)
        }
    }

    override fun onDetachedFromWindow() {
        LiveEventBus.get("Recommend_Tag_Select", Int::class.javaObjectType).removeObserver(tagSelectObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Here rv is this view, which the handlers use to reach the shared list and the recycler.
     */
    private fun setupCategoryAdapter(
        context: Context,
        rv: RecommendView,
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        bindingAdapter.addType<RecommendCategory>(R.layout.view_item_category)
        bindingAdapter.onBind {
            val model = getModel<RecommendCategory>()
            this.findView<TextView>(R.id.tv_category).text = model.category
            // Selected chips get the selected background with white text, others the unselected
            // background with dark text.
            if (model.hasSelect) {
                this.findView<RelativeLayout>(R.id.rl_container).setBackgroundResource(R.drawable.bg_category_select)
                findView<TextView>(R.id.tv_category).setTextColor(context.resources.getColor(R.color.white))
            } else {
                this.findView<RelativeLayout>(R.id.rl_container).setBackgroundResource(R.drawable.bg_category_unselect)
                findView<TextView>(R.id.tv_category).setTextColor(context.resources.getColor(R.color.black_333333))
            }
            if (model.hasIcon) {
                this.findView<View>(R.id.iv_icon).visibility = View.VISIBLE
            }else{
                this.findView<View>(R.id.iv_icon).visibility = View.GONE
            }
            val layoutParams = this.findView<RelativeLayout>(R.id.rl_container).layoutParams as RecyclerView.LayoutParams
            // The first chip gets a 15dp left margin and each later one 8dp, set on every bind
            // because row views are reused across positions.
            if (this.modelPosition == 0) {
                layoutParams.leftMargin = ScreenUtils.dip2px(App.instance, 15f)
            } else {
                layoutParams.leftMargin = ScreenUtils.dip2px(App.instance, 8f)
            }

        }
        bindingAdapter.onFastClick(R.id.rl_container) {
            val model = getModel<RecommendCategory>()
            // Tapping the already selected chip does nothing. With chip 2 selected and chip 4
            // tapped, chip 2 is cleared and rebound, 4 is posted, chip 4 is flagged and rebound,
            // and the strip scrolls to it.
            if (!model.hasSelect) {
                val index = rv.recommendCategoryList?.indexOfFirst { it.hasSelect }
                if (index == null || index != -1) {
                    rv.recommendCategoryList?.get(index!!)?.hasSelect = false
                    rv.recycler_view_category.bindingAdapter.notifyItemChanged(index!!)
                }
                LiveEventBus.get("Recommend_Click", Int::class.javaObjectType).post(this.modelPosition)
                model.hasSelect = true
                rv.recycler_view_category.bindingAdapter.notifyItemChanged(this.modelPosition)
                rv.recycler_view_category.smoothScrollToPosition(this.modelPosition)
            }
        }
    }

    fun setData(recommendCategoryList: List<RecommendCategory>) {
        this.recommendCategoryList = recommendCategoryList
        // Only a non-empty list reaches the adapter, though the stored list is replaced either
        // way.
        if (recommendCategoryList.isNotEmpty()) {
            recycler_view_category.setModels(recommendCategoryList)
        }
        // The strip scrolls to the first entry already flagged as selected, and the return stops
        // at that match.
        recommendCategoryList.forEachIndexed { index, it ->
            if (it.hasSelect) {
                recycler_view_category.smoothScrollToPosition(index)
                return
            }
        }
    }

}

// Stand-in for BRV (not served on Maven Central here): a SmartRefreshLayout whose content sits in a StateLayout; pull-to-refresh and load-more run the onRefresh/onLoadMore blocks and the show* calls switch the state view.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Unlike the library's PageRefreshLayout, this stub has no addData helper, which appends a loaded
 * page to the adapter and chooses between the empty, content and no-more-data states.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** Page number of the next request: 1 after a refresh, one more after each load. */
    var index = 1

    var stateLayout: StateLayout? = null
        private set

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var emptyBlock: (View.(Any?) -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val index = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(index)
            val state = StateLayout(context)
            state.setContent(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            state.onRefresh { this@PageRefreshLayout.runRefresh() }
            emptyBlock?.let { state.onEmpty(it) }
            addView(state, index, params)
            stateLayout = state
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        emptyBlock = block
        stateLayout?.onEmpty(block)
        return this
    }

    fun setEmptyLayout(layout: Int) {
        stateLayout?.emptyLayout = layout
    }

    fun setErrorLayout(layout: Int) {
        stateLayout?.errorLayout = layout
    }

    fun setLoadingLayout(layout: Int) {
        stateLayout?.loadingLayout = layout
    }

    private fun runRefresh() {
        index = 1
        refreshBlock?.invoke(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        setNoMoreData(false)
        runRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        index++
        (loadMoreBlock ?: refreshBlock)?.invoke(this)
    }

    /** Refreshes: by pulling down when the content already shows, else through the loading view. */
    fun refresh() {
        if (stateLayout?.visibility == View.VISIBLE && stateLayout?.getChildAt(0)?.visibility == View.VISIBLE) {
            autoRefresh()
        } else {
            showLoading()
        }
    }

    /** Ends the running refresh or load-more; hasMore = false marks that no more pages follow. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Refreshing) {
            if (success && !hasMore) finishRefreshWithNoMoreData() else finishRefresh(success)
        } else {
            if (success && !hasMore) finishLoadMoreWithNoMoreData() else finishLoadMore(success)
        }
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state == null) {
            if (refresh) runRefresh()
            return
        }
        state.showLoading(tag, silent = false, refresh = false)
        if (refresh) runRefresh()
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finishRefresh()
        finishLoadMore()
        setNoMoreData(!hasMore)
        stateLayout?.showContent(tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        finishRefresh()
        finishLoadMore()
        stateLayout?.showEmpty(tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        finishRefresh()
        finishLoadMore()
        stateLayout?.showError(tag)
    }
}

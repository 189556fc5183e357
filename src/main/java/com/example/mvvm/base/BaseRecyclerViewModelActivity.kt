/*
 * Base activity that, through observe, binds the view model's data state, load-more status and
 * refresh state to the PageRefreshLayout from getPageRefreshLayout. Loading and error pages only
 * replace the list when getRecycleView has no models, so existing items stay visible during
 * reloads and failed page loads.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models

abstract class BaseRecyclerViewModelActivity<VM : BaseRecyclerViewModel, T : ViewDataBinding>
    : BaseViewModelActivity<VM, T>() {

    abstract fun getRecycleView(): RecyclerView?

    abstract fun getPageRefreshLayout(): PageRefreshLayout

    private fun observeStatus() {
        mViewModel.vmDataState.observe(this) {
            when (it) {
                DataState.Loading -> {
                    // A null RecyclerView counts as empty, so the loading page shows.
                    if (getRecycleView()?.models.isNullOrEmpty()) {
                        getPageRefreshLayout().showLoading(refresh = false)
                    }
                }
                DataState.Empty -> {
                    getPageRefreshLayout().showEmpty()
                }
                DataState.Error -> {
                    if (getRecycleView()?.models.isNullOrEmpty()) {
                        getPageRefreshLayout().showError()
                    }
                }
                DataState.ShowContent -> {
                    getPageRefreshLayout().showContent(true)
                }
            }
        }
        mViewModel.loadMoreStatus.observe(this) {
            when (it) {
                LoadMoreStatus.Complete -> getPageRefreshLayout().finishLoadMore(true)
                // End marks no more data; Loading and other statuses change nothing.
                LoadMoreStatus.End -> getPageRefreshLayout().setNoMoreData(true)
                LoadMoreStatus.Fail ->  getPageRefreshLayout().finishLoadMore(false)
                else -> {}
            }

        }
        mViewModel.refreshState.observe(this) {
            // Any refreshState value, true or false, ends the refresh animation.
            getPageRefreshLayout().finishRefresh()

        }
    }

    /**
     * Overrides must call super or none of these observers are registered.
     */
    @CallSuper
    override fun observe() {
        observeStatus()
    }
}

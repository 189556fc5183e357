/*
 * Binds the fragment's PageRefreshLayout to the view model's list state through three LiveData
 * streams observed with the view lifecycle owner, so updates stop when the view is destroyed. Data
 * state picks the loading, content, empty or error page, load-more status finishes or closes
 * paging, and each refresh emission ends the pull-to-refresh.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models

/**
 *
 * @param VM VM 必须是继承自BaseRecyclerViewModel
 * @param T 泛型：在xml文件中定义的variable
 */
abstract class BaseRecyclerViewModelFragment<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelFragment<VM, T>() {
    abstract val recycleView: RecyclerView?
    abstract val pageRefreshLayout: PageRefreshLayout?

    /**
     * Observe status.
     * 观察数据 状态变化
     */
    private fun observeStatus() {
        mViewModel.vmDataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                DataState.Loading -> {
                    // The loading page appears only while the list holds no models, as on a first
                    // load or when recycleView is null; a reload over 20 rows already shown keeps
                    // those rows visible.
                    if (recycleView?.models.isNullOrEmpty()) {
                        pageRefreshLayout?.showLoading(refresh = false)
                    }

                }
                DataState.ShowContent -> {
                    pageRefreshLayout?.showContent(true)
                }

                DataState.Empty -> {
                    pageRefreshLayout?.showEmpty()
                }
                DataState.Error -> {
                    // Unlike loading, the error page needs models to be null, so an empty but set
                    // list keeps whatever page it shows.
                    if (recycleView?.models == null) {
                        pageRefreshLayout?.showError()
                    }
                }
            }
        }
        mViewModel.loadMoreStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                LoadMoreStatus.Complete -> {
                    pageRefreshLayout?.finishLoadMore(true)
                }
                LoadMoreStatus.Fail -> {
                    pageRefreshLayout?.finishLoadMore(false)
                }
                // End marks that no more data exists instead of finishing load-more; any other
                // status, such as Loading, changes nothing.
                LoadMoreStatus.End -> {
                    pageRefreshLayout?.setNoMoreData(true)
                }
                else -> {

                }
            }
        }

        mViewModel.refreshState.observe(viewLifecycleOwner) {
            // The emitted value is ignored; every emission ends the refresh.
            pageRefreshLayout?.finishRefresh()
        }
    }

    /**
     * Observe.
     * 观察 回调数据
     */
    @CallSuper
    override fun observe() {
        // Overrides must call super, or none of the three streams reaches the layout.
        observeStatus()

    }

    }

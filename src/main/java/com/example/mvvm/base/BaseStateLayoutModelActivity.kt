/*
 * Maps the view model's data state onto the activity's StateLayout, one page per state, observing
 * with the activity itself as lifecycle owner so updates stop once it is destroyed.
 */
package com.example.mvvm.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout

/**
 *
 * @param VM VM 必须是继承自BaseRecyclerViewModel
 * @param T 泛型：在xml文件中定义的variable
 */
abstract class BaseStateLayoutModelActivity<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelActivity<VM, T>() {
    abstract val stateLayout: StateLayout?


    /**
     * Observe status.
     * 观察数据 状态变化
     */
    private fun observeStatus() {
        mViewModel.vmDataState.observe(this) { dataState ->
            when (dataState) {
                DataState.Loading -> {
                    // Loading always replaces the current page, even when content is already
                    // shown, with refresh passed as false.
                    stateLayout?.showLoading(refresh = false)
                }
                DataState.ShowContent -> {
                    stateLayout?.showContent()
                }
                DataState.Empty -> {
                    stateLayout?.showEmpty()
                }
                DataState.Error -> {
                    stateLayout?.showError()
                }
            }
        }
    }


    /**
     * Observe.
     * 观察 回调数据
     */
    @CallSuper
    override fun observe() {
        // Subclasses that override observe must call this, or state changes no longer reach the
        // layout.
        observeStatus()

    }

    }

/*
 * Maps the view model's data state onto the fragment's StateLayout, one page per state, observing
 * with the view lifecycle owner, so observe must run after the view exists and updates stop when
 * the view is destroyed.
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
abstract class BaseStateLayoutModelFragment<VM : BaseRecyclerViewModel, T : ViewDataBinding> :
    BaseViewModelFragment<VM, T>() {
    abstract val stateLayout: StateLayout?


    /**
     * Observe status.
     * 观察数据 状态变化
     */
    private fun observeStatus() {
        mViewModel.vmDataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                DataState.Loading -> {
                    // Unlike the activity variant, showLoading is called with its default
                    // arguments.
                    stateLayout?.showLoading()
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
        // Overrides must call super so the state observer is attached.
        observeStatus()

    }

    }

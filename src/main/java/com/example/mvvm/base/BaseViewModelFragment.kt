/*
 * Fragment base that gets its ViewModel in onViewCreated and then calls observe. The ViewModel is
 * scoped to this fragment, not to its activity.
 */
package com.example.mvvm.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * desc   : ViewModelFragment基类
 */
abstract class BaseViewModelFragment<VM: BaseViewModel,T: ViewDataBinding> : BaseFragment<T>() {
    open lateinit var mViewModel : VM

    abstract fun  getViewModelClass(): Class<VM>

    abstract fun  observe()

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base onViewCreated so that code can use mViewModel; observe runs
        // only after the base setup.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
        observe()

    }
}

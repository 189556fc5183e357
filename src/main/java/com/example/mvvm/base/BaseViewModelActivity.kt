/*
 * Activity base that gets the subclass's ViewModel from ViewModelProvider, then calls observe once
 * the base setup is done.
 */
package com.example.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelActivity<VM: BaseViewModel,T: ViewDataBinding> : BaseActivity<T>() {
    open lateinit var mViewModel : VM

    abstract fun  getViewModelClass(): Class<VM>

    abstract fun observe()

    private fun initViewModel() {
        mViewModel  = ViewModelProvider(this).get(getViewModelClass())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so code in BaseActivity's onCreate can already use mViewModel.
        initViewModel()
        super.onCreate(savedInstanceState)
        observe()
    }
}

package com.example.mvvm.ui

/**
 * A screen that can take down its loading indicator (BaseActivity, BaseFragment).
 */
interface IUiView {
    fun dismissLoading()
}

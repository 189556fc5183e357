/*
 * Base fragment that inflates a data-binding layout for each new view, runs lazyInitData on the
 * first resume after each view creation, and tracks visibility in mIsVisible so onVisible and
 * onInvisible fire from onResume, onPause, onHiddenChanged and setUserVisibleHint. onViewCreated
 * resets the load flag, calls initView, then findBaseView, which on API 35 and above pads the view
 * with id root by the system bar insets. One LoadingDialog in mmLoading is reused by the
 * showLoading overloads, replaced by showLoadingCancel, and dismissed in onDestroy.
 */
package com.example.mvvm.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.mvvm.R
import com.example.mvvm.ui.IUiView
import ui.dialog.LoadingDialog

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), IUiView {
    /**
     * Reset to false in onViewCreated, so lazyInitData runs again whenever the view is recreated.
     */
    private var isLoad = false
    var binding: T? = null

    private lateinit var mContext: Context

    //用于判断Fragment是否真正可见
    private var mIsVisible = false

    /**
     * True only between onViewCreated and onDestroyView; setUserVisibleHint ignores hint changes
     * while it is false.
     */
    private var mIsViewCreated = false

    abstract fun getLayoutRes(): Int

    abstract fun initView()

    //懒加载 Fragment数据
    abstract fun lazyInitData()

    open fun onVisible() {}
    open fun onInvisible() {}

    var mmLoading: LoadingDialog? = null


    /**
     * 初始化工作
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is cleared in onDestroyView, so each new view gets a fresh inflation;
        // attachToParent is false because the fragment manager adds the returned root itself.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        }
        return binding!!.root
    }

    override fun onDestroy() {
        // The dialog is built with the activity, so it is dismissed before the fragment is
        // destroyed.
        mmLoading?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsViewCreated = false
        // binding stays null from here until onCreateView runs again.
        binding = null
    }

    /**
     * 根据 userVisibleHint 切换可见状态，并回调 onVisible / onInvisible
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before the view exists only update the stored hint; the mIsVisible
        // checks keep onVisible or onInvisible from firing twice for the same state.
        if (mIsViewCreated) {
            if (userVisibleHint) {
                if (!mIsVisible) {
                    mIsVisible = true
                    onVisible()
                }
            } else if (mIsVisible) {
                mIsVisible = false
                onInvisible()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isLoad = false
        mIsViewCreated = true
        initView()
        // Called without an argument, so the status bar icons are set to light; subclasses
        // override findBaseView to change that.
        findBaseView()
    }

    open fun findBaseView(isAppearanceLightStatusBars: Boolean = true) {
        //API 35 及以上按系统栏 Insets 设置 root 的内边距
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only a view with id root in this fragment's layout gets the padding; without one
            // nothing changes.
            this.view?.findViewById<View>(R.id.root)?.let { v ->
                ViewCompat.setOnApplyWindowInsetsListener(v) { viewTarget, windowInsets ->
                    // 获取系统栏（状态栏）的 Insets
                    val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                    // Top comes from the status bar, the other sides from the navigation bars,
                    // e.g. status top 63 and navigation bottom 48 with zero sides give padding (0,
                    // 63, 0, 48).
                    val navigationBars =
                        windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // 设置 root 的 padding，将内容顶部推到状态栏下面
                    viewTarget.setPadding(
                        navigationBars.left,
                        systemBars.top,
                        navigationBars.right,
                        navigationBars.bottom
                    )
                    // Returning the insets unconsumed lets child views still receive them.
                    windowInsets
                }
                //设置状态栏颜色 true：亮色 false：暗色
                activity?.window?.let { window ->
                    WindowCompat.getInsetsController(window, v)
                }?.apply {
                    this.isAppearanceLightStatusBars = isAppearanceLightStatusBars
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isLoad makes lazyInitData run once per created view, not on every resume.
        if (!isLoad) {
            lazyInitData()
            isLoad = true
        }
        // A hidden fragment stays resumed, so it is not reported visible here; onHiddenChanged
        // reports it when shown.
        if (isAdded && !isHidden) {
            onVisible()
            mIsVisible = true
        }
    }

    override fun onPause() {
        // Either the framework's isVisible or the tracked flag being true sends onInvisible before
        // pausing.
        if (isVisible || mIsVisible) {
            onInvisible()
            mIsVisible = false
        }
        super.onPause()
    }

    /**
     * Fragment 隐藏或显示时同步可见状态
     */

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unlike setUserVisibleHint, these calls fire on every change without checking mIsVisible
        // first.
        if (hidden) {
            mIsVisible = false
            onInvisible()
        } else {
            mIsVisible = true
            onVisible()
        }
    }

    fun showLoading() {
     showLoading(true)
    }

    /**
     * The dialog is created once with this message and cancelable setting; later calls only
     * dismiss and re-show it, so a new msg or cancelable value is not applied to an existing
     * dialog.
     */
    fun showLoading(msg: String?, cancelable: Boolean = true){
        if (mmLoading == null) {
            mmLoading = LoadingDialog.LoadingDialogBuilder(activity)
                .setShowMessage(true).setMessage(msg).setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable).create()
        } else {
            mmLoading?.dismiss()
        }
        mmLoading?.show()
    }

    /**
     * Always builds a new non-cancelable dialog without a message, replacing any existing one, so
     * later showLoading calls reuse it.
     */
    open fun showLoadingCancel() {
        mmLoading?.dismiss()
        mmLoading = LoadingDialog.LoadingDialogBuilder(activity)
            .setShowMessage(false).setCancelable(false)
            .setCanceledOnTouchOutside(false).create()
        mmLoading?.show()
    }

    /**
     * Same reuse rule as the message overload, with the message hidden at creation.
     */
    fun showLoading(cancelable: Boolean = true) {
        if (mmLoading == null) {
            mmLoading = LoadingDialog.LoadingDialogBuilder(activity)
                .setShowMessage(false).setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable).create()
        } else {
            mmLoading?.dismiss()
        }
        mmLoading?.show()
    }

    override fun dismissLoading() {
        if (mmLoading != null && mmLoading?.isShowing == true) {
            mmLoading?.dismiss()
        }
    }

    open fun onRightIconClick() {

    }
}

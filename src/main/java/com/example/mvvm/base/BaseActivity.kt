/*
 * Applies the saved locale, inflates the data-binding layout, then runs initView and, on a fresh
 * start only, initData. A global bus flag shows the loading dialog only while the activity is in
 * front, and a close event finishes it. Each lifecycle hook goes to the instance listener, or to
 * ActivityPlusUtil's listener when that is null.
 */
package com.example.mvvm.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.mvvm.R
import com.example.mvvm.bus.Bus
import com.example.mvvm.ui.IUiView
import com.example.mvvm.utils.LanguageUtils
import com.example.mvvm.utils.LocaleContextWrapper
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog.LoadingDialog

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), IUiView {

    /**
     * Per-activity hooks. When this is null, each hook falls back to ActivityPlusUtil's listener.
     * It must be set by the end of initView to receive observeExtraKey and createExtra.
     */
    var activityPlusListener: ActivityPlusListener? = null
    lateinit var binding: T
    /**
     * Holds at most one dialog: each showLoading call dismisses and replaces it.
     */
    var mmLoading: LoadingDialog? = null

    var pageId = 0
    var prePageId = 0

    var prePageType: String = ""

    var pageType: String = ""

    override fun attachBaseContext(newBase: Context?) {
        val context = LocaleContextWrapper.createLocalizedContext(newBase, LanguageUtils.getLocale())
        super.attachBaseContext(context)
    }
    /**
     * True from onResume until onPause. A loading event shows the dialog only while this is set.
     */
    var isFront = false

    open fun showLoading(msg: String?, cancelable: Boolean = true) {
        if (this.mmLoading == null) {
            mmLoading = LoadingDialog.LoadingDialogBuilder(this)
                .setShowMessage(true)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .create()
        } else {
            mmLoading?.dismiss()
            mmLoading = LoadingDialog.LoadingDialogBuilder(this)
                .setShowMessage(true)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .create()
        }
        mmLoading?.show()
    }


    open fun showLoading(cancelable: Boolean = true) {
        if (this.mmLoading == null) {
            mmLoading = LoadingDialog.LoadingDialogBuilder(this)
                .setShowMessage(false)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .create()
        } else {
            mmLoading?.dismiss()
            mmLoading = LoadingDialog.LoadingDialogBuilder(this)
                .setShowMessage(false)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .create()
        }
        mmLoading?.show()
    }

    fun showLoading() {
        showLoading(true)
    }

    override fun dismissLoading() {
        // The dialog object is kept after dismissal, and the next showLoading builds a new one.
        if (mmLoading != null && mmLoading!!.isShowing) {
            mmLoading?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView so that binding is initialised. Reading binding earlier
        // throws because it is lateinit.
        binding = DataBindingUtil.setContentView(this, layoutRes)
        this.findBaseView()
        initView()
        // A non-null state means the activity is being recreated. In that case initData is
        // skipped, so restored state must carry the data.
        if (savedInstanceState == null) {
            initData()
        }

        // A true event while in the background dismisses the dialog instead of showing it, and so
        // does any false event.
        LiveEventBus.get(Bus.loadingState, Boolean::class.java).observe(this) {
            if (it && this.isFront) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // The hook returns Unit, so the elvis branch runs only when the instance listener is null,
        // never after it was called.
        activityPlusListener?.observeExtraKey(this)        ?: run {
            ActivityPlusUtil.activityPlusListener?.observeExtraKey(this)
        }
        activityPlusListener?.createExtra(this)            ?: run {
            ActivityPlusUtil.activityPlusListener?.createExtra(this)
        }

        // Any string posted to this key finishes each BaseActivity observing it. The value itself
        // is ignored.
        LiveEventBus.get("close_all_process", String::class.java).observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the window still exists.
        mmLoading?.dismiss()
        super.onDestroy()
        activityPlusListener?.destroyExtra(this)            ?: run {
            ActivityPlusUtil.activityPlusListener?.destroyExtra(this)
        }
    }

    override fun onPause() {
        super.onPause()
        isFront = false
        activityPlusListener?.pauseExtra(this)            ?: run {
            ActivityPlusUtil.activityPlusListener?.pauseExtra(this)
        }
    }

    override fun onResume() {
        super.onResume()
        isFront = true
        activityPlusListener?.resumeExtra(this)            ?: run {
            ActivityPlusUtil.activityPlusListener?.resumeExtra(this)
        }
    }

    open fun setContentViewDataBinding() {

    }

    /**
     * Called once from onCreate with the defaults, after the layout is set so the root view can be
     * found.
     */
    open fun findBaseView(isAppearanceLightStatusBars:Boolean=true,isJustPaddingBottom: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            val rootView = findViewById<View?>(R.id.root)
            if (rootView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, insets: WindowInsetsCompat ->
                    val statusBars =
                        insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val navigationBars =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                    // For example, a status bar top of 80 and a navigation bottom of 48 give
                    // padding (0, 80, 0, 48), or (0, 0, 0, 48) when isJustPaddingBottom is set.
                    view.setPadding(
                        navigationBars.left,
                        if (isJustPaddingBottom) 0 else statusBars.top,
                        navigationBars.right,
                        navigationBars.bottom
                    )
                    // Insets are returned unconsumed, so child views still receive them.
                    insets
                }
                val windowInsetsController =
                    WindowCompat.getInsetsController(this.window, rootView)
                if (windowInsetsController != null) {
                    windowInsetsController.isAppearanceLightStatusBars = isAppearanceLightStatusBars
                }
            }
        }

    }

    /**
     * Unlike findBaseView, this has no version check. It does nothing when the layout has no view
     * with id root.
     */
    fun setStatusBarState(isAppearanceLightStatusBars: Boolean) {
        val rootView = findViewById<View?>(R.id.root)
        if (rootView != null) {
            val windowInsetsController =
                WindowCompat.getInsetsController(this.window, rootView)
            if (windowInsetsController != null) {
                windowInsetsController.isAppearanceLightStatusBars = isAppearanceLightStatusBars
            }
        }
    }
    abstract fun initView()

    abstract fun initData()

    open fun openDataBinding(): Boolean {
        return false
    }

    /**
     * Layout inflated in onCreate. It must be a data-binding layout that produces T.
     */
    abstract val layoutRes: Int
}

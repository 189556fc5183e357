/*
 * Shows the invite web page inside a WebView and lets the page call back into the app through a
 * JavaScript bridge. initView stores the base address and configures the view, then lazyInitData
 * posts message 1 to a main-thread handler. That handler builds the query string in initUrl, and
 * loadUrl completes and loads it. Bridge calls from the page and the two event-bus events do not
 * touch views directly: they post to that handler or use runOnUiThread, because WebView runs
 * interface methods off the main thread. Pull-to-refresh only reloads the current page, while
 * message 1 rebuilds the address from the current login state.
 */
package com.jalvilia.page.invite

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.UserInfoUtils
import com.example.mvvm.utils.LanguageUtils
import com.jalvilia.App
import com.jalvilia.page.h5.DownloadHandler
import com.jalvilia.page.h5.CustomWebChromeClient
import com.jalvilia.page.h5.H5JsBridge
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBinding
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.SoundPlayer
import com.jalvilia.util.H5UrlProvider

import com.jeremyliao.liveeventbus.LiveEventBus

class InviteFragment : BaseFragment<FrgWebPageLayoutBinding>() {

    private var fromType = ""
    var restrict_token: String? = null
    private var titleName: String? = null
    /**
     * Full address being built. initUrl resets it on each message 1 and loadUrl then appends the
     * shared parameters, so the two must run in that order.
     */
    private var classUrl = ""
    /**
     * Base invite address. Parameters are concatenated straight onto it with no separator, so the
     * provided text must already end where a parameter can start.
     */
    private var originalUrl = ""
    var isTag = ""
    private lateinit var taskContreJavascriptInterface: H5JsBridge
    /**
     * When true, message 1 skips initUrl and loads originalUrl with no parameters at all.
     */
    private var noParameter = false
    private var mUserInfo: UserInfo? = null
    var isBackground = ""
    private var articlegold = ""

    override fun getLayoutRes() = R.layout.frg_web_page_layout

    override fun initView() {
        originalUrl = H5UrlProvider.getUrl("app_h5_getsharemoney")
        initProgressBar()
        initWebView()
        initObserver()
        // The refresh gesture only reloads what is already loaded; onPageFinished calls finish to
        // stop the indicator.
        binding?.prlRoot?.onRefresh { reloadWebView(this@InviteFragment, this) }
        binding?.prlRoot?.setEnableLoadMore(false)
    }

    override fun lazyInitData() {
        // The first load goes through the handler so it runs on the main thread, like the later
        // reloads triggered by events.
        mHandler.sendEmptyMessage(1)
    }

    private fun initObserver() {

    }

    /**
     * Bound to the main looper so that bridge calls arriving on WebView's own thread change views
     * only on the main thread. Message 1 builds and loads the address, and message 2 copies
     * titleName into the title bar.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (noParameter) loadUrl(noParameter) else initUrl()
            } else if (msg.what == 2) {
                binding?.topTitleView?.titleTvTitle?.text = titleName
            }
        }
    }

    private fun initUrl() {
        when {
            // No user id means a guest address. For example, version 2.3 gives originalUrl
            // followed by infversionApp=2.3&judge=1&appso=0.
            UserInfoUtils.getUserId().isEmpty() -> {
                classUrl =
                    originalUrl + "infversionApp=" + AppUtils.appVersionName(activity) + "&judge=1&appso=0"
                loadUrl(noParameter)
            }
            // A logged-in user with a non-empty token sends the user id and token along with the
            // version and articlegold; otherwise the guest form below is used.
            UserInfoUtils.getUserToken() != null && !TextUtils.isEmpty(UserInfoUtils.getUserToken()) -> {
                restrict_token = UserInfoUtils.getUserToken()
                classUrl =
                    originalUrl + "userid=" + UserInfoUtils.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppUtils.appVersionName(
                        activity
                    ) + "&judge=1&articlegold=${articlegold}"
                loadUrl(noParameter)
            }
            else -> {
                classUrl =
                    originalUrl + "infversionApp=" + AppUtils.appVersionName(activity) + "&judge=1&appso=0"
                loadUrl(noParameter)
            }
        }
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        binding?.webView?.settings?.apply {
            // JavaScript and DOM storage are needed by the page and by the taskCentre bridge; file
            // access stays off while content access is on.
            setJavaScriptEnabled(true)
            setSupportZoom(false)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            defaultTextEncodingName = "UTF-8"
            allowContentAccess = true
            textZoom = 100
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setDomStorageEnabled(true)
            allowFileAccess = false
            setJavaScriptCanOpenWindowsAutomatically(true)
            loadsImagesAutomatically = true
        }
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are enabled per WebView, so this call needs the view instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding?.webView, true)
        taskContreJavascriptInterface =
            TaskContreJavascriptInterface(activity, binding?.webView)
        // Page scripts reach the bridge as the global object taskCentre.
        binding?.webView?.addJavascriptInterface(
            taskContreJavascriptInterface,
            "taskCentre"
        )
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Ends the pull-to-refresh indicator, takes the title from the loaded document and
            // hides the progress bar.
            override fun onPageFinished(view: WebView, url: String) {
                binding?.prlRoot?.finish()
                binding?.topTitleView?.titleTvTitle?.text = view.title
                binding?.progressBar?.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                request!!.isForMainFrame
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

        }

        // The chrome client handles progress and file choosing. It is kept in a field so
        // onActivityResult can hand results back to it.
        myWebChromeClient = object : CustomWebChromeClient(activity,
            object : CustomWebChromeClient.FileChooserCallback {
                override fun onOpenFileChooser() {
                    // Marks that the page opened a file chooser.
                    isBackground = "Image Chooser"
                }

                override fun onReceivedTitle(webView: WebView?, strings: String?) {
                    TextUtils.isEmpty(strings)
                }
            }) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100, matching the max set in initProgressBar.
                binding?.progressBar?.progress = newProgress
            }
        }
        binding?.webView?.setWebChromeClient(myWebChromeClient)
        binding?.webView?.setDownloadListener(DownloadHandler(activity))
    }


    inner class TaskContreJavascriptInterface(
        activity: Activity?,
        webView: WebView?
    ) : H5JsBridge(activity, webView) {

        @JavascriptInterface
        override fun callService() {
        }

        @JavascriptInterface
        override fun loginApp() {
            super.loginApp()
        }

        @JavascriptInterface
        override fun loginOut() {
            super.loginOut()
        }

        @JavascriptInterface
        override fun shareChannel(
            type: String?,
            key: String?,
            configvalue: String?,
            articleid: String?
        ) {
            super.shareChannel(type, key, configvalue, articleid)
        }

        @JavascriptInterface
        override fun goldVoice() {
            // A new player is created on every call, so each gold event plays the sound once.
            val soundPlayer = SoundPlayer.create(activity!!, R.raw.transferdropgold)
            soundPlayer.play()
        }

        @JavascriptInterface
        override fun copyCode(ggc: String?) {
            // Copies the given text to the system clipboard with no label and confirms with a
            // toast.
            val clip = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null, ggc)
            clip.setPrimaryClip(clipData)
            ToastUtils2.showLong(activity!!, R.string.copy_success)
        }

        @JavascriptInterface
        override fun jumpView(type: String?) {
            super.jumpView(type)
        }

        @JavascriptInterface
        override fun jumpWay(state: String?, jumpUrl: String?) {
            super.jumpWay(state, jumpUrl)
        }

        private fun setRefreshEnabled(state: String?) {
            // A state of "1" turns pull-to-refresh off; any other value, including null, turns it
            // on.
            binding?.prlRoot?.setEnableRefresh("1" != state)
        }

        @JavascriptInterface
        override fun changSwipeRefreshLayoutState(state: String) {
            // Moved to the UI thread because the refresh layout is a view.
            activity?.runOnUiThread { setRefreshEnabled(state) }
        }

        @JavascriptInterface
        override fun jumpRightBtn(type: String?, rigthText: String?, jumpUrl: String?) {
        }

        @JavascriptInterface
        override fun changeTitle(titles: String) {
            // Empty titles are ignored, so the page cannot blank the title bar. Otherwise the
            // title is stored and message 2 applies it on the main thread.
            if ("" != titles) {
                titleName = titles
                mHandler.sendEmptyMessage(2)
            }
        }

        @JavascriptInterface
        override fun refreshWindow() {
            activity?.runOnUiThread { binding?.webView?.reload() }
        }


        @JavascriptInterface
        override fun showLeftBtn(state: String) {
        }

        @JavascriptInterface
        override fun showCloseBtn(state: String) {
            // "yes" posts message 3 and "no" posts message 4; other values post nothing.
            if (state == "yes") {
                mHandler.sendEmptyMessage(3)
            } else if (state == "no") {
                mHandler.sendEmptyMessage(4)
            }
        }

        @JavascriptInterface
        override fun closeRootVC() {
            // Closes the whole host activity, not just this fragment.
            activity!!.finish()
        }

    }

    fun loadUrl(noParameter: Boolean) {
        // A detached fragment has no context, and reading resources would then throw, so loading
        // stops here.
        if (context == null) {
            return
        }
        if (noParameter) {
            binding?.webView?.loadUrl(originalUrl)
        } else {
            // Appends the language, the stored country (blank if unset), the URL-encoded app name
            // and the package name to what initUrl built.
            classUrl += "&lang=" + LanguageUtils.getLanguageCode() + "&country=" + MMKVUtils.getString(
                "country",
                ""
            ) + "&appName=" + Uri.encode(resources.getString(R.string.app_name)) + "&packageName=" + AppUtils.appPackageName(
                App.instance
            )
            // The nickname is added only when one exists and is non-empty, and it is URL-encoded.
            if (mUserInfo != null && mUserInfo!!.nickname != null && !TextUtils.isEmpty(mUserInfo!!.nickname)) {
                classUrl += "&nickName=" + Uri.encode(mUserInfo!!.nickname)
            }
            // The advertising id and tracking flag come from stored preferences. The flag is
            // appended as true or false, and is false if it was never stored.
            classUrl += ("&googleadid=" + MMKVUtils.getString("googleadid", "")
                    + "&adtrackingenabled=" + MMKVUtils.getBoolean("adtrackingenabled", false))
            binding?.webView?.loadUrl(classUrl)
        }
    }

    var myWebChromeClient: CustomWebChromeClient? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwards results so that a file chooser opened by the page receives its selection.
        if (myWebChromeClient != null) myWebChromeClient!!.onActivityResult(
            requestCode,
            resultCode,
            intent
        )
    }

    private fun initProgressBar() {
        // The bar starts hidden, and onPageFinished hides it again after each load.
        binding?.progressBar?.max = 100
        binding?.progressBar?.progressDrawable =
            context?.let { ContextCompat.getDrawable(it, R.drawable.color_progressbar) }
        binding?.progressBar?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both events post message 1, so the address is rebuilt with the current token, for
        // example right after login. The observers are tied to this fragment's lifecycle, so they
        // stop when it does.
        LiveEventBus.get("INVITE_CHOUMA", String::class.java).observe(this, Observer<String> {
            mHandler.sendEmptyMessage(1)
        })
        LiveEventBus.get("Login_Success", Any::class.java).observe(this, Observer<Any> {
            mHandler.sendEmptyMessage(1)
        })
    }

    override fun onResume() {
        super.onResume()
    }

    private fun versionJavaScript() {
        // Calls popupWindow in the page; the returned value goes to ignoreJsResult, which discards
        // it.
        binding?.webView?.evaluateJavascript("javascript:popupWindow()")
        { value: String? -> this.ignoreJsResult(value) }
    }

    private fun ignoreJsResult(value: String?) {}

    companion object {
        /**
         * Reloads the current address without rebuilding its parameters.
         */
        fun reloadWebView(fragment: InviteFragment, layout: PageRefreshLayout) {
            fragment.binding?.webView?.reload()
        }

    }

}

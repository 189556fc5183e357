/*
 * Shows a web page in a WebView and connects it to the app. The companion builders pass the URL
 * and options as intent extras. initView reads them and sets up the progress bar, WebView, title
 * bar, fromType-specific actions, banner ads, event-bus observers and pull-to-refresh. initData
 * then posts message 1 to mHandler, which loads the URL either unchanged or with app and user
 * parameters appended. Page script calls the "taskCentre" bridge; bridge methods reach the UI
 * through runOnUiThread or through mHandler messages. The system back key and the title-bar back
 * icon share the same steps: notify the bridge, clear isBackground, then step back through web
 * history or finish.
 */
package com.jalvilia.page.h5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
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

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.UserInfoUtils
import com.example.mvvm.utils.LanguageUtils
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityH5Binding
import com.jalvilia.util.UrlRouter
import com.jalvilia.util.TitleBarViewHolder
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.CountDownHelper
import com.jalvilia.util.AppInstallUtil
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.SoundPlayer
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.banner.BannerADUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

open class H5Activity : BaseActivity<ActivityH5Binding>() {

    /**
     * Message code for mHandler. It is 5, so it does not clash with the fixed codes 1 to 4.
     */
    private val showRewardDialog = 5
    private var isCanClick = false
    private var mUserInfo: UserInfo? = null
    /**
     * When true, originalUrl loads without any appended parameters. The title-bar back icon then
     * finishes the activity at once instead of walking the web history.
     */
    private var noParameter = false
    /**
     * Started after the reward dialog is shown. onDestroy calls onFinish on it and then clears it.
     */
    private var timeCount: CountDownHelper? = null
    private var title: TitleBarViewHolder? = null
    /**
     * Written by changeTitle on the bridge thread and read by mHandler message 2 on the main
     * thread.
     */
    private var titleName: String? = null
    /**
     * Chooses the title-bar right action, the banner ad position and what onResume does. Unknown
     * values, including "", change none of these.
     */
    private var fromType = ""
    private var originalUrl = ""
    /**
     * Set to "Image Chooser" when the page opens a file chooser. Both back paths reset it to "".
     */
    var isBackground: String = ""
    /**
     * Set from scratch by initUrl. loadUrl(false) then appends to it in place, so the loaded URL
     * is the value left after both steps.
     */
    private var classUrl = ""
    /**
     * Copied from the intent and appended only in the branch where the user is logged in with a
     * token.
     */
    private var articlegold = ""
    /**
     * Read by the showRewardDialog message. While it is null, that message does nothing.
     */
    private var taskStateResponse: GetAppTaskStateResponse? = null
    var bannerADUtil: BannerADUtil? = null
    var myWebChromeClient: CustomWebChromeClient? = null
    var restrict_token: String? = null
    /**
     * Assigned in initWebView. Both back paths check isInitialized before using it, but onDestroy
     * calls destroy unchecked, so initWebView must have run before the activity is destroyed.
     */
    private lateinit var taskContreJavascriptInterface: H5JsBridge

    // 1 加载页面，2 更新标题，3 显示关闭按钮，4 隐藏关闭按钮，showRewardDialog 显示奖励弹窗
    private val mHandler: Handler = object : Handler() {
        // The handler is created with the no-argument constructor during activity construction,
        // which happens on the main thread. Messages sent from bridge threads are therefore
        // handled on the main looper, where views may be touched.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 1 chooses between the raw URL (noParameter) and the parameterised URL
                // built by initUrl.
                1 -> if (noParameter) loadUrl(noParameter) else initUrl()
                2 -> if (title != null && title?.titleText != null) title?.titleText?.text = titleName
                3 -> {
                    title?.leftText?.visibility = View.VISIBLE
                    title?.leftText?.setText(R.string.close)
                    // The close button finishes the activity directly, skipping any web history.
                    title?.leftText?.setOnClickListener { finish() }
                }
                4 -> title?.leftText?.visibility = View.GONE
                showRewardDialog -> {
                    // Shows the reward dialog with adcolonyGold and starts the countdown, only
                    // when a task state exists and the activity is not finishing.
                    taskStateResponse?.let { data ->
                        if (!isFinishing) {
                            XPopup.Builder(this@H5Activity)
                                .asCustom(
                                    AdViewRewardSuccessDialog(
                                        this@H5Activity,
                                        data.adcolonyGold,
                                        false
                                    )
                                )
                                .show()
                            timeCount?.start()
                        }
                    }
                }
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_h5

    /**
     * The first load is posted to mHandler, so it runs on a later pass of the main loop rather
     * than inside this call.
     */
    override fun initData() {
        mHandler.sendEmptyMessage(1)
    }

    override fun initView() {
        // Same steps as onBackClick, except that noParameter pages still walk back through web
        // history before finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (::taskContreJavascriptInterface.isInitialized) {
                    taskContreJavascriptInterface.clickLeftBtn()
                }
                if (isBackground != null){
                    if (!TextUtils.equals("", isBackground)) {
                        isBackground = ""
                    }
                }
                val webView = binding.webView ?: run {
                    finish()
                    return
                }
                // Web history comes first; the activity finishes only when the WebView has no
                // earlier page.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
        })
        if (intent.hasExtra("fromType")) {
            fromType = intent.getStringExtra("fromType")!!
        }
        if (intent.hasExtra("originalUrl")) {
            originalUrl = intent.getStringExtra("originalUrl") ?: ""
        }
        if (intent.hasExtra("noParameter")) {
            noParameter = intent.getBooleanExtra("noParameter", false)
        }
        if (intent != null && intent.hasExtra("UserInfo")) {
            mUserInfo = intent.getSerializableExtra("UserInfo") as UserInfo?
        }
        if (intent.hasExtra("articlegold")) {
            articlegold = intent.getStringExtra("articlegold").toString()
        }
        if (intent.hasExtra("downRefresh")) {
            // The default is true, so refresh stays enabled unless the caller passed false. Only
            // the getIntent overload with downRefresh sets this extra.
            val enable = intent.getBooleanExtra("downRefresh", true)
            binding.pageRefreshLayout.isEnabled = enable
        }
        // initTitle must run before the fromType branches below, because the "from_ad_free" branch
        // uses title.
        initProgressBar()
        initWebView()
        initTitle()

        // Adds a right-side title-bar action for three fromType values. Any other value leaves the
        // right image and text untouched.
        when {
            "invite_friend_menu" == fromType -> {
                binding.titleBar.titleIvRightImage.visibility = View.VISIBLE
                binding.titleBar.titleIvRightImage.setImageResource(R.drawable.icon_friend)
                binding.titleBar.titleIvRightImage.setOnClickListener { onInviteClick(it) }
            }

            "coupon" == fromType -> {
                binding.titleBar.titleIvRightImage.visibility = View.VISIBLE
                binding.titleBar.titleIvRightImage.setImageResource(R.drawable.ic_task_question)
                binding.titleBar.titleIvRightImage.setOnClickListener { onCouponClick(it) }
            }

            "from_ad_free" == fromType -> {
                title?.rightText?.visibility = View.VISIBLE
                title?.rightText?.setText(R.string.record)
                title?.rightText?.setOnClickListener { onPurchaseRecordClick(it) }
            }
        }

        // Only these entry points get a banner. Each maps to its own ad position code.
        when (fromType) {
            "app_h5_lucky_wheel", "app_h5_woyaoduihuan" -> {
                initBannerAd("cashout_top")
            }

            "app_h5_shourumingxi" -> {
                initBannerAd("records_top")
            }
        }
        initObserver()
        // Pull-to-refresh reloads the page. onPageFinished calls finish on the layout, which ends
        // the refresh animation. Load-more is turned off because there is no paging.
        binding.pageRefreshLayout.onRefresh {
            reloadOnRefresh(this)
        }
        binding.pageRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Builds a banner only when ADUtil reports that the position should be shown. Any exception is
     * dropped, so the page still opens, just without a banner.
     */
    private fun initBannerAd(adPositionCode: String) {
        try {
            if (ADUtil.isShowAdViewByCode(adPositionCode)) {
                val adListPositionResponse: AdListPositionResponse =
                    ADUtil.getAdListPositionResponse(adPositionCode)
                val adUtil = BannerADUtil(this, binding.llRoot)
                bannerADUtil = adUtil
                adUtil.initBannerAd(adPositionCode, adListPositionResponse)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Each observer is tied to this activity as lifecycle owner, so events are delivered only
     * while it is alive.
     */
    private fun initObserver() {
        LiveEventBus.get("Refresh_Pay", PayEvent::class.java)
            .observe(this) { event ->
                binding.webView?.let {
                    // State 1 counts as success and any other value as failure. The raw state is
                    // then passed to the page's payStatus function, e.g.
                    // "javascript:payStatus(1)".
                    if (event.state == 1) {
                        ToastUtils2.showResult(this, R.string.purchase_success)
                    } else {
                        ToastUtils2.showResult(this, R.string.purchase_fail)
                    }
                    binding.webView.loadUrl("javascript:payStatus(" + event.state + ")")
                }
            }

        // Only shop pages mark the shared from flag with "1" and listen for the continue-order
        // dialog. The flag lives in the companion, so it stays "1" for the whole process until
        // something overwrites it.
        if (!TextUtils.isEmpty(originalUrl) && originalUrl.contains("shop")) {
            from = "1"
            LiveEventBus.get("Show_Order_Continue_Dialog", Any::class.java)
                .observe(this) {
                    XPopup.Builder(this@H5Activity)
                        .asCustom(ContinueOrderDialog(this@H5Activity))
                        .show()
                }
        }
        LiveEventBus.get("Chang_Table_ReadNovel", Any::class.java)
            .observe(this) {
                finish()
            }
        LiveEventBus.get("TaskCenterNoAd", Any::class.java)
            .observe(this) {
                // Prevents attaching a popup to an activity that is finishing or already
                // destroyed.
                if (!isFinishing && !isDestroyed) {
                    XPopup.Builder(this@H5Activity)
                        .asCustom(AdNotAvailableDialog(this@H5Activity))
                        .show()
                }
            }
    }

    private fun initProgressBar() {
        // The range 0 to 100 matches the progress values passed to onProgressChanged.
        binding.progressBar.max = 100
        binding.progressBar.progressDrawable = ContextCompat.getDrawable(this,
            R.drawable.color_progressbar
        )
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The back icon uses onBackClick. The title text starts empty until the page reports its
     * title.
     */
    private fun initTitle() {
        title = TitleBarViewHolder(this)
        title?.leftImage?.setOnClickListener {
            onBackClick(it)
        }
        title?.leftImage?.setImageResource(R.drawable.back)
        title?.leftImage?.visibility = View.VISIBLE
        title?.titleText?.text = ""
    }

    /**
     * originalUrl is concatenated directly, so it must already end with "?" or "&". With no user
     * id, "page?" becomes "page?infversionApp=<ver>&judge=1&appso=0". The logged-in-with-token
     * form is built below, and a user id without a token falls back to the same string as the
     * no-user case.
     */
    private fun initUrl() {
        if (UserInfoUtils.getUserId()
                .isEmpty()
        ) classUrl =
            originalUrl + "infversionApp=" + AppUtils.appVersionName(this) + "&judge=1&appso=" + 0 else if (UserInfoUtils.getUserToken() != null && !TextUtils.isEmpty(
                UserInfoUtils.getUserToken()
            )
        ) {
            restrict_token = UserInfoUtils.getUserToken()
            // Example: user 42 with token abc gives
            // "page?userid=42&token=abc&infversionApp=<ver>&judge=1&articlegold=" followed by the
            // articlegold extra.
            classUrl =
                originalUrl + "userid=" + UserInfoUtils.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppUtils.appVersionName(
                    this
                ) + "&judge=" + 1 + "&articlegold=" + articlegold
        } else classUrl =
            originalUrl + "infversionApp=" + AppUtils.appVersionName(this) + "&judge=1&appso=0"

        // initUrl is only reached when noParameter is false, so this call always appends the
        // remaining parameters.
        loadUrl(noParameter)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = binding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)                  //禁止缩放
            useWideViewPort = true                 //设置显示视口大小，使网页宽度可随意调整
            loadWithOverviewMode = true            // 设置当前视图与整个网页窗口的宽度相适应
            defaultTextEncodingName = "UTF-8" //设置编码方式为UTF-8
            allowContentAccess = true              //启用或禁用当前WebView基于内容URL访问Web数据
            textZoom = 100                         //文字缩放比例为100%
            layoutAlgorithm =
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS      //非固定缩放类型单列布局
            cacheMode = WebSettings.LOAD_DEFAULT    //加载资源优先,网络资源没更改就用缓存
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW  //https页面中不加载http内容
            domStorageEnabled = true                //提供缓存，影响load、link等标签加载
            //标志指定WebView是否应启用本地Web资源访问。
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true  //属性是是否允许JavaScript打开新窗口
            loadsImagesAutomatically = true
        }
        // Cookies are accepted, including third-party ones, so page sessions survive between
        // requests.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        taskContreJavascriptInterface = TaskContreJavascriptInterface(this, binding.webView)
        // Page script reaches the bridge as window.taskCentre and calls its @JavascriptInterface
        // methods by name.
        binding.webView.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre")
        binding.webView.setWebViewClient(object : WebViewClient() {
            // Ends any pull-to-refresh, shows the page's own title and hides the progress bar.
            override fun onPageFinished(view: WebView, url: String) {
                binding.pageRefreshLayout.finish()
                binding.titleBar.titleTvTitle.text = view.title
                binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) {
                } else {
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            // UrlRouter gets the first chance at every navigation; returning true cancels the
            // WebView load. A throw from the router also cancels the load. Otherwise the default
            // result lets the WebView load the URL itself.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url.toString()
                try {
                    if (UrlRouter.handleUrl(this@H5Activity, url)) {
                        return true
                    }
                } catch (e: Throwable) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // The older string-based overload defers entirely to the default behaviour.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        })
        // The file-chooser callback marks isBackground. A non-empty page title replaces the title
        // text, and load progress drives the progress bar.
        myWebChromeClient = object : CustomWebChromeClient(this, object : CustomWebChromeClient.FileChooserCallback {
            override fun onOpenFileChooser() {
                isBackground = "Image Chooser"
            }

            override fun onReceivedTitle(view: WebView, titles: String) {
                if (!TextUtils.isEmpty(titles)) {
                    title?.titleText?.text = titles
                }
            }
        }) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar?.progress = newProgress
            }
        }
        binding.webView.setWebChromeClient(myWebChromeClient)
        // Downloads started by the page go to DownloadHandler instead of being shown in the
        // WebView.
        binding.webView.setDownloadListener(DownloadHandler(this))
    }

    /**
     * With true, originalUrl loads as is. With false, classUrl gets language, country (default
     * ""), encoded app name and package name, an optional encoded nickname, the ad id (default "")
     * and the tracking flag (default false). Example suffix:
     * "&lang=en&country=&appName=My%20App&packageName=..." since Uri.encode turns a space into
     * %20.
     */
    fun loadUrl(noParameter: Boolean) {
        if (noParameter) {
            binding.webView.loadUrl(originalUrl)
        } else {
            classUrl += ("&lang=" + LanguageUtils.getLanguageCode()
                    + "&country=" + MMKVUtils.getString("country", "")
                    + "&appName=" + Uri.encode(resources.getString(R.string.app_name))
                    + "&packageName=" + AppInstallUtil.getPackageName(this))
            if (mUserInfo != null) {
                // The nickname is added only when user info came in the intent and the name is
                // non-empty.
                if (mUserInfo?.nickname != null && !TextUtils.isEmpty(mUserInfo?.nickname)) {
                    classUrl += "&nickName=" + Uri.encode(mUserInfo!!.nickname!!)
                }
            }
            classUrl += ("&googleadid=" + MMKVUtils.getString(
                "googleadid",
                ""
            )
                    + "&adtrackingenabled=" + MMKVUtils.getBoolean(
                "adtrackingenabled",
                false
            ))
            binding.webView.loadUrl(classUrl)
        }
    }

    inner class TaskContreJavascriptInterface(activity: Activity?, view: WebView) :
        H5JsBridge(activity, view) {

        @JavascriptInterface
        override fun jumpRightBtn(type: String?, rigthText: String?, jumpUrl: String?) {
            activity.runOnUiThread {
                // Right-button setup from the page runs on the UI thread with the current
                // title-bar holder.
                goJumpRightBtn(type, rigthText, jumpUrl, title)
            }
        }

        @JavascriptInterface
        override fun jumpView(type: String?) {
            super.jumpView(type)
        }

        @JavascriptInterface
        override fun goldVoice() {
            // A new player is created and played on every call.
            val soundPlayer = SoundPlayer.create(activity, R.raw.transferdropgold)
            soundPlayer.play()
        }

        @JavascriptInterface
        override fun callService() {
        }

        @JavascriptInterface
        override fun showLeftBtn(s: String) {
        }

        @JavascriptInterface
        override fun showCloseBtn(s: String) {
            // Only "yes" and "no" are acted on; any other string is ignored.
            if (s == "yes") {
                mHandler.sendEmptyMessage(3)
            } else if (s == "no") {
                mHandler.sendEmptyMessage(4)
            }

        }

        @JavascriptInterface
        override fun refreshWindow() {
            activity.runOnUiThread {
                binding.webView.reload()
            }
        }

        @JavascriptInterface
        override fun loginOut() {
            super.loginOut()
        }

        @JavascriptInterface
        override fun loginApp() {
            super.loginApp()
        }

        @JavascriptInterface
        override fun changeTitle(s: String) {
            // An empty title is ignored. Otherwise the text is stored and message 2 applies it on
            // the main thread.
            if (s != "") {
                titleName = s
                mHandler.sendEmptyMessage(2)
            }
        }

        @JavascriptInterface
        override fun copyCode(ggc: String?) {
            // The code goes on the clipboard with no label, then a success toast is shown.
            val cm = activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val name = ClipData.newPlainText(null, ggc)
            cm.setPrimaryClip(name)
            ToastUtils2.show(activity, R.string.copy_success)
        }

        @JavascriptInterface
        override fun shareChannel(
            type: String?,
            key: String?,
            configvalue: String?,
            articleid: String?,
        ) {
            super.shareChannel(type, key, configvalue, articleid)
        }

        @JavascriptInterface
        override fun closeRootVC() {
            // Closes the whole activity regardless of web history.
            activity.finish()
        }

        @JavascriptInterface
        override fun jumpWay(s: String?, jumpUrl: String?) {
            super.jumpWay(s, jumpUrl)
        }

        @JavascriptInterface
        override fun changSwipeRefreshLayoutState(state: String) {
            // The page passes "1" to turn off pull-to-refresh.
            activity.runOnUiThread {
                setRefreshEnabled(state)
            }
        }
    }

    /**
     * Forwards results to the chrome client so that a pending file-chooser request gets its
     * answer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (myWebChromeClient != null) {
            myWebChromeClient!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Releases the banner, destroys the bridge, and ends and drops the countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bannerADUtil != null) {
            bannerADUtil!!.onDestroy()
        }
        taskContreJavascriptInterface.destroy()
        if (timeCount != null) {
            timeCount!!.onFinish()
        }
        timeCount = null
    }

    override fun onResume() {
        super.onResume()
        // Share-channel pages reload on every resume, including the first. Ad-free pages instead
        // call the page's toActivityCenter function, but only when a user id exists.
        if (fromType != null && fromType == "app_get_vip_share_channel") {
            binding.webView.reload()
        } else if ("from_ad_free" == fromType) {
            if (!TextUtils.isEmpty(UserInfoUtils.getUserId())) {
                binding.webView.loadUrl("javascript:toActivityCenter()")
            }
        }
    }

    /**
     * "1" disables refresh; any other value, including null, enables it.
     */
    private fun setRefreshEnabled(s: String?) {
        binding.pageRefreshLayout?.setEnableRefresh("1" != s)
    }

    /**
     * Every builder sets FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start the page. The
     * open overloads quietly do nothing for a null or empty URL; getIntent performs no such check.
     */
    companion object {
        /**
         * Set to "1" by shop pages in initObserver; it is shared by every instance in the process.
         */
        var from: String = ""

        /**
         * The only builder that passes downRefresh, which lets callers turn pull-to-refresh off.
         */
        fun getIntent(
            context: Context,
            originalUrl: String?,
            fromType: String,
            noParameter: Boolean = false,
            downRefresh: Boolean = true
        ): Intent? {
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", noParameter)
            intent.putExtra("downRefresh", downRefresh)
            return intent
        }

        fun open(context: Context, originalUrl: String?, fromType: String, noParameter: Boolean = false) {
            if (originalUrl == null || originalUrl.isEmpty()) return;
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", noParameter)
            context.startActivity(intent)
        }

        /**
         * Without fromType the activity keeps fromType "" and noParameter false, so the URL gets
         * parameters appended.
         */
        fun getIntent(context: Context, originalUrl: String?): Intent {
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            return intent
        }

        fun getIntent(context: Context, originalUrl: String?, fromType: String): Intent? {
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", false)
            return intent
        }

        fun open(context: Context, originalUrl: String?, fromType: String) {
            if (originalUrl == null || originalUrl.isEmpty()) return;
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", false)
            context.startActivity(intent)
        }

        /**
         * The same as the builder above, but it checks the URL and starts the activity itself.
         */
        fun open(context: Context, originalUrl: String?) {
            if (originalUrl == null || originalUrl.isEmpty()) return;
            val intent = Intent(context, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            context.startActivity(intent)
        }
    }

    /**
     * For noParameter pages the activity finishes at once; otherwise it steps back through web
     * history first.
     */
    private fun onBackClick(v: View?) {
        if (::taskContreJavascriptInterface.isInitialized) {
            taskContreJavascriptInterface.clickLeftBtn()
        }
        if (isBackground != null){
            if (!TextUtils.equals("", isBackground)) {
                isBackground = ""
            }
        }
        if (noParameter) {
            finish()
            return
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun onInviteClick(v: View) {
        // Rapid repeat taps are dropped. The event is logged, and the invite page opens in a new
        // H5Activity only when LoginUtil.isLogin returns true.
        if (ClickUtil2.isFastClick()) return
        App.fireBaseInstance.logEvent(
            "Invite",
            App.getAnalyticsBundle("invite_top_friend")
        )
        if (LoginUtil.isLogin(this)) {
            open(this, H5UrlProvider.getUrl("app_h5_invitefriend"))
        }
    }

    private fun onCouponClick(v: View) {
        // The same debounce and login gate as the invite action, opening the coupon explanation
        // page.
        if (ClickUtil2.isFastClick()) return
        if (LoginUtil.isLogin(this)) {
            open(
                this,
                H5UrlProvider.getUrl("app_h5_coupon_illustrate")
            )
        }
    }

    /**
     * Opens the purchase record page with no debounce or login check.
     */
    private fun onPurchaseRecordClick(v: View) {
        startActivity(
            getIntent(
                this, H5UrlProvider.getUrl("app_h5_free_ad_card_purchase_record_page")
            )
        )
    }

    /**
     * Reloads the current page; the layout argument itself is not needed.
     */
    private fun reloadOnRefresh(layout: PageRefreshLayout) {
        binding.webView.reload()
    }

}

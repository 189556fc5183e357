/*
 * Shows the rewards tab as an embedded web page and keeps its URL, title bar and refresh state in
 * step with the user session. The page link comes from a stored menu table, and the server is
 * asked for that table when the link is missing. A Handler drives the flow: message 1 runs
 * initUrl, which builds classUrl from the link, user id, token and device settings and then loads
 * it. Message 2 reloads the page. The page calls back into the app through a bridge named
 * "taskCentre", and a login-update event sets isReload so that onVisible rebuilds and reloads the
 * page.
 */
package com.sky.sea.home.main;

import session.UserSession;
import locale.LocaleUtil;
import network.NetworkUtils;
import device.PackageUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseBackHandledFragment;
import com.jalvilia.page.h5.DownloadHandler;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.util.H5UrlProvider;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.page.h5.CustomWebChromeClient;

import titlebar.TitleBarHolder;
import loading.LoadingDialog;
import loading.ProgressOverlay;
import event.MessageEvent;
import http.HttpRequestSender;
import http.ResponseParser;
import prefs.SharedPrefs;
import widget.EmptyStateView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 奖励页
 * 内嵌一个WebView
 */
public class RewardFragment extends BaseBackHandledFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Hosts the reward page. ViewUtils.inject in initView fills this field, so it is null before
     * initView runs.
     */
    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;

    /**
     * Pull-to-refresh reloads the current page. The page itself can turn it off through
     * changSwipeRefreshLayoutState.
     */
    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;

    private String titleName;


    /**
     * Holds the token that getTokenName last copied from UserSession, so it can be appended to the
     * URL.
     */
    public String restrict_token;


    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    /**
     * Error and loading overlay placed in fl_content. Tapping retry on it posts message 1, which
     * re-runs the whole URL flow.
     */
    public EmptyStateView statusView;
    /**
     * The chrome client sets this to "Image Chooser" when the page opens a file chooser.
     */
    public String isBackground = "";
    public CustomWebChromeClient myWebChromeClient;
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;
    private TitleBarHolder title;

    /**
     * Bridge object exposed to the page as "taskCentre". It also receives back presses and
     * activity results from this fragment.
     */
    private TaskCentreInterface taskContreJavascriptInterface;
    /**
     * Set by the login-update event and cleared in onVisible once the reload has been queued.
     */
    private boolean isReload;
    /**
     * The full URL that was loaded. onPageFinished compares the current URL against it to decide
     * whether the back button shows. loadUrl appends to it, so it has to be rebuilt from
     * classLinkUrl before each loadUrl call, or query pairs would pile up.
     */
    private String classUrl;
    /**
     * Base page link. Query pairs such as "userid=" are joined straight onto it with no separator,
     * so the stored link is used exactly as it is.
     */
    private String classLinkUrl;

    /**
     * Injection has to come first, because every later step reads injected views. Posting message
     * 1 at the end starts the first load only after the view has been returned.
     */
    @Override
    public View initView(final LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_web_page_cashout_layout, null);
        ViewUtils.inject(this, view);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        statusView = new EmptyStateView(getTopActivity(), v -> {
            statusView.showLoading();
            mHandler.sendEmptyMessage(1);
        });
        statusView.init();
        fl_content.addView(statusView.getView());
        // Hidden at start. It appears only through showLoading or showError.
        statusView.setVisible(false);

        initProgressBar();
        initWebview();
        initTitle();
        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code,
                R.color.price_b, R.color.exchange_text, R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);
        mHandler.sendEmptyMessage(1);
        return view;

    }


    /**
     * Built with no looper argument, so it runs on the looper of the thread that creates the
     * fragment. Message 1 rebuilds and loads the URL; message 2 only reloads. onDestroy clears any
     * pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initUrl();
                    break;
                case 2:
                    if (view_login_fragment_phone != null)
                        view_login_fragment_phone.reload();
                    break;
            }
        }
    };

    /**
     * Fetches the menu table when no link is stored locally, saves it, and then takes the same
     * logged-out or getTokenName branch that initUrl takes.
     */
    private void GetWapPageMenuRequest(String userId) {

        // With no network, any loading dialog or overlay is dismissed and the error overlay is
        // shown in its place.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            new ProgressOverlay(view).hide();
            statusView.showError();
            return;
        }
        // The "appso" preference is sent with the request, defaulting to "1".
        String appso = SharedPrefs.getString("appso", "1");

        HttpRequestSender.send(new GetWapPageMenu(appso), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // If the response cannot be parsed, the method returns without changing the
                // overlay.
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                // msg is read as "flag|text". For example, "1|Welcome" shows a "Welcome" toast,
                // while "0|Welcome" or a plain "Welcome" shows nothing.
                if (response.getMsg() != null) {
                    String baseInfo[] = response.getMsg().split("\\|");
                    if (baseInfo.length > 1) {
                        if ("1".equals(baseInfo[0])) {
                            ToastUtils.showTextToast(getTopActivity(), "" + baseInfo[1]);
                        }
                    }
                }

                if (response.getCode() == 1000) {
                    // The table is a list of menu rows, kept where the app's H5UrlProvider reads it.
                    if (GetMyPageMenuItemBean.getclazz2(response.getData()) == null) {
                        statusView.showError();
                        return;
                    }
                    // The table is saved before the lookup below, which lets H5UrlProvider return
                    // the link on this same pass.
                    SharedPrefs.putString("GetWapPageMenuRequest", response.getData());

                    classLinkUrl = H5UrlProvider.getUrl("app_h5_woyaoduihuan");
                    if (classLinkUrl == null || classLinkUrl.isEmpty()) {
                        statusView.showError();
                        return;
                    }


                    // A logged-out user gets no userid, and judge=1 is added instead. With link L
                    // and version V, the URL becomes L + "infversionApp=V&judge=1".
                    if (UserSession.getUserId().isEmpty()) {
                        classUrl = classLinkUrl + "infversionApp=" + AppVersionUtils.getVersionName(getTopActivity()) + "&judge=" + 1;
                        loadUrl();
                    } else {
                        getTokenName();
                    }

                } else {
                    statusView.showError();
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                statusView.showError();

            }
        });
    }

    /**
     * Builds classUrl for a logged-in user, with or without a token, then loads it. If the link is
     * empty, the error overlay is shown.
     */
    private void getTokenName() {
        if (UserSession.getToken() != null && !TextUtils.isEmpty(UserSession.getToken())) {
            restrict_token = UserSession.getToken();


            if (classLinkUrl == null || classLinkUrl.isEmpty()) {

                statusView.showError();

            } else {
                // With link L, user 42, token T and version V, this gives L +
                // "userid=42&token=T&infversionApp=V".
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppVersionUtils.getVersionName(MainApplication.getInstance());

                loadUrl();
            }
        } else {
            // 未登录时不带token发起请求
            if (classLinkUrl == null || classLinkUrl.isEmpty()) {
                statusView.showError();
            } else {
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId()  + "&infversionApp=" + AppVersionUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            }
        }
    }


    /**
     * A maximum of 100 matches the percentage values that onProgressChanged passes in.
     */
    private void initProgressBar() {
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(getTopActivity().getResources().getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    private void initTitle() {
        title = new TitleBarHolder(view);
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskContreJavascriptInterface != null) {
                    taskContreJavascriptInterface.clickLeftBtn();
                }
                if (isBackground != null && !TextUtils.equals("", isBackground)) {
                    isBackground = "";
                }
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                }
            }
        });

        title.titleView.setText(R.string.rewards_tab);

        // This listener replaces the one set above. A back tap therefore only steps back through
        // the WebView history; it does not call clickLeftBtn or reset isBackground.
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                }
                return;
            }
        });

        title.backButton.setImageResource(R.drawable.back);
    }

    /**
     * Handles message 1. It reads the stored link, asks the server for the menu when none is
     * stored, and otherwise builds the URL for the current session.
     */
    private void initUrl() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            statusView.showError();
            return;
        }

        classLinkUrl = H5UrlProvider.getUrl("app_h5_woyaoduihuan");


        if (classLinkUrl == null || classLinkUrl.isEmpty()) {
            // 本地没有链接时先从后台获取菜单
            GetWapPageMenuRequest(UserSession.getUserId());
        } else {
            if (UserSession.getUserId().isEmpty()) {
                classUrl = classLinkUrl + "infversionApp=" + AppVersionUtils.getVersionName(getTopActivity()) + "&judge=" + 1;


                loadUrl();
            } else {
                getTokenName();
            }

        }

    }

    /**
     * 初始化WebView
     */
    private void initWebview() {
        WebSettings webSettings = view_login_fragment_phone.getSettings();
        // JavaScript has to be on for both the page and the taskCentre bridge to work.
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        // A fixed text zoom of 100 makes the page ignore the system font-scale setting.
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some plain-HTTP resources load inside an HTTPS page. It is
            // only set on Lollipop and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);

        // The cast requires the host activity to be a FragmentActivity; otherwise a
        // ClassCastException is thrown here.
        taskContreJavascriptInterface = new TaskCentreInterface((FragmentActivity) getTopActivity(), view_login_fragment_phone);
        // This name must match the removeJavascriptInterface call in onDestroy.
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");

        view_login_fragment_phone.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mPageLoadingProgressBar.setVisibility(View.GONE);
                if (swipe_refresh_layout.isRefreshing()) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                // 判断是否是主页面，如果不是隐藏backBtn

                if (view_login_fragment_phone.canGoBack() && !view_login_fragment_phone.getUrl().equals(classUrl)) {
                    title.backButton.setVisibility(View.VISIBLE);
                } else {
                    title.backButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame()) {
                        statusView.showError();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The request-based overload above calls super, whose default forwards main-frame
                // errors to this method. Returning early on API 23 and later keeps a single error
                // from showing the overlay twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                statusView.showError();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The chooser callback records that a file picker is open. The progress override feeds the
        // loading bar, which onPageStarted and onPageFinished show and hide.
        myWebChromeClient = new CustomWebChromeClient(getTopActivity(), new CustomWebChromeClient.FileChooserCallback() {
            @Override
            public void onOpenFileChooser() {
                isBackground = "Image Chooser";
            }

            @Override
            public void onReceivedTitle(WebView view, String filePath) {
            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        view_login_fragment_phone.setDownloadListener(new DownloadHandler(getTopActivity()));
    }


    /**
     * Bridge methods are called from the WebView's JavaScript thread. Any method that touches
     * views posts its work through runOnUiThread.
     */
    public class TaskCentreInterface extends TaskContreJavascriptInterfaceSuperclass {

        public TaskCentreInterface(FragmentActivity activity, WebView view) {
            super(activity, view);
        }

        public long lastActionTime = 0;

        @Override
        @JavascriptInterface
        public void jumpWay(final String target, String scale) {
            super.jumpWay(target, scale);
        }

        @Override
        @JavascriptInterface
        public void loginApp() {
            super.loginApp();
        }

        @Override
        @JavascriptInterface
        public void changeTitle(final String title) {
            // Empty titles are ignored in updateTitle, so the page cannot blank the title bar.
            getTopActivity().runOnUiThread(() -> updateTitle(title));
        }

        @JavascriptInterface
        @Override
        public void showLeftBtn(String show) {
        }

        @JavascriptInterface
        @Override
        public void showCloseBtn(String show) {
        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(final String jumpText, final String jumpType, final String jumpNumber) {
            getTopActivity().runOnUiThread(() -> jumpRightBtnOnMain(jumpText, jumpType, jumpNumber));
        }

        @Override
        @JavascriptInterface
        public void closeRootVC() {
            // Acts only when there is history: it steps back and switches the main activity to its
            // mine tab. With no history, nothing happens.
            getTopActivity().runOnUiThread(() -> {
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                    MainActivity.getInstance().tabControler(MainActivity.TABMine);
                }
            });
        }

        private void updateTitle(String t) {
            if (!TextUtils.isEmpty(t)) {
                titleName = t;
                if (title != null) {
                    title.titleView.setText(titleName);
                }
            }
        }


        @Override
        @JavascriptInterface
        public void copyCode(final String code) {
            ClipboardManager cmb = (ClipboardManager) getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Puts the code on the clipboard as plain text with a null label, then confirms with a
            // toast.
            ClipData clipData = ClipData.newPlainText(null, code);
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToast(getTopActivity(), R.string.copy_success);
        }

        @JavascriptInterface
        @Override
        public void shareChannel(final String shareText, final String shareTitle, final String shareContent, final String shareUrl) {
            super.shareChannel(shareText, shareTitle, shareContent, shareUrl);
        }

        @JavascriptInterface
        @Override
        public void jumpView(final String target) {
            super.jumpView(target);
        }


        private void jumpRightBtnOnMain(String text, String type, String number) {
            // Runs on the main thread, posted there by jumpRightBtn. It passes this fragment's
            // title bar to the superclass helper.
            goJumpRightBtn(text, type, number, title, mAnalytics);
        }


        @JavascriptInterface
        @Override
        public void changSwipeRefreshLayoutState(String status) {
            // "1" disables pull-to-refresh and any other value enables it. A null value changes
            // nothing.
            if (status != null) {
                getTopActivity().runOnUiThread(() -> swipe_refresh_layout.setEnabled(!"1".equals(status)));
            }
        }

    }

    /**
     * Forwards the result to the chrome client, which owns the file chooser, and to the bridge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Returns true when the WebView history consumed the back press, and false so the host handles
     * it otherwise. clickLeftBtn runs in both cases.
     */
    @Override
    public boolean onBackPressed() {
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.clickLeftBtn();
        }
        if (view_login_fragment_phone.canGoBack()) {
            view_login_fragment_phone.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The bridge interface is removed before the WebView is destroyed. Pending Handler messages,
     * such as the delayed reload, are dropped so they cannot reach a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.removeJavascriptInterface("taskCentre");
            view_login_fragment_phone.destroy();
        }
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void sendScreenEvent() {


    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // After a login change, message 1 rebuilds the URL right away. isReload makes onVisible
        // repeat this when the tab is shown.
        if (MessageEvent.MESSAGELOGINUPDATE == event) {
            isReload = true;
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onRefresh() {

        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }

    /**
     * Appends the language, country, app name, package name, ad id and tracking flag to classUrl,
     * then loads it. For example, L + "userid=42&infversionApp=V" gains
     * "&lang=…&country=…&appName=…" and the remaining pairs.
     */
    public void loadUrl() {

        classUrl = classUrl + "&lang=" + LocaleUtil.getLanguage() + "&country=" + SharedPrefs.getString("country", "");


        classUrl = classUrl + "&appName=" + getResources().getString(com.tapjoy.sdk.R.string.app_name)

                + "&packageName=" + PackageUtil.getPackageName(getContext()) + "&googleadid=" + SharedPrefs.getString("googleadid", "")
                + "&adtrackingenabled=" + SharedPrefs.getBoolean("adtrackingenabled", false);

        view_login_fragment_phone.loadUrl(classUrl);

    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (!StringUtils.isEmpty(UserSession.getUserId())) {
            // Each time the tab becomes visible for a logged-in user, the page's toActivityCenter
            // function is called.
            view_login_fragment_phone.loadUrl("javascript:toActivityCenter()");
        }


        // Message 1 loads the URL with the new session. Message 2 reloads whatever page is showing
        // 500 ms later, and the flag is cleared so this runs once per login change.
        if (isReload) {
            mHandler.sendEmptyMessage(1);
            mHandler.sendEmptyMessageDelayed(2, 500);
            isReload = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


}

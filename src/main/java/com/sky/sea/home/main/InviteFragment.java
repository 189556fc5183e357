/*
 * Shows an H5 invite page in a WebView with pull-to-refresh, a loading bar and an EmptyStateView,
 * and lets the page call into the app through a JavaScript bridge named taskCentre. Loading runs
 * through handler message 1, sent from initView, from the EmptyStateView retry click and from
 * onVisible. That message fires a QR-code request for a logged-in user, then works out the page
 * address from H5UrlProvider, falling back to a menu request whose data is first stored in
 * SharedPrefs. The query string is built from the login state and finished by loadUrl. A
 * login-update event sets isReload, so the next onVisible rebuilds the address and reloads the
 * page half a second later.
 */
package com.sky.sea.home.main;

import locale.LocaleUtil;
import session.UserSession;
import network.NetworkUtils;
import device.PackageUtil;
import loading.LoadingDialog;
import loading.ProgressOverlay;
import event.MessageEvent;
import http.HttpRequestSender;
import http.ResponseParser;
import prefs.SharedPrefs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseBackHandledFragment;
import com.jalvilia.page.h5.DownloadHandler;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.request.GetQRcodeRequest;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.util.H5UrlProvider;
import com.sky.sea.net.response.GetQRcodeResponse;
import com.sky.sea.util.AppVersionUtils;
import com.jalvilia.page.h5.CustomWebChromeClient;
import com.sky.sea.util.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import widget.EmptyStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Pull-to-refresh reloads whatever page the WebView shows, while a full rebuild of the address
 * only happens through handler message 1.
 */
public class InviteFragment extends BaseBackHandledFragment implements SwipeRefreshLayout.OnRefreshListener {


    @ViewInject(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;

    @ViewInject(R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;

    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;
    //异常页面
    public EmptyStateView ev;

    public CustomWebChromeClient myWebChromeClient;
    /**
     * Holds the session token that was last put into the page address; it is set only when a
     * non-empty token exists.
     */
    public String restrict_token;
    /**
     * Set to "Image Chooser" when the chrome client opens a file chooser; nothing else in this
     * class writes it.
     */
    public String isBackground = "";
    /**
     * Built in initWebview and kept so activity results, back presses and onDestroy can be
     * forwarded to the same bridge the page calls.
     */
    private TaskCentreJavascriptInterface taskContreJavascriptInterface; //界面通讯类
    //页面链接
    private String classUrl, classLinkUrl;

    /**
     * Set by the login-update event and cleared by the first onVisible that handles it, so one
     * login causes exactly one rebuild and reload.
     */
    private boolean isReload;

    public InviteFragment() {

    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_web_page_layout, null);
        ViewUtils.inject(this, view);
        // Registered here and unregistered in onDestroy, so the login-update subscriber is live
        // for the fragment's whole view lifetime.
        EventBus.getDefault().register(this);
        ev = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //异常页面点击刷新
                ev.setVisible(false);

                // A retry goes through the same message as the first load: the QR request runs
                // again and the address is rebuilt from scratch.
                mHandler.sendEmptyMessage(1);
            }
        });
        fl_content.addView(ev.getView());

        ev.setVisible(false);


        initProgressBar();

        initWebview();

        swipe_refresh_layout.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        swipe_refresh_layout.setOnRefreshListener(this);
        // Posting the message rather than calling initUrl directly lets the first load run after
        // initView has returned the inflated view.
        mHandler.sendEmptyMessage(1);

        return view;
    }
    @Override
    public void onRefresh() {
        // The spinner is switched off again in onPageFinished, once the reloaded page is done.
        swipe_refresh_layout.setRefreshing(true);
        view_login_fragment_phone.reload();
    }
    @Override
    public void sendScreenEvent() {

    }
    @Override
    public void onVisible() {
        super.onVisible();
        // A page that never got an address, for example after a failed first request, is retried
        // each time the fragment becomes visible.
        if (classUrl == null || classUrl.isEmpty()) {
            mHandler.sendEmptyMessage(1);
        }
        if (isReload) {
            mHandler.sendEmptyMessage(1);
            // The delayed reload is queued behind message 1 and fires 500 ms later, re-fetching
            // whatever page the WebView holds by then.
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

    /**
     * Fallback for when H5UrlProvider has no invite address: it fetches the menu table, saves it,
     * reads the address again and then takes the same logged-in or logged-out branch as initUrl.
     */
    private void GetWapPageMenuRequest(String id) {
        // 网络断开
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();

            // With no network the request is skipped entirely: the toast, the dismissed loading
            // dialog and the overlay are the only feedback besides the error state.
            new ProgressOverlay(view).show();
            ev.showError();
            return;
        }

        // The stored "appso" value, defaulting to "1", is the only input sent with the menu
        // request.
        String appso = SharedPrefs.getString("appso", "1");
        String UrlPath = id + "";
        GetWapPageMenu wapPageMenuRequest = new GetWapPageMenu(appso);
        HttpRequestSender.send(wapPageMenuRequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null) {
                    return;
                }
                if (parser.getMessage() != null) {
                    // Server messages use the form code|text; only code "1" is toasted, so
                    // "1|Done" shows "Done", while "0|Done" or a message with no bar shows
                    // nothing.
                    String ges[] = parser.getMessage().split("\\|");
                    if (ges.length > 1) {
                        String code = ges[0];
                        if ("1".equals(code)) {
                            ToastUtils.showText(getTopActivity(), "" + ges[1]);
                        }
                    }
                }
                // Code 1000 is the only success value; any other code shows the error state.
                if (parser.getCode() == 1000) {//请求成功
                    // The table is a list of menu rows, kept where the app's H5UrlProvider reads it.
                    if (GetMyPageMenuItemBean.getclazz2(parser.getData()) == null) {
                        return;
                    }
                    // Saved under this key before the address is read again on the next line.
                    SharedPrefs.putString("GetWapPageMenuRequest", parser.getData());
                    classLinkUrl = H5UrlProvider.getUrl("app_h5_getsharemoney");
                    // An empty user id means logged out: the address then gets judge=1 and no
                    // userid or token.
                    if (UserSession.getUserId().isEmpty()) {
                        classUrl = classLinkUrl + "infversionApp=" + AppVersionUtils.getVersionName(getTopActivity()) + "&judge=" + "1";
                        loadUrl();
                    } else {
                        getTokenName();
                    }

                } else {
                    ev.showError();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ev.showError();
            }
        });
    }

    /**
     * 根据登录状态拼接页面链接
     **/
    private void getTokenName() {
        // The token goes into the address only when it is non-null and non-empty; otherwise the
        // page gets just userid and infversionApp.
        if (null != UserSession.getToken() && TextUtils.isEmpty(UserSession.getToken()) == false) {
            restrict_token = UserSession.getToken();
            if (null != classLinkUrl && !classLinkUrl.isEmpty()) {
                // Parameters are appended straight onto classLinkUrl with no separator, so the
                // provider's address has to end where a query parameter can start. With user U,
                // token T and version V the result ends in userid=U&token=T&infversionApp=V.
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppVersionUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            } else {
                ev.showError();
            }

        } else {

            if (null != classLinkUrl && !classLinkUrl.isEmpty()) {
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&infversionApp=" + AppVersionUtils.getVersionName(MainApplication.getInstance());
                loadUrl();
            } else {
                ev.showError();
            }
        }
    }
    /**
     * 初始化一个进度条（加载网页的时候出现的）
     */
    private void initProgressBar() {
        // The maximum of 100 matches the 0 to 100 range that onProgressChanged passes in.
        mPageLoadingProgressBar.setMax(100);
        Drawable drawable = getTopActivity().getResources().getDrawable(R.drawable.color_progressbar);
        mPageLoadingProgressBar.setProgressDrawable(drawable);
        mPageLoadingProgressBar.setVisibility(View.GONE);//初始化完成隐藏
    }

    /**
     * Handles message 1 after the QR request: it needs a network, and it only falls back to the
     * menu request when H5UrlProvider has no address for the invite page.
     */
    private void initUrl() {
        //网络断开
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            ev.showError();
            return;
        }
        classLinkUrl = H5UrlProvider.getUrl("app_h5_getsharemoney");
        if (null != classLinkUrl && !classLinkUrl.isEmpty()) {
            if (UserSession.getUserId().isEmpty()) {
                // Logged out, with version V: the base plus infversionApp=V&judge=1, which loadUrl
                // then extends with &lang=... and the other shared parameters.
                classUrl = classLinkUrl + "infversionApp=" + AppVersionUtils.getVersionName(getTopActivity()) + "&judge=" + "1";
                loadUrl();
            } else {
                getTokenName();
            }
        } else {
            // The user id passed here is not used to build the menu request; only the stored appso
            // value is.
            GetWapPageMenuRequest(UserSession.getUserId());
        }

    }
    private void initWebview() {

        WebSettings settings = view_login_fragment_phone.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);//缩放到屏幕的大小
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//有网的时候，判断本地缓存是否过期，没有过期加载本地缓存，过期了请求服务器，没网加载本地缓存

        //允许https页面加载http图片、媒体等资源（脚本等主动内容仍需https）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content, such as images, which
            // the stricter default mode on newer Android versions blocks.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);//开启DOM本地缓存

        settings.setAllowFileAccess(false);//不允许加载file类型文件

        //不允许自动打开新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);

        //增加与JS交互的类 名字taskCentre
        taskContreJavascriptInterface = new TaskCentreJavascriptInterface((FragmentActivity) getTopActivity(), view_login_fragment_phone);
        // The page reaches the inner bridge class below as window.taskCentre; every method marked
        // @JavascriptInterface becomes callable from script.
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");

        view_login_fragment_phone.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mPageLoadingProgressBar.setVisibility(View.GONE);
                // This stops the spinner that onRefresh turned on; page loads not started by a
                // pull leave it untouched.
                if (swipe_refresh_layout.isRefreshing()) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.getUrl().equals(classUrl);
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
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                } else {
                    // Only a failure of the main document shows the error state; failed images or
                    // scripts inside the page are ignored.
                    if (request.isForMainFrame()) {
                        ev.showError();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On Android M and above the request-based overload above receives errors, so
                // returning here keeps a failure from being handled twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                ev.showError();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handling cancels the load when the certificate check fails.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result lets the WebView open every link itself instead of
                // handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        myWebChromeClient = new CustomWebChromeClient(getTopActivity(), new CustomWebChromeClient.FileChooserCallback() {
            @Override
            public void onOpenFileChooser() {
                isBackground = "Image Chooser";
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100; the bar is shown in onPageStarted and hidden again
                // in onPageFinished.
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        view_login_fragment_phone.setDownloadListener(new DownloadHandler(getTopActivity()));

    }


    /**
     * Bridge methods are called by the WebView on its own background thread, so the ones that
     * touch views switch to the UI thread first.
     */
    public class TaskCentreJavascriptInterface extends TaskContreJavascriptInterfaceSuperclass {

        @Override
        @JavascriptInterface
        public void closeRootVC() {
            getTopActivity().runOnUiThread(() -> {
                // The page can only close itself when there is history: it steps back once and the
                // app switches to the home tab; with no history the call does nothing.
                if (view_login_fragment_phone.canGoBack()) {
                    view_login_fragment_phone.goBack();
                    MainActivity.getInstance().tabControler(HomeFragment.class.getName());
                }
            });
        }

        @Override
        @JavascriptInterface
        public void copyCode(String code) {
            ClipboardManager clipboardManager = (ClipboardManager) InviteFragment.this.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, code);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.show(InviteFragment.this.getTopActivity(), R.string.copy_success);
        }

        //登录
        @Override
        @JavascriptInterface
        public void loginApp() {
            // Only reacts while the invite tab is the one showing, so a page held by a hidden tab
            // cannot start a login.
            if (MainActivity.nowShowView.equals(MainActivity.TABInvite)) {
                super.loginApp();
            }

        }

        @Override
        @JavascriptInterface
        public void jumpWay(String userId, String token) {
            super.jumpWay(userId, token);
        }

        // 传入webview 标题
        @Override
        @JavascriptInterface
        public void changeTitle(final String newTitle) {

        }

        //分享
        @Override
        @JavascriptInterface
        public void shareChannel(String title, String content, String url, String imgUrl) {
            super.shareChannel(title, content, url, imgUrl);
        }

        @Override
        @JavascriptInterface
        public void showLeftBtn(String isShow) {
        }

        @Override
        @JavascriptInterface
        public void showCloseBtn(String isShow) {

        }

        @Override
        @JavascriptInterface
        public void jumpView(final String viewType) {
            super.jumpView(viewType);
        }

        @Override
        @JavascriptInterface
        public void changSwipeRefreshLayoutState(String state) {
            if (state != null) {
                // The value "1" disables pull-to-refresh, for example while the page scrolls its
                // own content; any other non-null value turns it back on.
                getTopActivity().runOnUiThread(() -> swipe_refresh_layout.setEnabled(!state.equals("1")));
            }

        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(String navTitle, String navImgUrl, String showRightBtn) {
        }

        public TaskCentreJavascriptInterface(FragmentActivity context, WebView webview) {
            super(context, webview);
        }
    }

    public void loadUrl() {
        // Every caller rebuilds classUrl just before this, so these shared parameters, starting
        // with "&", are added once per load. Stored values that are missing are sent empty, and
        // adtrackingenabled as false.
        classUrl = classUrl + "&lang=" + LocaleUtil.getLanguage() + "&country=" + SharedPrefs.getString("country", "") + "&appName=" + getResources().getString(com.tapjoy.sdk.R.string.app_name) + "&packageName=" + PackageUtil.getPackageName(getContext()) + "&googleadid=" + SharedPrefs.getString("googleadid", "") + "&adtrackingenabled=" + SharedPrefs.getBoolean("adtrackingenabled", false);

        view_login_fragment_phone.loadUrl(classUrl);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // File-chooser results go to the chrome client and all other results to the bridge; both
        // get every result and pick out their own request codes.
        if (null != myWebChromeClient) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        }
        if (null != taskContreJavascriptInterface) {
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onBackPressed() {

        if (null != taskContreJavascriptInterface) {
            // The bridge is told about the back press first, and only then does the fragment step
            // back in WebView history. Returning true consumes the press; false lets the host
            // handle it.
            taskContreJavascriptInterface.clickLeftBtn();
        }
        if (view_login_fragment_phone.canGoBack()) {
            view_login_fragment_phone.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != taskContreJavascriptInterface) {
            taskContreJavascriptInterface.destroy();//释放
        }

        EventBus.getDefault().unregister(this);
        // Drops any queued load or the delayed reload, so neither can run against the fragment
        // after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Message 1 requests the QR code and then resolves and loads the page address; message 2
     * reloads the current page. Other values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    GetQRcodeRequest(getTopActivity());
                    //  修改获取个人信息的URL
                    initUrl();
                    break;
                case 2:
                    if (null != view_login_fragment_phone) {
                        view_login_fragment_phone.reload();
                    }
                    break;


            }
        }
    };

    private void QueryLotteryNumber() {
    }

    private void GetQRcodeRequest(Activity activity) {
        String UrlPath = UserSession.getUserId();
        // A logged-out user, with an empty or blank id, gets no QR request at all.
        if (UrlPath.trim().isEmpty()) {
            return;
        }
        // 网络断开
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        GetQRcodeRequest code = new GetQRcodeRequest("" + UrlPath);
        HttpRequestSender.send(code, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The loading dialog is dismissed on every outcome, success or failure, before any
                // parsing.
                LoadingDialog.dismiss();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null) {
                    return;
                }
                if (parser.getMessage() != null) {
                    String ges[] = parser.getMessage().split("\\|");
                    if (ges.length > 1) {
                        String code = ges[0];
                        if ("1".equals(code)) {
                            ToastUtils.showText(getTopActivity(), "" + ges[1]);
                        }
                    }
                }


                if (parser.getCode() == 1000) {//请求成功
                    GetQRcodeResponse.getclazz(parser.getData());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();

            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the login-update event is handled; it just marks the page for rebuilding, and the
        // work happens on the next onVisible.
        if (MessageEvent.MESSAGELOGINUPDATE == messageEvent) {
            isReload = true;
        }
    }
}

/*
 * Shows one article as a web page at the top of a list, with recommended articles below it.
 * initView reads the fragment arguments, builds the views, then loadArticleDetail requests the
 * article detail. On success the detail fills the share view, init builds the page URL and loads
 * it, and a REFRESH_UI message fills the header text. When the detail enables it, a
 * GET_ARTICLELIST message fetches recommended articles, which are appended to data. Page scripts
 * call the "taskCentre" interface, which mostly posts message codes to mHandler so the fragment
 * can reload, share, open a complaint page or play a sound.
 */
package com.sky.sea.home.article;

import ArticleDelegates.ArticleItemDelegate;

import ArticleDelegates.RecommendItemDelegate;

import com.jalvilia.widget.dialog.ShareDialog2;

import network.NetworkUtils;

import device.PackageUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.page.h5.DownloadHandler;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.TextSize;
import com.sky.sea.net.request.ArticleDetailRecommendListRequest;
import com.sky.sea.net.request.ArticlePageDetailRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.util.SoundPlayer;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ShareUtil;
import com.sky.sea.util.ArticleNavigator;
import util.ScreenUtil;
import com.jalvilia.page.h5.CustomWebChromeClient;
import com.sky.sea.weight.ShareView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import event.AppDataHolder;

import event.EventKey;

import prefs.SharedPrefs;

import common.AppLogger;

import org.greenrobot.eventbus.ThreadMode;

import WebViews.ContentWebView;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

public class ArticleLookFragment extends BaseFragment {
    /**
     * Bundle keys read in initView; Article_Id supplies articleid, which every request and the
     * share view use.
     */
    private static final String Article_Id = "article_id";
    private static final String valueRecommendFlag = "recommendFlag";
    private static final String ISOUTSIDEWAKEUP = "isoutsidewakeup";
    /**
     * Message code for mHandler that copies articleObj into the header views; codes 2 to 5 are
     * used as plain literals in handleMessage.
     */
    public final int REFRESH_UI = 6;
    @ViewInject(R.id.recycler_view)
    private SwipeRecyclerView recycler_view;
    /**
     * Kept as a field so onActivityResult can forward results to it, such as those of a file
     * chooser it opens.
     */
    public CustomWebChromeClient myWebChromeClient;
    /**
     * Last article detail parsed in loadArticleDetail; null until the first successful response,
     * and REFRESH_UI does nothing while it is null.
     */
    private ArticlePageDetailResponse articleObj;
    private BaseRecyclerAdapter adapter;
    /**
     * Header row that holds the title block, share row and web view; tagged "topwebview" so the
     * touch listener can recognise it.
     */
    private View headView;
    private ContentWebView mWebView;
    private ProgressBar progressBar;
    private FrameLayout fl_web_content;
    private RelativeLayout rl_attile_top_info;
    private TextView tv_article_title;
    private TextView tv_article_authname;
    private TextView tv_article_time;
    private RelativeLayout rl_share_article;
    private TextView tv_share_content;
    private String mTilte;
    private String mAuthor;
    private String mPublishTime;
    @ViewInject(R.id.share_view_article_info)
    private ShareView share_view_article_info;
    /**
     * Registered on the web view under the name "taskCentre"; kept for onActivityResult and for
     * destroy in onDestroy.
     */
    private TaskCentreJavascriptInterface taskContreJavascriptInterface;
    /**
     * Passed to the detail request as is, or as "" when the argument was absent.
     */
    private String recommendFlag;
    /**
     * True only for the first detail request; cleared after the first successful response.
     */
    private boolean isOutSideWakeup;
    /**
     * Message code that starts the recommended-article request; sent by init when the detail
     * enables it.
     */
    public final int GET_ARTICLELIST = 16;
    /**
     * Recommended items shown below the header. Adapter positions are index plus
     * recycler_view.getHeaderCount(), so with one header, data index 0 is adapter position 1.
     */
    public List data = Collections.synchronizedList(new ArrayList());
    /**
     * Share entries shown by share_view_article_info and passed to ShareDialog2; filled from the
     * preference cache or from GetAticleShareInfo.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    /**
     * Starts as the argument value; openNewUrl can replace it before a reload.
     */
    private String articleid = "";
    /**
     * Reward values copied from the detail; a later detail with an empty value leaves the earlier
     * one in place.
     */
    private String clickgold = "";
    private String clickgoldStr = "";
    /**
     * Base address for the complaint page; empty until a detail response supplies it.
     */
    private String complainurl = "";
    /**
     * Font size sent to the page as fontType; init reloads it from the "ARTICLEBROWSERTEXTSIZE"
     * preference with the same default "2".
     */
    private String textSize = "2";
    /**
     * Runs the UI work requested by the detail callback and by the JavaScript interface, keyed by
     * msg.what.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any message once there is no top activity, since every case needs one.
            if (getTopActivity() == null)
                return;
            switch (msg.what) {
                case 2:
                    // Code 2 comes from openNewUrl, which has already replaced articleid, so the
                    // detail is fetched for the new id.
                    loadArticleDetail();
                    break;
                case 3:
                    // Code 3 comes from openComplaint; the URL is complainurl followed by
                    // "?content_id=" and articleid and a trailing "&", so an id of 42 adds
                    // "?content_id=42&".
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), complainurl + "?content_id=" + articleid + "&"));
                    break;
                case 4:
                    // Code 4 comes from showShareView and shows the share entries loaded so far,
                    // which can be an empty list.
                    new ShareDialog2().show(getTopActivity(), shareInfoResponseList, articleid,"");
                    break;
                case REFRESH_UI:
                    // Each header field is set only when the detail has a non-empty value, so the
                    // title and author set from the arguments in initData stay otherwise.
                    if (articleObj != null) {
                        if (!TextUtils.isEmpty(articleObj.getTitle())) {
                            tv_article_title.setText(articleObj.getTitle());
                        }
                        if (!TextUtils.isEmpty(articleObj.getAuthor())) {
                            tv_article_authname.setText(articleObj.getAuthor());
                        }
                        if (!TextUtils.isEmpty(articleObj.getPublishtime())) {
                            tv_article_time.setText(articleObj.getPublishtime());
                        }
                        // Reward state 1 shows the coin amount through a formatted string; any
                        // other state shows clickgoldStr as HTML, and if that is empty the share
                        // text is left as it was.
                        if (articleObj.getRewardState() == 1) {
                            tv_share_content.setText(getString(R.string.coins_valid_reads, articleObj.getClickgold()));
                        } else if (!TextUtils.isEmpty(articleObj.getClickgoldStr())) {
                            tv_share_content.setText(Html.fromHtml(articleObj.getClickgoldStr()));
                        }
                    }
                    break;
                case 5:
                    // Code 5 comes from goldVoice.
                    SoundPlayer.create(getTopActivity(),R.raw.transferdropgold).play();
                    break;
                case GET_ARTICLELIST:
                    getArticleValidReadReward();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Called with articleObj from loadArticleDetail; the URL is built from the articleObj field,
     * and the response argument is only checked for the recommend flag.
     */
    private void init(ArticlePageDetailResponse response) {
        textSize = SharedPrefs.getString("ARTICLEBROWSERTEXTSIZE", "2");
        // Jump-to-origin value 1 hides the title block and loads showurl unchanged; any other
        // value appends version, font size, language, reward, article id, country, app name and
        // package name.
        if (articleObj.getJumpToOriginLink() == 1) {
            rl_attile_top_info.setVisibility(View.GONE);
            loadURL(articleObj.getShowurl() );
        } else {
            // The appended parameters begin with "&", so showurl must already carry a query string
            // for them to be read as parameters.
            loadURL(articleObj.getShowurl() + "&showtype=2.0&v=" + AppVersionUtils.getVersionName(getTopActivity()) + "&s=2&fontType="
                    +textSize + "&lang=" + locale.LocaleUtil.getLanguage()
                    + "&Reward=" + clickgold + "&" + "articleid=" + articleid+
                    "&"+"country="+ SharedPrefs.getString("country","")
                    +"&appName="+ AppVersionUtils.getString(getTopActivity(), com.tapjoy.sdk.R.string.app_name)
                    +"&packageName="+ PackageUtil.getPackageName(getTopActivity())
            );
        }
        // Only the exact string "1" turns on the recommended list; null, empty or any other value
        // leaves data empty.
        if (response!=null&&!TextUtils.isEmpty(response.getAppArticleEnable())&&response.getAppArticleEnable().equals("1")) {
            mHandler.sendEmptyMessage(GET_ARTICLELIST);
        }
    }

    /**
     * Must run after ViewUtils.inject, because it uses the injected recycler_view and
     * share_view_article_info.
     */
    private void initAllView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.addItemViewDelegate(new ArticleItemDelegate());
        adapter.addItemViewDelegate(new RecommendItemDelegate(getTopActivity()));
        recycler_view.setAdapter(adapter);
        ((SimpleItemAnimator) recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        //添加头部
        headView = View.inflate(getTopActivity(), R.layout.item_article_look_top_view, null);
        fl_web_content = headView.findViewById(R.id.fl_web_content);
        rl_attile_top_info = headView.findViewById(R.id.rl_attile_top_info);
        tv_article_title = headView.findViewById(R.id.tv_article_title);
        tv_article_authname = headView.findViewById(R.id.tv_article_authname);
        tv_article_time = headView.findViewById(R.id.tv_article_time);
        rl_share_article = headView.findViewById(R.id.rl_share_article);
        tv_share_content = headView.findViewById(R.id.tv_share_content);
        progressBar =  headView.findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.INVISIBLE);
        recycler_view.addHeaderView(headView);
        mWebView = new ContentWebView(getTopActivity());
        initWebview(mWebView);
        // Starts the web view at half the screen height; resize later sets the real content
        // height.
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getTopActivity()) / 2);
        mWebView.setLayoutParams(layoutParams);
        fl_web_content.addView(mWebView);
        headView.setTag("topwebview");
        recycler_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null) {
                    // When the touch lands on the header, the header asks its parents not to
                    // intercept, so the web view gets the gesture and not the list. Returning
                    // false lets the list handle the event as usual.
                    View child = recycler_view.findChildViewUnder(event.getX(), event.getY());//解决嵌套的recycleview滑动冲突
                    if (null != child&&child.getTag()!=null&&child.getTag().equals("topwebview")) {
                        ((ViewGroup) child).requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
            }
        });
        // Hidden until loadArticleDetail gets a detail and makes it visible.
        share_view_article_info.setVisibility(View.GONE);//默认隐藏，获取到文章详情后展示
        share_view_article_info.setTopLineVisible(false);
        share_view_article_info.setActivity(getTopActivity());
        if (articleid != null) {
            share_view_article_info.setMediaId(articleid);
        }
    }

    /**
     * Shows the argument title and author at once, before the detail arrives, then starts the
     * detail request.
     */
    private void initData() {
        if (!TextUtils.isEmpty(mTilte) && tv_article_title != null) {
            tv_article_title.setText(mTilte);
        }
        if (!TextUtils.isEmpty(mAuthor) && tv_article_authname != null) {
            tv_article_authname.setText(mAuthor);
        }
        loadArticleDetail();
    }

    /**
     * Must run after initAllView, which creates rl_share_article and adapter.
     */
    private void initListener() {
        rl_share_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.share(articleid, "Copy", getTopActivity(), false);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions count the header rows, so the header count is subtracted; any position
                // past the end of data is ignored.
                if (position-recycler_view.getHeaderCount() >= data.size())
                    return;
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("article_recommend"));
                // Only ArticleNewPageListResponse items open an article; other item types are
                // ignored after the analytics event.
                if (data.get(position-recycler_view.getHeaderCount()) instanceof ArticleNewPageListResponse) {
                    ArticleNewPageListResponse response = (ArticleNewPageListResponse) data.get(position-recycler_view.getHeaderCount());
                    ArticleNavigator.openArticle(getTopActivity(), response);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Uses the cached share list when it parses to a non-empty list; a missing, empty or
     * unparseable cache falls back to the network request.
     */
    private void initShareInfo() {
        String getArticleShareInfoStr = SharedPrefs.getString("GetArticleShareInfo", "");
        if (!getArticleShareInfoStr.isEmpty()) {
            List<GetShareInfoResponse> shareInfoResponse = GetShareInfoResponse.getclazz2(getArticleShareInfoStr);
            if (shareInfoResponse != null && shareInfoResponse.size() > 0) {
                shareInfoResponseList.clear();
                shareInfoResponseList.addAll(shareInfoResponse);
                share_view_article_info.setData(shareInfoResponseList);
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    /**
     * Sets up the web view created in initAllView; the JavaScript interface and clients set here
     * drive the progress bar and the height of the view.
     */
    private void initWebview(ContentWebView mWebView) {
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the taskCentre interface and for the injected resize and
        // resetFontSize calls.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//设置是否应该支持使用其屏幕缩放控件和手势缩放
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        // A fixed zoom of 100 keeps the system font scale from changing the page text; size is set
        // through fontType and resetFontSize.
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //是否开启缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode only exists from Lollipop on, so older devices keep their
            // default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setAllowFileAccess(false);   //禁止访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);  //不允许JS自动打开新窗口
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        taskContreJavascriptInterface = new TaskCentreJavascriptInterface((FragmentActivity) getTopActivity(), mWebView);
        // Page scripts and the injected calls reach the interface by the name "taskCentre".
        mWebView.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                progressBar.setVisibility(View.GONE); //当加载到100%结束的时候 应该去隐藏掉 进度条
                // After each load, asks the page for its body height and passes it to resize,
                // which sets the view height to fit the content.
                mWebView.loadUrl("javascript:taskCentre.resize(document.body.offsetHeight)");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returns the default result, so the web view loads links itself.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handler cancels the load on an SSL error; the loading dialog is then
                // dismissed.
                super.onReceivedSslError(view, handler, error);
                loading.LoadingDialog.dismiss();
            }

        });
        // The file chooser and title callbacks do nothing; only the progress handling below is
        // added.
        myWebChromeClient = new CustomWebChromeClient(getTopActivity(), new CustomWebChromeClient.FileChooserCallback() {
            @Override
            public void onOpenFileChooser() {

            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {

            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the bar once progress passes 90, before onPageFinished runs.
                if (newProgress > 90) {
                    progressBar.setVisibility(View.GONE); //当加载到100%结束的时候 应该去隐藏掉 进度条
                }
            }
        };
        mWebView.setWebChromeClient(myWebChromeClient);
        mWebView.setDownloadListener(new DownloadHandler(getTopActivity()));
        // Re-measures whenever the content changes, so the height keeps up with content that grows
        // after the first load.
        mWebView.setOnContentChangeListener(()->{
            mWebView.loadUrl("javascript:taskCentre.resize(document.body.offsetHeight)");
        });

    }

    /**
     * 获取文章的分享加号次数接口
     */
    public void GetAticleShareInfo() {
        // Without a network it only shows a toast; the cached or empty share list stays in place.
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // Requests share entries for the current user and articleid.
        http.HttpRequestSender.send(new GetArticleShareInfoRequest(session.UserSession.getUserId(), articleid), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // A failure is only logged; the list is not changed.
                AppLogger.log(error.getMessage());
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                loading.LoadingDialog.dismiss();
                http.ResponseParser mResponse = http.ResponseParser.parse(responseInfo.result);
                if (mResponse == null)
                    return;
                // Ignores the response once the fragment has no activity or is detached, since it
                // would update views.
                if (getActivity() == null || isDetached()) {
                    return;
                }
                String ErrMsg = mResponse.getMsg();
                if (ErrMsg != null) {
                    // The message is "flag|text"; only flag "1" shows the text, so "1|Done" shows
                    // "Done", while "0|Done" or "Done" with no bar shows nothing.
                    String[] arr = ErrMsg.split("\\|");
                    if (arr.length > 1) {
                        if ("1".equals(arr[0])) {
                            ToastUtils.showText(getTopActivity(), "" + arr[1]);
                        }
                    }
                }
                // Code 1000 means success; any other code leaves the list as it was.
                switch (mResponse.getCode()) {
                    case 1000:
                        List<GetShareInfoResponse> sharInfolist = GetShareInfoResponse.getclazz2(mResponse.getData());
                        if (sharInfolist != null && sharInfolist.size() > 0) {
                            shareInfoResponseList.clear();
                            shareInfoResponseList.addAll(sharInfolist);
                            // Caches the raw data only when it parses to a non-empty list, so
                            // initShareInfo can reuse it next time.
                            SharedPrefs.putString("GetArticleShareInfo", mResponse.getData());
                            share_view_article_info.setData(shareInfoResponseList);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Requests the recommended article list for articleid and passes it to resultHanlder; runs
     * only when the detail enabled it in init.
     */
    public void getArticleValidReadReward() {
        if (getActivity() == null)
            return;
        if (!NetworkUtils.isConnected(getTopActivity())) {
            loading.LoadingDialog.dismiss();
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }

        // The user id is turned into a string by appending "".
        http.HttpRequestSender.send(new ArticleDetailRecommendListRequest(session.UserSession.getUserId()+"", articleid), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // The failure toast shows even when the fragment is no longer attached, since this
                // callback does not check.
                loading.LoadingDialog.dismiss();
                ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                loading.LoadingDialog.dismiss();
                http.ResponseParser mResponse = http.ResponseParser.parse(responseInfo.result);
                if (mResponse == null)
                    return;
                if (getActivity() == null || isDetached()) {
                    return;
                }

                String ErrMsg = mResponse.getMsg();
                if (ErrMsg != null) {
                    String[] arr = ErrMsg.split("\\|");
                    if (arr.length > 1) {
                        if ("1".equals(arr[0])) {
                            ToastUtils.showText(getTopActivity(), "" + arr[1]);
                        }
                    }
                }
                switch (mResponse.getCode()) {
                    case 1000:
                        // A null parse returns early; a null or empty list is ignored by
                        // resultHanlder.
                        ArticleListResponse articleResponse = ArticleListResponse.getclazz(mResponse.getData());
                        if (articleResponse == null) {
                            return;
                        }
                        List<ArticleNewPageListResponse> list = articleResponse.getArticleList();
                        resultHanlder(list);
                        break;

                    default:
                        break;
                }
            }
        });
    }



    /**
     * The order matters: views are injected first; articleid and the flags are read before
     * initAllView and initData use them; the listeners are set after the adapter exists.
     */
    @Override
    public View initView(LayoutInflater inflater) {

        view = inflater.inflate(R.layout.frg_layout_article_look_layout, null);
        ViewUtils.inject(this, view);
        // Registers for onEventTextSize; onDestroy unregisters.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Arguments are required; null arguments would throw here.
        articleid = bundle.getString(Article_Id);
        recommendFlag = getArguments().getString(valueRecommendFlag);
        mTilte = getArguments().getString("title");
        mAuthor = getArguments().getString("author");
        mPublishTime = getArguments().getString("publishtime");
        isOutSideWakeup = getArguments().getBoolean(ISOUTSIDEWAKEUP,false);
        initAllView();
        initListener();
        initData();
        initShareInfo();
        initObserver();
        return view;
    }

    /**
     * Sends articleid, the wake-up flag and recommendFlag, with null sent as ""; on success this
     * is where articleObj, the reward values and complainurl are set.
     */
    public void loadArticleDetail() {
        http.HttpRequestSender.send(new ArticlePageDetailRequest(articleid, isOutSideWakeup ,recommendFlag == null?"":recommendFlag), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                loading.LoadingDialog.dismiss();
                ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Clears the wake-up flag after the first successful response, so reloads through
                // openNewUrl send false.
                isOutSideWakeup = false;
                loading.LoadingDialog.dismiss();
                http.ResponseParser mResponse = http.ResponseParser.parse(responseInfo.result);
                if (mResponse == null)
                    return;
                if (getActivity() == null || isDetached()) {
                    return;
                }
                String ErrMsg = mResponse.getMsg();
                if (ErrMsg != null) {
                    String[] arr = ErrMsg.split("\\|");
                    if (arr.length > 1) {
                        if ("1".equals(arr[0])) {
                            ToastUtils.showText(getTopActivity(), "" + arr[1]);
                        }
                    }
                }
                switch (mResponse.getCode()) {
                    case 1000:
                        articleObj = ArticlePageDetailResponse.getclazz(mResponse.getData());
                        if (articleObj != null) {
                            // Publishes the detail on the PostArticleInfo event channel for other
                            // observers.
                            AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.PostArticleInfo).postValue(articleObj);
                            complainurl = articleObj.getComplainurl();
                            if (articleObj.getClickgold() != null && !articleObj.getClickgold().isEmpty()) {
                                clickgold = articleObj.getClickgold();
                            }
                            if (articleObj.getClickgoldStr() != null && !articleObj.getClickgoldStr().isEmpty()) {
                                clickgoldStr = articleObj.getClickgoldStr();
                            }
                            // The share view becomes visible only once a detail has parsed.
                            share_view_article_info.setVisibility(View.VISIBLE);
                            share_view_article_info.setShareTips(clickgoldStr);
                            share_view_article_info.setRewardState(articleObj.getRewardState());
                            // Loads the page first, then posts REFRESH_UI so the header text
                            // updates from the same detail.
                            init(articleObj);
                            mHandler.sendEmptyMessage(REFRESH_UI);
                        }
                        break;

                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards the result to the chrome client and the JavaScript interface, either of which
        // may have started the activity.
        super.onActivityResult(requestCode, resultCode, intent);
        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        }
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the interface, stops events, drops pending handler messages so none run after
        // destroy, and empties both lists.
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        data.clear();
        shareInfoResponseList.clear();
        super.onDestroy();
    }


    /**
     * 更改字号，广播更新
     *
     * @param textSizeChange
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTextSize(TextSize textSizeChange) {
        // Called on the main thread. The size is put into the script unquoted, so "3" becomes
        // resetFontSize(3). It is saved so the next init sends it as fontType; values 1 to 4 also
        // log an analytics event, and other values are only applied and saved.
        if (textSizeChange != null) {
            mWebView.loadUrl("javascript:resetFontSize(" + textSizeChange.getTextSize() + ")");
            SharedPrefs.putString("ARTICLEBROWSERTEXTSIZE", textSizeChange.getTextSize());
            switch (textSizeChange.getTextSize()) {
                case "1":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_small"));
                    break;
                case "2":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_medium"));
                    break;
                case "3":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_large"));
                    break;
                case "4":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_xlarge"));
                    break;
            }
        }
    }

    /**
     * Appends a batch to data and tells the adapter; null or empty lists change nothing.
     */
    public void resultHanlder(List<ArticleNewPageListResponse> list) {
        if (list == null
                || list.size() <= 0
                || list.isEmpty()) {
            return;
        }
        // The old size is where the new items begin, counted in data indices.
        int start = data.size();

        data.addAll(list);
        // Shifts by the header count; with one header, 0 old items and 5 new ones, five rows are
        // inserted starting at position 1.
        adapter.notifyItemRangeInserted(start+recycler_view.getHeaderCount(), data.size()-start);
        // Then marks every recommended row from the first one as changed, for data.size() rows.
        adapter.notifyItemRangeChanged(recycler_view.getHeaderCount(),  data.size());
    }

    /**
     * Observes the ShieldDislikeArticle channel while the fragment is alive and removes the posted
     * article from the list.
     */
    private void initObserver() {
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.ShieldDislikeArticle).observe(this, (o) -> {
            // Ignores null values and anything that is not an article item.
            if (o == null || !(o instanceof ArticleNewPageListResponse))
                return;
            ArticleNewPageListResponse item = (ArticleNewPageListResponse) o;
            // Matching uses equals, so only the first equal item is removed.
            if (data != null && data.size() > 0 && data.contains(item)) {
                int index = data.indexOf(item);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, data.size());
                }
            }
        });
    }

    /**
     * Used by init for both URL forms.
     */
    public void loadURL(String murl) {
        mWebView.loadUrl(murl);
    }


    /**
     * Object that page scripts reach as "taskCentre". Overrides with a body pass the call to the
     * superclass, and empty ones do nothing. Methods that change views either post a code to
     * mHandler or use runOnUiThread, since views may only be changed on the main thread.
     */
    public class TaskCentreJavascriptInterface extends TaskContreJavascriptInterfaceSuperclass {

        public TaskCentreJavascriptInterface(FragmentActivity context, WebView webView) {
            super(context, webView);

        }

        @Override
        @android.webkit.JavascriptInterface
        public void jumpView(String String) {
            super.jumpView(String);

        }

        @Override
        @android.webkit.JavascriptInterface
        public void loginApp() {
            super.loginApp();
        }

        @Override
        @android.webkit.JavascriptInterface
        public void shareChannel(String callback, String title, String subtitle, String shareAddress) {
            super.shareChannel(callback, title, subtitle, shareAddress);
        }

        @JavascriptInterface
        public void resize(final float height) {
            getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ViewGroup.LayoutParams layoutParams =mWebView.getLayoutParams();
                        layoutParams.height = (int) (height * (getResources().getDisplayMetrics().density));
                        mWebView.setLayoutParams(layoutParams);
                    } catch (Exception e) {

                    }

                }
            });
        }

        @Override
        @android.webkit.JavascriptInterface
        public void changeTitle(String title) {
        }

        @android.webkit.JavascriptInterface
        public void openNewUrl(String url) {
            // The argument is stored as the article id, not opened as a URL, and message 2 reloads
            // the detail for it.
            articleid= url;
            mHandler.sendEmptyMessage(2);

        }

        @android.webkit.JavascriptInterface
        public void showShareView() {

            // Message 4 shows the share dialog with the current share list.
            mHandler.sendEmptyMessage(4);
        }

        @android.webkit.JavascriptInterface
        public void clickShowAll() {

        }

        @Override
        @android.webkit.JavascriptInterface
        public void showCloseBtn(String title) {
        }

        @Override
        @android.webkit.JavascriptInterface
        public void jumpWay(String jumpWay, String jsessionId) {
            super.jumpWay(jumpWay, jsessionId);
        }

        @android.webkit.JavascriptInterface
        public void openComplaint() {
            // Message 3 opens the complaint page for the current articleid.
            mHandler.sendEmptyMessage(3);
        }

        @Override
        @android.webkit.JavascriptInterface
        public void jumpRightBtn(String rightBtnStr, String jsstr, String actionName) {
        }

        @Override
        @android.webkit.JavascriptInterface
        public void showLeftBtn(String show) {
        }

        @Override
        @android.webkit.JavascriptInterface
        public void changSwipeRefreshLayoutState(String refresh) {
        }

        @Override
        @android.webkit.JavascriptInterface
        public void goldVoice() {
            // Message 5 plays the coin sound.
            mHandler.sendEmptyMessage(5);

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

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Has an empty body; calling it has no effect.
     */
    public void sendScreenEvent() {

    }

    /**
     * Adds nothing to BaseFragment's onVisible.
     */
    @Override
    public void onVisible() {
        super.onVisible();
    }
}

/*
 * Runs the launch screen: onCreate saves the launch extras, may refresh the login session, hides
 * the system navigation and then starts five separate network requests through initData. Each
 * callback parses the reply with ResponseParser, shows a toast when the message has the form
 * "1|text", and on code 1000 stores the data in SharedPrefs, in static fields or on an event
 * channel. Only the configuration request leads to the next screen: every path through
 * GetConfignformation ends in goMain, which after 100 ms opens either the main screen or the user
 * agreement. A server error or timeout on that request also starts a background fetch that can
 * replace the API domain.
 */
package com.sky.sea;

import com.google.gson.Gson;

import config.ServerConfig;

import network.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pointsculture.funflip.R;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.start.UserAgreementAvtivity;
import com.sky.sea.net.ServiceUrl;
import com.sky.sea.net.request.AdListPositionRequest;
import com.sky.sea.net.request.ArticleTypeListRequest;
import com.sky.sea.net.request.CheckVesionAppsoRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.jalvilia.net.request.GetConfiguration;
import com.jalvilia.net.request.GetWapPageMenu;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.net.response.CheckVesionAppsoResponse;
import com.jalvilia.net.response.GetConfigurationBean;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.belsavan.ad.ADUtil;
import com.sky.sea.util.DomainSwitcher;
import com.sky.sea.util.SystemUiUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ThreadPoolUtil;

import loading.LoadingDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import common.AppLogger;
import prefs.SharedPrefs;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import helper.ActivityHelper;

import com.example.mvvm.utils.LanguageUtils;
import com.example.mvvm.utils.LocaleContextWrapper;

import event.AppDataHolder;
import event.EventKey;

import session.UserSession;

import event.MessageEvent;

/**
 * 启动
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Holds the extras of the launching intent, read in onCreate before any request is sent, so
     * that goMain can copy them to the next activity. It is null when the activity was started
     * without extras, and both branches of goMain check for that.
     */
    private Bundle bundle;

    /**
     * @methods 获取服务器端后台管理的基本配置信息接口
     */
    private void GetConfignformation(String fkey, final Activity activity) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.showToast(this, R.string.net_no_networks_found);
            goMain();
            return;
        }

        // The ad id comes from SharedPrefs under "googleadid". onCreate calls getGoogleAdId before
        // initData, so the value read here is the one that method has just written.
        final GetConfiguration req = new GetConfiguration(fkey, SharedPrefs.getString("googleadid", ""));

        HttpRequestSender.send(req,new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The dialog is dismissed before parsing, so it also closes when the reply cannot
                // be parsed.
                LoadingDialog.dismiss();
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                // An unparseable reply still calls goMain, so the launch screen does not stay open
                // waiting on a bad response.
                if (info == null) {
                    goMain();
                    return;
                }

                if (info.getMsg() != null) {
                    // The message is split on a literal pipe; the backslashes are needed because
                    // split takes a regex in which a bare | matches the empty string. For example,
                    // "1|Server busy" gives ["1", "Server busy"] and shows "Server busy", while
                    // "0|Server busy" or "Server busy" shows nothing.
                    String[] msgParts = info.getMsg().split("\\|");
                    if (msgParts.length > 1 && "1".equals(msgParts[0])) {
                        ToastUtils.showText(WelcomeActivity.this, "" + msgParts[1]);
                    }
                }

                // The values are applied only on code 1000, and the JSON parsing and the many
                // preference writes run on a pool thread instead of the main thread. goMain runs
                // straight after the task is scheduled, not after it finishes, so the next screen
                // may open before the values are saved.
                if (info.getCode() == 1000) {
                    ThreadPoolUtil.getExecutor().execute(() -> applyConfigValues(info));
                }
                goMain();
            }

            // Reads the data as a JSON array of configuration entries and copies known keys into
            // SharedPrefs or ServerConfig. Keys are matched exactly and unknown keys are ignored.
            // Malformed JSON makes Gson throw a RuntimeException, and an empty input makes it
            // return null; both end the method with nothing written. Entries are handled in order,
            // so if a key appears twice the later entry overwrites the earlier one.
            private void applyConfigValues(ResponseParser info) {
                List<GetConfigurationBean> configs;
                try {
                    configs = new Gson().fromJson(info.getData(), new TypeToken<List<GetConfigurationBean>>() {
                    }.getType());
                } catch (RuntimeException e) {
                    return;
                }
                if (configs == null) {
                    return;
                }
                for (GetConfigurationBean response : configs) {
                    if (response.getConfigkey().equals("app_request_api_domain_url")) {
                        String apiDomain = response.getConfigvalue();
                        if (apiDomain != null && !apiDomain.isEmpty()) {
                            // The API domain is replaced only by a non-empty value, so a blank
                            // entry keeps the current domain. It is set on the static field only
                            // and is not saved to preferences here.
                            ServerConfig.apiDomain = apiDomain;
                        }
                    }
                    // The keys from here down to article_content_length and the other string keys
                    // are copied as raw strings under the same key name, without any checking of
                    // their values.
                    if (response.getConfigkey().equals("show_sign_in_window_state")) {
                        SharedPrefs.putString("show_sign_in_window_state", response.getConfigvalue());
                    }

                    if (response.getConfigkey().equals("relay_success_reward_gold")) {
                        SharedPrefs.putString("relay_success_reward_gold", response.getConfigvalue());
                        // Besides the raw value, this key also saves the entry's clickgoldStr
                        // under the same name with a "_str" suffix.
                        SharedPrefs.putString("relay_success_reward_gold_str", response.getClickgoldStr());
                    }

                    if (response.getConfigkey().equals("create_visitor_gold")) {
                        SharedPrefs.putString("create_visitor_gold", response.getConfigvalue());
                    }
                    if (response.getConfigkey().equals("app_config_permission_notify_interval")) {
                        SharedPrefs.putString("app_config_permission_notify_interval", response.getConfigvalue());
                    }
                    if (response.getConfigkey().equals("article_content_length")) {
                        SharedPrefs.putString("article_content_length", response.getConfigvalue());
                    }
                    if (response.getConfigkey().equals("article_title_length")) {
                        SharedPrefs.putString("article_title_length", response.getConfigvalue());
                    }
                    if (response.getConfigkey().equals("app_login_page_contact_control")) {
                        SharedPrefs.putString("app_login_page_contact_control", response.getConfigvalue());
                    }
                    if (response.getConfigkey().equals("app_article_list_cache_time")) {
                        SharedPrefs.putString("app_article_list_cache_time", response.getConfigvalue());
                    }
                    if (response.getConfigkey().equals("system_push_tip_interval")) {
                        SharedPrefs.putString("system_push_tip_interval", response.getConfigvalue());
                    }
                    if (response.getConfigkey().equals("commend_send_chat_min_word_limit")) {
                        // Integer keys are parsed with Integer.valueOf. A value that is not a
                        // whole number, or null, throws NumberFormatException, which is swallowed,
                        // so the value saved earlier stays in place. For example, "30" is saved as
                        // 30, but "30s" changes nothing.
                        try {
                            SharedPrefs.put("commend_send_chat_min_word_limit", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }
                    if (response.getConfigkey().equals("pop-up_protocol_content")) {
                        // This entry saves its title and content fields, not configvalue. The
                        // content is saved under the entry's own key and the title under that key
                        // plus "_title".
                        SharedPrefs.putString("pop-up_protocol_content_title", response.getTitle());
                        SharedPrefs.putString("pop-up_protocol_content", response.getContent());
                    }
                    if (response.getConfigkey().equals("app_config_adproper_is_exposure_data")) {
                        // The flag becomes true only for exactly "1". Any other non-empty value
                        // saves false, and an empty or null value leaves the saved flag as it was.
                        if (!TextUtils.isEmpty(response.getConfigvalue())) {
                            if ("1".equals(response.getConfigvalue())) {
                                SharedPrefs.putBoolean("app_config_adproper_is_exposure_data", true);
                            } else {
                                SharedPrefs.putBoolean("app_config_adproper_is_exposure_data", false);
                            }

                        }
                    }

                    // Like the key above, this and the integer keys that follow use the same
                    // parse-or-skip pattern, so a bad value for one key does not affect the other
                    // keys in the loop.
                    if (response.getConfigkey().equals("app_config_view_point_behavior_switch")) {
                        try {
                            SharedPrefs.put("app_config_view_point_behavior_switch", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }

                    if (response.getConfigkey().equals("mopub_facebook_request_span")) {
                        try {
                            SharedPrefs.put("mopub_facebook_request_span", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }

                    if (response.getConfigkey().equals("read_task_tips_ratio")) {
                        try {
                            SharedPrefs.put("read_task_tips_ratio", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }

                    if (response.getConfigkey().equals("sms_appeal_state")) {
                        try {
                            SharedPrefs.put("sms_appeal_state", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }

                    if (response.getConfigkey().equals("share_show_tips_time_span")) {
                        try {
                            SharedPrefs.put("share_show_tips_time_span", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }

                    if (response.getConfigkey().equals("read_incentive_video_gold")) {
                        try {
                            SharedPrefs.put("read_incentive_video_gold", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }
                    if (response.getConfigkey().equals("read_incentive_video_span_num")) {
                        try {
                            SharedPrefs.put("read_incentive_video_span_num", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }

                    if (response.getConfigkey().equals("post_words_limit_num")) {
                        try {
                            SharedPrefs.put("post_words_limit_num", Integer.valueOf(response.getConfigvalue()));
                        } catch (Exception e) {
                        }
                    }

                    if (response.getConfigkey().equals("app_config_ad_is_control_shield_area_funflip")) {
                        // The last key is copied as a raw string, just like the other string keys
                        // above.
                        SharedPrefs.putString("app_config_ad_is_control_shield_area_funflip", response.getConfigvalue());
                    }
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                // goMain is called first so that navigation does not wait for the fallback. The
                // dialog is then dismissed and a failure toast is shown.
                goMain();
                LoadingDialog.dismiss();
                ToastUtils.showToast(WelcomeActivity.this, R.string.net_request_failure);
                try {
                    // The domain fallback runs only for an exception code of 500 or above, or when
                    // the message contains "Timeout". For example, a 503 starts syncGetJson, while
                    // a 404 only shows the toast. The try block keeps any exception thrown here
                    // inside this callback.
                    if ((error != null && error.getExceptionCode() >= 500)
                            || (msg != null && msg.contains("Timeout"))) {
                        syncGetJson();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * GetWapPageMenuRequest 内嵌网页菜单请求获取网页菜单权限
     */
    private void GetWapPageMenuRequest() {
        // With no network it only dismisses the dialog and returns. This request never calls
        // goMain, so navigation depends only on the configuration request.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // Requests the web page menu, passing "2" as the request argument, and on code 1000 saves
        // the reply as the raw JSON string.
        GetWapPageMenu req = new GetWapPageMenu("2");

        HttpRequestSender.send(req,new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                if (info == null) {
                    return;
                }

                if (info.getMsg() != null) {
                    String[] msgParts = info.getMsg().split("\\|");
                    if (msgParts.length > 1 && "1".equals(msgParts[0])) {
                        ToastUtils.showText(WelcomeActivity.this, "" + msgParts[1]);
                    }
                }

                if (info.getCode() == 1000) {
                    // 保存
                    // The table is a list of menu rows, kept where the app's H5UrlProvider reads it.
                    List<GetMyPageMenuItemBean> menus;
                    try {
                        // The menu list is parsed only to check that the data is a valid JSON
                        // list, and the parsed objects are then discarded. Malformed or null data
                        // returns early, so the previously saved menu stays in place.
                        menus = new Gson().fromJson(info.getData(), new TypeToken<List<GetMyPageMenuItemBean>>() {
                        }.getType());
                    } catch (RuntimeException e) {
                        return;
                    }
                    if (null == menus) {
                        return;
                    }

                    // The raw data string is saved, not the parsed list, under a key named after
                    // this method, so anything that reads it must parse it again.
                    SharedPrefs.putString("GetWapPageMenuRequest", info.getData());
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
            }

        });
    }

    /**
     * Asks the server for the app's review state. The state is reset first so that offline runs,
     * failures and bad replies leave AppSo at 0.
     */
    private void checkVesionAppSo() {
        // 先将AppSo置为0
        SharedPrefs.put("AppSo", 0);
        // The reset above comes before this network check, so even with no network AppSo is 0 for
        // the rest of the launch.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showText(this, this.getResources().getString(R.string.net_no_networks_found));
            return;
        }

        CheckVesionAppsoRequest req = new CheckVesionAppsoRequest();
        HttpRequestSender.send(req,new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                if (info == null) {
                    return;
                }

                if (info.getMsg() != null) {
                    String[] msgParts = info.getMsg().split("\\|");
                    if (msgParts.length > 1 && "1".equals(msgParts[0])) {
                        // 弹出错误信息
                        ToastUtils.showText(WelcomeActivity.this, "" + msgParts[1]);
                    }
                }

                if (info.getCode() == 1000) {
                    CheckVesionAppsoResponse appsoresponse = CheckVesionAppsoResponse.getclazz(info.getData());
                    if (appsoresponse != null) {
                        try {
                            // parseInt runs before any write, so a non-numeric appso throws before
                            // anything is saved or posted. AppSo then stays at 0 and levelid is
                            // not changed.
                            int appso = Integer.parseInt(appsoresponse.getAppso());
                            SharedPrefs.put("AppSo", appso);
                            SharedPrefs.put("levelid", appsoresponse.getLevelid());

                            // Both values are posted on the article event center after they are
                            // saved, so observers of AppSo and LEVELID get the new values without
                            // reading preferences again.
                            AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.AppSo).postValue(appso);
                            AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.LEVELID).postValue(appsoresponse.getLevelid());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

            }

            // A failed request leaves AppSo at the 0 written at the start of the method.
            @Override
            public void onFailure(HttpException error, String msg) {

            }

        });

    }

    /**
     * Loads the article category list into a static field of MainApplication. The dialog is
     * dismissed on failure and on code 1000, but not on other codes or on an unparseable reply.
     */
    private void getArticleTypeData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }

        ArticleTypeListRequest req = new ArticleTypeListRequest();

        HttpRequestSender.send(req,new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                if (info == null) {
                    return;
                }

                if (info.getMsg() != null) {
                    String[] msgParts = info.getMsg().split("\\|");
                    if (msgParts.length > 1 && "1".equals(msgParts[0])) {
                        // 弹出错误信息
                        ToastUtils.showText(WelcomeActivity.this, "" + msgParts[1]);
                    }
                }

                if (info.getCode() == 1000) {
                    List<ArticleTypeListResponse> aticleTypeListResponse = ArticleTypeListResponse.getclazz2(info.getData());
                    // The list is replaced only when the reply has at least one category, so an
                    // empty list from the server does not clear categories that were loaded
                    // earlier.
                    if (aticleTypeListResponse != null && aticleTypeListResponse.size() > 0) {
                        MainApplication.articleTypeListResponsesList = aticleTypeListResponse;
                    }
                    LoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
            }

        });

    }

    /**
     * 初始化
     */
    private void initData() {
        // 检测app是否是审核版本
        checkVesionAppSo();
        // 获取基本配置信息
        GetConfignformation("app_config", this);
        // 请求内嵌网页菜单请求获取网页菜单权
        GetWapPageMenuRequest();
        // 获取广告位列表
        getBannerData();
        // All five requests are asynchronous and are sent one after another, so their callbacks
        // run in whatever order the replies arrive. Only the configuration request moves the app
        // on to the next screen.
        GetAticleShareInfo();
    }

    /**
     * 新版本登录状态
     */
    private void initNewVersion() {
        //判断是否已经登录
        if (!TextUtils.isEmpty(UserSession.getUserId()) && TextUtils.isEmpty(UserSession.getToken())) {
            // The session is set up again only when a user id is saved but the token is empty. It
            // then posts a login update event so that subscribers can refresh their login state.
            UserSession.init(MainApplication.getInstance());
            EventBus.getDefault().post(MessageEvent.MESSAGELOGINUPDATE);
        }
    }

    /**
     * syncGetJson 获取域名
     */
    private void syncGetJson() {
        // On a new thread, reads a JSON domain file from a fixed URL and parses it into
        // ServiceUrl. If st is not "0" and dm is not blank, dm becomes the API domain. Every
        // exception is swallowed, so a failure leaves the domain unchanged.
        new Thread(() -> {
            InputStream is = null;
            URL urlObj;
            URLConnection urlConnection;
            BufferedInputStream bInputStream = null;
            try {
                urlObj = new URL("https://raw.example/config/domain.json");
                urlConnection = urlObj.openConnection();
                //设置请求参数类型
                urlConnection.setRequestProperty("Accept", "application/json");
                is = urlConnection.getInputStream();
                bInputStream = new BufferedInputStream(is);
                //读取响应数据
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // The body is read in 50-byte chunks until read returns -1. For example, a
                // 120-byte body arrives as reads of 50, 50 and 20 bytes.
                byte[] buffer = new byte[50];
                int len;
                while ((len = bInputStream.read(buffer, 0, buffer.length)) != -1) {
                    baos.write(buffer, 0, len);
                }

                // The bytes are decoded only after the whole body has been collected, so a
                // multi-byte UTF-8 character split across two chunks still decodes correctly.
                // "UTF8" is a charset alias that Java accepts.
                String dataStr = new String(baos.toByteArray(), "UTF8");

                baos.close();

                Gson serializer = new Gson();
                // An empty body makes Gson return null. The field access below then throws, the
                // general catch takes that exception, and the domain stays unchanged.
                ServiceUrl serviceUrl = serializer.fromJson(dataStr, ServiceUrl.class);
                if ("0".equals(serviceUrl.st) || serviceUrl.dm == null || serviceUrl.dm.trim().isEmpty()) {
                    return;
                }

                // After the new domain is set, DomainSwitcher is reset, applied and saved, in that
                // order.
                ServerConfig.apiDomain = serviceUrl.dm;
                DomainSwitcher.reset();
                DomainSwitcher.apply();
                DomainSwitcher.save();

            } catch (MalformedURLException e) {
            } catch (IOException e) {
            } catch (Exception e) {
            } finally {
                // Both streams are closed in finally, so they are closed on success, on an early
                // return and on error. Closing the buffered stream also closes the stream
                // underneath it, and closing that stream a second time has no effect.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (bInputStream != null) {
                        bInputStream.close();
                    }
                } catch (IOException e) {
                }
            }

        }).start();
    }

    /**
     * GetAticleShareInfo 文章分享
     */
    public void GetAticleShareInfo() {
        // Requests the article share info, passing "1" as the request argument, and saves the raw
        // JSON only when it parses into a non-empty list. Without a network connection it shows a
        // toast and returns.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.net_no_networks_found);
            return;
        }

        GetAticleShareInfoReq req = new GetAticleShareInfoReq("1");

        HttpRequestSender.send(req,new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                if (info == null) {
                    return;
                }

                if (info.getMsg() != null) {
                    String[] msgParts = info.getMsg().split("\\|");
                    if (msgParts.length > 1 && "1".equals(msgParts[0])) {
                        // 弹出错误信息
                        ToastUtils.showText(WelcomeActivity.this, "" + msgParts[1]);
                    }
                }

                if (info.getCode() == 1000) {
                    List<GetShareInfoResponse> shareresponse = GetShareInfoResponse.getclazz2(info.getData());
                    if (shareresponse != null && shareresponse.size() > 0) {
                        // The raw string is saved instead of the parsed list, so an empty or
                        // unparseable reply keeps the share info saved earlier.
                        SharedPrefs.putString("GetArticleShareInfo", info.getData());

                    }
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failure is only logged; any share info saved earlier stays in place.
                AppLogger.error(error.getMessage());
            }

        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with the app's chosen locale before it is attached, so
        // resources and strings on this screen resolve in the app's own language rather than the
        // system language.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase, LanguageUtils.getLocale()));
    }

    /**
     * Requests the ad position list for the current user id. On code 1000 it runs
     * ADUtil.cleanAdListPosition and then saves the raw data under "adlistposition". A failure or
     * any other code leaves the saved list as it was.
     */
    public void getBannerData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showText(this, this.getResources().getString(R.string.net_no_networks_found));
            return;
        }
        AdListPositionRequest req = new AdListPositionRequest(UserSession.getUserId());
        HttpRequestSender.send(req,new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                if (info == null) {
                    return;
                }

                if (info.getMsg() != null) {
                    String[] msgParts = info.getMsg().split("\\|");
                    if (msgParts.length > 1 && "1".equals(msgParts[0])) {
                        // 弹出错误信息
                        ToastUtils.showText(WelcomeActivity.this, "" + msgParts[1]);
                    }
                }

                if (info.getCode() == 1000) {
                    ADUtil.cleanAdListPosition();
                    SharedPrefs.putString("adlistposition", info.getData());
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is added to the application's activity list here and removed in onDestroy,
        // so the two calls stay paired.
        MainApplication.addActivity(this);
        setContentView(R.layout.welcome_layout);
        ViewUtils.inject(this);

        ActivityHelper.instance.init(this);
        // The extras are saved before initData, since goMain may run from any request callback and
        // needs them.
        bundle = getIntent().getExtras();
        // This must run before initData, because the configuration request reads the "googleadid"
        // value that this method writes.
        getGoogleAdId();
        // 新版本登录
        initNewVersion();

        // 强制隐藏掉虚拟键
        hideBottomUIMenu();
        // Requests start only after the layout, the view injection and the helper are ready, since
        // their callbacks show toasts and dismiss the dialog on this activity.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainApplication.removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home close the launch screen and consume the key, so the superclass does not
        // handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {

            this.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a "screen_view" analytics event with the page name "Start_page" and this class's
        // simple name. The null check skips logging if the application instance is not available.
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("Start_page", this.getClass().getSimpleName()));

        }
    }

    /**
     * Writes a fixed value under "googleadid", which the configuration request later reads and
     * sends.
     */
    private void getGoogleAdId() {
        SharedPrefs.putString("googleadid", "");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds an explicit intent for this activity, so callers do not need to name the class
     * themselves.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    private void goMain() {

        // A Handler built with no arguments uses the Looper of the calling thread, so goMain must
        // be called on a thread that has one, such as the main thread. The 100 ms delay postpones
        // the screen change until after the current callback returns.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                //如果之前同意了协议，就不弹，否则就弹框。
                if (SharedPrefs.getBoolean("agree_agreement", false)) {
                    Intent intent = MainActivity.getIntent(WelcomeActivity.this);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent =
                            UserAgreementAvtivity.Companion.newIntent(WelcomeActivity.this);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        }, 100);
    }

    /**
     * 隐藏虚拟按键
     */
    public void hideBottomUIMenu() {
        // Passes this activity and 0 to SystemUiUtils.hide to hide the system navigation keys.
        SystemUiUtils.hide(this , 0);
    }

}

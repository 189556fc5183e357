/*
 * Exposes native actions to pages shown in a WebView: page scripts call the @JavascriptInterface
 * methods to navigate between screens, share, copy text, query and launch in-app purchases, drive
 * reward and video ads, open offer walls and save a screenshot. Results go back to the page by
 * loading "javascript:" URLs into the same WebView, usually after hopping onto the UI thread with
 * post() or runOnUiThread. The activity and WebView passed to the constructor are shared by every
 * method, and subclasses supply the title-bar hooks declared abstract. Phone-code requests
 * register this object as the BackDataCallBack, so their results arrive in onBackData. Offer-wall
 * helpers are created lazily and kept in fields until destroy, and reward playback uses the
 * listener that loadRewardAd2 builds.
 */
package com.jalvilia.page.h5;

import com.jalvilia.util.ApiConfig;
import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import billing.EventBusHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.BackDataCallBack;

import com.android.billingclient.api.ProductDetails;
import com.example.mvvm.base.BaseActivity;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.jalvilia.App;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetLackCardNameListReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.request.LuckyAdRewardAmountReq;
import com.jalvilia.net.request.QuerySubscriptionReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Data;
import com.jalvilia.net.response.GetLackCardNameListResp;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.net.response.LuckyAdRewardAmountResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.OperateType;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.pay.PayUtil;
import com.jalvilia.page.pay.entity.SkuDetail;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.subscribe.SubscribeActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.CacheStore;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.ShareHelper;
import com.jalvilia.util.SoundPlayer;
import com.jalvilia.util.TaskDialogDataUtil;
import com.jalvilia.util.TitleBarViewHolder;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.firebaseutils.CheckFBFailManager;
import com.jalvilia.util.firebaseutils.CheckFBManager;
import com.jalvilia.util.firebaseutils.SendCodeUtil;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.jalvilia.widget.dialog.InviteAndAskCardDialog;
import com.jalvilia.widget.dialog.ShareDialog2;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil;
import com.belsavan.ad.offerWall.FyberOfferWallUtil;
import com.belsavan.ad.offerWall.IOfferWallCallBack;
import com.belsavan.ad.offerWall.OfferWallUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.reward.RewardInterface;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.interstitial.DismissInterface;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;

import display.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import billing.BillingManager;

import com.lxj.xpopup.XPopup;

import com.google.gson.reflect.TypeToken;

import report.ErrorReporter;

/**
 * Base class for a page bridge; subclasses implement the title-bar hooks and receive phone-code
 * results through onBackData.
 */
public abstract class H5JsBridge implements BackDataCallBack {


    /**
     * Last isCallBack flag the page passed to showRewardAd; stored by playRewardAdWithCallback and
     * starts at "0".
     */
    private String isCallBack = "0";
    /**
     * Name of the page function to run after a reward ad reports back; stored by
     * playRewardAdWithCallback and read by the listener from loadRewardAd2. An empty value means
     * no page function is called.
     */
    private String javascriptStr = "";

    /**
     * WebView hosting the page; every "javascript:" callback is loaded into it, and its post()
     * queue is used to run work on the UI thread.
     */
    public WebView view_login_fragment_phone;
    /**
     * Host activity, used as the Context for navigation, dialogs, billing and ads; many methods
     * check isFinishing or isDestroyed before touching it because responses can arrive after the
     * screen closes.
     */
    public Activity activity;

    /**
     * Created by the first init or open call for this offer wall and reused by later calls;
     * destroy releases it.
     */
    private PrivonorOfferWallUtil privonorOfferWallUtil;
    private FyberOfferWallUtil fyberOfferWallUtil;
    private OfferWallUtil tapjoyOfferWallUtil;
    /**
     * Reward listener built in loadRewardAd2 and handed to RewardAdUtil.playRewardAd; it stays
     * null until loadRewardAd2 runs with an ad code that is enabled.
     */
    private RewardInterface rewardInterface;


    /**
     * Stores both references as given; every later call works on this activity and WebView.
     */
    public H5JsBridge(Activity activity, WebView wv_h5) {
        this.activity = activity;
        this.view_login_fragment_phone = wv_h5;
    }

    //直接刷新
    @JavascriptInterface
    public void refreshWindow() {
        // WebView.reload must run on the UI thread, and interface methods are called on a
        // background thread, so the reload is posted to the view.
        view_login_fragment_phone.post(() -> view_login_fragment_phone.reload());
    }

    //调用客服
    @JavascriptInterface
    public void callService() {
    }

    //切换身份
    @JavascriptInterface
    public void loginAgain() {
        // The boolean returned by isLogin is not used here; the current activity is finished right
        // after the call.
        LoginUtil.INSTANCE.isLogin(activity);
        activity.finish();
    }

    //注销
    @JavascriptInterface
    public void loginOut() {
        // Logs out, then opens HomeActivity on the "Tab_Book_City" tab.
        LoginUtil.INSTANCE.logout(activity);
        activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
    }

    //动态决定是否显示左侧view
    @JavascriptInterface
    public abstract void showLeftBtn(@NotNull String isShow);


    /**
     * Runs in the opposite direction to the interface methods: native code calls the page's
     * clickLeftBtn() function. It does nothing when no WebView is attached.
     */
    public void clickLeftBtn() {
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.loadUrl("javascript:clickLeftBtn()");
        }
    }


    //动态决定是否显示关闭按钮
    @JavascriptInterface
    public abstract void showCloseBtn(@NotNull String isShow);


    //关闭页面
    @JavascriptInterface
    public void close() {
        // The isFinishing check makes repeated close requests from the page harmless.
        if (activity != null && !activity.isFinishing())
            activity.finish();
    }

    /**
     * Same behaviour as close; showRewardPopup also calls it when the "quiz" dialog is dealt with.
     */
    @JavascriptInterface
    public void closeRootVC() {
        if (activity != null && !activity.isFinishing())
            activity.finish();
    }

    /**
     * Posts an empty string on the INVITE_FRIEND_NUMBER event channel; whatever observes that
     * channel reacts to it.
     */
    @JavascriptInterface
    public void cancelDot() {
        LiveEventBus.get(LiveDataConst.INVITE_FRIEND_NUMBER.name()).post("");
    }

    /**
     * Logs a Firebase event only when both arguments are non-empty; action is wrapped into a
     * bundle by App.getAnalyticsBundle.
     */
    @JavascriptInterface
    public void getAnalyticsWeb(String eventName, String action) {
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(action)) {
            App.fireBaseInstance.logEvent(eventName, App.Companion.getAnalyticsBundle(action));
        }
    }

    /**
     * Subclasses implement this by passing their own title bar to goJumpRightBtn.
     */
    @JavascriptInterface
    public abstract void jumpRightBtn(String type, String name, String link);

    /**
     * Shows the right-hand title text with the given name and binds its click action by type code
     * "1" to "6"; any other code leaves the text visible with no new listener. type must not be
     * null, since the first comparison calls type.equals.
     */
    public void goJumpRightBtn(String type, String name, String link, TitleBarViewHolder titleBarViewHolder) {

        titleBarViewHolder.rightText.setVisibility(View.VISIBLE);
        titleBarViewHolder.rightText.setTextColor(ContextCompat.getColor(activity, R.color.invite_code));
        titleBarViewHolder.rightText.setText(name);

        // Type "1": after the login check, opens the book-city tab of HomeActivity.
        if (type.equals("1")) {
            titleBarViewHolder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                    }
                }
            });
        } else if (type.equals("2")) {
            titleBarViewHolder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInviteTab(v);
                }
            });
        } else if (type.equals("3")) {
            titleBarViewHolder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event is logged before the login check, so taps by logged-out
                    // users are counted too.
                    App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("records_rewards"));
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        // MMKV flag "registration_time" picks the target: 1 opens the
                        // "app_h5_woyaoduihuan" page, while 0 (the default when unset) or any
                        // other value opens the subscription screen.
                        int isOpenRegistrationTime = MMKVUtils.INSTANCE.getInt("registration_time", 0);
                        if (isOpenRegistrationTime == 1) {
                            H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_woyaoduihuan"), "app_h5_woyaoduihuan");
                        } else {
                            SubscribeActivity.Companion.open(activity);
                        }
                    }
                }
            });
        } else if (type.equals("4")) {
            // Type "4" opens the Me tab and type "5" opens the link through onH5LinkClick; both
            // check login first.
            titleBarViewHolder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMeTab(v);
                }
            });
        } else if (type.equals("5")) {
            titleBarViewHolder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onH5LinkClick(link, v);
                }
            });
        } else if ("6".equals(type)) {
            // Type "6" replaces the colour set above with black before binding its click.
            titleBarViewHolder.rightText.setTextColor(ContextCompat.getColor(activity, R.color.black));
            titleBarViewHolder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires login, then ignores rapid repeat taps on the same view id; the
                    // lack-card list for link is fetched and the invite dialog opens with the
                    // response.
                    if (LoginUtil.INSTANCE.isLogin(activity))
                        if (!ClickUtil2.isFastClick(titleBarViewHolder.rightText.getId())) {
                            GetLackCardNameListReq getLackCardNameListReq = new GetLackCardNameListReq(link);
                            JavaToKotlinNet.INSTANCE.getLackCardNameList(getLackCardNameListReq,
                                    getLackCardNameListResp -> showInviteDialog(link, getLackCardNameListResp));
                        }
                }
            });
        }
    }

    /**
     * Same request and dialog as the type "6" title button, but with no login check and no
     * fast-click guard.
     */
    @JavascriptInterface
    public void getCard(String link) {
        GetLackCardNameListReq getLackCardNameListReq = new GetLackCardNameListReq(link);
        JavaToKotlinNet.INSTANCE.getLackCardNameList(getLackCardNameListReq,
                getLackCardNameListResp -> showInviteDialog(link, getLackCardNameListResp));
    }

    /**
     * Called with the network response; a null response or a null card list shows nothing. Whether
     * the list is empty is passed to the dialog as a flag.
     */
    public final void showInviteDialog(String link, GetLackCardNameListResp getLackCardNameListResp) {
        if (getLackCardNameListResp != null && getLackCardNameListResp.getLackCardNameList() != null) {
            // The response arrives asynchronously, so the activity may already be finishing or
            // destroyed; the dialog is shown only on a live activity.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // Back press closes the dialog, a tap outside does not, and the popup is destroyed
                // on dismiss, so each call builds a fresh dialog.
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(Boolean.TRUE)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(Boolean.TRUE)
                        .asCustom(new InviteAndAskCardDialog(activity, InviteAndAskCardDialog.SHOW_TYPE.Invite,
                                getLackCardNameListResp.getLackCardNameList().isEmpty(), link))
                        .show();
            }
        }
    }

    @JavascriptInterface
    public abstract void changSwipeRefreshLayoutState(@NotNull String s);


    //切换标题
    @JavascriptInterface
    public abstract void changeTitle(@NotNull String s);


    //页面跳转
    @JavascriptInterface
    public void jumpView(String type) {
        // Switching on a String calls hashCode, so type must not be null. Codes "2", "8", "9" and
        // "11" require login and return without navigating otherwise; unknown codes do nothing.
        switch (type) {
            case "1":
                activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                break;
            case "3":
                activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Me"));
                break;
            case "4":
                H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_getsharemoney"), "invite_friend_menu");
                break;
            case "8":
                if (!LoginUtil.INSTANCE.isLogin(activity)) return;
                // Code "8" opens the same income page as code "2", with "chooseType=1&" appended
                // to its URL.
                H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_shourumingxi") + "chooseType=1&", "app_h5_shourumingxi");
                break;
            case "2":
                if (!LoginUtil.INSTANCE.isLogin(activity)) return;
                H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_shourumingxi"), "app_h5_shourumingxi");
                break;
            case "11":
                if (!LoginUtil.INSTANCE.isLogin(activity)) return;
                JumpHelper.openTaskPage(activity);
                break;
            case "9":
                if (!LoginUtil.INSTANCE.isLogin(activity)) return;
                UserInfoActivity.Companion.open(activity);
                break;
            case "5":
                // Codes "5" and "6" open the terms and privacy pages built by
                // ApiConfig.policyPage.
                H5Activity.Companion.open(activity, ApiConfig.INSTANCE.policyPage("serviceNews.html"));
                break;
            case "6":
                H5Activity.Companion.open(activity, ApiConfig.INSTANCE.policyPage("privacyNews.html"));
                break;
            case "30":
                // Code "30" posts on the "Move_To_Tab_0" channel and then opens the "Tab_Flow"
                // tab, only while the activity is still alive.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    LiveEventBus.get("Move_To_Tab_0").post("");
                    activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                }

                break;
        }
    }


    @JavascriptInterface
    public void jumpByPopup(String popupTitle, String sectionId, String para) {
        // Passes the popup title, section id and parameters straight to JumpHelper.
        JumpHelper.jump(activity, popupTitle, sectionId, para);
    }

    @JavascriptInterface
    public void jumpWay(String type, String url) {
        // If JumpHelper throws, type "1" falls back to opening url in a browser; for other types
        // the exception is swallowed and nothing happens.
        try {
            JumpHelper.jump(activity, type, url);
        } catch (Exception e) {
            if ("1".equals(type)) {
                AppUtils.INSTANCE.startBrowser(url, activity);
            }
        }
    }


    @JavascriptInterface
    public void doBuy(String productId) {
        // The argument is not a bare product id: purchaseProduct splits it on commas and reads the
        // first two parts. The purchase is started on the UI thread.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                purchaseProduct(productId);
            });
        }
    }


    /**
     * Requires login; link must not be null. After opening the link, at most one analytics event
     * is logged, checked in order: "inviteFriend", then "domainList", then "ranking".
     */
    public final void onH5LinkClick(String link, View v) {
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            H5Activity.Companion.open(activity, link);
            if (link.contains("inviteFriend")) {
                App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("invite_myfriends"));
            } else {
                if (link.contains("domainList")) {
                    App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("channel_recording"));
                } else {
                    if (link.contains("ranking")) {
                        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("rewards_ranking"));
                    }
                }
            }
        }
    }

    /**
     * Opens the Me tab of HomeActivity after the login check.
     */
    public final void openMeTab(View v) {
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Me"));
        }
    }

    /**
     * Opens the invite tab of HomeActivity after the login check.
     */
    public final void openInviteTab(View v) {
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Invite"));
        }
    }


    //分享指定渠道
    @JavascriptInterface
    public void shareChannel(String platformStr, String title, String imageID, String content) {
        // platformStr must not be null. For "all", the cached share config stored under
        // "GetArticleShareInfo" is parsed; an empty cache or an empty parsed list shows no dialog.
        if (platformStr.equals("all")) {
            String shareinfo = SPUtils.getString("GetArticleShareInfo", "");
            if (!shareinfo.isEmpty()) {
                List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(shareinfo);
                if (list != null && list.size() > 0) {
                    ShareDialog2 shareDialog2 = new ShareDialog2();
                    shareDialog2.show(activity, list, content, SPUtils.getString("relay_success_reward_gold_str", ""));
                }
            }
        } else {
            // Other platform names go straight to ShareHelper with the content text.
            ShareHelper.shareTo(activity, platformStr, content);
        }
    }

    //分享内容
    @JavascriptInterface
    public void shareContent(String title, String content) {
        // Skips the share when either argument is null; title is passed in the position where
        // shareChannel passes the platform name.
        if (title != null && content != null)
            ShareHelper.shareTo(activity, title, content);
    }

    @JavascriptInterface
    public void sendPhoneCode(String phone, String method, String iccid) {
        // Google Play services must be available; otherwise the page is told isCodeSendForWeb(3).
        // When services are available but any argument is empty, nothing happens and the page gets
        // no callback.
        boolean isCheck = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
        if (isCheck) {
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(method) && !TextUtils.isEmpty(iccid)) {
                // Registers this bridge before the request so the result comes back through
                // onBackData.
                SendCodeUtil.INSTANCE.setCallBack(this);
                // A method equal to OperateType.SEND's value sends a code using phone and iccid;
                // any other value verifies using phone only, though iccid must still be non-empty.
                if (TextUtils.equals(method, OperateType.SEND.getValue())) {
                    SendCodeUtil.INSTANCE.sendCode(activity, phone, iccid);
                } else {
                    SendCodeUtil.INSTANCE.verifyCode(activity, phone);
                }
            }
        } else {
            if (view_login_fragment_phone != null)
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(" + 3 + ")");
                    }
                });
        }
    }

    @Override
    public void onBackData(int code, @androidx.annotation.Nullable Object msg) {
        if (code == 34969) {
            Data data = (Data) msg;
            // The send details are forwarded to CheckFBManager before the page is told the
            // outcome.
            CheckFBManager.Companion.getInstance()
                    .getCheckFB(activity, data.getMobile(), data.getInfversion(), data.getSmsContent(), data.getSmsType(), data.getSmsStatus(), data.getReturnCode());
            if (TextUtils.equals(data.getType(), "1")) {
                view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(1)");
            } else {
                view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(0)");
            }
        } else if (code == 34968) {
            Data data = (Data) msg;
            // The failure details are forwarded to CheckFBFailManager with the literal version
            // "2.0" before the page is told the outcome.
            CheckFBFailManager.Companion.getInstance()
                    .getCheckFBFail(activity, "2.0", data.getVid(), data.getFailmsg());
            if (TextUtils.equals(data.getType(), "1")) {
                // On success the page receives the vid as a single-quoted string argument; on
                // failure it receives 0.
                view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb('" + data.getVid() + "')");
            } else {
                view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb(0)");
            }
        }
    }

    @JavascriptInterface
    public void copyCode(String code) {
        // Copies code as plain text with a null clip label, then shows a long "copy success"
        // toast.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, code));
        ToastUtils2.showLong(activity, R.string.copy_success);
    }


    //打开系统浏览器
    @JavascriptInterface
    public void openBrowser(@NotNull String url) {
        try {
            Intent intent = null;
            // URLs starting with "intent" are parsed as intent: URIs and may name another app;
            // anything else becomes an ACTION_VIEW intent for the URI.
            if (url.startsWith("intent")) { //intent协议，转到其他app处理
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else {
                Uri content_uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, content_uri);
            }
            if (intent != null) {
                // On devices that AppUtils reports as Huawei, the intent is limited to the default
                // browser package.
                if (AppUtils.INSTANCE.isHuawei()) {
                    intent.setPackage(AppUtils.INSTANCE.getDefaultBrowser(activity));
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector makes the system resolve the intent from its
                // action, data and category, not from an explicit target written into the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                // setFlags replaces any flags parsed from the URI with FLAG_ACTIVITY_NEW_TASK
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Parse errors and a missing handler both end in the empty catch, so the page gets no
            // signal that opening failed.
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void openBookByCorrection(String readType, String novelId, String chapterId, String from) {
        // Fetches the novel details by novelId, with an empty first request field, and hands the
        // response to openReadPage.
        GetNovelDetailInfoReq req = new GetNovelDetailInfoReq("", novelId);
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(req, resp -> openReadPage(chapterId, readType, from, resp));
    }

    /**
     * A null response opens nothing. The chapter list is cached under "chapterBeans" in CacheStore
     * before the reader opens.
     */
    public final void openReadPage(String chapterId, String readType, String from, GetNovelDetailInfoResp resp) {
        if (resp != null) {
            List<ChapterBean> chapterList = resp.getChapterList();
            CacheStore.getInstance().put("chapterBeans", chapterList);
            NovelBean novelInfo = resp.getNovelInfo();
            try {
                // chapterId must be a decimal long; a value such as "12a" throws
                // NumberFormatException, which is caught, so the reader silently stays closed.
                // readType "2" sets the reader's boolean flag.
                ReadActivity.Companion.open(activity, chapterList, novelInfo, Long.valueOf(Long.parseLong(chapterId)), true,
                        "2".equals(readType), from);
            } catch (Exception e) {
            }
        }
    }

    @JavascriptInterface
    public void queryPrice(String prodId) {
        // Empty product ids are ignored. On success the first product's formatted price is
        // serialized with Gson and sent to the page's sendPrice on the UI thread; query errors
        // send nothing.
        if (TextUtils.isEmpty(prodId)) return;
        BillingManager.getInstance().queryProductDetails(prodId, new EventBusHelper.SkuDetailsCallback() {
            @Override
            public void onSkuDetailsResponse(@NotNull List skuDetails) {
                if (!CollectionUtils2.isEmpty(skuDetails)) {
                    String Skusjson = new Gson().toJson(PayUtil.INSTANCE.getFormattedPrice((ProductDetails) skuDetails.get(0)));
                    if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
                        activity.runOnUiThread(() -> {
                            sendPrice(Skusjson);
                        });
                    }
                }
            }

            @Override
            public void onSkuDetailsError(@NonNull String error) {

            }
        });
    }

    /**
     * The Gson output is spliced in directly as the JavaScript argument, so it must stay valid
     * JSON.
     */
    private void sendPrice(String Skusjson) {
        view_login_fragment_phone.loadUrl("javascript:sendPrice(" + Skusjson + ")");
    }

    @JavascriptInterface
    public void getSkuDetail() {
        // Uses the product details BillingManager already holds. Each one becomes a SkuDetail with
        // its id and formatted price, the list is serialized, and the result goes to the page's
        // sendSkuDetailData.
        List<ProductDetails> skuDetails = BillingManager.getInstance().getProductDetails();
        if (!CollectionUtils2.isEmpty(skuDetails)) {
            List<SkuDetail> list = new ArrayList<>();
            for (ProductDetails skuDetail : skuDetails) {
                SkuDetail skuDetail1 = new SkuDetail();
                skuDetail1.productId = skuDetail.getProductId();
                skuDetail1.price = PayUtil.INSTANCE.getFormattedPrice(skuDetail);
                list.add(skuDetail1);
            }
            String Skusjson = new Gson().toJson(list);
            if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(() -> {
                    sendSkuDetailsToWeb(Skusjson);
                });
            }
        } else {//没有查询到SkuDetail，再进行一次查询
            // With nothing cached, the "recharge_page" subscription list is fetched, its non-empty
            // payment product codes are queried, and the details are read back from
            // BillingManager's cache.
            QuerySubscriptionReq req = new QuerySubscriptionReq("recharge_page");
            JavaToKotlinNet.INSTANCE.querySubscription(req, new J2KCallBackWithT() {
                @Override
                public void backT(Object data) {
                    // The Kotlin callback hands back an untyped object, which is cast to
                    // BuyPointResponse here.
                    onResponse((BuyPointResponse) data);
                }

                public void onResponse(BuyPointResponse response) {
                    if (response == null) return;
                    final List<String> list = new ArrayList<>();
                    for (BuyPointResponse.BuyPoint buyPoint : response.cardList) {
                        if (!TextUtils.isEmpty(buyPoint.paymentPlatformProductCode)) {
                            list.add(buyPoint.paymentPlatformProductCode);
                        }
                    }
                    BillingManager.getInstance().queryProductDetails(list, new EventBusHelper.SkuDetailsCallback() {
                        @Override
                        public void onSkuDetailsResponse(@NotNull List productDetailsList) {
                            // Reads BillingManager's cache again rather than the callback's list;
                            // if it is still empty, the page gets no callback.
                            List<ProductDetails> skuDetails = BillingManager.getInstance().getProductDetails();
                            if (!CollectionUtils2.isEmpty(skuDetails)) {
                                List<SkuDetail> list = new ArrayList<>();
                                for (ProductDetails skuDetail : skuDetails) {
                                    SkuDetail skuDetail1 = new SkuDetail();
                                    skuDetail1.productId = skuDetail.getProductId();
                                    skuDetail1.price = PayUtil.INSTANCE.getFormattedPrice(skuDetail);
                                    list.add(skuDetail1);
                                }
                                String Skusjson = new Gson().toJson(list);
                                if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
                                    activity.runOnUiThread(() -> {
                                        sendSkuDetailsToWeb(Skusjson);
                                    });
                                }
                            }
                        }

                        @Override
                        public void onSkuDetailsError(@NonNull String error) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Must run on the UI thread because it calls loadUrl; the callers wrap it in runOnUiThread.
     */
    public final void sendSkuDetailsToWeb(String Skusjson) {
        view_login_fragment_phone.loadUrl("javascript:sendSkuDetailData(" + Skusjson + ")");
    }

    /**
     * The argument has the form "productId,cardClassId" and needs at least one comma. For example
     * "vip_week,12" queries vip_week, sets the card class id to "12", and launches the purchase
     * for vip_week.
     */
    public final void purchaseProduct(String Skusjson) {
        if (TextUtils.isEmpty(Skusjson)) return;
        // Fast repeated taps are dropped so one tap cannot launch two purchases.
        if (ClickUtil2.isFastClick()) return;
        if (BillingManager.getInstance().isReady()) {
            BillingManager.getInstance().queryProductDetails(Skusjson.split(",")[0], new EventBusHelper.SkuDetailsCallback() {
                @Override
                public void onSkuDetailsResponse(@NotNull List skuDetails) {
                    // Before the billing flow starts, the purchase source is set to "1" and the
                    // card class id is recorded on HomeActivity, so later purchase handling can
                    // read them.
                    H5Activity.Companion.setFrom("1");
                    HomeActivity.Companion.setCardClassId(Skusjson.split(",")[1] + "");
                    BillingManager.getInstance().launchPurchase(activity, Skusjson.split(",")[0]);
                    HomeActivity.Companion.sendEvent(Skusjson.split(",")[0], "", "");
                }

                @Override
                public void onSkuDetailsError(@NonNull String error) {
                    // Query failures and a billing client that is not ready both end in the same
                    // short failure toast, posted to the UI thread.
                    if (view_login_fragment_phone != null) {
                        view_login_fragment_phone.post(() -> showSubFailToast());
                    }
                }
            });
        } else {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(() -> showSubFailToast());
            }
        }
    }

    public final void showSubFailToast() {
        ToastUtils2.showShort(activity, activity.getString(R.string.sub_fail));
    }

    @JavascriptInterface
    public void goldVoice() {
        // Builds a new SoundPlayer for the coin sound on each call and plays it.
        SoundPlayer.create(activity, R.raw.transferdropgold).play();
    }

    /**
     * 激励视频
     *
     * @param adId
     */
    @JavascriptInterface
    public void initRewardAd(String adId) {
        // Loading is posted to the UI thread; loadRewardAd2 also prepares the listener that
        // showRewardAd later uses.
        if (view_login_fragment_phone != null)
            view_login_fragment_phone.post(() -> loadRewardAd2(adId));
    }

    //激励视频
    @JavascriptInterface
    public void isRewardAdReady(String adId) {
        // If the ad code is disabled, the page is told isRewardAdReadyForWeb(0) right away.
        // Otherwise RewardAdUtil is asked on the UI thread, and its answer is posted again before
        // loadUrl, so the page receives 1 or 0.
        boolean rewardResult = ADUtil.isShowAdViewByCode(adId);
        if (rewardResult) {
            //激励视频
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        RewardAdUtil.getInstance().isRewardAdReady(new RewardAdUtil.RewardAdReadyListener() {
                            @Override
                            public void isRewardAdReady(boolean isReady) {
                                if (view_login_fragment_phone != null) {
                                    view_login_fragment_phone.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Thread.currentThread().getName();
                                            if (isReady) {
                                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(" + 1 + ")");
                                            } else {
                                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(" + 0 + ")");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        } else {
            if (view_login_fragment_phone != null)
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(" + 0 + ")");
                    }
                });
        }
    }

    /**
     * Must run before showRewardAd: it builds rewardInterface, then starts loading a reward ad. A
     * disabled ad code leaves the listener and the load untouched.
     */
    public final void loadRewardAd2(String id) {
        if (ADUtil.isShowAdViewByCode(id)) {
            // The listener ignores every reported value and calls the stored page function with no
            // arguments whenever one is set. For example, javascriptStr "onReward" runs onReward()
            // on the page.
            rewardInterface = (isSuccess, rewardAmount, positionId, positionCode, platform, scene) -> {
                if (!TextUtils.isEmpty(javascriptStr))
                    view_login_fragment_phone.loadUrl("javascript:" + javascriptStr + "()");
            };
            boolean rewardResult = ADUtil.isShowAdViewByCode(id);
            if (rewardResult) {
                RewardAdUtil.getInstance().loadRewardAd();
            }
        }
    }

    //激励视频加载和回调
    @JavascriptInterface
    public void showRewardAd(String id, String isCallBack, String back) {
        // Playback is posted to the UI thread along with the page's callback flag and callback
        // function name.
        if (view_login_fragment_phone != null)
            view_login_fragment_phone.post(() -> playRewardAdWithCallback(id, isCallBack, back));
    }

    /**
     * privonorOfferWall初始化
     */
    @JavascriptInterface
    public void initPrivonorOfferwall(String usetID) {
        // Sets the ad user id from stored user info on every call. A second call returns early, so
        // usetID is only used when the helper is first created.
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId());
        if (privonorOfferWallUtil != null) {
            return;
        }
        privonorOfferWallUtil = new PrivonorOfferWallUtil(activity, usetID, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                notifyPrivonorOfferWallState(state);
            }
        });
        // Init passes false; openPrivonorOfferwall passes true when it creates the helper itself.
        privonorOfferWallUtil.initOfferwall(false, UserInfoUtils.getUserId());
    }

    /**
     * 启动adjoeOfferWall
     */
    @JavascriptInterface
    public void openPrivonorOfferwall(String usetID) {
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId());
        // Reuses an existing helper by starting the offer wall; otherwise creates it with
        // initOfferwall(true).
        if (privonorOfferWallUtil != null) {
            privonorOfferWallUtil.startOfferwall(UserInfoUtils.getUserId());
            return;
        }
        privonorOfferWallUtil = new PrivonorOfferWallUtil(activity, usetID, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                notifyPrivonorOfferWallOpenState(state);
            }
        });
        privonorOfferWallUtil.initOfferwall(true, UserInfoUtils.getUserId());
    }

    /**
     * 通知H5 PrivonorOfferwall状态
     */
    public final void notifyPrivonorOfferWallState(int state) {
        // State codes are forwarded to the page's onOfferWallStateChange, posted to the UI thread
        // and skipped once the activity is destroyed.
        if (activity != null && !activity.isDestroyed()) {
            view_login_fragment_phone.post(new Runnable() {
                @Override
                public void run() {
                    view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                }
            });
        }
    }

    /**
     * 通知H5 PrivonorOfferwall状态（打开时创建）
     */
    public final void notifyPrivonorOfferWallOpenState(int state) {
        // Same forwarding as notifyPrivonorOfferWallState; this one is the callback registered
        // when the helper is created by the open call.
        if (activity != null && !activity.isDestroyed()) {
            view_login_fragment_phone.post(new Runnable() {
                @Override
                public void run() {
                    view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                }
            });
        }
    }

    /**
     * fyber
     */
    @JavascriptInterface
    public void initFyberOfferwall(String usetID) {
        // Same pattern as the first offer wall: set the user id, create the helper once, and
        // forward state codes to onOfferWallStateChange while the activity is alive.
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId());
        if (fyberOfferWallUtil != null) {
            return;
        }
        fyberOfferWallUtil = new FyberOfferWallUtil(activity, usetID, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                if (activity != null && !activity.isDestroyed()) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }
            }
        });
        fyberOfferWallUtil.initOfferwall(false);
    }

    @JavascriptInterface
    public void openFyberOfferwall(String usetID) {
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId());
        // An existing helper just starts the offer wall; otherwise a new one is created with
        // initOfferwall(true).
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.startOfferwall();
            return;
        }
        fyberOfferWallUtil = new FyberOfferWallUtil(activity, usetID, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {

                if (activity != null && !activity.isDestroyed()) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }
            }
        });
        fyberOfferWallUtil.initOfferwall(true);
    }

    /**
     * tapjoy
     */
    @JavascriptInterface
    public void initTapjoyOfferwall(String usetID) {
        // Same lazy-create pattern, but these state callbacks post to the page without checking
        // whether the activity is destroyed.
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId());
        if (tapjoyOfferWallUtil != null) {
            return;
        }
        tapjoyOfferWallUtil = new OfferWallUtil(activity, usetID, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });
            }
        });
        tapjoyOfferWallUtil.initTapjoyOfferwall(false);
    }

    @JavascriptInterface
    public void openTapjoyOfferwall(String usetID) {
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId());
        // An existing helper starts the offer wall; otherwise one is created and initialised with
        // true.
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.startTapjoyOfferwall();
            return;
        }
        tapjoyOfferWallUtil = new OfferWallUtil(activity, usetID, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int state) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });
            }
        });
        tapjoyOfferWallUtil.initTapjoyOfferwall(true);
    }

    /**
     * Releases each offer-wall helper that was created; the host should call it when the page is
     * torn down.
     */
    public void destroy() {
        if (privonorOfferWallUtil != null) {
            privonorOfferWallUtil.destory();
        }
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.destory();
        }
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.destory();
        }
    }

    @JavascriptInterface
    public void initIronSourceOfferwall(String url) {

    }


    @JavascriptInterface
    public void openIronSourceOfferwall(String url) {

    }

    @JavascriptInterface
    public void openToroOfferwall(String toroUserID) {
        // Sets the ad user id from stored user info.
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId());
    }


    //登录APP
    @JavascriptInterface
    public void loginApp() {
        // Delegates to LoginUtil.isLogin; the returned boolean is not used.
        LoginUtil.INSTANCE.isLogin(activity);
    }


    //注销，并切换到Me页面
    @JavascriptInterface
    public void loginOutJumpToMe() {
        // Logs out, then opens HomeActivity on the Me tab.
        LoginUtil.INSTANCE.logout(activity);
        activity.startActivity(HomeActivity.Companion.getIntent(activity, "Tab_Me"));
    }

    @JavascriptInterface
    public void openOtherApp(String appPackageId, String downloadUrl) {
        // Launches the installed app by package id with downloadUrl attached as an extra. If the
        // app is not installed or the launch throws, downloadUrl is opened through
        // startBrowserGooglePlay instead.
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(appPackageId);
            if (intent != null) {
                intent.putExtra("downloadUrl", downloadUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                AppUtils.INSTANCE.startBrowserGooglePlay(downloadUrl, activity);
            }
        } catch (Exception e) {
            AppUtils.INSTANCE.startBrowserGooglePlay(downloadUrl, activity);
        }
    }

    @JavascriptInterface
    public void openWebview(String url) {
        // Opens a new H5Activity for url with the marker "Dont_Add_Param" and the flags true and
        // false.
        activity.startActivity(H5Activity.Companion.getIntent(activity, url, "Dont_Add_Param", true, false));
    }

    //图片保存
    @JavascriptInterface
    public void saveImageUrl(String url) {
        // Without write-storage permission, a request with code 3 is sent and the method returns;
        // the page has to call again after permission is granted.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            List<String> requestPermission = new ArrayList<>();
            requestPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (requestPermission.size() > 0) { //有权限没有通过，需要申请
                String[] permissions = requestPermission.toArray(new String[requestPermission.size()]);
                ActivityCompat.requestPermissions(activity, permissions, 3);
            }
            return;
        }
        // The capture runs on the UI thread, since the view is measured, laid out and drawn there.
        view_login_fragment_phone.post(() -> {
        int w = view_login_fragment_phone.getWidth();
        int h = view_login_fragment_phone.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view is laid out at its current size and drawn into a bitmap of the same size,
        // giving a full snapshot to crop from.
        view_login_fragment_phone.layout(0, 0, w, h);
        view_login_fragment_phone.draw(canvas);

        // 按屏幕宽度（以750dp为基准）缩放截取区域
        float widthInDp = w / (activity.getResources().getDisplayMetrics().densityDpi / 160f);
        float scale = (widthInDp >= 750f ? 1f : widthInDp / 750f) * 100f;
        // With scale 48, the crop is 5.83 * 48 = 279.84 dp wide and 8.39 * 48 = 402.72 dp high,
        // about 840 by 1208 px at density 3, assuming dp2px multiplies by density.
        int screenWidth = DensityUtil.dp2px(activity, 5.83f * scale);
        int screenHeight = DensityUtil.dp2px(activity, scale * 8.39f);
        // The crop is centred, so a 1080 by 2000 px snapshot gives left = (1080 - 840) / 2 = 120
        // and top = (2000 - 1208) / 2 = 396. The crop must fit inside the bitmap, or createBitmap
        // throws.
        float left = (bitmap.getWidth() - screenWidth) / 2;
        float top = (bitmap.getHeight() - screenHeight) / 2;

        Matrix matrix = new Matrix();
        // Halves both sides of the output, so the 840 by 1208 crop is saved at about 420 by 604
        // px.
        matrix.postScale(0.5f, 0.5f);

        bitmap = Bitmap.createBitmap(bitmap, (int) left, (int) top, screenWidth, screenHeight, matrix, true);

        if (bitmap != null) {
            // The file name is the bitmap's toString, the suffix from TaskDialogDataUtil, and
            // ".JPEG".
            ImageSaver.saveBitmap(bitmap, bitmap.toString() + TaskDialogDataUtil.getSuffix() + ".JPEG", activity);
        } else {
            ToastUtils2.showLong(activity, R.string.saved_fail);
        }
        });
    }


    /**
     * Stores the callback flag and function name, then plays using rewardInterface from
     * loadRewardAd2. A disabled ad code stores nothing and plays nothing.
     */
    public final void playRewardAdWithCallback(String id, String isCallBack, String back) {
        if (ADUtil.isShowAdViewByCode(id)) {
            this.isCallBack = isCallBack;
            this.javascriptStr = back;
            RewardAdUtil.getInstance().playRewardAd(id, rewardInterface);
        }
    }


    /************* 卷饼 *************/
    @JavascriptInterface
    public void initJuanBing(String id) {
        // Passes 3, and 3 / 3 = 1 selects loadVideoAd in doJuanBing.
        generateRandomArray(3, id);
    }

    @JavascriptInterface
    public void isJuanBingReady(String id) {
        // Passes 9, and 9 / 3 = 3 selects checkVideoAdReady.
        generateRandomArray(9, id);
    }

    @JavascriptInterface
    public void showJuanBing(String id) {
        // Passes 6, and 6 / 3 = 2 selects postPlayVideoAd.
        generateRandomArray(6, id);
    }


    /**
     * Integer division maps the codes 3, 6 and 9 to 1, 2 and 3; other codes produce values that
     * doJuanBing ignores.
     */
    public void generateRandomArray(int type, String id) {
        int value = type / 3;
        doJuanBing(value, id);
    }


    /**
     * Values 1, 2 and 3 load, play or check the video ad; any other value does nothing.
     */
    public void doJuanBing(int type, String id) {
        switch (type) {
            case 1:
                loadVideoAd(id);
                break;
            case 2:
                postPlayVideoAd(id);
                break;
            case 3:
                checkVideoAdReady(id);
                break;
        }
    }

    //加载视频广告
    public final void loadVideoAd(String id) {
        // The enabled check and the load both run on the UI thread after the post.
        if (view_login_fragment_phone != null)
            view_login_fragment_phone.post(() -> {
                if (!ADUtil.isShowAdViewByCode(id)) return;
                VideoAdForWebUtil.getInstance().loadJuanBingAd(id);
            });
    }

    //判断视频广告是否可以播放
    public final void checkVideoAdReady(String id) {
        // A disabled ad code reports isVideoAdReadyForWeb(0). Otherwise the readiness query runs
        // on the UI thread and its answer is moved back to the UI thread before reporting 1 or 0;
        // each step is skipped once the activity is destroyed.
        boolean rewardResult = ADUtil.isShowAdViewByCode(id);
        if (rewardResult) {
            if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed())
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VideoAdForWebUtil.getInstance().isJuanBingReady(new VideoAdForWebUtil.JuanBingReadyListener() {
                            @Override
                            public void JuanBingReady(boolean isJuanBingReady) {
                                if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Thread.currentThread().getName();
                                            if (isJuanBingReady) {
                                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(" + 1 + ")");
                                            } else {
                                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(" + 0 + ")");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
        } else {
            if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed())
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(" + 0 + ")");
                    }
                });
        }
    }


    //播放视频广告
    public final void postPlayVideoAd(String id) {
        // Playback is posted to the UI thread through the WebView.
        if (view_login_fragment_phone != null)
            view_login_fragment_phone.post(() -> playVideoAd(id));
    }

    /**
     * When the ad is dismissed, the page is told showJuanBing(1); the dismiss callback does not
     * check whether the video was watched to the end.
     */
    public final void playVideoAd(String id) {
        if (!ADUtil.isShowAdViewByCode(id)) return;
        VideoAdForWebUtil.getInstance().playJuanBingAd(id, new DismissInterface() {
            @Override
            public void dismiss() {
                if (view_login_fragment_phone != null) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:showJuanBing(1)");
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the reward dialog. Its play action sends receiveDoubleCard() for lottery double,
     * lottery card and quiz, or requests a doubled amount for lotteryPoint. Its deal action sends
     * getOk() for inviteBox or closes the page for quiz. Other sources do nothing.
     */
    public final void showRewardPopup(String from, String gold, String cardName, String prizeId, int usedDouble) {
        BaseRewardDialog.Companion.showBaseRewardDialog(activity, false, true, false, null, from, gold, cardName, new BaseRewardDialog.RewardCallBack() {
            @Override
            public void play(@NotNull String from) {
                switch (from) {
                    case "lotteryDouble":
                    case "lotteryCard":
                    case "quiz":
                        view_login_fragment_phone.loadUrl("javascript:receiveDoubleCard()");

                        break;
                    case "lotteryPoint":
                        // Runs only when prizeId is non-empty. A loading indicator is shown on
                        // BaseActivity hosts, then the lucky-ad amount is requested with gold,
                        // usedDouble and prizeId.
                        if (!TextUtils.isEmpty(prizeId)) {
                            if (activity != null && !activity.isDestroyed()) {
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).showLoading();
                                }
                            }
                            LuckyAdRewardAmountReq req = new LuckyAdRewardAmountReq(gold, usedDouble, prizeId);
                            JavaToKotlinNet.INSTANCE.luckyAdRewardAmount(req, response -> onLuckyAdResponse(response));
                        }

                        break;
                }
            }

            @Override
            public void deal(@NotNull String from) {
                switch (from) {
                    case "inviteBox":
                        view_login_fragment_phone.loadUrl("javascript:getOk()");

                        break;
                    case "quiz":
                        closeRootVC();

                        break;
                }
            }

            // The loading indicator is hidden first, so it also closes when the response is empty.
            // A returned gold value opens a second "rewardDouble" dialog with no callback.
            public void onLuckyAdResponse(LuckyAdRewardAmountResp response) {
                if (activity != null && !activity.isDestroyed()) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissLoading();
                    }
                }
                if (response == null || TextUtils.isEmpty(response.getGold()))
                    return;
                if (activity != null && !activity.isDestroyed()) {
                    BaseRewardDialog.Companion.showBaseRewardDialog(activity, false, true, false, null, "rewardDouble", response.getGold(), "", null);
                }
            }
        });
    }

    @JavascriptInterface
    public void showRewardDialog(String dataStr) {
        try {
            HashMap<String, Object> hashMap = new Gson().fromJson(dataStr, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // A missing or empty "from" key stops here with no dialog.
            String from = hashMap.get("from") == null ? "" : String.valueOf(hashMap.get("from"));
            if (TextUtils.isEmpty(from)) {
                return;
            }


            String gold = "";
            String cardName = "";
            String prizeId = "";
            int usedDouble = 0;

            switch (from) {
                case "quiz":
                    // For "quiz", the number of correct answers from "answerture" is wrapped in a
                    // highlight font tag and placed into the congratulation text; "realgold"
                    // becomes gold and defaults to "0".
                    int question_answer_correct = hashMap.get("answerture") == null ? 0 : ((Double) hashMap.get("answerture")).intValue();
                    gold = (hashMap.get("realgold") == null ? 0 : ((Double) hashMap.get("realgold")).intValue()) + "";
                    cardName = activity.getString(R.string.congratulations_got_question_right, "<font color='#FFE574'>" + question_answer_correct + "</font>");

                    break;
                case "inviteBox":
                    // For "inviteBox", a missing "boxGold" leaves gold empty, so the method
                    // returns before any dialog is shown.
                    gold = hashMap.get("boxGold") == null ? "" : String.valueOf(hashMap.get("boxGold"));
                    String totalAmout = hashMap.get("totalAmout") == null ? "" : String.valueOf(hashMap.get("totalAmout").toString());
                    cardName = activity.getString(R.string.invite_friends_earn_points, "<font color='#FFE574'>" + totalAmout + "</font>");

                    break;
                case "lotteryPoint":
                    // Example: {"from":"lotteryPoint","getGold":200,"usedDouble":1,"prizeId":7}
                    // gives gold "200", prizeId "7" and a double-reward text showing 200 / 2 =
                    // 100. A missing prizeId becomes "0", which still counts as non-empty later.
                    gold = hashMap.get("getGold") == null ? "0" : ((Double) hashMap.get("getGold")).intValue() + "";
                    usedDouble = hashMap.get("usedDouble") == null ? 0 : ((Double) hashMap.get("usedDouble")).intValue();
                    prizeId = hashMap.get("prizeId") == null ? "0" : ((Double) hashMap.get("prizeId")).intValue() + "";
                    if (usedDouble == 1) {//获得双倍金币弹窗
                        // Integer division rounds down, so gold "201" shows 100.
                        cardName = activity.getString(R.string.received_double_rewards, "<font color='#FFE574'>" + Integer.parseInt(gold) / 2 + "</font>");
                    } else {
                        cardName = "";
                    }
                    break;
                case "lotteryCard":
                    // Card and double-card sources set gold to "0" so that they pass the emptiness
                    // check below.
                    gold = "0";
                    cardName = activity.getString(R.string.Watch_video_card_title);
                    break;
                case "lotteryDouble":
                    gold = "0";
                    cardName = activity.getString(R.string.won_double_reward_card);
                    break;


            }
            int finalUsedDouble = usedDouble;
            // Gold is still empty only for an unrecognised "from" value or an inviteBox entry with
            // no box gold; neither shows a dialog.
            if (TextUtils.isEmpty(gold)) {
                return;
            }
            // The lambda below needs effectively final copies of the values chosen in the switch.
            String finalFrom = from;
            String finalGold = gold;
            String finalCardName = cardName;
            String finalPrizeId = prizeId;
            //用Post原因：WebView.loadUrl需要在UI主线程中调用。否则会出现“ All calls to < an APIs beginning with this > should be made on the same thread”的错误
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(() -> showRewardPopup(finalFrom, finalGold, finalCardName, finalPrizeId, finalUsedDouble));
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }
}

/*
 * Connects a web page shown in a WebView to native app features. The page calls the
 * @JavascriptInterface methods to open screens, manage ad and offer-wall helpers, share, copy,
 * save images, log analytics and send phone codes. Results go back to the page by loading
 * "javascript:" calls into the stored WebView, mostly posted to its UI thread. State shared
 * between calls includes the reward and video ad helpers, the four offer-wall helpers, and the
 * callback flag and script that showRewardAd stores for the reward callback. The owning screen
 * must call destroy, forward onActivityResult, and implement the abstract title-bar methods.
 */
package com.sky.sea.net;

import session.UserSession;

import login.LoginNavigator;
import com.jalvilia.widget.dialog.ShareDialog2;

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
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.luckchoudog.badgeview.DisplayUtil;
import com.luckchoudog.utils.StringUtils;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.belsavan.ad.offerWall.IOfferWallCallBack;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.comment.MyCommentActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.net.response.AdListPositionResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.util.AdResponseHelper;
import com.sky.sea.util.AdjoeOfferWallUtil;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.FyberOfferWallUtil;
import com.sky.sea.util.ImageLoader;
import com.sky.sea.util.IntentFactory;
import com.sky.sea.util.IronSourceOfferWallUtil;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.page.h5.ImageSaver;
import com.sky.sea.util.ReadInterstitialAd;
import com.sky.sea.util.ShareHelper;
import com.sky.sea.util.ShareUtil;
import com.jalvilia.util.SoundPlayer;
import com.sky.sea.util.StringUtil;
import com.sky.sea.util.TapjoyOfferWallUtil;
import com.jalvilia.util.TaskDialogDataUtil;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.UnlockChapterRewardAd;

import titlebar.TitleBarHolder;
import callback.BackDataCallBack;
import com.jalvilia.net.response.Data;
import com.jalvilia.net.response.OperateType;
import com.jalvilia.util.firebaseutils.CheckFBFailManager;
import com.jalvilia.util.firebaseutils.CheckFBManager;
import com.jalvilia.util.firebaseutils.SendCodeUtil;

import java.util.ArrayList;
import java.util.List;

import event.MessageEvent;
import prefs.SharedPrefs;
import event.AppDataHolder;
import event.EventKey;
import org.greenrobot.eventbus.EventBus;

/**
 * Abstract bridge. Subclasses supply the five abstract title-bar methods and can reuse
 * goJumpRightBtn for the right button. The class itself is the BackDataCallBack that sendPhoneCode
 * registers with SendCodeUtil.
 */
public abstract class TaskContreJavascriptInterfaceSuperclass implements BackDataCallBack {


    /**
     * Reward ad currently held. initRewardAd replaces it and destroys the old one first, so there
     * is at most one at a time.
     */
    private UnlockChapterRewardAd mRewardAdUtil;

    /**
     * Built in initRewardAd and passed to both load and show. It is assigned together with
     * mRewardAdUtil, so it is non-null whenever mRewardAdUtil is.
     */
    private UnlockChapterRewardAd.RewardCallback rewardInterface;

    /**
     * Set by showRewardAd. Only the value "1" lets the reward callback run javascriptStr; the
     * default "0" means nothing is sent to the page.
     */
    private String isCallBack = "0";

    /**
     * Script loaded into the WebView exactly as given when a reward is granted. The page must
     * therefore include the "javascript:" prefix itself.
     */
    private String javascriptStr = "";

    /**
     * Offer-wall helpers start null. Each is created once by the first matching init or open call
     * and then kept until destroy.
     */
    private IronSourceOfferWallUtil ironSourceOfferWallUtil;
    private TapjoyOfferWallUtil tapjoyOfferWallUtil;

    private AdjoeOfferWallUtil privonorOfferWallUtil;

    private FyberOfferWallUtil fyberOfferWallUtil;

    /**
     * Interstitial-style video helper, replaced on each valid initVideoAD.
     */
    public ReadInterstitialAd videoAdForWebUtil;

    /**
     * Context for every screen launch and helper. The WebView below is the only target for replies
     * to the page.
     */
    public FragmentActivity activity;
    public WebView view_login_fragment_phone;

    /**
     * Only stores the references. No ad or offer-wall helper exists until the page asks for one.
     */
    public TaskContreJavascriptInterfaceSuperclass(FragmentActivity activity, WebView view_login_fragment_phone) {
        this.activity = activity;
        this.view_login_fragment_phone = view_login_fragment_phone;
    }

    /**
     * Releases each helper that was created; null checks skip the ones the page never requested.
     * It must be called from the owner's teardown, because nothing else here destroys them.
     */
    public void destroy() {
        if (videoAdForWebUtil != null) {
            videoAdForWebUtil.destroy();
        }
        if (mRewardAdUtil != null) {
            mRewardAdUtil.destroy();
        }
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.destroy();
        }
        if (ironSourceOfferWallUtil != null) {
            ironSourceOfferWallUtil.destroy();
        }
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.destroy();
        }
        if (privonorOfferWallUtil != null) {
            privonorOfferWallUtil.destroy();
        }
    }

    /**
     * Only results whose request code matches fyberOfferWallUtil's own code are forwarded. Nothing
     * is forwarded before that helper exists.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fyberOfferWallUtil != null && requestCode == fyberOfferWallUtil.getRequestCode()) {
            fyberOfferWallUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackData(int what, Object object) {
        switch (what) {
            case 34969:
                // Assumes the object is a Data; anything else throws ClassCastException.
                Data codeInfoData = (Data) object;
                CheckFBManager.Companion.getInstance().getCheckFB(activity, codeInfoData.getMobile(), codeInfoData.getInfversion(), codeInfoData.getSmsContent(), codeInfoData.getSmsType(), codeInfoData.getSmsStatus(), codeInfoData.getReturnCode());
                // Only a type of exactly "1" gives isCodeSendForWeb(1). Null, empty or any other
                // type gives 0.
                if (TextUtils.equals(codeInfoData.getType(), "1")){
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(1)");
                }else{
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(0)");
                }

                break;
            case 34968:
                Data codeInfoErrorData = (Data) object;
                CheckFBFailManager.Companion.getInstance().getCheckFBFail(activity, "2.0", codeInfoErrorData.getVid(), codeInfoErrorData.getFailmsg());
                if (TextUtils.equals(codeInfoErrorData.getType(), "1")){
                    // The vid is wrapped in single quotes, so a vid of abc becomes
                    // isCodeVerifyForWeb('abc'). The else branch sends the number 0 instead.
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb('" + codeInfoErrorData.getVid() + "')");
                }else{
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb(0)");
                }
                break;
            default:
        }
    }

    /**********************************************界面交互跳转*****************************************************************/

    public void goJumpRightBtn(String type, String buttonName, String link, TitleBarHolder viewHolder, FirebaseAnalytics analytics) {
        // Shows the right button with the given text and colour, then attaches a click listener
        // chosen by type "1" to "5". A null type throws NullPointerException. Any other type
        // leaves the button visible with no new listener. Every listener opens login instead when
        // the user id is empty.
        viewHolder.rightButton.setVisibility(View.VISIBLE);
        viewHolder.rightButton.setTextColor(ContextCompat.getColor(activity, R.color.invite_code));
        viewHolder.rightButton.setText(buttonName);
        if (type.equals("1")) {
            viewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginUtil = new LoginNavigator();
                        loginUtil.open(activity);
                    } else {
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHome));
                    }

                }
            });
        } else if (type.equals("2")) {

            viewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginUtil = new LoginNavigator();
                        loginUtil.open(activity);
                    } else {
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInvite, "0"));
                    }

                }
            });
        } else if (type.equals("3")) {
            // Type "3" ignores buttonName and always shows the rewards_tab string.
            viewHolder.rightButton.setText(AppVersionUtils.getString(activity, R.string.rewards_tab));

            viewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is logged before the login check, so taps by logged-out users are
                    // counted too.
                    analytics.logEvent("Action", MainApplication.getAnalyticsBundle("records_rewards"));

                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginUtil = new LoginNavigator();
                        loginUtil.open(activity);
                    } else {
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABCashOut));
                    }

                }
            });
        } else if (type.equals("4")) {
            viewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginUtil = new LoginNavigator();
                        loginUtil.open(activity);
                    } else {
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABMine));
                    }

                }
            });
        } else if (type.equals("5")) {

            // When the AppSo pref is 1 and the link mentions ranking, the button is hidden. The
            // listener below is still attached.
            if(SharedPrefs.getInt("AppSo", 0) == 1){
                if(link != null && link.contains("ranking")){
                    viewHolder.rightButton.setVisibility(View.GONE);
                }

            }

            viewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (UserSession.getUserId().isEmpty()) {
                        LoginNavigator loginUtil = new LoginNavigator();
                        loginUtil.open(activity);
                    } else {
                        // The page opens first, then at most one analytics event is logged. The
                        // first substring that matches, in the order inviteFriend, domainList,
                        // ranking, decides which. A link containing both inviteFriend and ranking
                        // only logs invite_myfriends.
                        activity.startActivity(TaskContreActivity.getIntent(activity, link));
                        if (link != null && link.contains("inviteFriend")) {
                            //邀请好友
                            analytics.logEvent("Action", MainApplication.getAnalyticsBundle("invite_myfriends"));

                            //红点
                            AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.MessageEmpetApprenticenum).postValue(null);
                        } else if (link != null && link.contains("domainList")) {

                            analytics.logEvent("Action", MainApplication.getAnalyticsBundle("channel_recording"));


                        } else if (link != null && link.contains("ranking")) {

                            //积分排名
                            analytics.logEvent("Action", MainApplication.getAnalyticsBundle("rewards_ranking"));

                        }
                    }


                }
            });
        }
    }

    @JavascriptInterface
    public void jumpView(String type) {
        switch (type) {
            case "1":
                activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHome));
                break;
            case "2":
                if (StringUtils.isEmpty(UserSession.getUserId())) {
                    new LoginNavigator().open(activity);
                    break;
                }
                // The menu item is looked up twice. If the lookup returns null, nothing opens and
                // no message is shown.
                if (H5UrlProvider.getMenuItem("app_h5_shourumingxi") != null) {
                    activity.startActivity(TaskContreActivity.getIntent(activity, H5UrlProvider.getMenuItem("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi"));
                }
                break;
            case "3":
                activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABMine));
                break;
            case "4":
                activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInvite, "0"));
                break;
            case "5":
                // Codes 5 and 6 open fixed policy pages with no login check.
                activity.startActivity(TaskContreActivity.getIntent(activity, "https://www.app-host.example/policy/serviceNews.html?"));
                break;
            case "6":
                activity.startActivity(TaskContreActivity.getIntent(activity, "https://www.app-host.example/policy/privacyNews.html?"));
                break;
            case "7":
                if (H5UrlProvider.getMenuItem("app_h5_lucky_wheel") != null) {
                    activity.startActivity(TaskContreActivity.getIntent(activity, H5UrlProvider.getMenuItem("app_h5_lucky_wheel").getLinkurl()));
                }
                break;
            case "8":
                if (StringUtils.isEmpty(UserSession.getUserId())) {
                    new LoginNavigator().open(activity);
                    break;
                }
                if (H5UrlProvider.getMenuItem("app_h5_shourumingxi") != null) {
                    // The suffix is appended directly to the configured link. A link ending in
                    // "?a=1&" becomes "?a=1&chooseType=1&". This only forms a valid query when the
                    // link already ends in "?" or "&".
                    activity.startActivity(TaskContreActivity.getIntent(activity, H5UrlProvider.getMenuItem("app_h5_shourumingxi").getLinkurl() + "chooseType=1&", "app_h5_shourumingxi"));
                }
                break;
            case "9":
                if (StringUtils.isEmpty(UserSession.getUserId())) {
                    new LoginNavigator().open(activity);
                    break;
                }
                activity.startActivity(UserInfoActivity.getIntent(activity));
                break;
            case "10":
                if (StringUtils.isEmpty(UserSession.getUserId())) {
                    new LoginNavigator().open(activity);
                    break;
                }
                activity.startActivity(MyCommentActivity.getIntent(activity, "0", "0"));
                break;
            case "11":
                // Code 11 only ever opens login. A logged-in user gets no navigation.
                if (StringUtils.isEmpty(UserSession.getUserId())) {
                    new LoginNavigator().open(activity);
                }
                break;
            default:
                break;
        }
    }


    /**********************************************界面交互跳转*****************************************************************/


    /**************************************************广告控制******************************************************/

    @JavascriptInterface
    public void initRewardAd(String json) {
        // Invalid json returns early and leaves any previously loaded reward ad and callback in
        // place.
        if (!AdResponseHelper.isValid(json)) {
            return;
        }

        // A new callback is built for every init. It reads isCallBack and javascriptStr when the
        // reward arrives, not when it is created, so it uses the values from the latest
        // showRewardAd. It also checks that the activity is not finishing.
        rewardInterface = new UnlockChapterRewardAd.RewardCallback() {
            @Override
            public void onReward(boolean reward, String price, String uuid, String bookid, String chapterid, String leveld) {
                if (reward) {
                    if (activity != null && !activity.isFinishing() && isCallBack.equals("1") && javascriptStr != null && !TextUtils.isEmpty(javascriptStr)) {
                        if (view_login_fragment_phone != null) {
                            // Posting to the WebView puts loadUrl on its UI thread, where WebView
                            // calls must run.
                            view_login_fragment_phone.post(new Runnable() {
                                @Override
                                public void run() {
                                    view_login_fragment_phone.loadUrl(javascriptStr);
                                }
                            });
                        }
                    }
                }
            }
        };

        AdListPositionResponse ad = AdResponseHelper.parse(json);
        // The old ad is destroyed before the replacement is stored, so two reward ads never stay
        // loaded together.
        if (mRewardAdUtil != null) {
            mRewardAdUtil.destroy();
        }
        mRewardAdUtil = new UnlockChapterRewardAd(activity, ad, true, rewardInterface);
        mRewardAdUtil.load(rewardInterface);
    }

    /**
     * Stores the flag and script before showing, so the reward callback sees them. For example,
     * iscallback "1" with "javascript:done()" loads done() into the page on reward. If
     * initRewardAd never succeeded, nothing is shown, but the flag and script are still
     * overwritten.
     */
    @JavascriptInterface
    public void showRewardAd(String json, String iscallback, String javascriptcode) {
        if (!AdResponseHelper.isValid(json)) {
            return;
        }

        isCallBack = iscallback;
        javascriptStr = javascriptcode;
        if (mRewardAdUtil != null) {
            mRewardAdUtil.show(rewardInterface);
        }
    }

    @JavascriptInterface
    public void initVideoAD(String json) {
        // Same replace-and-load pattern as initRewardAd, but with a null callback, so a video ad
        // never reports back to the page.
        if (!AdResponseHelper.isValid(json)) {
            return;
        }
        AdListPositionResponse ad = AdResponseHelper.parse(json);
        if (videoAdForWebUtil != null) {
            videoAdForWebUtil.destroy();
        }
        videoAdForWebUtil = new ReadInterstitialAd(activity, ad, true, null);
        videoAdForWebUtil.load();
    }

    /**
     * Requires a prior successful initVideoAD; otherwise nothing happens. The whole json is handed
     * to show.
     */
    @JavascriptInterface
    public void showVideoAD(String json) {
        if (!AdResponseHelper.isValid(json)) {
            return;
        }
        if (videoAdForWebUtil != null) {
            videoAdForWebUtil.show(json);
        }
    }

    /**
     * The first call constructs the helper with this json and calls load(true). Later calls only
     * call show() on that helper, so their json is ignored. initTapjoyOfferwall fills the same
     * field, so whichever method runs first decides the configuration.
     */
    @JavascriptInterface
    public void openTapjoyOfferwall(String json) {
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.show();
        } else {
            // Each state change reaches the page as onOfferWallStateChange(state) with the integer
            // value written into the script.
            tapjoyOfferWallUtil = new TapjoyOfferWallUtil(activity, json, new IOfferWallCallBack() {
                @Override
                public void onStateChange(int state) {
                    // The activity check keeps state updates from being pushed into the WebView
                    // after its screen is destroyed.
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
            tapjoyOfferWallUtil.load(true);
        }

    }

    /**
     * Same create-once, then show pattern as openTapjoyOfferwall, using ironSourceOfferWallUtil.
     */
    @JavascriptInterface
    public void openIronSourceOfferwall(String json) {
        if (ironSourceOfferWallUtil != null) {
            ironSourceOfferWallUtil.show();
        } else {
            ironSourceOfferWallUtil = new IronSourceOfferWallUtil(activity, json, new IOfferWallCallBack() {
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
            ironSourceOfferWallUtil.load(true);
        }
    }

    /**
     * Same create-once, then show pattern, using privonorOfferWallUtil. The lambda receives the
     * same integer state as the anonymous callbacks.
     */
    @JavascriptInterface
    public void openPrivonorOfferwall(String json) {
        if (privonorOfferWallUtil != null) {
            privonorOfferWallUtil.show();
        } else {
            privonorOfferWallUtil = AdjoeOfferWallUtil.create(activity, json, state -> {
                if (activity != null && !activity.isDestroyed()) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }
            });
            privonorOfferWallUtil.load(true);
        }
    }

    /**
     * Same create-once, then show pattern. This helper is also the only one whose activity results
     * onActivityResult forwards.
     */
    @JavascriptInterface
    public void openFyberOfferwall(String json) {
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.show();
        } else {
            fyberOfferWallUtil = FyberOfferWallUtil.create(activity, json, new IOfferWallCallBack() {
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
            fyberOfferWallUtil.load(true);
        }
    }

    /**
     * Prepares the helper with load(false) without showing anything. If an init or open call
     * already created it, this returns at once, so the first json given wins.
     */
    @JavascriptInterface
    public void initTapjoyOfferwall(String json) {
        if (tapjoyOfferWallUtil != null) {
            return;
        }

        tapjoyOfferWallUtil = new TapjoyOfferWallUtil(activity, json, new IOfferWallCallBack() {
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
        tapjoyOfferWallUtil.load(false);
    }

    /**
     * Same prepare-once pattern as initTapjoyOfferwall, for ironSourceOfferWallUtil.
     */
    @JavascriptInterface
    public void initIronSourceOfferwall(String json) {
        if (ironSourceOfferWallUtil != null) {
            return;
        }

        ironSourceOfferWallUtil = new IronSourceOfferWallUtil(activity, json, new IOfferWallCallBack() {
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
        ironSourceOfferWallUtil.load(false);
    }

    /**
     * Same prepare-once pattern, for privonorOfferWallUtil.
     */
    @JavascriptInterface
    public void initPrivonorOfferwall(String json) {
        if (privonorOfferWallUtil != null) {
            return;
        }

        privonorOfferWallUtil = AdjoeOfferWallUtil.create(activity, json, state -> {
            if (activity != null && !activity.isDestroyed()) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });
            }
        });
        privonorOfferWallUtil.load(false);
    }

    /**
     * Same prepare-once pattern, for fyberOfferWallUtil.
     */
    @JavascriptInterface
    public void initFyberOfferwall(String json) {
        if (fyberOfferWallUtil != null) {
            return;
        }

        fyberOfferWallUtil = FyberOfferWallUtil.create(activity, json, new IOfferWallCallBack() {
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
        fyberOfferWallUtil.load(false);
    }

    /**
     * Always answers isRewardAdReadyForWeb: 1 when the helper reports ready, 0 when it reports not
     * ready or no reward ad was ever initialised. The adPosition argument is not read.
     */
    @JavascriptInterface
    public void isRewardAdReady(String adPosition) {
        if (mRewardAdUtil != null) {
            mRewardAdUtil.checkReady(new UnlockChapterRewardAd.StateCallback() {
                @Override
                public void onReady(boolean ready) {
                    if (view_login_fragment_phone != null) {
                        view_login_fragment_phone.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ready) {
                                    view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(1)");
                                } else {
                                    view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                                }
                            }
                        });
                    }
                }
            });
        } else {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                    }
                });
            }
        }
    }

    /**
     * Same reply scheme as isRewardAdReady, but through isVideoAdReadyForWeb and the video helper.
     */
    @JavascriptInterface
    public void isVideoAdReady(String adPosition) {
        if (videoAdForWebUtil != null) {
            videoAdForWebUtil.checkReady(new ReadInterstitialAd.ReadyCallback() {
                @Override
                public void onReady(boolean ready) {
                    if (view_login_fragment_phone != null) {
                        view_login_fragment_phone.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ready) {
                                    view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(1)");
                                } else {
                                    view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                                }
                            }
                        });
                    }
                }
            });
        } else {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                    }
                });
            }
        }
    }

    /**************************************************广告控制******************************************************/


    @JavascriptInterface
    public void getAnalyticsWeb(String eventName, String bundleName) {
        // Logs only when both strings are non-empty. The bundle name is turned into a Bundle by
        // MainApplication.getAnalyticsBundle.
        if (!StringUtil.isEmpty(eventName) && !StringUtil.isEmpty(bundleName)) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(eventName, MainApplication.getAnalyticsBundle(bundleName));
        }

    }


    /**************************************************Web功能******************************************************/

    //复制
    @JavascriptInterface
    public void copyCode(String code) {
        // Puts the code on the clipboard as plain text with a null label, then confirms with a
        // toast.
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, code);
        manager.setPrimaryClip(clipData);
        ToastUtils.show(activity, R.string.copy_success);

    }

    //分享APP
    @JavascriptInterface
    public void shareChannel(String json, String title, String content, String targetUrl) {
        // The value "all" opens a share dialog built from the cached GetArticleShareInfo pref.
        // Nothing happens if that pref is empty or parses to an empty or null list. Any other
        // value is treated as a channel for ShareUtil. A null json throws NullPointerException.
        if (json.equals("all")) {
            String shareInfo = SharedPrefs.getString("GetArticleShareInfo", "");
            if (!shareInfo.isEmpty()) {
                List<GetShareInfoResponse> getShareInfoResponseList = GetShareInfoResponse.getclazz2(shareInfo);
                if (getShareInfoResponseList != null && getShareInfoResponseList.size() > 0) {
                    String titleStr = SharedPrefs.getString("relay_success_reward_gold_str", "");
                    new ShareDialog2().show(activity, getShareInfoResponseList, targetUrl, titleStr);
                }
            }
        } else {
            ShareUtil.share(targetUrl, json, activity, false);
        }

    }


    @JavascriptInterface
    public void shareContent(String title, String content, String targetUrl) {
        // Null title or content, or a missing or destroyed activity, returns without sharing.
        // targetUrl is passed on even when null.
        if (title == null || content == null) {
            return;
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        ShareHelper.shareContent(activity, title, content, targetUrl);
    }

    @JavascriptInterface
    public void shareContentWithImage(String title, String content, String targetUrl) {
        // Only title and content are checked for null here; the activity state is not checked.
        if (title == null || content == null) {
            return;
        }

        ShareHelper.shareContentWithImage(activity, title, content, targetUrl);
    }


    /**
     * If the package has a launch intent, the app is started in a new task with url as the
     * downloadUrl extra. When the package is not installed, or any exception occurs (such as a
     * null package name), url is opened instead through AppVersionUtils.
     */
    @JavascriptInterface
    public void openOtherApp(String packageName, String url) {
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (null != intent) {
                intent.putExtra("downloadUrl", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {

                AppVersionUtils.openUrl(url, activity);
            }
        } catch (Exception e) {

            AppVersionUtils.openUrl(url, activity);
        }

    }

    @JavascriptInterface
    public void closeRootVC() {

        // Skips finish when the activity is null or already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void loginOut() {

        // The flag is set before logout, so it is already true when MainActivity handles the
        // login-update event and the home intent.
        MainActivity.isOriginalExit = true;

        UserSession.logout(activity);
        // Subscribers to MESSAGELOGINUPDATE learn the session has ended before the home tab is
        // opened.
        EventBus.getDefault().post(MessageEvent.MESSAGELOGINUPDATE);
        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHome));
    }

    @JavascriptInterface
    public void loginAgain() {

        // Login is opened before this screen finishes, so the login screen replaces it.
        LoginNavigator loginUtil = new LoginNavigator();
        loginUtil.open(activity);
        activity.finish();
    }

    @JavascriptInterface
    public void refreshWindow() {
        // The reload is moved onto the UI thread because this method runs on the WebView's
        // background thread.
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> view_login_fragment_phone.reload());
        }
    }

    public void clickLeftBtn() {
        if (view_login_fragment_phone == null) {
            return;
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        activity.runOnUiThread(() -> view_login_fragment_phone.loadUrl("javascript:clickLeftBtn()"));
    }


    @JavascriptInterface
    public void goldVoice() {

        // Any exception while creating or playing the sound is swallowed, so the page call never
        // fails because of audio.
        try {
            SoundPlayer.create(activity, R.raw.transferdropgold).play();
        } catch (Exception e) {

        }


    }


    @JavascriptInterface
    public void jumpTopicInfo(String id) {
        // An empty or null id is ignored. The second argument to TopicInfoActivity is always an
        // empty string.
        if (!TextUtils.isEmpty(id)) {
            activity.startActivity(TopicInfoActivity.getIntent(activity, id, ""));
        }
    }


    @JavascriptInterface
    public void cancelDot() {
        // Posts null on the MessageGetmyApprenticenum channel; only observers of that key react.
        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.MessageGetmyApprenticenum).postValue(null);
    }


    @JavascriptInterface
    public void jumpByPopup(String urlStr, String title, String content) {

        // Routing for the url, title and content is left entirely to IntentFactory.
        IntentFactory.jump(activity, urlStr, title, content);
    }

    @JavascriptInterface
    public void jumpWay(String urlString, String title) {
        // Two-argument form of IntentFactory.jump, without popup content.
        IntentFactory.jump(activity, urlString, title);
    }

    @JavascriptInterface
    public void loginApp() {
        // Opens login without finishing the current screen, unlike loginAgain.
        LoginNavigator loginUtil = new LoginNavigator();
        loginUtil.open(activity);
    }

    //保存图片：有地址时下载图片，否则截取WebView
    @JavascriptInterface
    public void saveImageUrl(String url) {



        // Without the storage permission, this only asks for it with request code 3 and returns,
        // so nothing is saved on that call. The page has to call again after the user grants it.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionList.size() > 0) {
                String[] stringArray = permissionList.toArray(new String[permissionList.size()]);
                ActivityCompat.requestPermissions(activity, stringArray, 3);

            }
        } else {
            if (url != null && !TextUtils.isEmpty(url)) {
                // The throwaway ImageView only serves as the load target. The callback saves the
                // bitmap as a JPEG named from the bitmap's toString plus TaskDialogDataUtil's
                // suffix.
                ImageView imageView = new ImageView(activity);
                ImageLoader.load(activity, url, imageView, new BitmapLoadCallBack<View>() {
                    @Override
                    public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                        ImageSaver.saveBitmap(bitmap, bitmap.toString() + TaskDialogDataUtil.getSuffix() + ".JPEG", activity);
                    }

                    @Override
                    public void onLoadFailed(View container, String uri, Drawable drawable) {
                        // Download failures only show a toast; the page gets no reply.
                        ToastUtils.show(activity, R.string.saved_fail);
                    }

                });
            } else {
                //WebView转图片并保存
                activity.runOnUiThread(() -> {
                // Screenshot path, run on the UI thread because it measures and draws the WebView.
                // w and h are the WebView's current pixel size.
                int w = view_login_fragment_phone.getWidth();
                int h = view_login_fragment_phone.getHeight();

                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                // Converts the pixel width to dp. For example, 1080 px at densityDpi 480 gives
                // 1080 / 3.0 = 360 dp.
                float WidthDp = w / (dm.densityDpi / 160.0f);

                float bei = 100.0f;
                // Widths under 750 dp scale the factor down in proportion; 360 dp gives bei = 100
                // × 360 / 750 = 48. At 750 dp or wider, bei stays 100.
                if (WidthDp < 750.0f) {
                    bei = 100.0f * (WidthDp / 750.0f);
                }
                // The crop size is 5.83 × bei by 8.39 × bei in dp. With bei 48 that is about 280
                // dp by 403 dp, and with bei 100 it is 583 dp by 839 dp.
                int width = DisplayUtil.dp2px(activity, 5.83f * bei);
                int height = DisplayUtil.dp2px(activity, bei * 8.39f);

                // Full-size ARGB_8888 bitmap that receives the whole WebView drawing.
                Bitmap originalBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个和subview一样大的bitmap

                Canvas canvas = new Canvas(originalBitmap);

                // Re-applying the WebView's own size before drawing renders its current view at
                // the origin of the canvas.
                view_login_fragment_phone.layout(0, 0, w, h);//测量并分配控件大小
                view_login_fragment_phone.draw(canvas);//显示在canvas上

                // Centres the crop. For example, a 1080 px bitmap with an 840 px crop gives x =
                // 120; y is found the same way from the heights.
                float x = ((float) (originalBitmap.getWidth() - width)) / 2;
                float y = ((float) (originalBitmap.getHeight() - height)) / 2;
                Matrix matrix = new Matrix();
                // The half-size scale shrinks the cropped region, so the saved PNG is half the
                // crop width and height.
                matrix.postScale(0.5f, 0.5f);
                // If the crop is larger than the WebView in either direction, x or y goes
                // negative, and Bitmap.createBitmap throws IllegalArgumentException instead of
                // returning.
                Bitmap bitmap = Bitmap.createBitmap(originalBitmap, (int) x, (int) y, width, height, matrix, true);


                if (bitmap != null) {
                    // Saved as PNG with the same naming scheme as downloaded images. The
                    // downloaded path uses a JPEG suffix instead.
                    ImageSaver.saveBitmap(bitmap, bitmap.toString() + TaskDialogDataUtil.getSuffix() + ".png", activity);
                } else {
                    ToastUtils.show(activity, R.string.saved_fail);
                }
                });


            }
        }

    }


    @JavascriptInterface
    public void isOpenCalendar() {

    }

    @JavascriptInterface
    public void changCalenderState(String title) {


    }


    @JavascriptInterface
    public void watchVideo() {


    }

    @JavascriptInterface
    public void callService() {

    }


    /**************************************************Web功能******************************************************/

    @JavascriptInterface
    public abstract void changeTitle(String buttonName);

    @JavascriptInterface
    public abstract void showLeftBtn(String isShow);


    /**
     * Receives the same three strings that goJumpRightBtn takes, so an implementation can pass
     * them on with its own TitleBarHolder and analytics.
     */
    @JavascriptInterface
    public abstract void jumpRightBtn(String type, String buttonName, String link);

    @JavascriptInterface
    public abstract void changSwipeRefreshLayoutState(String isCanUse);


    @JavascriptInterface
    public abstract void showCloseBtn(String isshow);


    //记录h5教程页面是否显示
    @JavascriptInterface
    public void saveShowGuide() {

        // Only ever stores true here; nothing in this class clears the flag.
        SharedPrefs.putBoolean("H5_showGuide", true);

    }


    //发送手机验证码
    @JavascriptInterface
    public void sendPhoneCode(String mobile, String operateType, String internationalCode) {

        // Without Google Play services, the page is told isCodeSendForWeb(3) at once. With them,
        // any empty argument returns silently and the page gets no reply.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
            if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(operateType) || StringUtil.isEmpty(internationalCode)) {
                return;
            }
            SendCodeUtil smsCodeSender = SendCodeUtil.INSTANCE;
            // SendCodeUtil is a single shared instance, so results go to whichever bridge
            // registered last, through onBackData.
            smsCodeSender.setCallBack(this);
            // Only an operateType equal to OperateType.SEND's value sends a code with the
            // international prefix. Any other non-empty value verifies using the mobile alone.
            if (TextUtils.equals(operateType, OperateType.SEND.getValue())) {
                smsCodeSender.sendCode(activity, mobile, internationalCode);
            } else {
                smsCodeSender.verifyCode(activity, mobile);
            }
        } else {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(3)");
                    }
                });
            }
        }
    }

}

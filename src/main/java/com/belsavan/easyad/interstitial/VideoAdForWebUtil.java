/*
 * Loads and shows one interstitial per configured ad position, picking AppLovin MAX, AdMob or
 * Pangle by the position's resource id. One lazily created instance holds the current activity,
 * one ad object per network, and a single in-flight flag with its timestamp that all three loaders
 * share. loadJuanBingAd looks up the config and starts a load. playJuanBingAd enforces a
 * per-position display interval kept in SPUtils, then either shows a ready ad or dismisses the
 * caller at once. Failed loads retry through Handler runnables with exponential backoff, and a
 * closed or failed show reloads before calling the DismissInterface.
 */
package com.belsavan.easyad.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdForWebUtil {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static VideoAdForWebUtil videoAdForWebUtil = null;
    private MaxInterstitialAd maxInterstitialAd;
    private InterstitialAd adMobInterstitialAd;
    private PAGInterstitialAd pangleInterstitialAd;


    /**
     * True while a load is counted as pending on any network. One flag serves all three loaders;
     * it is cleared by load callbacks, or treated as stale once 60 seconds have passed since
     * requestTime.
     */
    private boolean isRequest;
    private long requestTime;
    private Activity mContext;
    private DismissInterface dismissInterface;
    /**
     * Static, so it is shared by everything in the process. playJuanBingAd sets it, and it becomes
     * the suffix of the SPUtils key that stores the position's last show time.
     */
    public static String clickPositionCode = "";
    /**
     * These ids are compared with getAdresourceid() to choose the network in both loadJuanBingAd
     * and playJuanBingAd.
     */
    private final String pangleString = "9";
    private final String admobString = "11";
    private final String applovinMaxString = "10";

    /**
     * Position config from the last playJuanBingAd call. The MAX and AdMob revenue reports read
     * their ad code, group name and unit id from here rather than from the config used to load.
     */
    AdListPositionResponse currentPLayAdResponse;
    /**
     * Backoff exponent. It is 1 after a successful load and rises by one per failed load; retries
     * stop once it passes 8.
     */
    private int retryAttempt = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that first creates the instance,
     * so getInstance must first run on a thread that has one.
     */
    private Handler handler = new Handler();
    /**
     * MAX retry: it reloads the existing MaxInterstitialAd directly, bypassing loadApplovinMaxAd's
     * guards, and marks the request as pending itself.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (VideoAdForWebUtil.this.maxInterstitialAd != null && VideoAdForWebUtil.this.mContext != null) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                VideoAdForWebUtil.this.maxInterstitialAd.loadAd();
            }
        }
    };
    /**
     * AdMob retry: it goes back through loadAdmobAd with the config from the latest
     * loadJuanBingAd, so the held-ad, activity and pending-request guards apply again.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (VideoAdForWebUtil.this.mContext != null && getRequestAdResponse(VideoAdForWebUtil.this) != null) {
                callLoadAdmobAd(VideoAdForWebUtil.this, getRequestAdResponse(VideoAdForWebUtil.this));
            }
        }
    };
    /**
     * Pangle retry, following the same route as the AdMob one through loadPangleAd.
     */
    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (VideoAdForWebUtil.this.mContext != null && getRequestAdResponse(VideoAdForWebUtil.this) != null) {
                callLoadPangleAd(VideoAdForWebUtil.this, getRequestAdResponse(VideoAdForWebUtil.this));
            }
        }
    };

    public static VideoAdForWebUtil getInstance() {
        if (null == videoAdForWebUtil) {
            synchronized (VideoAdForWebUtil.class) {
                if (null == videoAdForWebUtil) {
                    videoAdForWebUtil = new VideoAdForWebUtil();
                }
            }
        }
        return videoAdForWebUtil;
    }


    private VideoAdForWebUtil() {

    }

    // Static accessors used by the load and show callbacks.
    public static DismissInterface getDismissInterface(VideoAdForWebUtil util) {
        return util.dismissInterface;
    }

    public static InterstitialAd getAdMobInterstitialAd(VideoAdForWebUtil util) {
        return util.adMobInterstitialAd;
    }

    public static Runnable getRunnable(VideoAdForWebUtil util) {
        return util.runnable;
    }

    public static Runnable getAdmobRunnable(VideoAdForWebUtil util) {
        return util.admobRunnable;
    }

    public static void setPangleInterstitialAd(VideoAdForWebUtil util, PAGInterstitialAd pangleInterstitialAd) {
        util.pangleInterstitialAd = pangleInterstitialAd;
    }

    public static Activity getContext(VideoAdForWebUtil util) {
        return util.mContext;
    }

    public static Handler getHandler(VideoAdForWebUtil util) {
        return util.handler;
    }

    public static Runnable getPangleRunnable(VideoAdForWebUtil util) {
        return util.pangleRunnable;
    }

    public static void setRequestTime(VideoAdForWebUtil util, long requestTime) {
        util.requestTime = requestTime;
    }

    public static void setRetryAttempt(VideoAdForWebUtil util, int retryAttempt) {
        util.retryAttempt = retryAttempt;
    }

    public static void setAdMobInterstitialAd(VideoAdForWebUtil util, InterstitialAd adMobInterstitialAd) {
        util.adMobInterstitialAd = adMobInterstitialAd;
    }

    /**
     * Config stored by the latest loadJuanBingAd, possibly null; the AdMob and Pangle retry
     * runnables skip their work when it is null.
     */
    public static AdListPositionResponse getRequestAdResponse(VideoAdForWebUtil util) {
        return util.requestAdResponse;
    }

    public static PAGInterstitialAd getPangleInterstitialAd(VideoAdForWebUtil util) {
        return util.pangleInterstitialAd;
    }

    public static void setIsRequest(VideoAdForWebUtil util, boolean isRequest) {
        util.isRequest = isRequest;
    }

    public static void callLoadPangleAd(VideoAdForWebUtil util, AdListPositionResponse response) {
        util.loadPangleAd(response);
    }

    public static void callLoadAdmobAd(VideoAdForWebUtil util, AdListPositionResponse response) {
        util.loadAdmobAd(response);
    }

    public static MaxInterstitialAd getMaxInterstitialAd(VideoAdForWebUtil util) {
        return util.maxInterstitialAd;
    }

    public static int getRetryAttempt(VideoAdForWebUtil util) {
        return util.retryAttempt;
    }


    /**
     * Guards run in order: a ready ad, no activity, or an uninitialized AppLovin SDK ends the
     * call. A stale request is then forgotten, and a still-pending request ends the call. The
     * MaxInterstitialAd and its listeners are built once, so the ad unit id comes from the first
     * config passed here.
     */
    private void loadApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return;
        }
        if (mContext == null) {
            return;
        }
        if (!AppLovinSdk.getInstance(mContext).isInitialized()) return;


        // A request with no callback after 60 seconds no longer blocks new loads. For example, a
        // requestTime 61,000 ms ago clears isRequest, while one 30,000 ms ago leaves it set and
        // the next check returns.
        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }

        if (isRequest) {
            return;
        }

        if (maxInterstitialAd == null) {
            maxInterstitialAd = new MaxInterstitialAd(adListPositionResponse.getAdrespositionid(), mContext);
            maxInterstitialAd.setListener(new MaxAdListener() {

                @Override
                public void onAdLoaded(MaxAd ad) {
                    isRequest = false;
                    retryAttempt = 1;
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    isRequest = false;
                    retryAttempt++;
                    // The delay is 2^retryAttempt seconds. The first failure raises 1 to 2 and
                    // waits 4 s, then 8 s, 16 s and so on, up to 256 s at attempt 8. The failure
                    // that makes it 9 posts nothing, so consecutive failures get at most seven
                    // retries.
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                    if (handler != null && runnable != null && retryAttempt <= 8) {
                        handler.postDelayed(runnable, delayMillis);
                    }

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A failed show and a close both stamp the request time, start the next load
                    // immediately, and only then release the caller through dismiss.
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    if (maxInterstitialAd != null) {
                        maxInterstitialAd.loadAd();
                    }
                    if (dismissInterface != null) {
                        dismissInterface.dismiss();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    if (maxInterstitialAd != null) {
                        maxInterstitialAd.loadAd();
                    }
                    if (dismissInterface != null) {
                        dismissInterface.dismiss();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
            });
            // Each paid impression is reported in USD with MAX's decimal revenue, tagged with the
            // position from the last playJuanBingAd. A JSONException drops the report without
            // notice.
            maxInterstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                public void onAdRevenuePaid(MaxAd impressionData) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("returnJson", new JSONObject());
                        jsonObject.put("currency", "USD");
                        jsonObject.put("publisherRevenue", impressionData.getRevenue());
                        jsonObject.put("networkName", impressionData.getNetworkName());
                        jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                        jsonObject.put("adPositionClass", "interstitial");
                        jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                        jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                        jsonObject.put("impressionId", impressionData.getCreativeId());
                        jsonObject.put("adType", "max");
                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                    } catch (JSONException e) {
                    }

                }
            });


        }
        // Starting a load also cancels any pending backoff retry so both do not fire. The pending
        // flag is set after the call.
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        isRequest = true;
        requestTime = System.currentTimeMillis();


    }

    /**
     * Uses the same guards as the MAX loader apart from the SDK check. Results arrive in
     * PangleLoadCallback, which is given this instance and the config.
     */
    private void loadPangleAd(AdListPositionResponse adListPositionResponse) {
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            return;
        }
        if (mContext == null) {
            return;
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }

        if (isRequest) {
            return;
        }
        if (pangleInterstitialAd != null && (pangleInterstitialAd != null && pangleInterstitialAd.isReady())) {
            return;
        }
        // The flag and timestamp are set before the asynchronous load, so a second call within 60
        // seconds returns early. The pending Pangle retry is cancelled because this request
        // replaces it.
        isRequest = true;
        requestTime = System.currentTimeMillis();
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
        PangleLoadCallback pangleLoadCallback = new PangleLoadCallback(this, adListPositionResponse);
        PAGInterstitialAd.loadAd(adListPositionResponse.getAdrespositionid(), new PAGInterstitialRequest(mContext), pangleLoadCallback);
    }

    /**
     * Holding any AdMob ad object counts as loaded and ends the call. The show callbacks null it
     * before reloading, which lets a new load through.
     */
    private void loadAdmobAd(AdListPositionResponse adListPositionResponse) {
        if (adMobInterstitialAd != null) {
            return;
        }

        if (mContext == null) {
            return;
        }

        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }

        if (isRequest) {
            return;
        }
        if (adMobInterstitialAd != null) {
            return;
        }
        isRequest = true;
        requestTime = System.currentTimeMillis();
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }
        // Request a new ad if one isn't already loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        WebAdmobLoadCallback admobLoadCallback = new WebAdmobLoadCallback(this, adListPositionResponse);
        InterstitialAd.load(
                mContext,
                adListPositionResponse.getAdrespositionid(),
                adRequest, admobLoadCallback
        );
    }


    /**
     * The minimum gap between shows for a position is displayinterval seconds. lastTime defaults
     * to 0, so a position never shown always passes. For example, displayinterval 30 with a show
     * 10 s ago gives 10,000 < 30,000, so the caller is dismissed without an ad.
     */
    private void playApplovinMaxAd(AdListPositionResponse adListPositionResponse) {

        long lastTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);

        long displayintervalInMill = 0;
        if (adListPositionResponse != null) {
            displayintervalInMill = adListPositionResponse.getDisplayinterval() * 1000L;
        }


        if (System.currentTimeMillis() - lastTime < displayintervalInMill) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        // The show time is stored when showAd is called, not when the ad closes. With no ready ad,
        // the caller is released at once and any existing MAX ad is reloaded.
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd(adListPositionResponse.adPositionName);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            if (maxInterstitialAd != null) {
                maxInterstitialAd.loadAd();
            }

        }
    }

    /**
     * Applies the same interval gate and show-time bookkeeping as the MAX path. With no ready ad
     * it falls back to loadPangleAd, whose guards may still skip the load.
     */
    private void playPangleAd(AdListPositionResponse adListPositionResponse) {

        long lastTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);

        long displayintervalInMill = 0;
        if (adListPositionResponse != null) {
            displayintervalInMill = adListPositionResponse.getDisplayinterval() * 1000L;
        }

        if (System.currentTimeMillis() - lastTime < displayintervalInMill) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }

        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            pangleInterstitialAd.show(mContext);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            loadPangleAd(adListPositionResponse);
        }
    }

    /**
     * Any held AdMob ad is shown. Its close or show failure is handled in
     * WebAdmobFullScreenCallback, which reloads and then dismisses.
     */
    private void playAdmobAd(AdListPositionResponse adListPositionResponse) {
        long lastTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);
        long displayintervalInMill = 0;
        if (adListPositionResponse != null) {
            displayintervalInMill = adListPositionResponse.getDisplayinterval() * 1000L;
        }

        if (System.currentTimeMillis() - lastTime < displayintervalInMill) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        if (adMobInterstitialAd != null) {
            adMobInterstitialAd.show(mContext);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            loadAdmobAd(adListPositionResponse);
        }
    }

    private VideoAdForWebUtil setDismissInterface(DismissInterface dismissInterface) {
        this.dismissInterface = dismissInterface;
        return this;
    }

    /**
     * Releases the MAX ad, drops every ad object, the listener and the activity, and cancels all
     * three pending retries. isRequest and requestTime are kept, so a load within 60 seconds of
     * the last request still returns early.
     */
    public void destroy() {
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        dismissInterface = null;
        mContext = null;
        maxInterstitialAd = null;
        adMobInterstitialAd = null;
        pangleInterstitialAd = null;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }

        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
    }

    public static interface JuanBingReadyListener {
        void JuanBingReady(boolean isReady);
    }

    /**
     * Answers synchronously, checking MAX, then AdMob, then Pangle, regardless of which network
     * the position uses. Any held AdMob ad counts as ready.
     */
    public void isJuanBingReady(JuanBingReadyListener juanBingReadyListener) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (adMobInterstitialAd != null) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else {
            juanBingReadyListener.JuanBingReady(false);
        }
    }

    /**
     * Stores the looked-up config even when it is null, because the AdMob and Pangle retry
     * runnables read it later. A position whose enable flag is not "1", or whose resource id
     * matches none of the three, loads nothing.
     */
    public void loadJuanBingAd(String juanbingAdid) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(juanbingAdid);

        requestAdResponse = adListPositionResponse;
        if (adListPositionResponse == null) {
            return;
        }
        if (!adListPositionResponse.getEnableflag().equals("1")) {
            return;
        }

        if (this.applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
            loadApplovinMaxAd(adListPositionResponse);
        } else if (this.admobString.equals(adListPositionResponse.getAdresourceid())) {
            loadAdmobAd(adListPositionResponse);
        } else if (this.pangleString.equals(adListPositionResponse.getAdresourceid())) {
            loadPangleAd(adListPositionResponse);
        }
    }

    /**
     * Every path that shows no ad calls dismiss when a listener is given; when an ad is shown,
     * dismiss comes later from that network's close or show-failure callback. The listener and
     * clickPositionCode are replaced on each call, so a second play before the first ad closes
     * redirects the pending dismiss.
     */
    public void playJuanBingAd(String juanbingAdid, DismissInterface dismissInterface) {
        this.clickPositionCode = juanbingAdid;
        setDismissInterface(dismissInterface);
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(juanbingAdid);

        if (adListPositionResponse == null) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        // Set before the enable check, so even a disabled position becomes the one that revenue
        // reports describe.
        currentPLayAdResponse = adListPositionResponse;
        if (!adListPositionResponse.getEnableflag().equals("1")) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }

        if (this.applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
            playApplovinMaxAd(adListPositionResponse);
        } else if (this.admobString.equals(adListPositionResponse.getAdresourceid())) {
            playAdmobAd(adListPositionResponse);
        } else if (this.pangleString.equals(adListPositionResponse.getAdresourceid())) {
            playPangleAd(adListPositionResponse);
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
                return;
            }
        }


    }

    private AdListPositionResponse requestAdResponse;

    /**
     * Every load path returns while the activity is null, so this must be called before
     * loadJuanBingAd and again after destroy.
     */
    public void setCurrentActivity(Activity activity) {
        this.mContext = activity;

    }

    /**
     * Follows the same order and rules as the listener form, but returns the answer directly.
     */
    public boolean isJuanBingReady() {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return true;
        } else if (adMobInterstitialAd != null) {
            return true;
        } else
            return pangleInterstitialAd != null && pangleInterstitialAd.isReady();
    }
}

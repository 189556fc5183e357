/*
 * Keeps one process-wide set of interstitial ads, loading and showing them through AppLovin MAX,
 * AdMob or Pangle according to a position's ad resource id. Callers set the current activity, call
 * loadJuanBingAd to prefetch and later call playJuanBingAd to show; any path that does not show an
 * ad calls the dismiss listener instead. The isRequest flag and requestTime are shared by all
 * three networks and block a second load for up to 60 seconds while one is pending. Failed loads
 * are retried on the handler with growing delays, and destroy releases the ads, the activity and
 * any pending retries.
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

public class VideoAdForShortWebUtil {
    /**
     * Playlet id from the latest playJuanBingAd call; the MAX and AdMob revenue records include
     * it.
     */
    public Long playletId = 0L;
    /**
     * Ad resource ids compared against getAdresourceid to choose the network in loadJuanBingAd and
     * playJuanBingAd.
     */
    private final String pangleString = "9";
    private final String admobString = "11";
    private final String applovinMaxString = "10";


    private Activity mContext;
    /**
     * True while a load is believed to be pending; set when a request starts and cleared by the
     * load callbacks, or treated as stale once requestTime is more than 60 seconds old.
     */
    private boolean isRequest;
    private long requestTime;
    private DismissInterface dismissInterface;
    /**
     * Failure counter for the retry backoff; 1 means no recent failure, and the MAX and AdMob load
     * callbacks reset it to 1 on success.
     */
    private int retryAttempt = 1;
    public static boolean init;
    /**
     * Position code from the latest play call; it keys the stored last-show time.
     */
    public static String clickPositionCode = "";
    private static VideoAdForShortWebUtil videoAdForWebUtil;
    private MaxInterstitialAd maxInterstitialAd;
    private InterstitialAd adMobInterstitialAd;
    private PAGInterstitialAd pangleInterstitialAd;
    /**
     * Created on the thread that first builds the singleton, so retries run on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * MAX retry task: it reloads the existing MAX ad and marks a request as pending, and does
     * nothing once destroy has cleared the ad or the activity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (maxInterstitialAd != null && mContext != null) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                maxInterstitialAd.loadAd();
            }
        }
    };
    /**
     * The AdMob and Pangle retry tasks load for requestAdResponse, which is the position from the
     * latest loadJuanBingAd call.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadAdmobAd(requestAdResponse);
            }
        }
    };
    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadPangleAd(requestAdResponse);
            }
        }
    };
    /**
     * Set by every loadJuanBingAd call, to null when the code has no configuration, which turns
     * the retry tasks into no-ops.
     */
    private AdListPositionResponse requestAdResponse;
    /**
     * Position from the latest playJuanBingAd call that found a configuration; the revenue records
     * read their position fields from it.
     */
    AdListPositionResponse currentPLayAdResponse;

    private VideoAdForShortWebUtil() {

    }

    /**
     * Double-checked lazy creation of the single instance under the class lock.
     */
    public static VideoAdForShortWebUtil getInstance() {
        if (videoAdForWebUtil == null) {
            synchronized (VideoAdForShortWebUtil.class) {
                if (videoAdForWebUtil == null) {
                    videoAdForWebUtil = new VideoAdForShortWebUtil();
                }
            }
        }
        return videoAdForWebUtil;
    }

    InterstitialAd getAdMobInterstitialAd() {
        return adMobInterstitialAd;
    }

    void setAdMobInterstitialAd(InterstitialAd adMobInterstitialAd) {
        this.adMobInterstitialAd = adMobInterstitialAd;
    }

    void setPangleInterstitialAd(PAGInterstitialAd pangleInterstitialAd) {
        this.pangleInterstitialAd = pangleInterstitialAd;
    }

    void setIsRequest(boolean isRequest) {
        this.isRequest = isRequest;
    }

    int getRetryAttempt() {
        return retryAttempt;
    }

    void setRetryAttempt(int retryAttempt) {
        this.retryAttempt = retryAttempt;
    }

    Handler getHandler() {
        return handler;
    }

    Runnable getAdmobRunnable() {
        return admobRunnable;
    }

    Runnable getPangleRunnable() {
        return pangleRunnable;
    }

    DismissInterface getDismissInterface() {
        return dismissInterface;
    }

    /**
     * Package-private entry point to the private AdMob loader; the full-screen callback calls it
     * after the ad closes or fails to show.
     */
    void reloadAdmobAd(AdListPositionResponse adListPositionResponse) {
        loadAdmobAd(adListPositionResponse);
    }

    void reloadPangleAd(AdListPositionResponse adListPositionResponse) {
        loadPangleAd(adListPositionResponse);
    }

    /**
     * Prefetches for a position: it looks up the configuration, keeps it for retries, and starts
     * the network-specific load only when enableflag is "1"; an unknown resource id loads nothing.
     */
    public void loadJuanBingAd(String positionCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        this.requestAdResponse = adListPositionResponse;
        if (adListPositionResponse != null && adListPositionResponse.getEnableflag().equals("1")) {
            if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                loadApplovinMaxAd(adListPositionResponse);
            } else if (admobString.equals(adListPositionResponse.getAdresourceid())) {
                loadAdmobAd(adListPositionResponse);
            } else if (pangleString.equals(adListPositionResponse.getAdresourceid())) {
                loadPangleAd(adListPositionResponse);
            }
        }
    }

    private void loadApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        // Proceeds only when no MAX ad is ready, an activity is set and the AppLovin SDK has
        // finished initializing.
        if ((maxInterstitialAd == null || !maxInterstitialAd.isReady()) && mContext != null &&
                AppLovinSdk.getInstance(mContext).isInitialized()) {
            // A pending flag older than 60 seconds is treated as lost: with requestTime 70 s ago,
            // isRequest is cleared and a new load may start.
            if ((System.currentTimeMillis() - requestTime) > 60000) {
                isRequest = false;
            }
            if (!isRequest) {
                // The MAX ad and its listeners are created once and reused; later calls only run
                // loadAd again on the same object.
                if (maxInterstitialAd == null) {
                    maxInterstitialAd = new MaxInterstitialAd(adListPositionResponse.getAdrespositionid(), mContext);
                    maxInterstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(final MaxAd ad) {
                            isRequest = false;
                            retryAttempt = 1;
                        }

                        @Override
                        public void onAdDisplayed(final MaxAd ad) {
                        }

                        @Override
                        public void onAdHidden(final MaxAd ad) {
                            // Once the ad closes, a new load starts at once so the next play finds
                            // a ready ad, and then the caller is told the ad is gone.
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
                        public void onAdClicked(final MaxAd ad) {
                        }

                        @Override
                        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                            isRequest = false;
                            retryAttempt++;
                            // retry with exponential backoff
                            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                            if (handler != null && runnable != null && retryAttempt <= 8) {
                                handler.postDelayed(runnable, delayMillis);
                            }
                        }

                        @Override
                        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                            // A failed display is handled like a close: the ad reloads and the
                            // dismiss listener is notified, so the caller does not keep waiting.
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            if (maxInterstitialAd != null) {
                                maxInterstitialAd.loadAd();
                            }
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }
                    });
                    maxInterstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            try {
                                JSONObject finalUploadUrl = new JSONObject();
                                // MAX revenue is sent in USD with an empty returnJson; the
                                // position fields come from currentPLayAdResponse.
                                JSONObject returnObj = new JSONObject();
                                finalUploadUrl.put("returnJson", returnObj);
                                finalUploadUrl.put("currency", "USD");
                                finalUploadUrl.put("publisherRevenue", ad.getRevenue());
                                finalUploadUrl.put("networkName", ad.getNetworkName());
                                finalUploadUrl.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                finalUploadUrl.put("adPositionClass", "interstitial");
                                finalUploadUrl.put("adgroupName", currentPLayAdResponse.adPositionName);
                                finalUploadUrl.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                finalUploadUrl.put("impressionId", ad.getCreativeId());
                                finalUploadUrl.put("playletId", playletId);
                                finalUploadUrl.put("adType", "max");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(finalUploadUrl);//上报数据
                                ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(finalUploadUrl);//上报数据
                            } catch (JSONException e) {

                            }
                        }
                    });
                }

                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                    // Any scheduled retry is dropped because a load has just been started
                    // directly.
                    if (handler != null && runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                // Set here so the 60-second window starts from this request.
                isRequest = true;
                requestTime = System.currentTimeMillis();
            }
        }
    }

    private void loadAdmobAd(AdListPositionResponse adListPositionResponse) {
        // There is no readiness check for AdMob: any held ad counts as loaded, so a new request
        // starts only after the ad is cleared on close or failure.
        if (adMobInterstitialAd == null && mContext != null) {
            if ((System.currentTimeMillis() - requestTime) > 60000) {
                isRequest = false;
            }
            if (!isRequest && adMobInterstitialAd == null) {
                // The flag is set before the asynchronous load, so a second call within 60 seconds
                // is ignored until AdMobLoadCallback clears the flag.
                isRequest = true;
                requestTime = System.currentTimeMillis();
                if (handler != null && admobRunnable != null) {
                    handler.removeCallbacks(admobRunnable);
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(mContext, adListPositionResponse.getAdrespositionid(), adRequest, new AdMobLoadCallback(this, adListPositionResponse));
            }
        }
    }

    private void loadPangleAd(AdListPositionResponse adListPositionResponse) {
        // Loads when no Pangle ad is held or the held ad is no longer ready; the result goes to
        // ShortPangleLoadCallback.
        if ((pangleInterstitialAd == null || !pangleInterstitialAd.isReady()) && mContext != null) {
            if ((System.currentTimeMillis() - requestTime) > 60000) {
                isRequest = false;
            }
            if (!isRequest) {
                if (pangleInterstitialAd == null || (pangleInterstitialAd != null && !pangleInterstitialAd.isReady())) {
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    if (handler != null && pangleRunnable != null) {
                        handler.removeCallbacks(pangleRunnable);
                    }
                    PAGInterstitialAd.loadAd(adListPositionResponse.getAdrespositionid(), new PAGInterstitialRequest(mContext), new ShortPangleLoadCallback(this, adListPositionResponse));
                }
            }
        }
    }

    /**
     * Shows the interstitial configured for positionCode, or calls dismissInterface at once when
     * the position is unknown, disabled or uses an unrecognized network. The listener and playlet
     * id are stored before the lookup, so the callbacks of an ad shown here use them.
     */
    public void playJuanBingAd(String positionCode, DismissInterface dismissInterface, Long pId) {
        this.playletId = pId;
        clickPositionCode = positionCode;
        setDismissInterface(dismissInterface);
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        if (adListPositionResponse != null) {
            currentPLayAdResponse = adListPositionResponse;
            if (adListPositionResponse.getEnableflag().equals("1")) {
                if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                    playApplovinMaxAd(adListPositionResponse);
                } else if (admobString.equals(adListPositionResponse.getAdresourceid())) {
                    playAdmobAd(adListPositionResponse);
                } else if (pangleString.equals(adListPositionResponse.getAdresourceid())) {
                    playPangleAd(adListPositionResponse);
                } else {
                    if (dismissInterface != null) {
                        dismissInterface.dismiss();
                    }
                }
            } else {
                if (dismissInterface != null) {
                    dismissInterface.dismiss();
                }
            }
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
        }
    }

    private VideoAdForShortWebUtil setDismissInterface(DismissInterface dismissInterface) {
        this.dismissInterface = dismissInterface;
        return this;
    }

    private void playApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        // Minimum gap between shows for this position, taken from displayinterval in seconds; a
        // null configuration gives 0, so there is no wait.
        long displaytime = adListPositionResponse != null ? adListPositionResponse.getDisplayinterval() * 1000L : 0;
        // Frequency cap: with a 30-second interval and a show 10 s ago, 10000 < 30000, so the ad
        // is skipped and the caller is told to continue.
        if (System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0) < displaytime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd(adListPositionResponse.adPositionName);
            // The show time is saved only when an ad is actually shown, keyed by the click
            // position code.
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            // No ready ad: the caller continues without one, and a new load starts for the next
            // attempt.
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            if (maxInterstitialAd != null) {
                maxInterstitialAd.loadAd();
            }
        }
    }

    private void playAdmobAd(AdListPositionResponse adListPositionResponse) {
        long displaytime = adListPositionResponse != null ? adListPositionResponse.getDisplayinterval() * 1000L : 0;
        if (System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0) < displaytime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        // Same cap and show flow as MAX; after it is shown, the ad stays held until
        // AdMobFullScreenCallback clears it and reloads.
        if (adMobInterstitialAd != null) {
            adMobInterstitialAd.show(mContext);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            // This goes through loadAdmobAd, so the request is still subject to the shared
            // isRequest flag.
            loadAdmobAd(adListPositionResponse);
        }
    }

    private void playPangleAd(AdListPositionResponse adListPositionResponse) {
        long displaytime = adListPositionResponse != null ? adListPositionResponse.getDisplayinterval() * 1000L : 0;
        if (System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0) < displaytime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        // Shown only when Pangle reports the ad as ready; otherwise the caller is dismissed and a
        // load is attempted.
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
     * Releases all held ads and the activity, and cancels pending retries. isRequest and
     * retryAttempt keep their values.
     */
    public void destroy() {
        // The MAX ad is destroyed through its own API before the reference is dropped; the AdMob
        // and Pangle references are only cleared.
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        dismissInterface = null;
        mContext = null;
        maxInterstitialAd = null;
        adMobInterstitialAd = null;
        pangleInterstitialAd = null;
        // Removing all three tasks stops any scheduled retry from running after teardown.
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

    /**
     * Reports through the listener whether any network holds a ready ad, checking MAX, then AdMob,
     * then Pangle; the first match answers true, and the listener is called only once.
     */
    public void isJuanBingReady(JuanBingReadyListener juanBingReadyListener) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        if (adMobInterstitialAd != null) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        juanBingReadyListener.JuanBingReady(false);
    }

    /**
     * Same checks as the listener form, with the result returned directly; an AdMob ad counts as
     * ready just by being held.
     */
    public boolean isJuanBingReady() {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return true;
        }
        if (adMobInterstitialAd != null) {
            return true;
        }
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    /**
     * Required before loading: each loader and retry task does nothing while the activity is null,
     * and destroy clears it.
     */
    public void setCurrentActivity(Activity activity) {
        this.mContext = activity;
    }

    /**
     * Callback form of the readiness check, called once with the result.
     */
    public interface JuanBingReadyListener {
        void JuanBingReady(boolean isReady);
    }
}

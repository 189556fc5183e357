/*
 * Adapts an AdMob app open ad to the mediation layer's PAGMAppOpenAd contract. loadAd checks the
 * slot id from the server parameters and builds a request through AdMobUtils. It then asks
 * AppOpenAd.load for an ad on the UI thread and stores the ad in appOpenAd before reporting
 * success. showAd routes AdMob's full-screen events to the inherited pagmAppOpenAdCallback and
 * clears appOpenAd on dismissal. That field is therefore the shared "loaded and not yet dismissed"
 * state that getReqId, getMediaExtraInfo and showAd all test, and a later successful load replaces
 * it.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Map;

public class AdMobAppOpenAdImpl extends PAGMAppOpenAd {

    private static final String LOG_TAG = "AppOpenAdManager";
    /**
     * Null until a load succeeds and again after the ad is dismissed; it is public, so other code
     * can reach the AdMob object directly.
     */
    public AppOpenAd appOpenAd = null;

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns an empty map when no ad is held; otherwise it holds the AdMob ad under
        // "admob_ad" and type code 3, which sets it apart from the 8 used by the
        // interstitial-backed class and the 1 used by the banner class.
        Map<String, Object> extraInfo = new ArrayMap<>();
        if (appOpenAd != null) {
            extraInfo.put("admob_ad", appOpenAd);
            extraInfo.put("ad_type", 3);
        }
        return extraInfo;
    }

    @Override
    public String getReqId() {
        if (appOpenAd != null) {
            // Returns the id of the AdMob response that filled this ad, or null before a
            // successful load or after dismissal.
            return appOpenAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd(final PAGMAppOpenAdConfiguration config, final PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        // The slot id is read and checked on the caller's thread, so an empty or absent id fails
        // at once with code 101 and never reaches the UI thread.
        final String adUnitId = config.getServerParameters().getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101, "Failed to load app open ad from AdMob. Missing or invalid adUnitId."));
            return;
        }
        // The request and context are captured before the hand-off, so the runnable uses this
        // call's values.
        final AdRequest request = AdMobUtils.createAdRequest(config);
        final Context context = config.getContext();
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppOpenAd.load(
                            context,
                            adUnitId,
                            request,
                            new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // AdMob's own error code and message are forwarded unchanged,
                                    // so the codes seen here are AdMob's rather than the adapter's
                                    // 101 or 104.
                                    callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                                }

                                @Override
                                public void onAdLoaded(AppOpenAd ad) {
                                    // The ad is stored before onSuccess so that the success
                                    // handler can already call getReqId or showAd on this
                                    // instance.
                                    appOpenAd = ad;
                                    callback.onSuccess(AdMobAppOpenAdImpl.this);
                                }
                            });
                } catch (Throwable e) {
                    // Any exception thrown while starting the load becomes failure code 104
                    // carrying the exception message, and is then logged.
                    callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadOpen", e.getMessage());
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> mediaExtraInfo) {
        // Without a loaded ad the show failure is reported through the callback. The callback is
        // attached before show so that no full-screen event is missed.
        if (appOpenAd == null) {
            if (pagmAppOpenAdCallback != null) {
                pagmAppOpenAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Failed to show app open ad from AdMob. The ad is not loaded."));
            }
            return;
        }
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (pagmAppOpenAdCallback != null) {
                            pagmAppOpenAdCallback.onAdDismissed();
                        }

                        // Clearing the reference after dismissal means a second showAd call finds
                        // no ad and reports code 102, so the same ad is not shown again without a
                        // new loadAd.
                        appOpenAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure is logged under LOG_TAG and forwarded with AdMob's code;
                        // unlike dismissal, it keeps the ad reference.
                        PAGMLog.e(LOG_TAG, adError.getMessage());
                        if (pagmAppOpenAdCallback != null) {
                            pagmAppOpenAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        if (pagmAppOpenAdCallback != null) {
                            // Showing and revenue are both reported at the impression event, with
                            // no revenue value passed, while onAdShowedFullScreenContent below
                            // reports nothing.
                            pagmAppOpenAdCallback.onAdShowed();
                            pagmAppOpenAdCallback.onAdReturnRevenue(null);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdClicked() {
                        if (pagmAppOpenAdCallback != null) {
                            pagmAppOpenAdCallback.onAdClicked();
                        }
                    }
                }
        );

        appOpenAd.show(activity);
    }
}

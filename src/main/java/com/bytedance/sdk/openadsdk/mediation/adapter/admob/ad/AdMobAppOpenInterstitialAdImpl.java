/*
 * Serves an app open placement with an AdMob interstitial ad, fitting the InterstitialAd API to
 * the same PAGMAppOpenAd contract. loadAd checks the slot id, builds a request through AdMobUtils
 * and posts InterstitialAd.load to the UI thread handler. A loaded ad is kept in mInterstitialAd,
 * and the instance itself is handed to the load callback. showAd forwards AdMob's full-screen
 * events to the inherited pagmAppOpenAdCallback and drops the ad on dismissal. Whether
 * mInterstitialAd is non-null is the state that getReqId, getMediaExtraInfo and showAd test.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

public class AdMobAppOpenInterstitialAdImpl extends PAGMAppOpenAd {

    /**
     * Set on a successful load and cleared on load failure and on dismissal; it is public, so
     * other code can read or replace it.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // The ad_type value 8 tells this interstitial-backed object apart from the app open
        // class's 3, since both use the same admob_ad key.
        Map<String, Object> extraInfo = new ArrayMap<>();
        if (mInterstitialAd != null) {
            extraInfo.put("admob_ad", mInterstitialAd);
            extraInfo.put("ad_type", 8);
        }
        return extraInfo;
    }

    @Override
    public String getReqId() {
        if (mInterstitialAd != null) {
            // Returns null before a successful load or after dismissal; otherwise it returns the
            // id of the AdMob response that filled this ad.
            return mInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }

    public void loadAd(final PAGMAppOpenAdConfiguration configuration, final PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        // An empty or absent slot id fails at once with code 101 on the calling thread, and
        // nothing is posted.
        final String adUnitId = configuration.getServerParameters().getString("adn_slot_id");
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onFailure(new PAGMErrorModel(101, "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }
        final AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // The load is queued on the UI thread handler, so it runs after the current message even
        // when loadAd is already called on the main thread.
        PAGMUtils.getUiThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The context is read from the configuration inside the runnable, at the
                    // moment the load actually starts.
                    InterstitialAd.load(
                            configuration.getContext(),
                            adUnitId,
                            adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The ad is stored before onSuccess so the success handler can
                                    // query or show this instance right away.
                                    mInterstitialAd = interstitialAd;
                                    callback.onSuccess(AdMobAppOpenInterstitialAdImpl.this);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    // Forwards AdMob's error code and message, then clears any ad
                                    // held from an earlier load, so a later showAd reports 102
                                    // instead of showing that older ad.
                                    callback.onFailure(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                                    mInterstitialAd = null;
                                }
                            }
                    );
                } catch (Throwable e) {
                    // An exception raised while starting the load becomes failure code 104 with
                    // the exception message, and is then logged.
                    callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", e.getMessage());
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> mediaExtraInfo) {
        // Without a held ad, the failure goes to the callback with code 102, or nothing is
        // reported when no callback is set.
        if (mInterstitialAd == null) {
            if (pagmAppOpenAdCallback != null) {
                pagmAppOpenAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }
        mInterstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        if (pagmAppOpenAdCallback != null) {
                            pagmAppOpenAdCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (pagmAppOpenAdCallback != null) {
                            pagmAppOpenAdCallback.onAdDismissed();
                        }

                        // Cleared after dismissal is reported, so the same interstitial cannot be
                        // shown twice and a new loadAd is needed.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        if (pagmAppOpenAdCallback != null) {
                            pagmAppOpenAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        if (pagmAppOpenAdCallback != null) {
                            // Showing and revenue, with null data, are reported together at the
                            // impression; unlike the app open class, show failures are not logged
                            // here.
                            pagmAppOpenAdCallback.onAdShowed();
                            pagmAppOpenAdCallback.onAdReturnRevenue(null);
                        }
                    }
                }
        );

        mInterstitialAd.show(activity);
    }
}

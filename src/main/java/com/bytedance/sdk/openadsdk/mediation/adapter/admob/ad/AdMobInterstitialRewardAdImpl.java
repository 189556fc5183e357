/*
 * Presents a Google Mobile Ads rewarded ad to the mediation layer through the PAGMInterstitialAd
 * contract. loadAd takes the ad unit from the server parameters and builds the request with
 * AdMobUtils. It then runs RewardedAd.load on the UI thread and stores the loaded ad in
 * mInterstitialAd before answering the load callback. showAd installs a full-screen content
 * callback that relays display events to the inherited pagmInterstitialAdCallback and shows the ad
 * with a reward listener. mInterstitialAd is state shared by every method: getMediaExtraInfo and
 * getReqId read it, and dismissal nulls it, so each load allows one display.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Map;

public class AdMobInterstitialRewardAdImpl extends PAGMInterstitialAd {

    /**
     * Despite its name, this field holds a RewardedAd. It is non-null only between a successful
     * load and dismissal.
     */
    public RewardedAd mInterstitialAd;

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Empty until an ad is loaded; afterwards it holds the ad under admob_ad and a fixed
        // ad_type value of 7.
        Map<String, Object> mediaExtraInfo = new ArrayMap<>();
        if (mInterstitialAd != null) {
            mediaExtraInfo.put("admob_ad", mInterstitialAd);
            mediaExtraInfo.put("ad_type", 7);
        }
        return mediaExtraInfo;
    }

    @Override
    public String getReqId() {
        // Gives null when no ad is held, so callers must expect null both before loading and after
        // dismissal.
        return mInterstitialAd != null ? mInterstitialAd.getResponseInfo().getResponseId() : null;
    }

    public void loadAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        Bundle serverParams = configuration.getServerParameters();
        final String adUnitID = serverParams.getString("adn_slot_id");
        // A missing or empty adn_slot_id, such as "", is rejected with code 101 right away, on the
        // calling thread, without building a request.
        if (TextUtils.isEmpty(adUnitID)) {
            callback.onFailure(new PAGMErrorModel(101, "Failed to load interstitial ad from AdMob. Missing or invalid adUnitId."));
            return;
        }
        AdRequest adRequest = AdMobUtils.createAdRequest(configuration);
        // RewardedAd.load is posted to the UI thread handler so it runs on the main thread, as the
        // Google Mobile Ads loads here are. Both load outcomes are delivered there.
        PAGMUtils.getUiThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedAd.load(configuration.getContext(), adUnitID, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd interstitialAd) {
                            // The ad must be stored before onSuccess fires, so that a show
                            // triggered from inside that callback finds it.
                            mInterstitialAd = interstitialAd;
                            callback.onSuccess(AdMobInterstitialRewardAdImpl.this);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // The field is cleared before the failure is reported, so the failure
                            // handler never observes a stale ad.
                            mInterstitialAd = null;
                            callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }
                    });
                } catch (Throwable e) {
                    // Any throwable raised while starting the load is converted into a code 104
                    // failure plus a log entry, rather than propagating out of the posted
                    // Runnable.
                    String errorMsg = "Failed to load banner ad from ADN, internal error: " + e.getMessage();
                    callback.onFailure(new PAGMErrorModel(104, errorMsg));
                    PAGMLog.e("AMLoadInterstitial", e.getMessage());
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> localExtra) {
        // If no ad is held, the show callback, when set, gets code 102 and nothing is displayed.
        if (mInterstitialAd == null) {
            if (pagmInterstitialAdCallback != null) {
                pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(102, "Interstitial ad is not available"));
            }
            return;
        }
        // The content callback is attached ahead of show so no display event is missed. Every
        // handler checks pagmInterstitialAdCallback for null first.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdDismissed();
                }
                // Dropping the ad after dismissal means another showAd reports 102 until a new
                // load succeeds.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdShowFailed(new PAGMErrorModel(adError.getCode(), adError.getMessage()));
                }
            }

            @Override
            public void onAdImpression() {
                if (pagmInterstitialAdCallback != null) {
                    // An impression is relayed as shown, then as a revenue event with a null
                    // payload.
                    pagmInterstitialAdCallback.onAdShowed();
                    pagmInterstitialAdCallback.onAdReturnRevenue(null);
                }
            }

            @Override
            public void onAdClicked() {
                if (pagmInterstitialAdCallback != null) {
                    pagmInterstitialAdCallback.onAdClicked();
                }
            }
        });
        // RewardedAd.show takes an OnUserEarnedRewardListener. This one ignores the RewardItem, so
        // only content-callback events reach the mediation layer.
        mInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

            }
        });
    }
}

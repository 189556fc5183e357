/*
 * Loads an AdMob banner and exposes it as a PAGMBannerAd view. loadAd runs on the UI thread: it
 * checks the slot id and picks an AdSize from the server parameters and the requested banner size.
 * It then queues a second UI task that creates the AdView, wires its listener to the load callback
 * and the inherited pagmBannerAdCallback, and starts the request. The AdView is kept in adView,
 * which getBannerView returns for the host to place and which getReqId and getMediaExtraInfo read.
 * Unlike the full-screen classes, a missing slot id is reported from the UI task rather than the
 * caller's thread.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Map;

public class AdMobBannerAd extends PAGMBannerAd {

    /**
     * Assigned when the view is created, before the load outcome is known, so it is non-null even
     * if that load later fails.
     */
    public AdView adView;

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extraInfo = new ArrayMap<>();
        if (adView != null) {
            // Type code 1 marks the banner view among the adapter's extra-info maps.
            extraInfo.put("admob_ad", adView);
            extraInfo.put("ad_type", 1);
        }
        return extraInfo;
    }

    @Override
    public View getBannerView() {
        // Returns null until loadAd's second UI task has created the view.
        return adView;
    }

    @Override
    public String getReqId() {
        String reqId = null;
        // Both the view and its response info are checked, because the view exists before any
        // response arrives.
        if (adView != null && adView.getResponseInfo() != null) {
            reqId = adView.getResponseInfo().getResponseId();
        }
        return reqId;
    }

    public void loadAd(final PAGMBannerAdConfiguration configuration, final PAGMAdLoadCallback<PAGMBannerAd> callback) {
        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Everything below runs inside the UI task, so failures such as a missing slot
                    // id (101) reach the callback on the UI thread.
                    BaseBundle serverParameters = configuration.getServerParameters();
                    String adUnitId = serverParameters.getString("adn_slot_id");
                    if (TextUtils.isEmpty(adUnitId)) {
                        callback.onFailure(new PAGMErrorModel(101, "Failed to load banner ad from AdMob. Missing or invalid adUnitId."));
                        return;
                    }
                    AdSize adSize;
                    PAGMBannerSize pagBannerSize = configuration.getPagBannerSize();
                    // sub_ad_type 19: full width, adaptive height
                    int subAdType = serverParameters.getInt("sub_ad_type", 3);
                    // A missing sub_ad_type defaults to 3, which takes the fixed-size branch
                    // below.
                    if (subAdType == 19) {
                        if (pagBannerSize != null) {
                            // AdMob derives the height from the requested width and the current
                            // orientation, so a requested width of 360 gives a 360-wide banner
                            // with AdMob's chosen height, and the requested height is ignored.
                            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(configuration.getContext(), pagBannerSize.getWidth());
                        } else {
                            // Adaptive sizing needs a width, so a missing requested size fails
                            // with code 103.
                            callback.onFailure(new PAGMErrorModel(103, "Invalid banner size."));
                            return;
                        }
                    } else {
                        //others
                        PAGMBannerSize adapterSize = PAGMBannerUtils.mappingSize(configuration.getServerParameters(), pagBannerSize,
                                AdMobUtils.getBannerSizeCollections(configuration.getContext()));
                        // A null result from PAGMBannerUtils.mappingSize, given the server
                        // parameters, the requested size and AdMob's size collection, fails with
                        // code 103.
                        if (adapterSize == null) {
                            callback.onFailure(new PAGMErrorModel(103, "Invalid banner size."));
                            return;
                        }
                        if (adapterSize.getMappingModel() == PAGMBannerSize.MappingModel.DEFAULT_PENETRATE) {
                            // In DEFAULT_PENETRATE mode the mapped width and height are used as
                            // they are, so 320x60 gives a custom 320x60 AdSize rather than a
                            // standard one.
                            adSize = new AdSize(adapterSize.getWidth(), adapterSize.getHeight());
                        } else if (adapterSize.getWidth() == 320) {
                            // Otherwise the width alone picks a standard size: 320 with height 50
                            // gives BANNER, 320 with any other height (say 100) gives
                            // LARGE_BANNER, and 300 gives MEDIUM_RECTANGLE whatever the height.
                            adSize = adapterSize.getHeight() == 50 ? AdSize.BANNER : AdSize.LARGE_BANNER;
                        } else if (adapterSize.getWidth() == 300) {
                            adSize = AdSize.MEDIUM_RECTANGLE;
                        } else if (adapterSize.getWidth() == 468) {
                            adSize = AdSize.FULL_BANNER;
                        } else if (adapterSize.getWidth() == 728) {
                            adSize = AdSize.LEADERBOARD;
                        } else {
                            adSize = null;
                        }
                    }

                    // View creation and the request run in a further UI task queued by this one,
                    // using the adSize and adUnitId chosen above.
                    PAGMUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdRequest request = AdMobUtils.createAdRequest(configuration);
                            // Each load creates a new AdView and replaces the earlier one, so
                            // getBannerView returns the latest view.
                            adView = new AdView(configuration.getContext());
                            adView.setAdSize(adSize);
                            adView.setAdUnitId(adUnitId);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdOpened();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // AdMob's code and message are forwarded, and adView keeps the
                                    // view that failed.
                                    callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                                }

                                @Override
                                public void onAdLoaded() {
                                    // Success passes this adapter, whose getBannerView then
                                    // returns the loaded AdView.
                                    callback.onSuccess(AdMobBannerAd.this);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }

                                @Override
                                public void onAdClicked() {
                                    // Click and impression events go to pagmBannerAdCallback and
                                    // are dropped while it is not set.
                                    if (pagmBannerAdCallback != null) {
                                        pagmBannerAdCallback.onAdClicked();
                                    }
                                }

                                @Override
                                public void onAdImpression() {
                                    if (pagmBannerAdCallback != null) {
                                        // Showing and revenue, with null data, are reported at
                                        // AdMob's impression, not when the load finishes.
                                        pagmBannerAdCallback.onAdShowed();
                                        pagmBannerAdCallback.onAdReturnRevenue(null);
                                    }
                                }
                            });
                            adView.loadAd(request);
                        }
                    });
                } catch (Throwable e) {
                    // An exception while reading parameters or choosing a size ends in code 104
                    // with the exception message, and is then logged.
                    callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
                    PAGMLog.e("AMLoadBanner", e.getMessage());
                }
            }
        });
    }
}

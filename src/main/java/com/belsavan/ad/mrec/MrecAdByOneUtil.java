/*
 * Manages up to two MREC ad slots per position code, a front slot in firstMrecMap and a back slot
 * in secondMrecMap. Each is loaded through AppLovin MAX, AdMob or Pangle, as chosen by the
 * position's ad resource id. getMrecAds hands out the front view once it has loaded, and
 * getShowNativeAds also rotates a loaded back view to the front and refills the back slot. The
 * per-position isLoading flag, set by loadAd and cleared by each network's load callbacks, stops
 * another load from starting while one is pending. Revenue callbacks build a JSON record and pass
 * it to ADManage's reward listener.
 */
package com.belsavan.ad.mrec;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;
import com.belsavan.easyad.R;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MrecAdByOneUtil {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MrecAdByOneUtil instance;

    /**
     * Front slot per position code: the bean whose loaded view is returned to callers.
     */
    private HashMap<String, MrecBean> firstMrecMap = new HashMap<>();
    /**
     * Back slot per position code, preloaded so that getShowNativeAds can swap it to the front; it
     * also receives the old front bean after a swap.
     */
    private HashMap<String, MrecBean> secondMrecMap = new HashMap<>();
    /**
     * One flag per position code, shared by both slots, so getMrecAds and getShowNativeAds start
     * no new load for a position while its flag is true; a missing entry counts as not loading.
     */
    private HashMap<String, Boolean> isLoading = new HashMap<>();

    /**
     * These three ids are compared with the position's getAdresourceid() in loadAd to pick the
     * network; any other id loads nothing.
     */
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";

    public MrecAdByOneUtil() {
    }

    public static MrecAdByOneUtil getInstance() {
        if (instance == null) {
            synchronized (MrecAdByOneUtil.class) {
                if (instance == null) {
                    instance = new MrecAdByOneUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Releases every ad in both slots through destroyAd, then empties all three maps, so the next
     * request for any position builds fresh views and starts a load.
     */
    public void destroy() {
        if (firstMrecMap != null) {
            Iterator<MrecBean> iterator = firstMrecMap.values().iterator();
            while (iterator.hasNext()) {
                MrecBean mrecBean = iterator.next();
                destroyAd(mrecBean);
            }
            firstMrecMap.clear();
        }
        if (secondMrecMap != null) {
            Iterator<MrecBean> iterator = secondMrecMap.values().iterator();
            while (iterator.hasNext()) {
                MrecBean mrecBean = iterator.next();
                destroyAd(mrecBean);
            }
            secondMrecMap.clear();
        }
        isLoading.clear();
    }

    /**
     * Same teardown for one position; destroyAd accepts null, so a code with no beans simply ends
     * up removed from all three maps.
     */
    public void destroy(String posCode) {
        MrecBean first = firstMrecMap.get(posCode);
        destroyAd(first);
        MrecBean second = secondMrecMap.get(posCode);
        destroyAd(second);
        firstMrecMap.remove(posCode);
        secondMrecMap.remove(posCode);
        isLoading.remove(posCode);
    }

    /**
     * Returns the front view only when its bean exists, holds a view and is marked loaded.
     * Otherwise it starts loading the front slot unless a load for the position is pending, and
     * returns null, so callers have to ask again later. Null is also returned when ADUtil has no
     * position config for the code.
     */
    public View getMrecAds(Context context, String posCode) {
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(posCode);
        if (response == null) {
            return null;
        }
        if (firstMrecMap.get(posCode) != null && firstMrecMap.get(posCode).adView != null && firstMrecMap.get(posCode).isLoaded) {
            return firstMrecMap.get(posCode).adView;
        } else {
            // Only a stored true blocks; both a missing entry and false let a load start.
            if (isLoading.get(posCode) == null ||
                    (isLoading.get(posCode) != null && !isLoading.get(posCode))) {
                loadAd(context, response, true);
            }
        }
        return null;
    }

    /**
     * Keeps the back slot filled while handing out the front view. With both slots loaded for a
     * code, the back bean becomes the front, the old front is marked unloaded and moved back for a
     * reload that reuses its view, and the newly promoted view is returned. With only the front
     * loaded, it starts a back load and returns the front view. With the front not loaded, it
     * starts a front load and returns null.
     */
    public View getShowNativeAds(Context context, String posCode) {
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(posCode);
        if (response == null) {
            return null;
        }
        if (firstMrecMap.get(posCode) != null && firstMrecMap.get(posCode).adView != null && firstMrecMap.get(posCode).isLoaded) {
            MrecBean finalFirst = firstMrecMap.get(posCode);

            if (secondMrecMap.get(posCode) != null && secondMrecMap.get(posCode).adView != null && secondMrecMap.get(posCode).isLoaded) {
                MrecBean second = secondMrecMap.get(posCode);
                firstMrecMap.put(posCode, second);
                // Marking it unloaded keeps it from being handed out as a ready back ad, and makes
                // it the unloaded bean that the MAX and AdMob load callbacks credit once the front
                // is found loaded.
                finalFirst.isLoaded = false;
                secondMrecMap.put(posCode, finalFirst);
                if (isLoading.get(posCode) == null ||
                        (isLoading.get(posCode) != null && !isLoading.get(posCode))) {
                    loadAd(context, response, false);
                }
            } else {
                if (isLoading.get(posCode) == null ||
                        (isLoading.get(posCode) != null && !isLoading.get(posCode))) {
                    loadAd(context, response, false);
                }
            }

            // Read from the map again because after a swap the front bean has changed.
            return firstMrecMap.get(posCode).adView;
        } else {
            if (isLoading.get(posCode) == null ||
                    (isLoading.get(posCode) != null && !isLoading.get(posCode))) {
                loadAd(context, response, true);
            }
        }
        return null;
    }

    /**
     * Picks the target slot map by isAddTop and reuses the bean already there, creating one only
     * when the bean or its view or request is missing. It then resets isLoaded, starts a network
     * load and sets the position's isLoading flag.
     */
    private void loadAd(Context context, AdListPositionResponse response, boolean isAddTop) {
        if (applovinMaxString.equals(response.getAdresourceid())) {
            // Without an initialized AppLovin SDK it returns before touching the maps or
            // isLoading, so later calls try again.
            if (!AppLovinSdk.getInstance(context).isInitialized()) {
                return;
            }
            String adPositionCode = response.getAdpositioncode();
            HashMap<String, MrecBean> map;
            if (isAddTop) {
                map = firstMrecMap;
            } else {
                map = secondMrecMap;
            }

            // A view is built once per slot and reused by later loads of that slot;
            // createMaxAdView also wires the load and revenue listeners to it.
            if (map.get(adPositionCode) == null || map.get(adPositionCode).adView == null) {
                MaxAdView adView = createMaxAdView(context, response);
                MrecBean mrecBean = new MrecBean(adView);
                map.put(adPositionCode, mrecBean);
            }
            MrecBean mrecBean = map.get(adPositionCode);
            if (mrecBean != null && mrecBean.adView instanceof MaxAdView) {
                // Reset before loading because the MAX onAdLoaded handler credits the load to the
                // first bean it finds with isLoaded false.
                mrecBean.isLoaded = false;
                ((MaxAdView) mrecBean.adView).loadAd();
                isLoading.put(adPositionCode, true);
            }
        } else if (adMobString.equals(response.getAdresourceid())) {
            String adPositionCode = response.getAdpositioncode();
            HashMap<String, MrecBean> map;
            if (isAddTop) {
                map = firstMrecMap;
            } else {
                map = secondMrecMap;
            }
            // Same reuse as in the MAX branch; each load sends a new empty AdRequest.
            if (map.get(adPositionCode) == null || map.get(adPositionCode).adView == null) {
                AdView admobAdView = createAdmobAdView(context, response);
                MrecBean mrecBean = new MrecBean(admobAdView);
                map.put(adPositionCode, mrecBean);
            }
            MrecBean mrecBean = map.get(adPositionCode);
            if (mrecBean != null && mrecBean.adView instanceof AdView) {
                mrecBean.isLoaded = false;
                ((AdView) mrecBean.adView).loadAd(new AdRequest.Builder().build());
                isLoading.put(adPositionCode, true);
            }
        } else if (pangleString.equals(response.getAdresourceid())) {
            String adPositionCode = response.getAdpositioncode();
            HashMap<String, MrecBean> map;
            if (isAddTop) {
                map = firstMrecMap;
            } else {
                map = secondMrecMap;
            }
            // A Pangle bean has no view until a load succeeds, so it is created with only a
            // request, and the load callback fills in pagBannerAd and adView.
            if (map.get(adPositionCode) == null || map.get(adPositionCode).pagBannerRequest == null) {
                PAGBannerRequest pangleRerequest = createPangleAdRequest(context, response);
                MrecBean mrecBean = new MrecBean(null, pangleRerequest);
                map.put(adPositionCode, mrecBean);
            }
            MrecBean pangleBean = map.get(adPositionCode);
            if (pangleBean != null && pangleBean.pagBannerRequest != null) {
                pangleBean.isLoaded = false;
                // The callback works on the captured pangleBean itself, so its result lands on the
                // bean this call started even if the slot maps have been rotated meanwhile.
                PAGBannerAd.loadAd(response.getAdrespositionid(), pangleBean.pagBannerRequest, new PAGBannerAdLoadCallback() {
                    @Override
                    public void onError(PAGErrorModel pagErrorModel) {
                        isLoading.put(response.getAdpositioncode(), false);
                    }

                    @Override
                    public void onAdLoaded(PAGBannerAd pagBannerAd) {
                        // Clears the flag and marks this bean loaded with the banner view, so the
                        // next getMrecAds or getShowNativeAds call can return it.
                        isLoading.put(response.getAdpositioncode(), false);
                        pangleBean.pagBannerAd = pagBannerAd;
                        pangleBean.adView = pagBannerAd.getBannerView();
                        pangleBean.isLoaded = true;
                        // For Pangle, revenue is reported when the ad is shown rather than when it
                        // loads.
                        pagBannerAd.setAdInteractionCallback(new PAGBannerAdInteractionCallback() {
                            @Override
                            public void onAdShowed() {
                                super.onAdShowed();

                                // Nothing is uploaded when the revenue info or its show eCPM is
                                // missing.
                                PAGRevenueInfo pagRevenueInfo = pagBannerAd.getPAGRevenueInfo();
                                if (pagRevenueInfo != null) {
                                    PAGAdEcpmInfo pagAdEcpmInfo = pagRevenueInfo.getShowEcpm();
                                    if (pagAdEcpmInfo != null) {
                                        pagAdEcpmInfo.getAdnName();
                                        pagAdEcpmInfo.getCpm();
                                        pagAdEcpmInfo.getCurrency();
                                        pagAdEcpmInfo.getAdUnit();
                                        pagAdEcpmInfo.getPlacement();
                                        pagAdEcpmInfo.getCountry();
                                        pagAdEcpmInfo.getABTest();
                                        pagAdEcpmInfo.getAdFormat();
                                        pagAdEcpmInfo.getBiddingType();
                                        pagAdEcpmInfo.getRevenue();
                                        pagAdEcpmInfo.getPrecision();
                                        pagAdEcpmInfo.getSegmentID();
                                        try {
                                            // The fields match the MAX and AdMob records;
                                            // returnJson carries the whole eCPM info as converted
                                            // by PangleAdInfoUtils, and impressionId takes the ad
                                            // unit value.
                                            JSONObject rewardCheckRequestForm = new JSONObject();
                                            rewardCheckRequestForm.put("returnJson", PangleAdInfoUtils.convertToJson(pagAdEcpmInfo));
                                            rewardCheckRequestForm.put("currency", pagAdEcpmInfo.getCurrency());
                                            rewardCheckRequestForm.put("publisherRevenue", pagAdEcpmInfo.getRevenue());
                                            rewardCheckRequestForm.put("networkName", pagAdEcpmInfo.getAdnName());
                                            rewardCheckRequestForm.put("adCode", response.getAdpositioncode());
                                            rewardCheckRequestForm.put("adPositionClass", "native_banner");
                                            rewardCheckRequestForm.put("adgroupName", response.adPositionName);
                                            rewardCheckRequestForm.put("adunitId", response.getAdrespositionid());
                                            rewardCheckRequestForm.put("impressionId", pagAdEcpmInfo.getAdUnit());
                                            rewardCheckRequestForm.put("adType", "pangle");
                                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(rewardCheckRequestForm);
                                        } catch (JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onAdShowFailed(PAGErrorModel pagErrorModel) {
                                super.onAdShowFailed(pagErrorModel);
                            }

                            @Override
                            public void onAdReturnRevenue(PAGAdEcpmInfo pagAdEcpmInfo) {
                                super.onAdReturnRevenue(pagAdEcpmInfo);

                            }

                            @Override
                            public void onAdDismissed() {
                                super.onAdDismissed();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }
                        });

                    }
                });
                // Marks the position as loading until onError or onAdLoaded clears it.
                isLoading.put(adPositionCode, true);
            }
        }

    }

    /**
     * Builds a 300x250 dp MREC view for the position's ad unit id. Auto-refresh is stopped, so the
     * view only fetches an ad when loadAd calls loadAd on it.
     */
    private MaxAdView createMaxAdView(Context context, AdListPositionResponse response) {
        MaxAdView maxAdView = new MaxAdView(response.getAdrespositionid(), MaxAdFormat.MREC, context);
        maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        maxAdView.stopAutoRefresh();
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Clears the flag, then credits the load to the front bean if it is not yet
                // loaded, or else to the back bean if it is not yet loaded; the choice goes by
                // slot state, not by which view fired.
                isLoading.put(response.getAdpositioncode(), false);
                if (firstMrecMap.get(response.getAdpositioncode()) != null && !firstMrecMap.get(response.getAdpositioncode()).isLoaded) {
                    firstMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                } else {
                    if (secondMrecMap.get(response.getAdpositioncode()) != null && !secondMrecMap.get(response.getAdpositioncode()).isLoaded) {
                        secondMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                    }
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                isLoading.put(response.getAdpositioncode(), false);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }
        });
        maxAdView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // Currency is fixed to USD and returnJson is left empty, while impressionId takes
                // the creative id; a JSONException drops the record without reporting it.
                try {//{"returnJson":{},"currency":"","publisherRevenue":"","networkName":"","adCode":"","adPositionClass":"","adgroupName":"","adunitId":"","impressionId":"","adType":""}
                    JSONObject rewardCheckRequestForm = new JSONObject();
                    rewardCheckRequestForm.put("returnJson", new JSONObject());
                    rewardCheckRequestForm.put("currency", "USD");
                    rewardCheckRequestForm.put("publisherRevenue", ad.getRevenue());
                    rewardCheckRequestForm.put("networkName", ad.getNetworkName());
                    rewardCheckRequestForm.put("adCode", response.getAdpositioncode());
                    rewardCheckRequestForm.put("adPositionClass", "native_banner");
                    rewardCheckRequestForm.put("adgroupName", response.adPositionName);
                    rewardCheckRequestForm.put("adunitId", response.getAdrespositionid());
                    rewardCheckRequestForm.put("impressionId", ad.getCreativeId());
                    rewardCheckRequestForm.put("adType", "max");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(rewardCheckRequestForm);
                } catch (JSONException ex) {
                }
            }
        });

        // dp is converted to pixels for the layout params, for example 300 dp at density 2.0 gives
        // 600 px.
        int width = AppLovinSdkUtils.dpToPx(context, 300);
        int height = AppLovinSdkUtils.dpToPx(context, 250);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        return maxAdView;
    }

    /**
     * Accepts null. MAX and AdMob views are destroyed by their runtime type, and a Pangle bean is
     * released through its loaded ad, so a Pangle bean that never loaded has nothing to destroy.
     */
    private void destroyAd(MrecBean mrecBean) {
        if (mrecBean != null && mrecBean.adView != null && mrecBean.adView instanceof MaxAdView) {
            ((MaxAdView) mrecBean.adView).destroy();
        }
        if (mrecBean != null && mrecBean.adView != null && mrecBean.adView instanceof AdView) {
            ((AdView) mrecBean.adView).destroy();
        }
        if (mrecBean != null && mrecBean.pagBannerAd != null) {
            mrecBean.pagBannerAd.destroy();
        }
    }

    /**
     * Requests the fixed 300x250 Pangle banner size.
     */
    private PAGBannerRequest createPangleAdRequest(Context context, AdListPositionResponse response) {
        return new PAGBannerRequest(context, PAGBannerSize.BANNER_W_300_H_250);
    }

    /**
     * The dp_300 and dp_250 dimension resources are read as pixels and converted back to dp,
     * because getInlineAdaptiveBannerAdSize takes its width and maximum height in dp.
     */
    private AdView createAdmobAdView(Context context, AdListPositionResponse response) {
        int width = context.getResources().getDimensionPixelSize(R.dimen.dp_300);
        int height = context.getResources().getDimensionPixelSize(R.dimen.dp_250);
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(AppLovinSdkUtils.pxToDp(context, width), AppLovinSdkUtils.pxToDp(context, height));
        // The view is built on the application context rather than the passed context.
        AdView adView = new AdView(context.getApplicationContext());
        adView.setAdUnitId(response.getAdrespositionid());
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError err) {
                isLoading.put(response.getAdpositioncode(), false);
            }

            @Override
            public void onAdLoaded() {
                // Same slot crediting as in the MAX onAdLoaded handler.
                isLoading.put(response.getAdpositioncode(), false);
                if (firstMrecMap.get(response.getAdpositioncode()) != null && !firstMrecMap.get(response.getAdpositioncode()).isLoaded) {
                    firstMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                } else {
                    if (secondMrecMap.get(response.getAdpositioncode()) != null && !secondMrecMap.get(response.getAdpositioncode()).isLoaded) {
                        secondMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                    }
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                try {
                    JSONObject rewardCheckRequestForm = new JSONObject();
                    JSONObject returnJson = null;
                    // The response info's string form is parsed as JSON; any failure while parsing
                    // falls back to an object with parse_error true, so the record is still sent.
                    try {
                        returnJson = new JSONObject(adView.getResponseInfo().toString());
                    } catch (Exception e) {
                        returnJson = new JSONObject();
                        returnJson.put("parse_error", true);
                    }
                    rewardCheckRequestForm.put("returnJson", returnJson);
                    rewardCheckRequestForm.put("currency", adValue.getCurrencyCode());
                    // Revenue is sent in micros as AdValue reports it, for example 0.0025 USD is
                    // sent as 2500.
                    rewardCheckRequestForm.put("publisherRevenue", adValue.getValueMicros());
                    rewardCheckRequestForm.put("networkName", adView.getResponseInfo().getMediationAdapterClassName());
                    rewardCheckRequestForm.put("adCode", response.getAdpositioncode());
                    rewardCheckRequestForm.put("adPositionClass", "native_banner");
                    rewardCheckRequestForm.put("adgroupName", response.adPositionName);
                    rewardCheckRequestForm.put("adunitId", response.getAdrespositionid());
                    rewardCheckRequestForm.put("impressionId", adView.getResponseInfo().getResponseId());
                    rewardCheckRequestForm.put("adType", "admob");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(rewardCheckRequestForm);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });
        return adView;
    }

}

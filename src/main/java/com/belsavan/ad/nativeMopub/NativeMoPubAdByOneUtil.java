/*
 * Loads, caches and rotates native ads for each ad position code across three networks, picked by
 * the position's configured resource id. Each load callback stores its ad as the position's
 * current ad when that slot is empty, otherwise as its next ad, and then clears the position's
 * in-flight flag. getNativeAds returns the current ad and loads only when nothing is in flight.
 * getShowNativeAds also promotes a waiting next ad to current and starts a preload. The maps are
 * static and shared by every instance, while the two loader fields belong to one instance.
 */
package com.belsavan.ad.nativeMopub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.easyad.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.Collection;
import java.util.HashMap;


import org.json.JSONException;
import org.json.JSONObject;

public class NativeMoPubAdByOneUtil {
        /**
         * Current ad per position code, the one callers display. A load callback fills it only
         * while it is empty.
         */
        private static HashMap<String, MaxNative> nativeBannerAdHashMap = new HashMap<String, MaxNative>();
    /**
     * Milliseconds of the most recent successful load per position code, written by every load
     * callback.
     */
    private static HashMap<String, Long> lastRequestTimeHashMap = new HashMap<>();
    /**
     * True while a request for the position code is in flight. Each success or failure callback
     * sets it back to false, and a code with no entry counts as not loading.
     */
    private static HashMap<String, Boolean> isLoadAdHashMap = new HashMap<>();
    /**
     * Next ad per position code, waiting to replace the current one. getShowNativeAds may leave a
     * null value under a key after it promotes the ad.
     */
    private static HashMap<String, MaxNative> nativeMaxHashMap = new HashMap<String, MaxNative>();
    /**
     * Built on this instance's first AdMob load and reused afterwards, so its listener keeps the
     * ad code and unit id from that first call.
     */
    private AdLoader admobNativeAdLoader;
    /**
     * Built on this instance's first MAX load and reused afterwards. Every MaxNative made from its
     * callback holds this same loader.
     */
    private MaxNativeAdLoader nativeAdLoader;//applovinMax


    /**
     * Compared with the position's resource id in loadNativeAd. This value routes to the MAX
     * loader, the next one to Pangle and the last one to AdMob.
     */
    private final String applovinMaxString = "10";
    private final String pangleString = "9";
    private final String adMobString = "11";

    public NativeMoPubAdByOneUtil() {
    }

    /**
     * Returns the shared static map itself, not a copy, so writes through it change what every
     * instance sees.
     */
    public static HashMap getLastRequestTimeHashMap() {
        return lastRequestTimeHashMap;
    }

    /**
     * Static accessor for an instance's MAX loader, used from inside the loader's own callback to
     * build the wrapper.
     */
    public static MaxNativeAdLoader getNativeAdLoader(NativeMoPubAdByOneUtil nativeMoPubAdByOneUtil) {
        return nativeMoPubAdByOneUtil.nativeAdLoader;
    }

    public static HashMap getIsLoadAdHashMap() {
        return isLoadAdHashMap;
    }


    public static HashMap getNativeMaxHashMap() {
        return nativeMaxHashMap;
    }

    public static HashMap getNativeBannerAdHashMap() {
        return nativeBannerAdHashMap;
    }

    /**
     * Binds MAX ad assets to the views of the feed layout; only the layout resource differs from
     * the dialog variant below.
     */
    private MaxNativeAdView createNativeAdView(Context context) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_applovin_max)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.native_icon_image)
                .setMediaContentViewGroupId(R.id.native_main_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.native_cta)
                .build();
        return new MaxNativeAdView(binder, context);
    }
    /**
     * Same bindings as the feed view but inflated from the dialog layout, chosen in
     * loadMAXNativeAD for the popup position codes.
     */
    private MaxNativeAdView createNativeAdViewDialog(Context context) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_applovin_dialog_max)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.native_icon_image)
                .setMediaContentViewGroupId(R.id.native_main_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.native_cta)
                .build();
        return new MaxNativeAdView(binder, context);
    }
    /**
     * Returns a new instance on every call, so each caller gets its own loader fields while
     * sharing the static maps.
     */
    public static NativeMoPubAdByOneUtil getInstance() {
        synchronized (NativeMoPubAdByOneUtil.class) {
            return new NativeMoPubAdByOneUtil();
        }

    }

    /**
     * Requests one AdMob native ad for the position and marks the position as loading.
     */
    private void loadAdmobNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        if (adListPositionResponse == null) {
            return;
        }
        String adCode = adListPositionResponse.getAdpositioncode();

        // The listeners are attached only when the loader is first built, so they capture the
        // adCode and adListPositionResponse of that call.
        if (admobNativeAdLoader == null) {
            admobNativeAdLoader = new AdLoader.Builder(context.getApplicationContext(), adListPositionResponse.getAdrespositionid())
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            MaxNative maxNative = new MaxNative(nativeAd);
                            // An empty current slot takes the new ad; otherwise it waits as the
                            // next ad and overwrites any earlier next ad.
                            if (getNativeBannerAdHashMap().get(adCode) == null) {
                                getNativeBannerAdHashMap().put(adCode, maxNative);
                            } else {
                                getNativeMaxHashMap().put(adCode, maxNative);
                            }
                            // Clearing the flag lets getNativeAds and getShowNativeAds start the
                            // next request.
                            getIsLoadAdHashMap().put(adCode, false);
                            getLastRequestTimeHashMap().put(adCode, System.currentTimeMillis());
                            //设置广告价值的相关
                            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                                // Builds one revenue record per paid event and hands it to the
                                // reward listener from ADManage.
                                @Override
                                public void onPaidEvent(AdValue adValue) {
                                    try {
                                        JSONObject uploadMap = new JSONObject();
                                        JSONObject returnJson = null;
                                        try {
                                            // Tries to parse the response info's string form as
                                            // JSON. If that fails, a record with only a
                                            // parse_error marker is sent instead, so the upload
                                            // still happens.
                                            returnJson = new JSONObject(nativeAd.getResponseInfo().toString());
                                        } catch (Exception e) {
                                            returnJson = new JSONObject();
                                            returnJson.put("parse_error", true);
                                        }
                                        uploadMap.put("returnJson", returnJson);
                                        uploadMap.put("currency", adValue.getCurrencyCode());
                                        // Sent in micros as AdMob reports it, for example 1500 for
                                        // 0.0015 units of the currency.
                                        uploadMap.put("publisherRevenue", adValue.getValueMicros());
                                        uploadMap.put("networkName", nativeAd.getResponseInfo().getMediationAdapterClassName());
                                        uploadMap.put("adCode", adListPositionResponse.getAdpositioncode());
                                        uploadMap.put("adPositionClass", "news_feed");
                                        uploadMap.put("adgroupName",adListPositionResponse.adPositionName);
                                        uploadMap.put("adunitId", adListPositionResponse.getAdrespositionid());
                                        uploadMap.put("impressionId", nativeAd.getResponseInfo().getResponseId());
                                        uploadMap.put("adType", "admob");

                                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(uploadMap);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        // On failure nothing is stored; clearing the flag allows a new request on
                        // the next get call.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            getIsLoadAdHashMap().put(adCode, false);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
        }
        // The flag is set only after the request is issued, which keeps a second get call from
        // requesting again until a callback clears it.
        admobNativeAdLoader.loadAd(new AdRequest.Builder().build());
        isLoadAdHashMap.put(adCode, true);

    }

    /**
     * Loads only when the position's enable flag is exactly "1" and its resource id is non-empty.
     * Any resource id other than the three constants does nothing and leaves the loading flag
     * unchanged.
     */
    private void loadNativeAd(Context context, AdListPositionResponse adListPositionResponse) {
        if (adListPositionResponse != null) {
            String enableFlag = adListPositionResponse.getEnableflag();
            if (!TextUtils.isEmpty(enableFlag)) {
                if (enableFlag.equals("1") && !TextUtils.isEmpty(adListPositionResponse.getAdresourceid())) {
                    if (adListPositionResponse.getAdresourceid().equals(applovinMaxString)) {
                        //max
                        loadMAXNativeAD(context, adListPositionResponse);
                    } else if (adListPositionResponse.getAdresourceid().equals(pangleString)) {
                        //pangle
                        loadPangleNativeAD(context, adListPositionResponse);
                    } else if (adListPositionResponse.getAdresourceid().equals(adMobString)) {
                        //admob
                        loadAdmobNativeAD(context, adListPositionResponse);
                    }
                }
            }
        }

    }

    /**
     * Releases both the current and the next ad for one position code and drops its loading flag
     * and request time. Codes with no entries are skipped.
     */
    public void destroy(String positionCode) {
        if (nativeBannerAdHashMap != null && nativeBannerAdHashMap.get(positionCode) != null) {
            MaxNative maxNativeAd = nativeBannerAdHashMap.get(positionCode);
            if (maxNativeAd != null) {
                // MAX ads are destroyed through their loader, by the ad when one is known,
                // otherwise the whole loader. The wrapper's MAX fields are then nulled.
                if (maxNativeAd.adLoader != null) {
                    if (maxNativeAd.maxAd != null) {
                        maxNativeAd.adLoader.destroy(maxNativeAd.maxAd);
                    } else {
                        maxNativeAd.adLoader.destroy();
                    }
                    if (maxNativeAd.adView != null) {
                        maxNativeAd.adView.removeAllViews();
                    }
                    maxNativeAd.adView = null;
                    maxNativeAd.maxAd = null;
                    maxNativeAd.adLoader = null;
                }
            }
            // An ad wrapper fills only one network's fields, so at most one of these release
            // branches applies besides the MAX block.
            if (maxNativeAd != null && maxNativeAd.admobNativeAd != null) {
                maxNativeAd.admobNativeAd.destroy();
            }
            if (maxNativeAd != null && maxNativeAd.pagNativeAd != null) {
                maxNativeAd.pagNativeAd.unregisterView();
            }

            nativeBannerAdHashMap.remove(positionCode);
        }
        // Same release steps for the waiting next ad. A null value left by getShowNativeAds fails
        // the null check and stays in the map.
        if (nativeMaxHashMap != null && nativeMaxHashMap.get(positionCode) != null) {
            MaxNative maxNativeAd = nativeMaxHashMap.get(positionCode);
            if (maxNativeAd != null) {
                if (maxNativeAd.adLoader != null) {
                    if (maxNativeAd.maxAd != null) {
                        maxNativeAd.adLoader.destroy(maxNativeAd.maxAd);
                    } else {
                        maxNativeAd.adLoader.destroy();
                    }
                    if (maxNativeAd.adView != null) {
                        maxNativeAd.adView.removeAllViews();
                    }
                    maxNativeAd.adView = null;
                    maxNativeAd.maxAd = null;
                    maxNativeAd.adLoader = null;
                }
            }
            if (maxNativeAd != null && maxNativeAd.admobNativeAd != null) {
                maxNativeAd.admobNativeAd.destroy();
            }
            if (maxNativeAd != null && maxNativeAd.pagNativeAd != null) {
                maxNativeAd.pagNativeAd.unregisterView();
            }
            nativeMaxHashMap.remove(positionCode);
        }
        // Removing the flag makes the code count as not loading again.
        if (isLoadAdHashMap != null && isLoadAdHashMap.get(positionCode) != null) {
            isLoadAdHashMap.remove(positionCode);
        }
        if (lastRequestTimeHashMap != null && lastRequestTimeHashMap.get(positionCode) != null) {
            lastRequestTimeHashMap.remove(positionCode);
        }
    }

    /**
     * Inflates the popup or the feed layout and shows the AdMob ad in its template view with
     * default styling. isPopup is unboxed, so it must not be null.
     */
    public View getAdmobNativeView(Activity activity, NativeAd nativeAd, Boolean isPopup) {
        View ret = activity.getLayoutInflater().inflate(
                isPopup ? R.layout.item_native_ad_dialog_layout : R.layout.item_native_ad_layout, null);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        TemplateView template = ret.findViewById(R.id.tmy_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);

        return ret;
    }




    /**
     * Returns the current ad for adCode, possibly null, and starts a load when none is in flight
     * and either no ad is cached or the cached MAX ad has expired. For example, a code never
     * requested has no flag, so it loads at once and returns null. Returns null when the position
     * has no configuration.
     */
    public MaxNative getNativeAds(Context context, String adCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adCode);
        if (adListPositionResponse == null) {
            return null;
        }
        MaxNative nativeMax = null;
        //检查该广告code是否有广告
        if (!nativeBannerAdHashMap.isEmpty()) {
            nativeMax = nativeBannerAdHashMap.get(adCode);
        }
        boolean isCanLoadAd = true;
        // A missing flag keeps isCanLoadAd true; a stored true means a request is pending, so no
        // second one is sent.
        if (!isLoadAdHashMap.isEmpty() && isLoadAdHashMap.get(adCode) != null) {
            isCanLoadAd = !isLoadAdHashMap.get(adCode);
        }
        if (isCanLoadAd) {//判断是否存在加载广告中
            if (nativeMax == null) {
                //没有广告，立即加载广告
                loadNativeAd(context.getApplicationContext(), adListPositionResponse);
            } else {
                // Only MAX ads are checked for expiry. Pangle and AdMob ads stay cached until they
                // are rotated or destroyed.
                if (nativeMax.maxAd != null && nativeMax.maxAd.getNativeAd() != null && nativeMax.maxAd.getNativeAd().isExpired()) {
                    loadNativeAd(context.getApplicationContext(), adListPositionResponse);
                }
            }
        }
        return nativeMax;
    }
    /**
     * Returns the ad to show now, rotating in a preloaded one when possible. With no request in
     * flight and a next ad waiting, the current ad is released, the next ad becomes current, and a
     * new load starts to refill the slot. With no next ad it still starts a load, which fills the
     * next slot since the current one is occupied. Returns null when the position has no
     * configuration or nothing is cached.
     */
    public MaxNative getShowNativeAds(Context context, String adCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adCode);
        if (adListPositionResponse == null) {
            return null;
        }
        MaxNative nativeMax = null;
        if (!nativeBannerAdHashMap.isEmpty()) {
            nativeMax = nativeBannerAdHashMap.get(adCode);
        }
        // Here the variable holds the in-flight flag itself: true means a request is pending, so
        // no load starts.
        boolean isCanLoadAd = false;//避免重复调用
        if (!isLoadAdHashMap.isEmpty() && isLoadAdHashMap.get(adCode) != null) {
            isCanLoadAd = isLoadAdHashMap.get(adCode);
        }
        if (nativeMax != null) {
            if (!isCanLoadAd) {
                MaxNative maxNativeAdNext = null;
                if (!nativeMaxHashMap.isEmpty()) {
                    maxNativeAdNext = nativeMaxHashMap.get(adCode);
                }
                // Rotation happens only when a next ad is actually waiting; otherwise the current
                // ad is kept and returned.
                if (maxNativeAdNext != null) {
                    if (nativeMax.adLoader != null) {
                        if (nativeMax.maxAd != null) {
                            nativeMax.adLoader.destroy(nativeMax.maxAd);
                        } else {
                            nativeMax.adLoader.destroy();
                        }
                    }
                    if (nativeMax.adView != null) {
                        nativeMax.adView.removeAllViews();
                        // The emptied ad view's parent is hidden so the released ad does not leave
                        // a blank slot showing.
                        if (nativeMax.adView.getParent() != null && nativeMax.adView.getParent() instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) nativeMax.adView.getParent();
                            viewGroup.setVisibility(View.INVISIBLE);
                        }
                        nativeMax.adView = null;
                    }
                    nativeMax.maxAd = null;
                    nativeMax.adLoader = null;
                    if (nativeMax != null && nativeMax.pagNativeAd != null) {
                        nativeMax.pagNativeAd.unregisterView();
                        nativeMax.pagNativeAd = null;
                    }
                    if (nativeMax != null && nativeMax.admobNativeAd != null) {
                        nativeMax.admobNativeAd.destroy();
                    }
                    // The next slot is set to null rather than removed, so the following load
                    // callback sees a filled current slot and stores its ad as the next one.
                    nativeBannerAdHashMap.put(adCode, maxNativeAdNext);
                    nativeMaxHashMap.put(adCode, null);
                    nativeMax = maxNativeAdNext;
                }
                //立即加载广告
                loadNativeAd(context, adListPositionResponse);
            }
        } else {
            // Nothing cached: a load starts if none is pending and null is returned; the callback
            // will fill the current slot.
            if (!isCanLoadAd) {
                //立即加载广告
                loadNativeAd(context, adListPositionResponse);
            }
        }
        return nativeMax;
    }

    /**
     * Requests one MAX native ad for the position and marks it as loading. Returns at once when
     * the AppLovin SDK is not initialized or the response is null.
     */
    public void loadMAXNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        if (!AppLovinSdk.getInstance(context).isInitialized() || adListPositionResponse == null) {
            return;
        }
        String adCode = adListPositionResponse.getAdpositioncode();
        // The listener is attached only when the loader is first built, so the adCode and response
        // it uses stay those of this instance's first call.
        if (nativeAdLoader == null) {
            nativeAdLoader = new MaxNativeAdLoader(adListPositionResponse.getAdrespositionid(), context.getApplicationContext());
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                    // The revenue listener is set again on every successful load and replaces the
                    // previous one on the shared loader.
                    super.onNativeAdLoaded(maxNativeAdView, ad);
                    //设置广告价值的相关
                    nativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd maxAd) {
                            try {
                                JSONObject data = new JSONObject();
                                data.put("returnJson", new JSONObject());
                                data.put("currency", "USD");
                                // Sent as MAX reports it, labelled with the fixed currency above,
                                // with no micros conversion, unlike the AdMob record.
                                data.put("publisherRevenue", maxAd.getRevenue());
                                data.put("networkName", maxAd.getNetworkName());
                                data.put("adCode", adListPositionResponse.getAdpositioncode());
                                data.put("adPositionClass", "news_feed");
                                data.put("adgroupName",adListPositionResponse.adPositionName);
                                data.put("adunitId", adListPositionResponse.getAdrespositionid());
                                data.put("impressionId", maxAd.getCreativeId());
                                data.put("adType", "max");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(data);
                            } catch (JSONException e) {
                            }
                        }
                    });
                    // Every wrapper made here refers to the same instance loader, the one the
                    // destroy methods call on.
                    MaxNative maxNativeAd = new MaxNative(getNativeAdLoader(NativeMoPubAdByOneUtil.this), maxNativeAdView, ad);
                    if (getNativeBannerAdHashMap().get(adCode) == null) {
                        getNativeBannerAdHashMap().put(adCode, maxNativeAd);
                    } else {
                        // Unlike the AdMob and Pangle paths, an existing next MAX ad is destroyed
                        // and its view emptied before the new ad takes its place.
                        MaxNative oldNext = (MaxNative) getNativeMaxHashMap().get(adCode);
                        if (oldNext != null && oldNext.adLoader != null && oldNext.maxAd != null) {
                            oldNext.adLoader.destroy(oldNext.maxAd);
                        }
                        if (oldNext != null && oldNext.adView != null) {
                            oldNext.adView.removeAllViews();
                        }
                        getNativeMaxHashMap().put(adCode, maxNativeAd);
                    }
                    getIsLoadAdHashMap().put(adCode, false);
                    getLastRequestTimeHashMap().put(adCode, System.currentTimeMillis());
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    getIsLoadAdHashMap().put(adCode, false);
                }
            });
        }

        // These four position codes use the dialog layout; every other code uses the feed layout.
        if ("popup_below_native".equals(adListPositionResponse.getAdpositioncode())
                || "novel_popup_below_native".equals(adListPositionResponse.getAdpositioncode())
                || "short_play_popup_below_native".equals(adListPositionResponse.getAdpositioncode())
                || "other_popup_below_native".equals(adListPositionResponse.getAdpositioncode())
                ) {
            nativeAdLoader.loadAd(createNativeAdViewDialog(context));
        } else {
            nativeAdLoader.loadAd(createNativeAdView(context));
        }
        isLoadAdHashMap.put(adCode, true);
    }

    /**
     * Requests one Pangle native ad and marks the position as loading. A fresh request and
     * callback are made per call, so each callback keeps its own adCode.
     */
    public void loadPangleNativeAD(Context context, AdListPositionResponse adListPositionResponse) {
        if (adListPositionResponse == null) {
            return;
        }
        String adCode = adListPositionResponse.getAdpositioncode();

        PAGNativeRequest request = new PAGNativeRequest(context);
        PAGNativeAd.loadAd(adListPositionResponse.getAdrespositionid(), request, new PAGNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                MaxNative maxNative = new MaxNative(ad);
                // Same slot rule as the other networks: current if empty, else next, overwriting
                // any earlier next ad.
                if (getNativeBannerAdHashMap().get(adCode) == null) {
                    getNativeBannerAdHashMap().put(adCode, maxNative);
                } else {
                    getNativeMaxHashMap().put(adCode, maxNative);
                }
                getIsLoadAdHashMap().put(adCode, false);
                getLastRequestTimeHashMap().put(adCode, System.currentTimeMillis());
            }

            @Override
            public void onError(PAGErrorModel pagErrorModel) {
                // A failed load stores nothing and only clears the flag.
                getIsLoadAdHashMap().put(adCode, false);
            }
        });
        isLoadAdHashMap.put(adCode, true);
    }

    /**
     * Looks up the position's configuration by code. A null result is ignored by the overload it
     * passes to.
     */
    public void loadNativeAd(Context context, String adCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adCode);
        loadNativeAd(context, adListPositionResponse);
    }
    /**
     * Releases every current and next ad with the same steps as the per-code destroy and then
     * empties both maps. The loading flags and request times are left in place.
     */
    public void destroy() {
        if (nativeBannerAdHashMap != null) {
            Collection<MaxNative> maxNativeAdViewCollection = nativeBannerAdHashMap.values();
            for (MaxNative maxNativeAd : maxNativeAdViewCollection) {
                if (maxNativeAd != null) {
                    if (maxNativeAd.adLoader != null) {
                        if (maxNativeAd.maxAd != null) {
                            maxNativeAd.adLoader.destroy(maxNativeAd.maxAd);
                        } else {
                            maxNativeAd.adLoader.destroy();
                        }
                        if (maxNativeAd.adView != null) {
                            maxNativeAd.adView.removeAllViews();
                        }
                        maxNativeAd.adView = null;
                        maxNativeAd.maxAd = null;
                        maxNativeAd.adLoader = null;
                    }
                }
                if (maxNativeAd != null && maxNativeAd.admobNativeAd != null) {
                    maxNativeAd.admobNativeAd.destroy();
                }
                if (maxNativeAd != null && maxNativeAd.pagNativeAd != null) {
                    maxNativeAd.pagNativeAd.unregisterView();
                }
            }
            // Cleared only after the loop, since removing entries while iterating over values()
            // would break the iteration.
            nativeBannerAdHashMap.clear();
        }
        if (nativeMaxHashMap != null) {
            Collection<MaxNative> maxNativeAdViewCollection = nativeMaxHashMap.values();
            for (MaxNative maxNativeAd : maxNativeAdViewCollection) {
                if (maxNativeAd != null) {
                    if (maxNativeAd.adLoader != null) {
                        if (maxNativeAd.maxAd != null) {
                            maxNativeAd.adLoader.destroy(maxNativeAd.maxAd);
                        } else {
                            maxNativeAd.adLoader.destroy();
                        }
                        if (maxNativeAd.adView != null) {
                            maxNativeAd.adView.removeAllViews();
                        }
                        maxNativeAd.adView = null;
                        maxNativeAd.maxAd = null;
                        maxNativeAd.adLoader = null;
                    }
                }
                if (maxNativeAd != null && maxNativeAd.admobNativeAd != null) {
                    maxNativeAd.admobNativeAd.destroy();
                }
                if (maxNativeAd != null && maxNativeAd.pagNativeAd != null) {
                    maxNativeAd.pagNativeAd.unregisterView();
                }

            }
            nativeMaxHashMap.clear();
        }

    }

}

/*
 * Caches native ad resources in one shared instance and refreshes the cache at most once per
 * timeOut minutes. getNativeAds hands out the cache and can start a refresh through getNativeads,
 * which registers a callback with ADManage and then sends the request. The callback later replaces
 * the cache contents. isLoadAd and LastRequestTime block overlapping or too frequent requests.
 */
package com.belsavan.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeadsAdproperUtil {
    private static NativeadsAdproperUtil mNativeadsUtil;
    private boolean isLoadAd = false;
    private long LastRequestTime = 0;
    /**
     * Measured in minutes. The checks compare against timeOut * 60000 ms, so the default of 30
     * gives 1,800,000 ms.
     */
    private int timeOut = 30;
    private List<GetAdResourceResponse.AdResource> mNativeAds = new ArrayList();

    public static NativeadsAdproperUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsAdproperUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsAdproperUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    public List<GetAdResourceResponse.AdResource> getNativeAds(boolean isgetserver, final Context context) {
        // Shuffles the live cache in place, so every holder of this list sees the new order. The
        // fresh-cache path returns that same list, not a copy.
        Collections.shuffle(this.mNativeAds);
        List<GetAdResourceResponse.AdResource> result = this.mNativeAds;
        if (isgetserver) {
            if (result.size() > 0 && System.currentTimeMillis() - this.LastRequestTime < this.timeOut * 60000) {
                return this.mNativeAds;
            }
            List<GetAdResourceResponse.AdResource> snapshot = new ArrayList<>();
            snapshot.addAll(this.mNativeAds);
            if (!this.isLoadAd) {
                getNativeads(context);
            }
            // Returns the old contents, which may be empty. Ads from the refresh reach mNativeAds
            // only when the callback fires.
            return snapshot;
        }
        return result;
    }

    public void getNativeads(final Context context) {
        if (context == null || ((this.mNativeAds.size() > 0 && System.currentTimeMillis() - this.LastRequestTime < this.timeOut * 60000) || this.isLoadAd)) {
            return;
        }
        this.isLoadAd = true;
        this.LastRequestTime = System.currentTimeMillis();
        ADManage.getInstance().setNativeAdsLoadListener(new NativeAdsLoadListener() {
            @Override
            public void loadADSuccess(List list) {
                NativeadsAdproperUtil.this.isLoadAd = false;
                NativeadsAdproperUtil.this.LastRequestTime = System.currentTimeMillis();
                NativeadsAdproperUtil.this.mNativeAds.clear();
                NativeadsAdproperUtil.this.mNativeAds.addAll(list);
            }

            @Override
            public void loadADFail() {
                NativeadsAdproperUtil.this.isLoadAd = false;
            }
        });
        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
            String tag = ADManage.TAG;
            // With no request listener the load never starts, so the flag is cleared to let a
            // later call try again.
            this.isLoadAd = false;
        }
        if (ADManage.getInstance().getNativeAdsRequestListener() != null) {
            ADManage.getInstance().getNativeAdsRequestListener().request("2");
        }
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}

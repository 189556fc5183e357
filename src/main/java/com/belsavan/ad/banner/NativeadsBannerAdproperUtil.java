/*
 * Holds one shared, shuffled list of ad resources and refreshes it through ADManage's request
 * listener. getNativeAds with isNeedLoad set returns the list while it is non-empty and younger
 * than timeOut minutes. Otherwise it returns a copy and calls getNativeads unless isLoadAd is set.
 * getNativeads registers a banner load listener that replaces the list and stamps LastRequestTime
 * on success, then fires the request. Without a request listener nothing is loaded.
 */
package com.belsavan.ad.banner;

import android.content.Context;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.GetAdResourceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeadsBannerAdproperUtil {

    private static NativeadsBannerAdproperUtil mNativeadsUtil;
    private long     LastRequestTime = 0;
    /**
     * Cache lifetime in minutes, changed through setTimeOut.
     */
    private int timeOut = 30;
    private List<GetAdResourceResponse.AdResource>       mNativeAds      = new ArrayList<GetAdResourceResponse.AdResource>();

    public static NativeadsBannerAdproperUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsBannerAdproperUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsBannerAdproperUtil();
                }
            }
        }
        return mNativeadsUtil;
    }



    private boolean isLoadAd = false;


    public List<GetAdResourceResponse.AdResource> getNativeAds(boolean isNeedLoad, Context context) {
        // Shuffles the shared list in place on every call, so the order also changes for any
        // caller still holding the list returned earlier.
        Collections.shuffle(mNativeAds);
        List<GetAdResourceResponse.AdResource> adsList = this.mNativeAds;

        if (isNeedLoad) {
            if (adsList.size() <= 0) {
            } else {
                // With timeOut 30 the limit is 30*60*1000 = 1,800,000 ms, so a cache filled 10
                // minutes ago is returned as it is.
                if ((System.currentTimeMillis() - LastRequestTime) < (timeOut * 60 * 1000)) {
                    return this.mNativeAds;
                }

            }
            // When the cache is empty or stale, the caller gets a copy of the current entries,
            // which stays unchanged when a later success clears and refills mNativeAds.
            List<GetAdResourceResponse.AdResource> tempList = new ArrayList<>();
            tempList.addAll(this.mNativeAds);
            if(!isLoadAd) {
                getNativeads();
            }
            return tempList;
        } else {
            return adsList;
        }
    }

    public void getNativeads() {

        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
            return;
        }
        // The listener is set before the request is fired so that it is in place when the result
        // arrives.
        ADManage.getInstance().setBannerAdsLoadListener(new BannerAdsLoadListener() {
            @Override
            public void loadADFail() {
                isLoadAd = false;
            }

            @Override
            public void loadADSuccess(List list) {
                isLoadAd = false;
                LastRequestTime = System.currentTimeMillis();
                mNativeAds.clear();
                mNativeAds.addAll(list);
                }
        });
        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
        }
        if (ADManage.getInstance().getNativeAdsRequestListener() != null) {
            ADManage.getInstance().getNativeAdsRequestListener().request("5");
        }
    }


    public void setTimeOut( int timeOut){
        this.timeOut = timeOut;
    }
}

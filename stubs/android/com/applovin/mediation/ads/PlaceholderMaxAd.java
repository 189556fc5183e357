// Stand-in for AppLovin MAX (ad service): the placeholder ad the stand-in ads deliver; no network, no revenue.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAd;

public class PlaceholderMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final MaxNativeAd nativeAd;

    public PlaceholderMaxAd(String adUnitId, MaxAdFormat format, MaxNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.nativeAd = nativeAd;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        return "placeholder";
    }

    @Override
    public String getCreativeId() {
        return null;
    }

    /**
     * Always 0, while a MAX ad reports the revenue of its impression.
     */
    @Override
    public double getRevenue() {
        return 0;
    }

    @Override
    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }

    static final MaxReward REWARD = new MaxReward() {
        @Override
        public String getLabel() {
            return "reward";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    };

    static final MaxError NO_ACTIVITY = new MaxError() {
        @Override
        public int getCode() {
            return -23;
        }

        @Override
        public String getMessage() {
            return "No activity to show the ad";
        }
    };
}

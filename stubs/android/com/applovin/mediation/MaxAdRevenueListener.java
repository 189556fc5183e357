// Stand-in for AppLovin MAX (ad service): revenue listener (never called: the placeholder ads earn nothing).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

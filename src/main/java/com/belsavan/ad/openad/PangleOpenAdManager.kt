/*
 * Loads and shows a Pangle app-open ad for a configured ad position. The constructor stores the
 * caller's AdCallback and starts a load at once. A successful load caches the ad in mAppOpenAd and
 * attaches a PangleInteractionCallback, which clears it again on dismissal or show failure.
 */
package com.belsavan.ad.openad

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.belsavan.ad.ADUtil

class PangleOpenAdManager(activity: Activity, adCallback: AdCallback,adPosition: String) {
    private var isLoading = false
    /**
     * Either load callback sets this to true and nothing resets it, so it marks that some attempt
     * ended, not that an ad is ready.
     */
    var isLoadEnd: Boolean = false
        private set
    internal var adCallback: AdCallback? = null
    internal var mAppOpenAd: PAGAppOpenAd? = null

    init {
        this.adCallback = adCallback
        loadAd(activity, adPosition)
    }

    private fun getPAGAppOpenRequest(activity: Activity): PAGAppOpenRequest {
        return PAGAppOpenRequest(activity).apply {
            setTimeout(3500)
        }
    }

    /**
     * True only while an ad is cached and PAGSdk reports a successful init.
     */
    val isReady: Boolean
        get() = mAppOpenAd != null && PAGSdk.isInitSuccess() && mAppOpenAd != null

    fun loadAd(activity: Activity, adPosition: String) {
        if (isLoading) {
            return
        }
        // An unknown position ends the call silently, so isLoadEnd never becomes true for it.
        val adListPositionResponse = ADUtil.getAdListPositionResponse(adPosition) ?: return
        // Set before the request is issued, so a callback made inside loadAd clears it; the early
        // returns above leave it unchanged.
        isLoading = true
        PAGAppOpenAd.loadAd(
            adListPositionResponse.adrespositionid,
            getPAGAppOpenRequest(activity),
            object : PAGAppOpenAdLoadCallback {
                override fun onError(pagErrorModel: PAGErrorModel) {
                    isLoading = false
                    isLoadEnd = true
                }

                override fun onAdLoaded(pagAppOpenAd: PAGAppOpenAd) {
                    isLoading = false
                    isLoadEnd = true
                    mAppOpenAd = pagAppOpenAd
                    mAppOpenAd?.setAdInteractionCallback(
                        PangleInteractionCallback(this@PangleOpenAdManager, adListPositionResponse)
                    )
                }
            },
        )
    }

    fun showAd(currentActivity: Activity) {
        // Shows nothing unless an ad is cached and the SDK is initialized. The ad is not cleared
        // here, only by the interaction callback.
        if (mAppOpenAd == null || !PAGSdk.isInitSuccess()) {
            return
        }
        mAppOpenAd?.let { mAppOpenAd!!.show(currentActivity) }
    }
}

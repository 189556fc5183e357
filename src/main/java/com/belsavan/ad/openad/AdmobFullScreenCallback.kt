/*
 * When an AdMob app-open ad is dismissed or fails to show, this callback drops the manager's
 * cached ad and calls the caller's close callback. It then starts a new load for the same
 * position.
 */
package com.belsavan.ad.openad

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.belsavan.ad.AdListPositionResponse

class AdmobFullScreenCallback(
    private val manager: AppOpenManager,
    private val context: Context,
    private val adListPositionResponse: AdListPositionResponse
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() = run {
        // This is cleared before the reload, so isReady reports false until the next ad arrives.
        manager.appOpenAdAdMob = null
        manager.adCallback?.close()
        manager.loadAdmobOpenAd(context, adListPositionResponse)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) = run {
        manager.appOpenAdAdMob = null
        manager.adCallback?.close()
        manager.loadAdmobOpenAd(context, adListPositionResponse)
    }

    override fun onAdShowedFullScreenContent() {

    }

    override fun onAdClicked() {
        super.onAdClicked()
    }
}

package com.jalvilia.util

import android.app.Application
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.tools.LogUtil
import com.jalvilia.busEvent.PayEvent
import com.ss.ttvideoengine.Resolution

/**
 * The app's use of the short-drama SDK (PSSDK): start-up, feed look-ups by drama id, the mapping of
 * the server's quality names to player resolutions, and the subscription revenue report.
 */
object PSShortUtil {

    /** Feed result listener for the dramas the app asks for by id. */
    interface FeedListListener : PSSDK.FeedListResultListener<ShortPlay>

    @JvmStatic
    fun initPsShortSdk(application: Application) {
        val config = PSSDK.Config.Builder()
            .appId("YOUR_PSSDK_APP_ID")
            .vodAppId("YOUR_PSSDK_VOD_APP_ID")
            .securityKey("YOUR_PSSDK_SECURITY_KEY")
            .build()
        PSSDK.init(application, config, object : PSSDK.PSSDKInitListener {
            override fun onInitFinished(success: Boolean, errorInfo: PSSDK.ErrorInfo?) {
                LogUtil.e("PSSDK init: $success")
            }
        })
    }

    /**
     * Loads the dramas with these ids; with no ids, the SDK's own feed page [index] of [count].
     */
    @JvmStatic
    fun requestFeedList(
        ids: List<Long>?,
        index: Int = 1,
        count: Int = 10,
        listener: PSSDK.FeedListResultListener<ShortPlay>
    ) {
        if (ids.isNullOrEmpty()) {
            PSSDK.requestFeedList(index, count, listener)
        } else {
            PSSDK.requestFeedListByShortPlayIds(ids, listener)
        }
    }

    /** The player resolution for a quality name such as "720p"; null when unknown. */
    @JvmStatic
    fun getResolution(episodesQuality: String): Resolution? =
        Resolution.forString(episodesQuality.trim().lowercase())

    /** Tells the SDK about a subscription paid inside a drama, for its revenue share. */
    @JvmStatic
    fun reportRevenueInfoBySubscribe(event: PayEvent) {
        PSSDK.reportRevenueInfo(
            PSSDK.RevenueInfo(PSSDK.RevenueInfo.TYPE_SUBSCRIBE, event.unit, event.amount)
        )
    }
}

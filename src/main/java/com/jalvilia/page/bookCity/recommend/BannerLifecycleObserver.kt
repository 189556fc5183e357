/*
 * Ties the banner's running state to a lifecycle: once registered as an observer, it starts, stops
 * and destroys the banner on the matching events.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvilia.widget.BannerView

/**
 * RecommendFragment 專用的 Banner 生命週期觀察者。
 * 依 Lifecycle 事件啟動／停止／銷毀 Banner。
 */
class BannerLifecycleObserver(
    private val bannerView: BannerView?
) : LifecycleEventObserver {
    /**
     * The banner may be null, so each event then does nothing; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> bannerView?.startBanner()
            Lifecycle.Event.ON_STOP -> bannerView?.stopBanner()
            Lifecycle.Event.ON_DESTROY -> bannerView?.destroyBanner()
            else -> {}
        }
    }
}

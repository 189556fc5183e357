/*
 * Decides, from activity lifecycle events, when a return to the foreground shows an app-open ad or
 * a splash dialog, and keeps shared ad helpers pointed at the current screen. onActivityStopped
 * saves the class name of each stopped activity. onActivityStarted, when no activity was started,
 * compares the starting activity's class name against that saved name. A match is treated as a
 * return from background and runs the ad decision. Creation and destruction keep App.count and
 * bind or tear down the HomeActivity ad helpers; resume rebinds them and hands the activity to
 * deep-link handling.
 */
package com.jalvilia

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.KeyboardUtils
import com.jalvilia.util.splashAD.SplashAdController
import com.jalvilia.util.splashAD.SplashAdController2
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.SPUtils
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityLife : Application.ActivityLifecycleCallbacks {
    /**
     * Started-but-not-stopped activities; zero means nothing is visible, so the next start is the
     * first one back.
     */
    var activityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Counts created-but-not-destroyed activities, unlike activityCount, which tracks
        // visibility.
        App.count += 1
        if (activity is HomeActivity) {
            VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
            VideoAdForShortWebUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().setCurrentActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activityCount == 0) {
            // Matches only when the same class that was last stopped starts again, for example
            // leaving from HomeActivity and returning to HomeActivity; an empty default means no
            // match before any stop.
            if (activity.javaClass.simpleName == SPUtils.getString(
                    "splash_last_activity",
                    ""
                )
            ) {
                if (App.isHotStart) {
                    App.fireBaseInstance.logEvent("app_open_hot", Bundle())
                }
                // SplashActivity never triggers this path, and tempIgnoreSplashAD suppresses a
                // single return because it is reset below.
                if (!App.tempIgnoreSplashAD && activity !is SplashActivity) {
                    if (activity is BaseActivity<*> || activity is ReadActivity) {
                        // The threshold is stored in seconds: with the default 20, the ad path
                        // runs only if more than 20000 ms passed since App.lastTime.
                        val time = System.currentTimeMillis() - App.lastTime
                        if (time > ((MMKVUtils.getInt(
                                "open_screen_replay_time",
                                20
                            )) * 1000)
                        ) {
                            // The "app_open_go" code is checked before "app_open", so the second
                            // manager is used only when the first code is off; with both off
                            // nothing is shown.
                            if (ADUtil.isShowAdViewByCode("app_open_go")) {
                                if (App.appPangleOpenManager?.isReady == true) {
                                    App.appPangleOpenManager?.showAd(activity)
                                    App.fireBaseInstance.logEvent(
                                        "app_open_hot_imp",
                                        Bundle()
                                    )
                                    // The interval restarts only when an ad was actually
                                    // displayed, not when the splash dialog is used.
                                    App.lastTime = System.currentTimeMillis()
                                    pauseVideo(activity)
                                } else {
                                    // Not ready yet: a load is requested for a later return and
                                    // the splash dialog is shown now instead.
                                    App.appPangleOpenManager?.loadAd(
                                        activity,
                                        "app_open_go"
                                    )
                                    val splashAdDialog =
                                        SplashAdController2(
                                            activity,
                                            SplashAdController()
                                        )
                                    splashAdDialog.showSplash()
                                }
                            } else if (ADUtil.isShowAdViewByCode("app_open")) {
                                if (App.appOpenManager?.isReady == true) {
                                    App.appOpenManager?.showAd(activity)
                                    App.fireBaseInstance.logEvent(
                                        "app_open_hot_imp",
                                        Bundle()
                                    )
                                    App.lastTime = System.currentTimeMillis()
                                    pauseVideo(activity)
                                } else {
                                    App.appOpenManager?.loadAd()
                                    val splashAdDialog =
                                        SplashAdController2(
                                            activity,
                                            SplashAdController()
                                        )
                                    splashAdDialog.showSplash()
                                }
                            }
                        } else {
                            // Reached when the interval has not elapsed: the splash dialog is
                            // shown without an open ad.
                            val splashAdDialog =
                                SplashAdController2(
                                    activity,
                                    SplashAdController()
                                )
                            splashAdDialog.showSplash()
                        }
                    }
                }
                // Cleared on every matching return, whether or not an ad path ran.
                App.tempIgnoreSplashAD = false
            }
        }
        // Incremented after the check so only the first visible activity sees zero.
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        AdJustUtil.onResume()
        // Each resumed BaseActivity or ReadActivity becomes the helpers' host, overriding the
        // HomeActivity set at creation.
        if (activity is BaseActivity<*> || activity is ReadActivity) {
            VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
            VideoAdForShortWebUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().setCurrentActivity(activity)
        }
        LogUtil.e("deeplink: ${App.uri?.query}")
        // Called on every resume, so the deep-link handler sees each foreground activity.
        App.instance.openVodByUri(activity)
    }


    /**
     * Posts 2 on the event channel 300 ms after an open ad is shown; a LifecycleOwner's scope
     * cancels the delay if the activity is destroyed, while the fallback Main scope is not tied to
     * the activity.
     */
    fun pauseVideo(activity: Activity){
        if (activity is LifecycleOwner){
            activity.lifecycleScope.launch {
                delay(300)
                LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
            }
        }

    }

    override fun onActivityPaused(activity: Activity) {
        AdJustUtil.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero so an unmatched stop cannot leave a negative count that would block the
        // foreground check.
        activityCount--
        if (activityCount < 0) activityCount = 0
        // Overwritten on every stop, so the last activity stopped before backgrounding is the one
        // compared on return.
        SPUtils.putString("splash_last_activity", activity.javaClass.simpleName)

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        KeyboardUtils.hideSoftInput(activity.window)
        App.count -= 1
        // These helpers are singletons; destroying HomeActivity releases them for the whole app.
        if (activity is HomeActivity) {
            VideoAdForWebUtil.getInstance().destroy()
            VideoAdForShortWebUtil.getInstance().destroy()
            RewardAdUtil.getInstance().destroy()
            NativeMoPubAdByOneUtil.getInstance().destroy()
            MrecAdByOneUtil.getInstance().destroy()
        }
    }
}

package com.jalvilia.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

/**
 * Keeps the app's live activities in start order, so code without an activity at hand can find
 * the top one, ask whether a screen is open, and bring it back to the front.
 */
object SelfActivityManager : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()
    private var registered = false

    @JvmStatic
    fun register(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The most recently created activity that is still alive, or null. */
    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    @JvmStatic
    fun isActivityExist(clazz: Class<out Activity>): Boolean =
        activities.any { it.javaClass == clazz && !it.isFinishing }

    /** Brings the open instance of [clazz] to the front, closing the screens above it. */
    @JvmStatic
    fun jumpToActivity(clazz: Class<out Activity>) {
        val target = activities.lastOrNull { it.javaClass == clazz && !it.isFinishing } ?: return
        val intent = Intent(target, clazz)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        target.startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/*
 * Groups the tracking event-token constants for login, reading, VIP, sharing, summary and follow
 * taps in one singleton. It sits alongside entry points for initialisation, opened URLs, activity
 * resume and pause, event posting and session parameters, and all of them are reached through the
 * object itself.
 */
package com.jalvilia.util

import android.content.Context
import android.net.Uri

object AdJustUtil {

    private var Inited = false

    /**
     * 登录按钮
     */
    const val USER_LOGIN = "gggzp7"

    /**
     * 详情页阅读按钮
     */
    const val HOME_READING = "usjxzi"

    /**
     * Me点击VIP图标
     */
    const val ME_CLICK_VIP = "styip9"

    /**
     * 章节解锁页的VIP按钮
     */
    const val CHAPTER_UNLOCK_VIP = "o80zvu"

    /**
     * 分享小说按钮
     */
    const val HOME_SHARE = "s169g7"

    /**
     * 首页点击小说长图
     */
    const val HOME_READING_SUMMARY = "jtezto"

    /**
     * 追剧
     */
    const val HOME_FOLLOW = "kkwvgg"


    fun initAdjust() {
    }

    fun appWillOpenUrl(data: Uri, context: Context) {
    }

    fun onResume() {
    }
    fun onPause() {
    }

    /**
     * param defaults to null, so a caller can post an event code alone; keys and values may each
     * be null.
     */
    fun postEvent(eventCode: String, param: Map<String?, String?>? = null) {
    }
    fun addSessionCallbackParameter(ggc: String) {
    }
}

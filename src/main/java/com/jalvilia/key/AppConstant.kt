/*
 * Groups string keys as const members of one object, so callers write AppConstant.NAME and each
 * value is inlined where used.
 */
package com.jalvilia.key

object AppConstant {
    const val APP_CONFIG_SHORT_VIDEO_TAB = "playlet_is_show"
    const val NOVEL_IS_SHOW = "novel_is_show"
    const val CheckVesionAppso = "CheckVesionAppso"
    const val PLAY_INTERVAL_TIME = "play_interval_time"
    const val BubbleClickCount = "BubbleClickCount"
    const val BubbleShowAD = "BubbleShowAD"
    const val AGREE_COLLECT_PHOTO="agree_collect_photo"
}

package com.jalvilia.key

/**
 * These top-level names share the com.jalvilia.key package with the bus keys, so reusing a name
 * here fails to compile.
 */
const val FIRST_OPEN_APP = "First_Open_App"

const val Add_To_Book_Home = "Add_To_Book_Home"

const val Remove_To_Book_Home = "Remove_To_Book_Home"

/**
 * 取tempID，表示第一次进入
 */
const val GetTouristInfoDone = "GetTouristInfoDone"

const val PANGLE_RESOLUTION = "pangle_resolution"
const val SHORT_RESOLUTION = "short_resolution"

//操作拖拽区域，true 展示引导
const val OPERATE_VIDEO_DRAG_STATE = "operate_video_drag_state"

//操作拖拽区域，记录操作时间，
const val OPERATE_VIDEO_DRAG_TIME = "operate_video_drag_time"
/**
 * 关闭 阅读器任务领取
 */
const val CLOSE_EARN_POINTS_REWARD: String = "close_Earn_Points_Reward"
//展示悬浮领取icon，或者进度
const val SHOW_FLOAT_REWARD_PROGRESS="show_Float_Reward_progress"
const val  SHOW_CHANGE_MODE_GUIDE = "show_change_mode_guide"
/**
 * 底部广告免广结束时间>时间戳，则说明广告免广还在有效期，否则无效
 */
const val CHAPTER_BOTTOM_AD_FREE_ENDTIME = "chapter_bottom_ad_free_endtime"

/**
 * 展示gdpr弹窗
 */
const val AD_GDPR_SHOW = "AD_GDPR_SHOW"

const val LAST_SHOW_NOTIFICATION_TIME = "last_show_notification_time"

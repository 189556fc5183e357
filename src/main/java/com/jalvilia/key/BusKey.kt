/*
 * Declares top-level string constants that both the sending and the receiving code use as keys, so
 * both sides share one definition instead of retyping a literal. Matching is on the string value
 * and is case-sensitive, and many values differ in case or spelling from their names. Being const,
 * each value is inlined into the code that uses it, so changing one means rebuilding every user.
 */
package com.jalvilia.key

const val GuideState: String = "GuideState"

// 视频状态，普通列表
const val VIDEOSTATE = "VideoState"

// 视频Activity
const val VIDEOSTATE_ACTIVITY = "VideoState_Activity"

// 视频Activity
const val VIDEOSTATE_SHORT_ACTIVITY = "VideoState_Short_Activity"
const val NEXT_PAGE="next_page"
const val SELECT_FONT_COLOR="select_font_color"
const val PLAY_BUTTON_SHORT="play_button_short"
const val SELECT_RANK_NAME="select_rank_name"

/**
 * The value mixes case as show_Rank, so a key typed as show_rank would not match.
 */
const val SHOW_RANK="show_Rank"
const val Invalid_System_UI: String = "Invalid_System_UI"
/**
 * The value is all lower case without separators, unlike the camel-case name.
 */
const val RequestRewardAdEvent: String = "requestrewardadevent"
const val BannerLoadAdEvent: String = "BannerLoadAdEvent"
const val RewardEvent: String = "rewardevent"
const val CHANG_TABLE_READNOVEL = "Chang_Table_ReadNovel"

/**
 * Named AnswerReLifeEvent but holding relifeevent, all in lower case.
 */
const val AnswerReLifeEvent = "relifeevent"
const val GET_BOX_REFRESH_POINT_MORE = "get_box_refresh_point_more"
/**
 * This key and the next hold different strings, Refresh_Pay and refresh_pay_event, so they never
 * match each other.
 */
const val Refresh_Pay: String = "Refresh_Pay"
const val Refresh_Pay_Event: String = "refresh_pay_event"
const val COUNT_DOWN_FINISH = "countDownFinish"
/**
 * These values drop the underscores of the names: DoubleReward and DoubleRewardEvent.
 */
const val Double_Reward: String = "DoubleReward"
const val Double_Reward_Event: String = "DoubleRewardEvent"
const val Jump_To_Lucky_Draw: String = "JumpToLuckyDraw"
const val SAVE_WATCHED_RECORD: String = "save_watched_record"
const val Refresh_Message: String = "Refresh_Message"
const val Change_Orientation: String = "Change_Orientation"
const val Change_Orientation_Event: String = "Change_Orientation_Event"
const val High_Light_Event: String = "High_Light_Event"
const val Go_High_Light_Event: String = "Go_High_Light_Event"
const val Clear_High_Light: String = "Clear_High_Light"
/**
 * The value is Recommend_Click, not the name's text, so searching the code for the string
 * Recommend_Tag_Click finds nothing.
 */
const val Recommend_Tag_Click: String = "Recommend_Click"

const val SHOW_WAKE_DIALOG = "show_wake_dialog"
const val SHOW_SCROLL_LEFT_GUIDE = "show_scroll_left_guide"
const val SHOW_SCROLL_TOP_GUIDE = "show_scroll_top_guide"

const val SHOW_SCROLL_LONG_PRESS_GUIDE = "show_scroll_long_press_guide"

const val CLOSE_READ_TASK_PAGE: String = "close_read_task_page"

const val CLOSE_ALL_PROCESS = "close_all_process"

const val Remove_Read_Activity: String = "Remove_Read_Activity"

const val Reload_Book: String = "Reload_Book"

const val Empty_Message: String = "Empty_Message"

/**
链接兑换续读券
 */
const val Request_Try_Coupon: String = "Request_Try_Coupon"

const val Show_Order_Continue_Dialog: String = "Show_Order_Continue_Dialog"
const val Hide_System_Bar: String = "Hide_System_Bar"
const val Refresh_Book: String = "Refresh_Book"
const val Refresh_Book_City_Tab: String = "Refresh_Book_City_Tab"
const val Stop_Rotate_Book_City_Tab: String = "Stop_Rotate_Book_City_Tab"
const val Refresh_Book_Rack: String = "Refresh_Book_Rack"
const val Refresh_Diamond: String = "Refresh_Diamond"

const val Subscribe_Event: String = "Subscribe_Event"
const val Logout_Success: String = "Logout_Success"
const val Switch_Novel_Column: String = "Switch_Novel_Column"

const val Paragraph_Comment_Number: String = "Paragraph_Comment_Number"

const val Paragraph_Comment_Number_Reduce: String = "Paragraph_Comment_Number_Reduce"

const val Add_Paragraph_Correction_Num: String = "Add_Paragraph_Correction_Num"

const val Add_OrReduce_Paragraph_Correction_Num: String = "Add_OrReduce_Paragraph_Correction_Num"

const val Recommend_Tag_Select: String = "Recommend_Tag_Select"


const val Follow_Tab_Change: String = "Follow_Tab_Change"

const val Refresh_Follow_State: String = "Refresh_Follow_State"

const val Refresh_Font_Size: String = "Refresh_Font_Size"

const val Move_To_Tab_0: String = "Move_To_Tab_0"

const val APP_OPEN_AD_CLOSE: String = "app_open_ad_close"

const val AFTER_REPORT_REFRESH_DATA: String = "after_report_refresh_data"

const val INVITE_AND_TASK: String = "invite_and_task"
const val INVITE_AND_TASK_CHANGE: String = "invite_and_task_change"

/**
 * Differs from TAB_CHANGE_HOME2 only by the trailing 2, so the two stay separate keys.
 */
const val TAB_CHANGE_HOME: String = "Tab_Change_Home"

//底部tab从我的切换到除了我的的tab，顶部tab强制切换到热门列表
const val TAB_CHANGE_HOME2: String = "Tab_Change_Home2"
const val Show_Slid_Mode_Guide: String = "Show_Slid_Mode_Guide"

/**
 *展示语言选择引导
 */
const val Show_Language_Guide: String = "Show_Language_Guide"

/**
奖励事件重连
 */
const val Error_Rewarded_List: String = "Error_Rewarded_List"
const val PRESENT_CARD: String = "PresentCard"
const val OPEN_ONE_CARD: String = "OpenOneCard"

const val LOCK_CHAPTER_EVENT: String = "lock_chapter_event"

const val CHAPTER_BOTTOM_AD_FREE_SUCC = "chapter_bottom_ad_free_succ"

/**
 * Distinct from the lock_chapter_event value of LOCK_CHAPTER_EVENT, despite the related names.
 */
const val LockChapterStateChange = "LockChapterStateChange"

const val CHECK_CLIPBOARD = "check_clipboard"

/**
 * This value keeps the name's mixed case, while Correction_State_Yes is stored in upper case as
 * CORRECTION_STATE_YES.
 */
const val Correction_State_No: String = "Correction_State_No"

const val Correction_State_Yes: String = "CORRECTION_STATE_YES"

const val GET_COUP: String = "getcoup"

const val CHECK_NEXT_IS_VIP: String = "check_next_is_vip"

const val START_READING: String = "start_reading"

/**
 * The value puts camel case inside snake case, home_dragControlView_showState, and must be matched
 * exactly.
 */
const val HOME_DRAGCONTROLVIEW_SHOWSTATE: String = "home_dragControlView_showState"

/**
 * 登录失败
 */
const val Login_FAIL: String = "LOGIN_FAIL"
/**
 * Paired with Login_FAIL above, whose value is LOGIN_FAIL in upper case, while this value keeps
 * mixed case.
 */
const val Login_Success: String = "Login_Success"

const val Dislike_Novel: String = "Dislike_Novel"
/**
 * Its value is a prefix of the GET_BOX_REFRESH_POINT_MORE value, so only a whole-string comparison
 * tells the two apart.
 */
const val GET_BOX_REFRESH_POINT: String = "get_box_refresh_point"

//点赞
const val VIDEO_LIKE_STATE = "video_like_state"

//删除
const val VIDEO_REMOVE_STATE = "video_remove_state"

//新增
const val VIDEO_ADD_STATE = "video_add_state"

//dislike
const val VIDEO_DISLIKE_STATE = "video_dislike_state"

//通知更新书架
const val BOOK_ITEM_NOTIFY = "book_item_notify"

//播放短剧
const val PLAY_SHORT = "play_short"

//长视频剧集评论总数
const val PLAYLET_COMMENT_COUNT = "playlet_comment_count"
const val SHORT_OR_NOVEL="short_or_novel"

const val OPEN_VOD_BY_URI="open_vod_by_uri"

const val Continue_Read: String = "Continue_Read"

/**
 * The value is Task_Dialog_Show_Pause_Start_Play in mixed case, not the upper-case name.
 */
const val TASK_DIALOG_SHOW_PAUSE_START_PLAY: String = "Task_Dialog_Show_Pause_Start_Play"

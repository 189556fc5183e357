/*
 * Gathers named string identifiers, a few numeric values and a few mutable flags into one
 * singleton, so other code can refer to each identifier by name instead of repeating the literal.
 * Most members are const val, which the compiler copies into every caller, so a changed value
 * reaches only code that is recompiled. The var members are shared state: whatever one caller
 * writes, every other reader in the process sees. Nothing here runs logic or needs calls in any
 * order.
 */
package com.example.mvvm.utils

import kotlin.jvm.JvmField

/**
 * A Kotlin object has one instance, created the first time a non-const member is touched; const
 * members are read without creating it.
 */
object MainConstant {


    const val APP_REQUEST_API_DOMAIN_URL = "app_request_api_domain_url"

    const val AD_DELAY = "ad_delay"
    /**
     * Unlike the string identifiers around it, this is an Int value.
     */
    const val AD_DETECT_INTERVAL_TIME = 1000
    const val ANSWER_TIME = "answer_time"
    const val GET_ANSWER_INTERVAL_TIME = "get_answer_interval_time"
    const val APP_ABOUTSHAREMONEY = "app_aboutsharemoney"
    const val APP_CONFIG_ADPROPER_IS_EXPOSURE_DATA = "app_config_adproper_is_exposure_data"
    const val APP_CONFIG_NATIVE_AD_TIMEOUT = "app_config_native_ad_timeout"
    const val APP_CONFIG_NATIVE_BANNER_AD_TIMEOUT = "app_config_native_banner_ad_timeout"
    const val APP_CONFIG_NOVEL_READ_POPUP_SHARE_INTERVAL_MINUTE =
        "app_config_novel_read_popup_share_interval_minute"
    const val APP_GET_VIP_SHARE_CHANNEL = "app_get_vip_share_channel"
    const val APP_LOGIN_PAGE_CONTACT_CONTROL = "app_login_page_contact_control"
    const val APP_TASK_DIALOG_SHOW_DATA = "app_task_dialog_show_data"
    /**
     * Code that matches on the raw string must use account_cancellation, which shares no wording
     * with the constant's name.
     */
    const val UN_REGISTER = "account_cancellation"//注销账号

    /**
     * h5 页面配置项
     */
    const val APP_H5_ARTICLE_COMMENT_FORBIDDEN = "app_h5_article_comment_forbidden"
    const val APP_H5_ARTICLE_REPORT_PAGE = "app_h5_article_report_page"
    const val APP_H5_COMMENT_REPORT_PAGE = "app_h5_comment_report_page"
    const val APP_H5_COMMON_PROBLEM = "app_h5_common_problem"
    const val APP_H5_COMPLAINT_BOOK = "app_h5_complaint_book"
    const val APP_H5_COUPON = "app_h5_coupon"
    const val APP_H5_COUPON_ILLUSTRATE = "app_h5_coupon_illustrate"
    /**
     * The value contains an upper-case I, and string comparison is case-sensitive, so lookups must
     * use exactly this casing.
     */
    const val APP_H5_ERROR_INSTRUCTIONS_PAGE = "app_h5_error_Instructions_page"
    const val APP_H5_FREE_AD_CARD_PURCHASE_PAGE = "app_h5_free_ad_card_purchase_page"
    const val APP_H5_FREE_AD_CARD_PURCHASE_RECORD_PAGE = "app_h5_free_ad_card_purchase_record_page"
    const val APP_H5_GETSHAREMONEY = "app_h5_getsharemoney"
    const val APP_H5_INVITEFRIEND = "app_h5_invitefriend"
    const val APP_H5_INVITE_CODE = "app_h5_invite_code"
    const val APP_H5_LOGIN_OUT = "app_h5_login_out"
    const val APP_H5_LUCKY_WHEEL = "app_h5_lucky_wheel"
    const val APP_H5_MY_PUSH_SETTING = "app_h5_my_push_setting"
    /**
     * The value keeps the camel-case nickStatus, so it differs from an all-lower-case spelling.
     */
    const val APP_H5_NICKSTATUS = "app_h5_nickStatus"
    const val APP_H5_NOVEL_READ_CARD_BUY_LIST = "app_h5_novel_read_card_buy_list"
    const val APP_H5_NOVEL_READ_CARD_LIST = "app_h5_novel_read_card_list"
    const val APP_H5_RANKING = "app_h5_ranking"
    const val APP_H5_READ_REWARD_GOLD_RULE = "app_h5_read_reward_gold_rule"
    /**
     * This value lacks the app_h5_ prefix that the other H5 entries in this group share, so a
     * search by that prefix will not find it.
     */
    const val APP_H5_REPORT_AN_INTERMEDIATE_PAGE = "report_an_intermediate_page"
    const val APP_H5_REPORT_PUBLISHER = "app_h5_report_publisher"
    const val APP_H5_SHOURUMINGXI = "app_h5_shourumingxi"
    const val APP_H5_USER_RECHARGE = "app_h5_user_recharge"
    const val APP_H5_USER_SHARE_INFO = "app_h5_user_share_info"
    const val APP_H5_WOYAODUIHUAN = "app_h5_woyaoduihuan"

    /**
     * 推荐列表 topic 数量
     */
    const val ARTICLE_RECOMMENT_LIST_RECOMMENT_TOPIC_COUNT =
        "article_recomment_list_recomment_topic_count"
    const val ARTICLE_CONTENT_LENGTH = "article_content_length";//文章字数
    const val ARTICLE_TITLE_LENGTH = "article_title_length";//文章标题字数
    /**
     * It holds the same string as commend_send_chat_min_word_limit further down, so both names
     * refer to one identical identifier.
     */
    const val COMMEND_SEND_CHAT_MIN_WORD_LIMIT = "commend_send_chat_min_word_limit";//评论区，发送消息最低字数限制
    const val APP_ARTICLE_LIST_CACHE_TIME = "app_article_list_cache_time";//文章列表缓存时间
    const val APP_CONFIG_ADPROPER_NATIVE_BANNER_AD_TIMEOUT =
        "app_config_adproper_native_banner_ad_timeout";//原生 banner 广告超时

    /**
     * The value is just reward_ratio, without the app_config_ prefix that the constant's name
     * suggests.
     */
    const val APP_CONFIG_REWARD_RATIO = "reward_ratio";//广告收益分成比例
    const val APP_CONFIG_FLOW_AD_LOAD_NUM = "app_config_flow_ad_load_num";//信息流广告每次加载个数
    const val PHONE_NUMBER = "phone_number"; //手机号
    const val APP_CONFIG_PERMISSION_NOTIFY_INTERVAL =
        "app_config_permission_notify_interval"// 系统权限提示间隔

    /**
     * 提现记录
     */
    const val CASH_OUT_RECORD = "cash_out_record"


    /**
     * 修正投票显示百分比
     */
    const val APP_CONFIG_CORRECTION_VOTE_SHOW_PERCENT = "app_config_correction_vote_show_percent"

    /**
     * 免广告时间
     */
    const val FREE_AD_TIME = "free_ad_time"

    /**
     * This value and the next one use a hyphen inside pop-up, unlike the underscores used
     * elsewhere.
     */
    const val POP_UP_PROTOCOL_CONTENT_TITLE = "pop-up_protocol_content_title"//弹窗协议标题

    const val POP_UP_PROTOCOL_CONTENT = "pop-up_protocol_content"//弹窗协议内容

    const val OFFERWALL_MIDDLE_PAGE = "offerwall_middle_page"//积分墙中间页

    const val DAILY_READING_RULES = "daily_reading_rules"//每日阅读奖励规则

    /**
     * The value record_select_lock shares no wording with the name KEY_CARD_POP, so search by
     * value when tracing its use.
     */
    const val KEY_CARD_POP = "record_select_lock"//看卡弹窗跳过记录

    const val LOGIN_REWARD = "login_reward"//登录奖励

    const val SHOW_SIGN_IN_WINDOW_STATE = "show_sign_in_window_state"//展示签到窗口状态

    const val SHOW_OPEN_SCREEN = "show_open_screen"//展示开屏屏幕

    const val OPEN_SCREEN_REPLAY_TIME = "open_screen_replay_time"//开屏页重启次数

    const val COUNT_DOWN_TIME_END = "count_down_time_end"//倒计时结束

    const val SHOW_PRIVACY = "show_privacy"//显示隐私

    /**
     * 积分墙规则
     */
    const val APP_H5_OFFERWALL_RULE = "app_h5_offerwall_rule"
    /**
     * 打开上次 页面记录
     */
    const val Splash_LAST_ACTIVITY = "splash_last_activity"

    /**
     * adJust 初始化
     */
    const val ADJUST_INITIALIZE = "adjust_initialize"



    const val READ_TOOL_JUMP_URL = "read_tool_jump_url"

    /**
     * splash 界面停留时间
     */
    const val pickTime = 3000L;

    /**
     * 多语言
     */
    const val zh_CN = "zh_CN"//中文
    /**
     * These codes use the underscore form language_COUNTRY, the form Java's Locale.toString()
     * produces for a locale with a country, not the hyphenated language-tag form.
     */
    const val en_US = "en_US"//英文
    const val ja_JP = "ja_JP"//日文
    const val ko_KR = "ko_KR"//韩文
    const val pt_PT = "pt_PT"//葡萄牙
    /**
     * These two relay-reward identifiers sit inside the language-code list but are not language
     * codes.
     */
    const val RELAY_SUCCESS_REWARD_GOLD = "relay_success_reward_gold"
    const val RELAY_SUCCESS_REWARD_GOLD_STR = "relay_success_reward_gold_str"
    const val zh_TW = "zh_TW"//中文繁体
    const val th_TH = "th_TH"//泰文
    const val es_ES = "es_ES"//西班牙
    const val id_ID = "id_ID"//印度尼西亚
    const val vi_VN = "vi_VN"//越南
    const val ms_MY = "ms_MY"//马来
    const val tl_PH = "tl_PH"//菲律宾

    const val FIRSTOPEN = "firstopen"

    /**
     * This value and the next one differ only in the no/yes ending, so a single typo turns one
     * into the other.
     */
    const val ARTICLEREISRECOMMENDNO = "articlereisrecommendno"

    const val ARTICLEREISRECOMMENDYES = "articlereisrecommendyes"

    const val INTERNAL_JUMP = "Internal_jump"//内部跳转

    /**
     * These values mix cases (articleCollectyes, articleCollectno, articleReport), and exact
     * casing matters for any string match.
     */
    const val ARTICLECOLLECTYES = "articleCollectyes"

    const val ARTICLECOLLECTNO = "articleCollectno"

    const val ARTICLEREPORT = "articleReport"

    const val GetArticleShareInfo = "GetArticleShareInfo" //分享文章


    const val CHANNELCODE = "channelCode"

    const val REGISTRATION_TIME = "registration_time"//注册时间
    const val ISSAVECHANNEL = "issavechannel"//是否保存渠道号

    const val InstallReferrer = "InstallReferrer"//安装来源

    const val SAVECHANNELORIGINALINFOREQUEST = "saveChannelOriginalInfoRequest"//保存渠道号

    /**
     * Because the prefix ends in an underscore, joining it with a suffix gives, for example,
     * adjust_ + token = adjust_token.
     */
    const val adJust = "adjust_"//adjust前缀

    const val USERAPPTOKEN = "userAppToken"//token

    const val h5Version = "h5Version"//h5版本号

    const val appPopupTime = "appPopupTime"//弹出窗口时间

    const val appPopupID = "appPopupID"
    const val WALLETCOUNT = "WALLETCOUNT"

    const val WALLETCOUNT2 = "WALLETCOUNT2"

    const val READTOOL_MENU_DISPLAYED = "readTool_menu_displayed"

    const val VIP_INCOME_REMIND = "vip_income_remind"//vip收益提醒

    const val SHIWAN_TOP_LIST = "shiwan_top_list"//试玩排行

    const val Guide_Select_Language = "Guide_Select_Language"

    const val First_Select_Language_Activity = "First_Select_Language_Activity"
    const val LANGUAGE = "language"
    const val SHOW_CONTENT_CORRECTION = "show_content_correction"//内容纠错

    /**
     * These are var, not const, so code can reassign them at runtime, and readers then see the new
     * number; the two must stay different to tell the cases apart.
     */
    var EMAIL_BY_REGIST = 1// 邮箱注册
    var EMAIL_BY_RESET_PASSWORD = 2// 重置密码
    /**
     * In decimal these are 34968 and 34969, one apart, and they must remain distinct for callers
     * to tell the two actions apart.
     */
    const val ACTION_CHECK = 0x8898//检查 action
    const val ACTION_SEND = 0x8899//发送 action
    const val FILE_NAME_SETTING = "setting"
    @JvmField
    var AD_LOADING_TIME = 15000

    //应用设置的阅读界面设置
    //字号
    const val Setting_Font_Size = "font_size"
    const val Setting_Line_Space = "line_space"
    const val Setting_Bright_Progress = "bright_progress"
    const val Setting_Day_Style = "day_style"
    const val HomeSpeedKey = "HomeSpeedKey"
    const val HomeReadSizeKey = "HomeReadSizeKey"

    const val INVITE_CODE = "invite_code"
    const val SHOW_CONTENT_ERROR_REWARDED_RULE_TIP = "show_error_rewarded_rule_tip"// 内容纠错奖励规则提示
    const val LEADERBOARD_PAGE = "leaderboard_page"//"排行榜"

    /**
     * The channel values use mixed casing (Whatsapp, Wechat, WechatMoments), so comparisons must
     * use exactly these strings.
     */
    const val Zalo = "Zalo";
    const val WECHAT_BUSINESS = "wechatBusiness";
    const val WHATSAPP_BUSINESS = "whatsAppBusiness";
    const val SYSTEM_PUSH_TIP_INTERVAL = "system_push_tip_interval"//系统推送提示间隔
    const val WECHAT = "Wechat";
    const val MESSENGER = "Messenger";
    const val WECHATMOMENTS = "WechatMoments";
    const val FACEBOOK = "Facebook";
    const val WHATSAPP = "Whatsapp";
    const val Line = "Line";
    const val TWITTER = "Twitter";
    const val Telegram = "Telegram";
    const val EMAIL = "Email";
    const val COPY = "Copy";
    const val SYSTEM = "System";
    const val GOOGLEADID = "googleadid"

    const val GOOGLE_MESSAGE_TOKEN = "google_message_token"

    const val ADTRACKINGENABLED = "adtrackingenabled"
    const val GGC = "ggc"
    const val COUNTRY = "country"
    /**
     * Unlike the plain identifiers around it, this value is a full URI prefix with a scheme.
     */
    const val DYNAMIC_LINKS_URI_PREFIX = "https://links.example"


    const val KEY_DEEPLINK = "key_deeplink" //DeepLink
    const val KEY_DEEPLINK_FROM_FACEBOOK = "key_deeplink_from_facebook" //通过FB链接过来的
    const val KEY_VIPTIME = "key_viptime" //vip时间
    const val Share_DisLike = "share_DisLike" //取消分享
    const val Dont_Add_Param = "Dont_Add_Param"    //不添加参数
    const val Splash_AD_Last_Show_Time = "Splash_AD_Last_Show_Time"
    const val Splash_AD_Last_Json = "Splash_AD_Last_Json"
    const val Splash_AD_Cache_Img_Path = "Splash_AD_Cache_Img_Path"

    const val CREATE_VISITOR_GOLD = "create_visitor_gold"

    /**
     * facebook 客服
     */
    const val FACEBOOKKEFU = "facebookkefu"
    const val AdjustLoginToken = "your_adjust_event_token";//adJust 标识
    const val MyApprenticeNum = "MyApprenticeNum"
    const val OPENWALLET = "OPENWALLET"

    const val MAIN_FIRST_LOGIN = "main_first_login";

    /**
     * 关闭图标是否显示
     */
    var CloseIconShowMe = false

    var CloseIconShowHome = false


    /**
     * 引导加入书架
     */
    const val app_config_guide_add_bookshelf = "app_config_guide_add_bookshelf"

    const val purchase_event_control = "purchase_event_control"

    /**
     * 有效阅读章节页数
     */
    const val READ_PAGE = "app_config_valid_read_chapter_page_count"

    const val app_config_free_advert_minute = "app_config_free_advert_minute"//免广获得分钟数

    /**
     * Same string as COMMEND_SEND_CHAT_MIN_WORD_LIMIT, so changing one without the other splits
     * references that now meet at one value.
     */
    const val commend_send_chat_min_word_limit = "commend_send_chat_min_word_limit"//评论字数限制

    const val devicetype = "devicetype"//设备类型
}

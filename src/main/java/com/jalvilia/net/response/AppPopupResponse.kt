package com.jalvilia.net.response

/**
 * @param popid  弹框ID
 * @param popcontent 弹框内容
 * @param proptype  弹框类型
 * @param popurl  跳转链接地址
 * @param poprate  下次提醒间隔时间
 * @param begintime 开始时间
 * @param endtime  结束时间
 * @param extra  拓展字段
 * @param mustJumpTo 是否阻塞跳转
 * @param morePopup 是否有多个弹框弹出
 */
data class AppPopupResponse(
    var popid: String,
    var popcontent: String,
    var proptype: String,
    var popurl: String,
    var poprate: Int,
    var begintime: String,
    var endtime: String,
    var extra: String,
    var mustJumpTo: Int,
    var morePopup: Int
)

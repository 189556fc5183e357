package com.jalvilia.net.response

/**
 * @param popid  广告ID
 * @param popcontent 图片地址
 * @param proptype  跳转类型
 * @param popurl  跳转链接地址
 * @param poprate  展示频率
 * @param begintime 开始时间（毫秒）
 * @param endtime  结束时间（毫秒）
 * @param extra  拓展字段
 * @param openScreenShowTime 展示秒数
 * @param openScreenReplayTime 两次展示最少间隔秒数
 */
data class OpenScreenAdvResponse(
    var popid: String?,
    var popcontent: String?,
    var proptype: String?,
    var popurl: String?,
    var poprate: String?,
    var begintime: String,
    var endtime: String,
    var extra: String?,
    var openScreenShowTime: Int,
    var openScreenReplayTime: Int
)

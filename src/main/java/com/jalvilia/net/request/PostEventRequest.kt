package com.jalvilia.net.request

/**
 * Body of "homePageTaskLog" on the analytics host, sent as plain JSON (no Method, not encrypted).
 */
class PostEventRequest(
    //事件类型 click / show
    var eventType: String,
    //事件名称
    var eventName: String,
    //实体ID
    var id: String,
    //实体类型
    var itemType: String?,
    //跳转渠道名称
    var jumpType: String = "",
    //页面停留时长
    var pageDuration: Long = 0,
) {
    var pageId: Int? = null
}

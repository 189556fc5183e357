package com.jalvilia.net.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Every field except subscribeState must be supplied; subscribeState defaults to 0 when omitted.
 */
data class GetMyPageMenuItemBean(
    // 唯一标识
    var menucode: String,
    var menutype: String,
    // 页面跳转对应链接
    var linkurl: String,
    // 页面名称
    var menuname: String,
    // 页面图标名
    var menuicon: String,
    // 功能介绍
    var menuintro: String,
    // 字体设置
    var fontstyle: String,
    var displayorder: String,
    // 图标显示类型
    var menustyle: String,
    var isnewmenu: String,
    var subscribeState: Int = 0,
) {
    companion object {
        /** The menu rows of a reply's data (a JSON list), or null when it does not parse. */
        @JvmStatic
        fun getclazz2(json: String?): MutableList<GetMyPageMenuItemBean>? = try {
            Gson().fromJson(json, object : TypeToken<MutableList<GetMyPageMenuItemBean>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}

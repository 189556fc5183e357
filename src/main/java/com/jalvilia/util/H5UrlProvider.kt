package com.jalvilia.util

import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.net.response.GetMyPageMenuItemBean

/**
 * Looks up the H5 pages in the menu table the server sends at start (GetWapPageMenu, stored as
 * JSON under "GetWapPageMenuRequest"), by menu code.
 */
object H5UrlProvider {

    private var cachedJson: String? = null
    private var cachedItems: List<GetMyPageMenuItemBean> = emptyList()

    @Synchronized
    private fun items(): List<GetMyPageMenuItemBean> {
        val json = MMKVUtils.getString("GetWapPageMenuRequest", "")
        if (json != cachedJson) {
            cachedItems = try {
                Gson().fromJson<List<GetMyPageMenuItemBean>>(
                    json, object : TypeToken<List<GetMyPageMenuItemBean>>() {}.type
                ) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            cachedJson = json
        }
        return cachedItems
    }

    /** The menu row with this code, or null when the table has none. */
    @JvmStatic
    fun getMenuItem(menuCode: String): GetMyPageMenuItemBean? =
        items().firstOrNull { it.menucode == menuCode }

    /** The page link for this code, or "" when the table has none. */
    @JvmStatic
    fun getUrl(menuCode: String): String = getMenuItem(menuCode)?.linkurl ?: ""
}

package com.jalvilia.util

import com.example.mvvm.mmkv.MMKVUtils

/**
 * The numbers of novels and playlets that the VIP benefit texts quote, as kept in MMKV
 * ("novel_count", "playlet_count"); empty while none has been stored.
 */
object BookCountUtil {

    @JvmStatic
    fun getBookCountStr(): String = MMKVUtils.getString("novel_count", "")

    @JvmStatic
    fun getPlayletCountStr(): String = MMKVUtils.getString("playlet_count", "")
}

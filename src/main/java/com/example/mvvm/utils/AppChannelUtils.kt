package com.example.mvvm.utils

import android.content.Context
import com.example.mvvm.mmkv.MMKVUtils

/**
 * The install channel: the channelCode the server gave for this install, "" before it did.
 */
object AppChannelUtils {
    @JvmStatic
    fun getAppChannel(context: Context): String = MMKVUtils.getString("channelCode", "")
}

package com.example.mvvm.utils

import android.content.Context
import android.provider.Settings
import com.example.mvvm.mmkv.MMKVUtils
import java.util.UUID

/**
 * The device code sent with every request: the Android id, or a random id made once and kept
 * when the device gives none.
 */
object DeviceIdUtils {
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        var id = MMKVUtils.getString("device_uuid", "")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "")
            MMKVUtils.putString("device_uuid", id)
        }
        return id
    }
}

package com.jalvilia.util

import com.example.mvvm.utils.UserInfoUtils
import com.google.gson.GsonBuilder
import com.jalvilia.net.ApiOriginEventEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the "origin" events (awake_session, user_login) to the hub host as plain JSON.
 */
object OriginEventUtils {

    /**
     * Fire-and-forget: the request runs on IO and a failure is ignored.
     */
    fun sendEvent(eventName: String) {
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(
            mapOf(
                "eventName" to eventName,
                "userid" to UserInfoUtils.getUserId(),
                "eventTime" to System.currentTimeMillis()
            )
        )
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ApiOriginEventEngine.apiService.originEvent(body)
            } catch (e: Exception) {
                // a failed report is ignored
            }
        }
    }
}

/*
 * Loads basic user info the same way, running on IO and then returning to the main thread. A fresh
 * GetMyInfo request is built on each call, so callers pass only the callback.
 */
@file:JvmName("JavaToKotlinNet")
@file:JvmMultifileClass

package com.jalvilia.net

import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.GetMyInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基础接口-获取用户基本信息
 */
fun getMyInfo(callback: J2KCallBack){
    MainScope().launch {
        val bean = withContext(Dispatchers.IO) {
            try {
                ApiEngine.apiService.getMyInfo(GetMyInfo()).getResponseData() as UserInfo
            } catch (e: Exception) {
                null
            }
        }
        // The callback is required here. It receives a UserInfo, or null when the call or cast
        // throws.
        callback.backT(bean)
    }
}

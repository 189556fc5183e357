/*
 * Performs the Facebook/Google quick login; failures and responses that are not UserInfo both come
 * back as null.
 */
package com.jalvilia.net

import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.FBGoogleLoginReq

/**
 * Facebook/Google快速登录 接口
 */
suspend fun facebookGoogleLoginBean(req: FBGoogleLoginReq) =
    try {
        ApiEngine.apiService.facebookGoogleLogin(req).getResponseData()
    } catch (e: Exception) {
        null
    } as? UserInfo

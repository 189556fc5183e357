/*
 * Sends the FB recharge check request and returns the response data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.FBCheckRequest

/**
 * FB充值check
 * 请求失败时返回 "ServiceFail"
 */
suspend fun fbCheckBean(req: FBCheckRequest) =
    try {
        ApiEngine.apiService.fbCheck(req).getResponseData()
    } catch (e: Exception) {
        "ServiceFail"
    }

/*
 * Reports a failed FB check to the server and returns the response data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.FbFailRequest

/**
 * fb check失败上报
 * 请求失败时返回 "ServiceFail"
 */
suspend fun fbCheckFailBean(req: FbFailRequest) =
    try {
        ApiEngine.apiService.fbCheckFail(req).getResponseData()
    } catch (e: Exception) {
        "ServiceFail"
    }

/*
 * Sends the open-screen ad request and discards both the response data and any Exception, so
 * callers never see one.
 */
package com.jalvilia.net.request

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ShowOpenScreenAdvRequest

internal suspend fun showOpenScreenAdvRequest(
    req: ShowOpenScreenAdvRequest
){
    try {
        ApiEngine.apiService.showOpenScreenAdv(
            req
        ).getResponseData()
    }catch (e: Exception){
        // failures are ignored
    }
}

/*
 * Sends the request through saveDaBfFlowNum and returns its response data. Any exception from the
 * call or from getResponseData produces null instead.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveDaBfFlowNumRequest

class SaveDaBfFlowNumBeanCoroutine(private val req: SaveDaBfFlowNumRequest) {

    suspend fun run(): Any? {
        val reVip = try {
            ApiEngine.apiService.saveDaBfFlowNum(req)
        } catch (e: Exception) {
            // Returning here skips the second try, so getResponseData is reached only after a
            // successful call.
            return null
        }
        return try {
            reVip.getResponseData()
        } catch (e: Exception) {
            null
        }
    }
}

/*
 * Calls the version check endpoint and unwraps its response data; any Exception from the call or
 * the unwrapping becomes a null result.
 */
package com.jalvilia.net

import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.response.CheckVesionAppsoResp

suspend fun checkVesionAppsoBean(req: CheckVesionAppsoRequest): CheckVesionAppsoResp? {
    return try {
        val checkVesionAppso = ApiEngine.apiService.checkVesionAppso(req)
        checkVesionAppso.getResponseData()
    } catch (e: Exception) {
        null
    }
}

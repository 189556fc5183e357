/*
 * Posts share info and returns the response data; any Exception becomes the string "ServiceFail"
 * instead of null.
 */
package com.jalvilia.net.request

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveShareInfoReq

internal suspend fun saveShareInfoBean(req: SaveShareInfoReq): Any? {
    return try {
        ApiEngine.apiService.saveShareInfo(
            req
        ).getResponseData()
    }catch (e:Exception){
        "ServiceFail"
    }
}

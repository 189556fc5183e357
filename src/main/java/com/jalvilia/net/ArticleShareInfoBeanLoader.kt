/*
 * Calls the share-info endpoint with the given request and returns the response's unwrapped data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.response.GetShareInfoResponse

suspend fun fetchArticleShareInfoBean(req: GetAticleShareInfoReq):List<GetShareInfoResponse>?{
    try {
        val f = ApiEngine.apiService.getAticleShareInfo(req)
        return f.getResponseData()
    }catch (e:Exception){
        // Any exception from the call or from unwrapping becomes null.
        return null
    }
}

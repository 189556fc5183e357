/*
 * Calls the share-URL endpoint with the given request and returns the response's unwrapped data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.response.GetArticleShareUrlResponse

suspend fun fetchArticleShareUrlBean(req: GetArticleShareUrlRequest):GetArticleShareUrlResponse?{
    try {
        val f = ApiEngine.apiService.getArticleShareUrl(req)
        return f.getResponseData()
    }catch (e:Exception){
        // Any exception from the call or from unwrapping becomes null.
        return null
    }
}

/*
 * Sends each request to exactly ApiConfig.baseUrl, which is read afresh on every call, when that
 * string is non-empty; otherwise the request passes on unchanged.
 */
package com.jalvilia.net

import com.jalvilia.util.ApiConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (ApiConfig.baseUrl.isNotEmpty()) {
            val domain: String = ApiConfig.baseUrl
            //重建新的HttpUrl，需要重新设置的url部分
            request = request.newBuilder().url(domain).build()
        }
        return chain.proceed(request)
    }
}

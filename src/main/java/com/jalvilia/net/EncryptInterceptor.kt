/*
 * Rewrites each outgoing OkHttp request that carries a body; requests without a body pass through
 * unchanged. The body is read as text, parsed as a JSON object, merged over the fields of a
 * default BaseRequest plus the current user id, and serialized again. That JSON goes through
 * EncryptUtils.toJson to become the new body, two headers are added, and the target URL is
 * replaced by the configured base address. The User-Agent is rebuilt on each access from device,
 * app and network details, followed by a double MD5 signature.
 */
package com.jalvilia.net

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppChannelUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.Md5Utils
import com.example.mvvm.utils.DeviceIdUtils
import com.example.mvvm.utils.EncryptUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserInfoUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.jalvilia.util.ApiConfig
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import com.google.gson.reflect.TypeToken
import java.io.IOException

/**
 * okhttp拦截器，做序列化处理，addheader等
 */
class EncryptInterceptor : Interceptor {
    /**
     * 把request  Body 转为String
     */
    private fun bodyToString(request: RequestBody?): String {
        try {
            // writeTo serializes the body into an in-memory buffer, which is then read back as
            // UTF-8 text.
            val buffer = Buffer()
            if (request != null) {
                request.writeTo(buffer)
            } else {
                return ""
            }
            return buffer.readUtf8()
        } catch (e: IOException) {
            // On a write failure this fixed text, not the body, is what intercept hands to Gson.
            return "did not work"
        }
    }

    /**
     * 获取UserAgent
     */
    private val userAgent: String
        get() {
            // The second part keeps five empty fields, the network type, the device id and two
            // more empty fields, so every value sits at a fixed slash-separated position even when
            // blank.
            val tempAgent = arrayOf(
                String.format(
                    "Android/%s/Android/%s/%s/%s/%s/%s/%s/%s",
                    Build.BRAND,
                    Build.VERSION.RELEASE,
                    "guaguazhuan",
                    AppUtils.appVersionName(NetHelper.getmContext()),
                    AppUtils.appIsFromGooglePlay(NetHelper.getmContext()),
                    AppChannelUtils.getAppChannel(NetHelper.getmContext()),
                    AppUtils.getLocalIpAddress(),
                    AppUtils.appPackageName(NetHelper.getmContext())
                ), String.format(
                    "%s/%s/%s/%s/%s/%s/%s/%s/%s",
                    "",
                    "",
                    "",
                    "",
                    "",
                    NetworkUtils.getNetworkTypeName(NetHelper.getmContext()),
                    DeviceIdUtils.getDeviceId(NetHelper.getmContext()),
                    "",
                    ""
                )
            )
            val userAgent = String.format("%s/%s", *tempAgent)
            // The signature is MD5 of (MD5 of the agent string plus a constant suffix), appended
            // after a final slash, so any change to a field above changes it.
            val defAgent = String.format(
                "%s/%s",
                userAgent,
                Md5Utils.hash(Md5Utils.hash(userAgent) + "SIGNATURE_SALT_PLACEHOLDER")
            )
            return defAgent
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        var request: Request = original
        val url = original.url.toString()
        // Every rewritten request is sent to this address, not to the URL the call was made with.
        var baseUrl: String = ApiConfig.baseUrl
        // 未配置地址时使用默认地址
        if (baseUrl.isEmpty()) {
            baseUrl = "https://api.app.example/"
        }
        // 添加Header
        if (original.body != null) {
            val reqBody = bodyToString(original.body)
            // The anonymous subclass captures the generic Map type for Gson. Whole JSON numbers
            // are read into such a map as Long, so a long id is written back unchanged.
            val requestType = object : TypeToken<Map<String, Any>>() {}.type
            val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
            // The body and the BaseRequest defaults share this Gson, so whole numbers in both stay
            // Long, e.g. a body value 3 is written back as 3 rather than 3.0.
            val originMap: Map<String, Any> = gson.fromJson(
                reqBody,
                requestType
            )
            val baseParamString = gson.toJson(BaseRequest())
            val baseMap: Map<String, Any> = gson.fromJson(
                baseParamString,
                requestType
            )
            // Insertion order sets precedence: defaults first, then the caller's body overwrites
            // matching keys, then both user-id keys overwrite anything before. For example, base
            // "Method":"x" and body "Method":"y" yield "y".
            val allParams: MutableMap<String, Any?> = LinkedHashMap()
            allParams.putAll(baseMap)
            allParams.putAll(originMap)
            allParams["userid"] = UserInfoUtils.getUserId()
            allParams["userId"] = UserInfoUtils.getUserId()
            val requestStr = gson.toJson(allParams)
            if (LogUtil.IS_DEBUG) {
                // If the merged map has no Method key, this logs the text "null".
                val method = allParams["Method"].toString()
                // Non-POST/PUT requests and upload calls log only the URL and method, leaving out
                // the merged parameters.
                if (original.method != "POST" && original.method != "PUT") {
                    LogUtil.showHttpApiLog(
                        String.format(
                            "%s\n%s\n",
                            "请求URL>>" + baseUrl,
                            "请求方法>>" + method
                        )
                    )
                } else if (url.contains("UpLoadFile")) {
                    LogUtil.showHttpApiLog(
                        String.format(
                            "%s\n%s\n",
                            "请求URL>>" + baseUrl,
                            "请求方法>>" + method
                        )
                    )
                } else {
                    LogUtil.showHttpApiLog(
                        String.format(
                            "%s\n%s\n%s\n",
                            "请求URL>>" + baseUrl,
                            "请求方法>>" + method,
                            "Request>>$requestStr"
                        )
                    )
                }
            }
            val mediaType = "application/json".toMediaType()
            val responseBody = EncryptUtils.toJson(requestStr).toRequestBody(mediaType)
            // addHeader appends instead of replacing, so an earlier User-Agent would be sent
            // alongside this one; method() keeps the verb but swaps in the new body.
            val requestBuilder = request.newBuilder()
                .addHeader("content-pwd", "1")
                .addHeader("User-Agent", userAgent)
                .method(request.method, responseBody)
                .url(baseUrl)
            request = requestBuilder.build()
            if (LogUtil.IS_DEBUG) {
                val headerLog = String.format(
                    """
                    %s
                    
                    """.trimIndent(), "Header>>" + request.headers
                )
                LogUtil.showHttpHeaderLog(headerLog)
            }
        }
        return chain.proceed(request)
    }
}

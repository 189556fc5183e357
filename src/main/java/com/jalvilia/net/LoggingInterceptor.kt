/*
 * An OkHttp interceptor that logs calls in debug mode and rewrites JSON responses before callers
 * see them. intercept sends the request on and peeks a copy of the body. It returns image URLs
 * untouched and logs the text in chunks. It then parses the JSON: a msg like "1|text" shows a
 * toast, code "9998" opens SystemUpgradeActivity, and data is dropped for error codes or when
 * empty. Any parse failure returns the original response unchanged.
 */
package com.jalvilia.net

import com.example.mvvm.tools.LogUtil
import com.example.mvvm.baseNet.NetHelper
import com.sky.sea.home.setting.SystemUpgradeActivity
import com.jalvilia.util.ToastUtils2
import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

class LoggingInterceptor : Interceptor {
    /**
     * A null body leaves the buffer empty and gives an empty string; an IOException gives a fixed
     * placeholder instead.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            request?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    /**
     * Returns null when the key is absent or the text is not a JSON object; a null input becomes
     * an empty string, which fails to parse and also gives null.
     */
    private fun extractTargetParam(requestBodyString: String?, paramName: String): String? {
        try {
            val jsonObject = JSONObject(requestBodyString ?: "")
            if (jsonObject.has(paramName)) {
                return jsonObject.getString(paramName)
            }
        } catch (ex: Exception) {
        }
        return null
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var requestBodyString: String? = null
        // Only in debug mode is the request body read, and only its Method value is kept as the
        // log label.
        if (LogUtil.IS_DEBUG) {
            requestBodyString = bodyToString(request.body)
            requestBodyString = extractTargetParam(requestBodyString, "Method")
        }
        val url = request.url
        // peekBody copies up to 1 MiB without consuming the original body, so the original can
        // still be returned or closed; a longer body is cut off in the copy.
        val response = chain.proceed(request)
        // 克隆响应体
        val responseBody = response.peekBody((1024 * 1024) * 1L)

        // Any URL containing these extensions anywhere, including the query, is returned before
        // its body is read or parsed.
        if (url.toString().contains(".png") || url.toString().contains(".jpg") || url.toString().contains(".jpeg")
            || url.toString().contains(".gif")
        ) {
            return response;
        }
        // 保存原始的响应体数据
        val responseBodyStr = responseBody.string()

        if (LogUtil.IS_DEBUG) {
            if (responseBodyStr.length > 4000) {
                // Example: 9000 characters give i = 0..2 and slices 0-4000, 4000-8000 and
                // 8000-9000; only the first slice carries the label.
                for (i in 0..(responseBodyStr.length / 4000)) {
                    val chunk = responseBodyStr.substring(i * 4000, min((i + 1) * 4000, responseBodyStr.length))
                    if (i == 0) {
                        LogUtil.showHttpLog("响应结果>>> $requestBodyString\n$chunk")
                    } else {
                        LogUtil.showHttpLog(chunk)
                    }
                }
            } else {
                LogUtil.showHttpLog(java.lang.String.format("%s%n%s%n%s%n", "响应结果>>>" + requestBodyString + "\n" + responseBodyStr, " ", ""));
            }

        }
        try {
            var responseJson = JSONObject(responseBodyStr)

            // getString throws when msg is missing, which jumps to the catch and skips every
            // rewrite below.
            val msg = responseJson.getString("msg")
            if (msg.isNotEmpty()) {
                var msgs = msg.split("|")
                // Example: msg "1|Saved" splits into ["1", "Saved"] and shows "Saved"; any other
                // prefix shows nothing.
                if (msgs.size > 1 && msgs[0] == "1") {
                    // runBlocking holds this thread until the toast coroutine on the main
                    // dispatcher finishes.
                    runBlocking {
                        launch(Dispatchers.Main) {
                            ToastUtils2.showLong(NetHelper.getmContext(), msgs[1])
                        }
                    }
                }
            }
            if (responseJson.has("code") && responseJson.getString("code") != "1000") {
                // Example: msg "x|Update" passes "Update" and the data string to the upgrade
                // screen; a msg without a | opens nothing.
                if (responseJson.getString("code") == "9998") {
                    try {
                        var msg = responseJson.getString("msg")
                        var msgs = msg.split("|")
                        if (msgs.size > 1) {
                            NetHelper.getmContext().startActivity(SystemUpgradeActivity.getIntent(
                                NetHelper.getmContext(), msgs[1], responseJson.getString("data")
                            ))
                        }
                    } catch (e: Exception) {
                        LogUtil.e(e.localizedMessage)
                    }
                }
                // Data is dropped for every code other than 1000, even after it was passed to the
                // upgrade screen.
                if (responseJson.has("data")) {
                    responseJson.remove("data")
                }
            } else {
                // With code 1000 or no code, data is removed only when its string form is empty.
                if (responseJson.has("data")) {
                    if (responseJson.getString("data").isEmpty()) {
                        responseJson.remove("data")
                    }
                }
            }
            val responseBodyContentType = response.body?.contentType()
            // The new body keeps the original content type. The old body is closed because the
            // returned response no longer uses it.
            val newResponseBody = responseJson.toString().toResponseBody(responseBodyContentType)
            response.body?.close()
            return response.newBuilder().body(newResponseBody).build()
        } catch (e: Exception) {
            LogUtil.e(e.localizedMessage)
        }
        return response
    }
}

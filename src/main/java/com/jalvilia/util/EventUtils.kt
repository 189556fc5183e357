/*
 * Builds analytics event requests and sends them to the backend without waiting for a result. Each
 * public method fills a PostEventRequest, or an AddAppFindVisitRecordReq for discover clicks. All
 * paths except the discover one turn that request into a JSON body through encryptionRequest
 * before posting it via ApiEventEngine.apiService. Every send starts a new coroutine on the main
 * dispatcher that switches to IO for the network call, so callers return at once. Exceptions from
 * the call are caught and dropped, so callers never learn whether an event arrived.
 */
package com.jalvilia.util

import com.example.mvvm.tools.LogUtil
import com.google.gson.GsonBuilder
import com.jalvilia.net.ApiEventEngine
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.request.PostEventRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object EventUtils {

    /**
     * Values passed as the eventType of a request.
     */
    const val EVENT_TYPE_CLICK = "click"
    const val EVENT_TYPE_SHOW = "show"

    /**
     * Values meant for the itemType field of a request.
     */
    const val BANNER = "banner"
    const val NOVEL = "novel"
    const val AUTHOR = "author"
    const val NOVEL_COMMENT = "novel_comment"
    const val PARAGRAPH_COMMENT = "paragraph_comment"

    /**
     * 将请求对象序列化为 JSON 请求体
     */
    private fun encryptionRequest(request: Any): RequestBody {

        val gson = GsonBuilder().apply {
            disableHtmlEscaping()
        }.create()
        val json = gson.toJson(request)
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The body holds only the serialized JSON string, under a JSON content type with UTF-8
        // charset.
        return RequestBody.create(mediaType, json)
    }

    /**
     * @param eventType 事件类型
     * @param eventName 事件名称
     * @param itemType 事件的数据实体类型
     * @param id 实体列表的ID
     * @param jumpType 跳转渠道名称
     */
    private fun postEvent(
        eventType: String,
        eventName: String,
        itemType: String,
        id: String,
        jumpType: String
    ) {
        GsonBuilder().apply { disableHtmlEscaping() }

        // The body is built on the calling thread, so the request contents are fixed before the
        // coroutine runs.
        val body = encryptionRequest(
            PostEventRequest(
                eventType = eventType,
                eventName = eventName,
                id = id,
                itemType = itemType,
                jumpType = jumpType
            )
        )

        // Launch returns immediately. The request runs on IO, and any exception it throws is
        // swallowed inside the coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.homePageTaskLog(body)
                } catch (e: Exception) {
                    // 上报失败时忽略
                }
            }
        }
    }

    @JvmOverloads
    fun postJumpEvent(jumpType: String?, itemId: String, itemType: String) {
        // Listed numeric jump codes map to an offer-channel label. Any other code, or null, gives
        // an empty label.
        val offerType = when (jumpType) {
            "17" -> "tapjoy"
            "24" -> "ironsource"
            "25" -> "fyber"
            "32" -> "privonor"
            "44" -> "OfferToro"
            else -> ""
        }

        // For example, itemType "novel", itemId "9" and an unlisted code give "novel_click_9". A
        // listed code inserts "_" plus its label before "_click", as in "novel_<label>_click_9".
        // The same label, possibly empty, is also sent as jumpType.
        postEvent(EVENT_TYPE_CLICK, "${itemType}${if (offerType.isEmpty()) "" else "_$offerType"}_click_${itemId}", itemType, itemId, offerType)
    }

    fun sendDiscoverClickEvent(type: String, contentId: String) {
        GsonBuilder().apply { disableHtmlEscaping() }

        // The request object is handed to addAppFindVisitRecord as it is, rather than being turned
        // into a JSON body through encryptionRequest.
        val body = AddAppFindVisitRecordReq(type, contentId)

        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.addAppFindVisitRecord(body)
                } catch (e: Exception) {
                    // 上报失败时忽略
                }
            }
        }
    }

    /**
     * Sends with an empty itemType and logs the event name before posting.
     */
    fun sendEvent(
        type: String,
        eventName: String,
        contentId: String,
    ) {
        GsonBuilder().apply { disableHtmlEscaping() }
        val body = encryptionRequest(
            PostEventRequest(
                eventType = type,
                eventName = eventName,
                id = contentId,
                itemType = ""
            )
        )
        LogUtil.e("EventUtils :$eventName")
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.homePageTaskLog(body)
                } catch (e: Exception) {
                    // 上报失败时忽略
                }
            }
        }
    }

    /**
     * JvmOverloads gives Java callers a variant that omits pageId, which then defaults to 0.
     */
    @JvmOverloads
    fun sendEvent(
        type: String,
        eventName: String,
        contentId: String,
        itemType: String?,
        pageId: Int = 0,
    ) {
        GsonBuilder().apply { disableHtmlEscaping() }
        val request = PostEventRequest(
            eventType = type,
            eventName = eventName,
            id = contentId,
            itemType = itemType,
        )
        // A pageId of 0 is treated as none, so the field keeps the request's own default instead
        // of being set.
        if(pageId!=0){
            request.pageId = pageId
        }
        val body = encryptionRequest(request)
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.homePageTaskLog(body)
                } catch (e: Exception) {
                    // 上报失败时忽略
                }
            }
        }
    }

    fun sendEvent(
        type: String,
        eventName: String,
        contentId: String,
        itemType: String,
        pageDuration: Long
    ) {
        GsonBuilder().apply { disableHtmlEscaping() }

        // Same as the other overloads, except the request also carries pageDuration.
        val body = encryptionRequest(
            PostEventRequest(
                eventType = type,
                eventName = eventName,
                id = contentId,
                itemType = itemType,
                pageDuration = pageDuration
            )
        )

        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEventEngine.apiService.homePageTaskLog(body)
                } catch (e: Exception) {
                    // 上报失败时忽略
                }
            }
        }
    }
}

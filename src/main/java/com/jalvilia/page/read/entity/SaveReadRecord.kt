/*
 * Records a read event for one novel chapter on an IO thread, then reports the response data, or
 * null on failure, to the callback.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.request.SaveReadRecordReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveReadRecord(callback: J2KCallBack?,novelId: String,novelChapterId: String,recordType: String,actionType: String) {
    val bean = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService
                .saveReadRecord(SaveReadRecordReq(novelId,novelChapterId,recordType, actionType))
                .getResponseData()
        }catch (e:Exception){
            null
        }
    }
    // A null callback only skips the report, because the request has already been sent.
    callback?.backT(bean)
}

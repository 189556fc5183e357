/*
 * Fetches paragraph information on the IO dispatcher through queryParagraphInformationRequestBean,
 * then hands the nullable response to the optional callback on the caller's context.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.page.task.net.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryParagraphInformationRequest(
    callback: J2KCallBackWithT<QueryParagraphInformationResponse>?,
    request: QueryParagraphInformationRequest
) {
    val t = withContext(Dispatchers.IO) {
        queryParagraphInformationRequestBean(request)
    }
    // backT receives null whenever the Bean call caught an exception.
    callback?.backT(t)
}

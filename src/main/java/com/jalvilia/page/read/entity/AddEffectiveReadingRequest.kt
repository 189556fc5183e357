/*
 * Defines the page-read request object and a suspend function that sends it on the IO dispatcher
 * and discards the response.
 */
package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports a page read in a chapter (addEffectiveReading).
 */
class AddEffectiveReadingRequest(
    var novelId: String,
    var chapterId: String,
    var pageNumber: Int
) : BaseRequest("addEffectiveReading", "1.0")

suspend fun addEffectiveReadingRequest(req: AddEffectiveReadingRequest) {
    withContext(Dispatchers.IO) {
        // The result, which is null on failure, is ignored, so callers cannot tell whether the
        // report succeeded.
        fetchAddEffectiveReadingRequestBean(req)
    }
}

/*
 * Request for addEffectiveReading with novel, chapter and page number, and no version.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddEffectiveReadingReq(var novelId: String, var chapterId: String, var pageNumber: Int)
    : BaseRequest("addEffectiveReading")

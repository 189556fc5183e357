/*
 * Logs a reading event for a novel chapter, tagged by record type and action type strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveReadRecordReq(
    var novelId: String,
    var novelChapterId: String,
    var recordType: String,
    var actionType: String
) : BaseRequest(method = "saveReadRecord")

/*
 * Request for the saveChapterQuestionDouble action, version 1.0, keyed by rewardRecordId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveChapterQuestionDoubleReq(
    var rewardRecordId: String
) : BaseRequest("saveChapterQuestionDouble", "1.0")

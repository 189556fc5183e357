/*
 * Submits a user's replacement text for one paragraph, located by novel, chapter, paragraph id and
 * paragraph number.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserParagraphCorrectionReq(
    var novelId: String,
    var chapterId: String,
    var paragraphId: String,
    var paragraphNo: String,
    var changedParagraphContent: String
) : BaseRequest(method = "saveUserParagraphCorrection")

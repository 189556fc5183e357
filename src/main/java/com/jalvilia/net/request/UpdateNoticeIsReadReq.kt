/*
 * Carries one mutable article id for an ArticleNoticleIsRead request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateNoticeIsReadReq constructor(var articleid: String) : BaseRequest("ArticleNoticleIsRead","1.0")

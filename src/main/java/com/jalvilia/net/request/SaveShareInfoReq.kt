/*
 * Reports a share of an article, with capitalised property names kept as written.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveShareInfoReq(var ArticleId: String, var Type: String) :
    BaseRequest(method = "SaveShareInfo")

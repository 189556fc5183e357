/*
 * Unwraps a chapter response, throwing ApiException unless code is 1000, and otherwise returning
 * the chapter after optional content rebuilding and secret parsing.
 */
package com.jalvilia.net.response

import com.example.mvvm.baseNet.ApiException
import com.jalvilia.util.ChapterContentHelper
import converter.ParagraphListConverter

data class ResponseForChapterBean(
    val code: Int,
    val msg: String,
    val data: ChapterBean,
    val url: String
) {
    fun getResponseData(): ChapterBean {
        if (code != 1000) {
            throw ApiException(code, msg, url, null)
        } else {
            // A null or empty paragraphContent leaves content as it was delivered.
            if (data.paragraphContent?.isNotEmpty() == true) {
                data.content=ChapterContentHelper.buildContent(data)
            }
            data.secret?.let {
                ParagraphListConverter.parseSecret(it)
            }
            return data
        }
    }
}

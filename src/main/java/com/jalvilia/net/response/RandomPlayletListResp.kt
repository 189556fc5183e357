/*
 * Groups three ShortVideoPlay lists, each paired with its own title string, plus an intervalTime
 * integer.
 */
package com.jalvilia.net.response

data class RandomPlayletListResp(
    var shortSeriesList: List<ShortVideoPlay>,
    var title: String,
    var shortLikeSeriesList: List<ShortVideoPlay>,
    var likeTitle: String,
    var intervalTime: Int,
    var showShortSeriesList: List<ShortVideoPlay>,
    var showTitle: String
)

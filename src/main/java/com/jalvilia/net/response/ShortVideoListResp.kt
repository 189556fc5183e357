/*
 * Wraps a required shortSeriesList of ShortVideoPlay items.
 */
package com.jalvilia.net.response

data class ShortVideoListResp(
    var shortSeriesList: List<ShortVideoPlay>,
)

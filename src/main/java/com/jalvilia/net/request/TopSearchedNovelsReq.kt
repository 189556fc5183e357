/*
 * Builds a topSearchedNovels request whose recommendCode falls back to guessYouLike when none is
 * given.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class TopSearchedNovelsReq(var recommendCode: String = "guessYouLike") : BaseRequest(
    "topSearchedNovels",
    "1.0"
)

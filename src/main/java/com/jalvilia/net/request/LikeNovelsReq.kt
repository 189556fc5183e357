/*
 * likeNovels request pairing a novelId with a feelCode value.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LikeNovelsReq(
    var novelId: String,
    var feelCode: String
) : BaseRequest("likeNovels", "1.0")

/*
 * Request "recommendedListBottom" that sends a novelId and a single novelIds string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecommendedListBottomReq(
    var novelId: String,
    var novelIds: String
) : BaseRequest("recommendedListBottom", "1.0")

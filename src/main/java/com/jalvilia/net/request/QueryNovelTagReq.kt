/*
 * queryNovelTag request carrying a single labelId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryNovelTagReq(
    var labelId: String
) : BaseRequest("queryNovelTag", "1.0")

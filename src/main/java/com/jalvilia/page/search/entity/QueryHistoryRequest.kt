/*
 * queryHistory request; deviceType is its one field beyond BaseRequest's own.
 */
package com.jalvilia.page.search.entity

import com.example.mvvm.baseNet.BaseRequest

class QueryHistoryRequest(
    var deviceType: Int
) : BaseRequest("queryHistory", "1.0")

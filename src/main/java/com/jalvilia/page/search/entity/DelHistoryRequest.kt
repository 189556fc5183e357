/*
 * delHistory request, sending deviceType as its one field beyond BaseRequest's.
 */
package com.jalvilia.page.search.entity

import com.example.mvvm.baseNet.BaseRequest

class DelHistoryRequest(
    var deviceType: Int
) : BaseRequest("delHistory", "1.0")

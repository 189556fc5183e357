/*
 * Request "saveAdvertisingValue" whose only field is one value string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveAdDataRequest(
    var value: String
) : BaseRequest("saveAdvertisingValue", "1.0")

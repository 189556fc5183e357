/*
 * byCardClassInfo request; cardClassId is its one field beyond BaseRequest's own.
 */
package com.jalvilia.page.read.dialog

import com.example.mvvm.baseNet.BaseRequest

class BuyCardClassInfoRequest(
    var cardClassId: String
) : BaseRequest("byCardClassInfo", "1.0")

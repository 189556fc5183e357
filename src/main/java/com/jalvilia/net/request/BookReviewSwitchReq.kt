/*
 * Request "bookReviewSwitch" that sends a novelId with an openStatus; openStatus is an Int the
 * class does not check.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class BookReviewSwitchReq(
    var novelId: Long,
    var openStatus: Int
) : BaseRequest("bookReviewSwitch", "1.0")

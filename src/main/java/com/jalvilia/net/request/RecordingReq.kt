/*
 * Request "recording" with offerwallType, gaid and a Boolean timeOut flag.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecordingReq(
    var offerwallType: String,
    var gaid: String,
    var timeOut: Boolean
) : BaseRequest("recording", "1.0")

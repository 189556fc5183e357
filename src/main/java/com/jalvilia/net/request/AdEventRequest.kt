/*
 * Request for the server method "exposureAd", version 1.0, with no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdEventRequest : BaseRequest("exposureAd", "1.0")

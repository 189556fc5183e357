/*
 * Request "queryDetectionErrorCorrection", version 1.0, which has no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryDetectionErrorCorrectionReq : BaseRequest("queryDetectionErrorCorrection", "1.0")

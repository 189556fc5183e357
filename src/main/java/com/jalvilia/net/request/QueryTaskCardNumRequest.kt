package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks how many word cards the user has waiting.
 */
class QueryTaskCardNumRequest : BaseRequest("queryTaskCardNum", "1.0")

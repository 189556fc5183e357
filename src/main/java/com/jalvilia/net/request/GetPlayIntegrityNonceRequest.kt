/*
 * Request "getPlayIntegrityNonce", version 1.0, which has no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetPlayIntegrityNonceRequest : BaseRequest("getPlayIntegrityNonce", "1.0")

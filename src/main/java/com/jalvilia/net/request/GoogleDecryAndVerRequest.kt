/*
 * Request "googleDecryAndVer" whose only field is the playIntegrityToken string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GoogleDecryAndVerRequest(
    var playIntegrityToken: String
) : BaseRequest("googleDecryAndVer", "1.0")

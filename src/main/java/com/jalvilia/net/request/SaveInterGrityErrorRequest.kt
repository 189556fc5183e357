/*
 * Request for the saveInterGrityError action, version 1.0, carrying one error string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveInterGrityErrorRequest(
    var error: String
) : BaseRequest("saveInterGrityError", "1.0")

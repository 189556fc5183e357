/*
 * Request "issueCard" whose single field is a String named type.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class IssueCardRequest(
    var type: String
) : BaseRequest("issueCard", "1.0")

/*
 * Request "getAuthorFollow", version 1.0, which has no fields beyond BaseRequest's.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAuthorFollow : BaseRequest("getAuthorFollow", "1.0")

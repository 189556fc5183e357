/*
 * Request with no fields of its own; passes queryShiWanTopDetail and 1.0 to BaseRequest.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class QueryShiWanTopDetailRequest : BaseRequest("queryShiWanTopDetail", "1.0")

/*
 * queryShiWanList request with no fields beyond those BaseRequest already carries.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class QueryShiWanListRequest : BaseRequest("queryShiWanList", "1.0")

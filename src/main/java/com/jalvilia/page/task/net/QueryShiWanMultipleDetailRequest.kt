/*
 * queryShiWanMultipleDetail request, adding no fields to what BaseRequest already carries.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class QueryShiWanMultipleDetailRequest : BaseRequest("queryShiWanMultipleDetail", "1.0")

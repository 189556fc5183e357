/*
 * getIncentiveGold request with no fields beyond those BaseRequest already carries.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class GetIncentiveGoldReq : BaseRequest("getIncentiveGold", "1.0")

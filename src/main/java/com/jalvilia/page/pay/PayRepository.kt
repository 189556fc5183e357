/*
 * Forwards each payment request object to the shared ApiEngine service and returns what
 * getResponseData yields from the reply. The class keeps no state and is reached only through its
 * companion, whose calls all suspend and so must run inside a coroutine.
 */
package com.jalvilia.page.pay

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ConsumeCouponRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest

class PayRepository {

    companion object {
        /** 获取购买点数数据 */
        suspend fun getBuyPointData(req: BuyPointDataReq) =
            ApiEngine.apiService.getBuyPointData(req).getResponseData()

        /** 使用券 */
        suspend fun consumeCoupon(req: ConsumeCouponRequest) =
            ApiEngine.apiService.consumeCoupon(req).getResponseData()

        /** 购买失败结果上报 */
        suspend fun reportAppPurchase(req: ReportAppPurchaseRequest) =
            ApiEngine.apiService.checkInAppPurchaseFailure(req).getResponseData()

        /** 校验应用内购买 */
        suspend fun checkInAppPurchase(req: CheckInAppPurchaseRequest) =
            ApiEngine.apiService.checkInAppPurchase(req).getResponseData()
    }

}

/*
 * Sends a purchase report through PayRepository on the IO dispatcher, catching any Exception so it
 * does not reach the caller.
 */
package com.jalvilia

import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportAppPurchaseOnIo(request: ReportAppPurchaseRequest) {
    withContext(Dispatchers.IO) {
        try {
            PayRepository.reportAppPurchase(request)
        }catch (e:Exception){
            null
        }

    }
}

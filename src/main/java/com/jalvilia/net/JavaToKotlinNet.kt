package com.jalvilia.net

import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.task.net.QueryShiWanListRequest
import com.jalvilia.page.task.net.QueryShiWanListResponse
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Each call runs the request on IO and passes the response data, or null on failure, to the callback. */
object JavaToKotlinNet {

    fun queryReadRewardReq(callback: J2KCallBackWithT<QueryReadRewardResp>?,req:QueryReadRewardReq) {
        // GlobalScope ties the request to no lifecycle, so it runs to the end and may call back
        // after the caller is gone. Main makes the callback run on the main thread.
        GlobalScope.launch(Dispatchers.Main) {

            // The request runs on IO so the blocking call stays off the main thread.
            val bean = withContext(Dispatchers.IO) {

                try {
                    val queryVipProductListFutureAsync =
                        ApiEngine.apiService.queryReadRewardReq(req)

                    queryVipProductListFutureAsync.getResponseData()
                } catch (e: Exception) {
                    // Any exception becomes null, so the callback gets no error detail and must
                    // treat null as failure.
                    null

                }

            }
            // With a null callback the request is still sent and its result is dropped.
            callback?.backT(bean)
        }

    }

    fun queryShiWanList(callback: J2KCallBackWithT<QueryShiWanListResponse>?,request: QueryShiWanListRequest) {
        GlobalScope.launch(Dispatchers.Main) {

            val bean = withContext(Dispatchers.IO) {

                try {
                    val result =
                        ApiEngine.apiService.queryShiWanList(request)

                    result.getResponseData()
                } catch (e: Exception) {
                    null

                }

            }
            callback?.backT(bean)
        }
    }

    fun queryShiWanMultipleDetailRequest(callback: J2KCallBackWithT<QueryShiWanMultipleDetailResponse>?,request: QueryShiWanMultipleDetailRequest) {
        GlobalScope.launch(Dispatchers.Main) {

            val bean = withContext(Dispatchers.IO) {

                try {
                    val result =
                        ApiEngine.apiService.queryShiWanMultipleDetailRequest(request)

                    result.getResponseData()
                } catch (e: Exception) {
                    null

                }

            }
            callback?.backT(bean)
        }
    }

    fun queryShiWanTopDetail(callback: J2KCallBackWithT<QueryShiWanTopDetailResponse>?,request: QueryShiWanTopDetailRequest) {
        GlobalScope.launch(Dispatchers.Main) {

            val bean = withContext(Dispatchers.IO) {

                try {
                    val result =
                        ApiEngine.apiService.queryShiWanTopDetail(request)

                    result.getResponseData()
                } catch (e: Exception) {
                    null

                }

            }
            callback?.backT(bean)
        }
    }
}

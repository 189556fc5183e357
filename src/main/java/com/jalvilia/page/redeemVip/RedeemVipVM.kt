/*
 * Loads card class data for the purchase page through ApiEngine and hands it to the activity
 * through vmBuyPointResponse. Each call first sets Loading, then ends with ShowContent plus data,
 * or with Error when the body is null or the error block runs.
 */
package com.jalvilia.page.redeemVip

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.entity.QueryCardClassInfoReq

class RedeemVipVM : BaseRecyclerViewModel() {

    /**
     * RedeemVipActivity observes this and builds a new adapter for each value.
     */
    var vmBuyPointResponse = MutableLiveData<BuyPointResponse>()

    fun queryCardClassInfo() {
        launch({
            setDataState(DataState.Loading)
            val response = ApiEngine.apiService.queryCardClassInfo(QueryCardClassInfoReq("2"))
            val data = response.getResponseData()
            if (data == null) {
                setDataState(DataState.Error)
                setRefreshState(false)
                return@launch
            }
            val list = data.cardList
            // Subscribing is turned off for every card; discounted cards are left out
            data.cardList = list.filter { item ->
                item.allowSubscribe = 0
                // The filter sets allowSubscribe on every item before the isDiscount test. For
                // example, three cards with isDiscount 0, 1, 0 leave two cards, and all three end
                // with allowSubscribe 0.
                item.isDiscount != 1
            }.toMutableList()
            setDataState(DataState.ShowContent)
            vmBuyPointResponse.value = data
            setRefreshState(false)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }


}

package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.SubscriptionSwitchReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean

class SettingVM : BaseRecyclerViewModel() {

    private val meRepository by lazy { MeRepository() }

    val vmMenuBeans = MutableLiveData<List<GetMyPageMenuItemBean>>()
    val vmVersionInfo = MutableLiveData<CheckVersionRes?>()

    fun getMenuBeans() {
        launch({
            setDataState(DataState.Loading)
            meRepository.getMenuBeans(GetMyPageMenuReq())?.let { list ->
                setDataState(DataState.ShowContent)
                setLoadMoreStatus(false)
                vmMenuBeans.value = mutableListOf<GetMyPageMenuItemBean>().apply {
                    addAll(list)
                }
            }
            setRefreshState(false)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    fun checkVersion() {
        launch({
            meRepository.checkVersion(CheckVersionReq())?.let {
                vmVersionInfo.value = it
            }
        })
    }

    fun OpenOrCloseSub(subscribeState: Int) {
        launch({
            meRepository.subscriptionSwitch(SubscriptionSwitchReq("", subscribeState))
        })
    }
}

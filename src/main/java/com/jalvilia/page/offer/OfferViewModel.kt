/*
 * Runs the offer screen's work in coroutines through launch. showLoading sets Loading, waits 15
 * seconds, then sets Error and posts true to vmTomeOut, which the activity observes. The other two
 * calls build requests from the wall label and the "googleadid" value in MMKV, which is empty if
 * unset, and send them through the lazily created repository.
 */
package com.jalvilia.page.offer

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq
import kotlinx.coroutines.delay

class OfferViewModel : BaseRecyclerViewModel() {
    private val offerRepository by lazy {
        OfferRepository()
    }

    /**
     * Only ever set, to true, by the timer in showLoading.
     */
    val vmTomeOut = MutableLiveData<Boolean>()

    fun recording(offerwallType: String, timeOut: Boolean) {
        launch({
            // The state is set to Error before the request is sent.
            setDataState(DataState.Error)
            val req = RecordingReq(offerwallType, MMKVUtils.getString("googleadid", ""), timeOut)
            offerRepository.recording(req)
        })
    }

    fun saveOfferWallOperateInfo(offerwallType: String) {
        launch({
            val req = SaveOfferwallOperateInfoReq(offerwallType, MMKVUtils.getString("googleadid", ""))
            offerRepository.saveOfferwallOperateInfo(req)
        })
    }

    fun showLoading() {
        launch({
            setDataState(DataState.Loading)
            // 15秒后仍未回调则视为超时
            delay(15000L)
            setDataState(DataState.Error)
            vmTomeOut.setValue(true)
        })
    }
}

/*
 * Fetches the read-page ad-free data through BaseViewModel.launch and publishes its payload to
 * vmReadPageAdFreeResp for observers.
 */
package com.jalvilia.page.read

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ReadPageAdFreeReq
import com.jalvilia.net.response.ReadPageAdFreeResp

class ReadViewModel : BaseViewModel() {

    var vmReadPageAdFreeResp = MutableLiveData<ReadPageAdFreeResp>()

    fun readPageAdFree(){
        launch({
            val readPageAdFreeResp = ApiEngine.apiService.readPageAdFree(
                ReadPageAdFreeReq()
            )
            // A null payload posts nothing, and the empty error block means failures never update
            // the LiveData.
            readPageAdFreeResp.getResponseData()?.let {
                vmReadPageAdFreeResp.postValue(it)
            }
        },{

        })
    }
}

/*
 * Base ViewModel that runs work in viewModelScope and turns any thrown Exception into one handling
 * path: onError first, then parseError, then the caller's optional error callback. parseError
 * reacts to ApiException codes and may show a toast built from the exception's message.
 * launchWithLoading also posts the loading flag on the Bus.loadingState event channel around the
 * work. The async helpers return Deferred values and bypass this handling.
 */
package com.example.mvvm.base

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.mvvm.baseNet.ApiException
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.bus.Bus
import com.example.mvvm.utils.UserInfoUtils
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 *
 * desc:ViewModel基类实现的功能，自动捕获异常，显示网络请求的loadingDialog
 */
open class BaseViewModel :ViewModel(){
    val vmDataState = MutableLiveData<DataState>()

     /**
      * Open, so subclasses can replace it; both launch helpers call it after onError and before
      * the caller's error callback.
      */
     open fun parseError(e:Exception){
        when (e) {
            is ApiException -> {
                when (e.code) {
                    9999 -> {
                        var type = UserInfoUtils.getDeviceType()
                        var title = e.url
                        // is9999 runs only when the device type's string form and the request url
                        // are both non-empty, but resetUserData runs in every case.
                        if(type != null && type.toString().isNotEmpty() && title != null && title.isNotEmpty()) {
                            NetHelper.loginState?.is9999(title)
                        }
                        UserInfoUtils.resetUserData(NetHelper.getmContext())
                    }
                    9998 -> {
                        if(NetHelper.loginState != null){
                            var bean=e.msg?.split("|")
                            var vipid=bean?.size
                            if(vipid != null && vipid > 0){
                            }
                        }
                    }
                    // Code 8888 goes through the same steps as 9999.
                    8888->{
                        var type = UserInfoUtils.getDeviceType()
                        var title = e.url
                        if(type != null && type.toString().isNotEmpty() && title != null && title.isNotEmpty()) {
                            NetHelper.loginState?.is9999(title)
                        }
                        UserInfoUtils.resetUserData(NetHelper.getmContext())
                    }
                }
                // Runs for every ApiException after the code branch: "1|Saved" shows a long toast
                // "Saved", while "0|Saved" or a bare "1" shows nothing.
                e.msg?.let {
                    var msgBean = it.split("|")
                    if(msgBean.isNotEmpty() && msgBean.size > 1 && msgBean[0] == "1"){
                        Toast.makeText(NetHelper.getmContext(), msgBean[1], Toast.LENGTH_LONG).show()
                    }
                }
            }
            is ConnectException -> {
            }
            is SocketTimeoutException -> {
            }
            is JsonParseException ->{
            }
            else -> {
                e.message
            }
        }
    }

    open fun onError(){}

    /**
     * 自动尝试去catch异常，省去手动捕捉
     * @param block 耗时操作
     * @param error 异常回调
     */
    fun launch(
            block:suspend ()->Unit ,
            error:(suspend (Exception) -> Unit)? = null) =
        viewModelScope.launch {
            // A CancellationException is also an Exception, so cancelling the job mid-block goes
            // through this same catch path.
            try {
                block()
            } catch (e: Exception) {
                e.localizedMessage
                onError()
                parseError(e)
                error?.invoke(e)
            }
       }


    /**
     * The loading flag is set to false in both branches, and in the catch it is set before
     * onError, so observers hide the loading view before error handling runs.
     */
    fun launchWithLoading(
        block:suspend ()->Unit ,
        error:(suspend (Exception) -> Unit)? = null) =
        viewModelScope.launch {
            try {
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                block()
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            } catch (e: Exception) {
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
                e.localizedMessage
                onError()
                parseError(e)
                error?.invoke(e)
            }
        }


    /**
     * Returns a Deferred that the caller must await; a failure surfaces at await and is not passed
     * to parseError.
     */
    fun <T> async(
            context:CoroutineContext = Dispatchers.Default,
            block : suspend () ->T) =
            viewModelScope.async(context) {
                block()
            }

    /**
     * Same as async, but defaults to Dispatchers.IO.
     */
    fun <T> asyncByDispatchers(
            context:CoroutineContext = Dispatchers.IO,
            block : suspend () ->T) =
            viewModelScope.async (context) {
                block()
            }


    /**
     * Cancels every child coroutine, yet the scope itself stays active, so later launches still
     * run.
     */
    fun cancelAllJob(){
        viewModelScope.coroutineContext.cancelChildren()
    }


}

/*
 * Holds a process-wide debug flag, set through init, that gates the lazy d overload and the HTTP
 * log helpers. The lazy d builds its message only when the flag is on, then hands it to the plain
 * d(tag, msg) overload.
 */
package com.example.mvvm.tools

import android.annotation.SuppressLint

object LogUtil {


     /**
      * Starts false, so every gated call is skipped until init(true) runs; as a public var, any
      * caller can also change it directly.
      */
     var IS_DEBUG: Boolean =false
    private val TAG: String = "Custom_Log"

    private val TAG_NET: String = "mvvm_net"




    fun init(isDebug: Boolean){
        IS_DEBUG =isDebug
    }





    @SuppressLint("LogNotTimber")
    fun i(tag: String, message: String?) {
    }

    @SuppressLint("LogNotTimber")
    fun i(message: String?) {
    }


    @SuppressLint("LogNotTimber")
    fun e(tag: String?, message: String?) {
    }


    @SuppressLint("LogNotTimber")
    fun e( message: String?) {
    }

    @SuppressLint("LogNotTimber")
    fun showHttpLog(message: String?) {
        if (IS_DEBUG) {
            message!!
        }
    }

    @SuppressLint("LogNotTimber")
    fun showHttpApiLog(message: String?) {
        if (IS_DEBUG) {
            message!!
        }
    }

    @SuppressLint("LogNotTimber")
    fun showHttpHeaderLog(message: String?) {
        if (IS_DEBUG) {
            message!!
        }
    }

    @SuppressLint("LogNotTimber")
    fun d(tag: String, lazyMsg: () -> String) {
        // Returning before lazyMsg() runs means the cost of building the string is never paid
        // while debugging is off.
        if (!IS_DEBUG) {
            return
        }
        val msg = lazyMsg()
        d(tag, msg)
    }


    @SuppressLint("LogNotTimber")
    fun d(tag: String, msg: String) {
    }


    @SuppressLint("LogNotTimber")
    fun d(message: String?) {
    }
}

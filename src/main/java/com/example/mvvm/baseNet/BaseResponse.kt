/*
 * Wraps a server reply and unwraps its data only when code is 1000.
 */
package com.example.mvvm.baseNet

import com.example.mvvm.mmkv.MMKVUtils

import java.io.Serializable

data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
    val url: String,
) : Serializable {
    fun getResponseData(): T {
        // Any other code becomes an ApiException holding the whole reply.
        if (code != 1000) {
            throw ApiException(code, msg, url, data)
        } else {
            // Failures while caching vipTime are printed and do not block returning data.
            try {
                if (data is UserInfo) {
                    MMKVUtils.putString("key_viptime", (data as UserInfo).vipTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return data
        }
    }
}

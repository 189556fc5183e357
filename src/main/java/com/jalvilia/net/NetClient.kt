package com.jalvilia.net

/**
 * Builds the NetApi service on ApiEngine's Retrofit, so its calls go to the same API address
 * through the same interceptors (encryption, signed User-Agent, logging).
 */
object NetClient {
    inline fun <reified T> create(): T = create(T::class.java)

    fun <T> create(service: Class<T>): T = ApiEngine.retrofit.create(service)
}

/**
 * A server reply {code, msg, data} read as the envelope the NetApi callers use: success is code
 * 1000, returnCode the code as text, returnMsg the text of msg ("flag|text"), returnValue the data.
 */
class NetResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
) {
    val success: Boolean
        get() = code == 1000

    val returnCode: String
        get() = code.toString()

    val returnMsg: String
        get() = msg?.substringAfter("|") ?: ""

    val returnValue: T?
        get() = data
}

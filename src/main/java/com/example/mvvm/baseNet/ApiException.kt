/*
 * Exception carrying a failed response's code, message, URL and payload.
 */
package com.example.mvvm.baseNet

class ApiException(val code: Int, val msg: String, val url: String, val data: Any?): RuntimeException()

package com.example.mvvm.sp

/**
 * A key-value store (CommonSpHelper keeps one in SharedPreferences).
 */
interface ISP {
    fun <T> getValue(key: String, defaultValue: T): T?

    fun <T> setValue(key: String, value: T)

    fun removeOf(key: String)

    fun removeAll()
}

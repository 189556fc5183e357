package com.example.mvvm.baseNet

/**
 * What the app does on the server's session codes: 9999/8888 (session ended, with a page to show)
 * and 9998 (upgrade required).
 */
interface LoginState {
    fun is9999(url: String)

    fun is9998(updateMsg: String, updateTime: String)
}

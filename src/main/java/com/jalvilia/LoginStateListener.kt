/*
 * Handles login-state callbacks: for is9999 it opens the given URL in H5Activity and then logs the
 * user out.
 */
package com.jalvilia

import com.example.mvvm.baseNet.LoginState
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.LoginUtil

class LoginStateListener(private val app: App) : LoginState {
    override fun is9999(url: String) {
        H5Activity.open(app.applicationContext, url)
        LoginUtil.logout(App.instance)
    }

    override fun is9998(updateMsg: String, updateTime: String) {

    }
}

/*
 * Opens the login screen, checks for a stored user id, and performs logout. Logout posts an event,
 * clears the local user data and signs out of Facebook in the background.
 */
package com.jalvilia.util

import android.content.Context
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.UserInfoUtils
import com.facebook.login.LoginManager
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.login.GoogleFacebook
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoginUtil {
    fun goLogin(context: Context) {
        context.startActivity(HomeMoreActivity.getIntent(context, GoogleFacebook::class.java.name))
    }
    fun isLogin(context: Context): Boolean {
        // Not a pure check: with no stored user id, it also opens the login screen before
        // returning false.
        if (!AppUtils.getUserId().isNullOrEmpty()) return true
        context.startActivity(HomeMoreActivity.getIntent(context, GoogleFacebook::class.java.name))
        return false
    }

    fun logout(context: Context){
        // The event is posted before the user data is reset.
        LiveEventBus.get("Logout_Success", String::class.java).post("")
        UserInfoUtils.resetUserData(context)
        // A fresh scope per call, tied to no lifecycle; a failing Facebook logout is printed and
        // ignored.
        val coScope = CoroutineScope(Dispatchers.IO)
        coScope.launch {
            try {
                LoginManager.getInstance().logOut()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

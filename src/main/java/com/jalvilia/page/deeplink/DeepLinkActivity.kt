/*
 * Receives deep-link intents, stores the link on App.uri, and closes itself at once without
 * showing a UI of its own. When App.count is 1, it starts SplashActivity instead of handling the
 * link further. Otherwise, links to the two policy pages on https policy.example open in
 * H5Activity, and any other link gets no further handling here.
 */
package com.jalvilia.page.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jalvilia.App
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.splash.SplashViewModel

class DeepLinkActivity : AppCompatActivity() {

    var mViewModel: SplashViewModel? = null

    private fun isPolicyPage(uri: Uri): Boolean {
        return "https".equals(uri.scheme, ignoreCase = true)
                && "policy.example".equals(uri.host, ignoreCase = true)
                && (uri.path == "/policy/privacyNews.html" || uri.path == "/policy/serviceNews.html")
    }

    private fun dispatchIntent(it: Intent?) {
        // When there is no data, as with an intent from start below, the method returns before it
        // touches App.uri.
        if (it == null || it.data == null) return
        App.uri = it.data
        if (App.count == 1) {
            startActivity(Intent(this, SplashActivity::class.java))
            return
        }


        if (it.data != null) {
            val dataU = it.data
            if (dataU != null) {
                if (isPolicyPage(dataU) && dataU.encodedQuery != null) {
                    H5Activity.open(this, dataU.toString())
                    return
                } else if (isPolicyPage(dataU)) {

                    // When there is no query string, the page opens through the four-argument
                    // H5Activity.open variant.
                    H5Activity.open(this, dataU.toString(), "", true)
                    return
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewModel
        mViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // Only a fresh creation dispatches, so a recreated instance does not handle the same link
        // twice, and finish runs in every case.
        if (savedInstanceState == null) {
            dispatchIntent(intent)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        dispatchIntent(intent)
        finish()
    }

    companion object {

        /**
         * 启动应用默认方法
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeepLinkActivity::class.java))
        }
    }

}

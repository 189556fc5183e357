/*
 * Handles a failed config request. It logs the error to analytics, downloads a backup descriptor
 * on the I/O dispatcher and parses it with Gson. If the descriptor is accepted, it switches
 * ApiConfig.domain and reruns the model's config load. Any exception along that path is printed
 * and dropped, so the caller never sees it.
 */
package com.jalvilia.page.splash

import android.os.Bundle
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.bean.BackupUrl
import com.jalvilia.util.ApiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupUrlChecker(private val e: Exception, private val model: SplashViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            Bundle().let { bundle ->
                bundle.putString("error", e.toString())
                App.fireBaseInstance.logEvent("user_network_error", bundle)
            }
            val jsonString = withContext(Dispatchers.IO) {
                BackupUrlStringLoader().invoke(this)
            }
            val backupUrl = Gson().fromJson(jsonString, BackupUrl::class.java)
            if (backupUrl != null) {
                // Only a descriptor whose st field equals "0" is applied; any other value leaves
                // the domain unchanged.
                val backUrl = if (backupUrl.st == "0") backupUrl else null
                backUrl?.let {
                    ApiConfig.domain = backupUrl.dm
                    model.initConfigAgain()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}

internal suspend fun CoroutineScope.getBackupUrlStep(e: Exception, model: SplashViewModel) =
    BackupUrlChecker(e, model)(this)

/*
 * Fetches ad list positions on the IO dispatcher, treating any exception as a failed load, and
 * caches the result as JSON in MMKV.
 */
package com.jalvilia

import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.page.splash.SplashRepository
import com.belsavan.ad.ADUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun App.refreshAdListPosition() {
    val result = withContext(Dispatchers.IO) {
        try {
            SplashRepository().getAdListPosition(AdListPosition())
        } catch (e: Exception) {
            null
        }
    }
    // Only a successful load replaces the cached ad positions
    if (result != null) {
        MMKVUtils.putString("adlistposition", Gson().toJson(result))
        // Runs only after the new JSON has been written under adlistposition.
        ADUtil.cleanAdListPosition()
    }
}

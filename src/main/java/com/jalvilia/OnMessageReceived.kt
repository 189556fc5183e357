/*
 * Sends the data of an AppLovin communicator message to the API on the IO dispatcher, turning any
 * failure into null.
 */
package com.jalvilia

import com.applovin.communicator.AppLovinCommunicatorMessage
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveAdDataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun App.saveAdvertisingMessage(it: AppLovinCommunicatorMessage){
    withContext(Dispatchers.IO){
        readAndSaveAdvertising(it)
    }
}

private suspend fun App.readAndSaveAdvertising(message: AppLovinCommunicatorMessage): String? {
    return try {
        // When no JSON can be read from the message data, no request is sent.
        val json: String = getJson(message.messageData) ?: return null
        val saveAdDataRequest = SaveAdDataRequest(
            json
        )
        val request = ApiEngine.apiService.saveAdvertisingValue(saveAdDataRequest)
        request.getResponseData()
    } catch (e: Exception) {
        null
    }
}

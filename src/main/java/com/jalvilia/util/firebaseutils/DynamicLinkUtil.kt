/*
 * Builds Firebase Dynamic Links and reads the one an activity was opened with, forwarding any
 * found link to FBDeepLinkManager as channel data. startGetDeepLinks starts an asynchronous lookup
 * on the activity's intent. Its listeners are bound to that activity and send success to
 * handleDynamicLink and failure to a log call.
 */
package com.jalvilia.util.firebaseutils

import android.app.Activity
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.example.mvvm.tools.LogUtil
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.dynamicLink
import com.google.firebase.dynamiclinks.dynamicLinks

object DynamicLinkUtil {

    /**
     * 动态链接配置
     */
    private fun DynamicLink.Builder.configureDynamicLink(
        domain: String, deepLink: Uri, minVersionCode: Int
    ) {
        domainUriPrefix = domain
        link = deepLink
        androidParameters {
            minimumVersion = minVersionCode
        }
    }

    @VisibleForTesting
    fun buildDeepLink(deepLink: Uri, minVersion: Int): Uri {
        // The builder block is applied and only the resulting long-form uri is returned; no short
        // link is requested.
        return Firebase.dynamicLinks.dynamicLink {
            configureDynamicLink("https://deeplinks.example", deepLink, minVersion)
        }.uri
    }

    fun creatDeepLink(){
        val deepLink = Uri.parse("https://deeplinks.example")
        buildDeepLink(deepLink, 0)
    }

    fun startGetDeepLinks(activity: Activity) {
        // Exceptions thrown while starting the lookup are printed and swallowed; failures of the
        // task itself reach onDynamicLinkFailure instead.
        try {
            val dynamicLinksTask = Firebase.dynamicLinks.getDynamicLink(activity.intent)

            dynamicLinksTask.addOnSuccessListener(activity) { handleDynamicLink(activity, it) }.addOnFailureListener(activity, ::onDynamicLinkFailure)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleDynamicLink(activity: Activity, deepLinkData: PendingDynamicLinkData?) {
        var deepLink: Uri? = null
        if (deepLinkData != null) {
            deepLink = deepLinkData.link
            LogUtil.e(deepLink.toString())
        }

        // When the data is null or holds no link, only a log entry is written and nothing is sent.
        if (deepLink != null) {
            LogUtil.e(deepLink.toString())
            FBDeepLinkManager.instance.saveChannelRequest(activity,deepLink.toString())
        } else {
            LogUtil.e("getDynamicLink: no link found")
        }
    }


    private fun onDynamicLinkFailure(e: Exception) {
        LogUtil.i("getDynamicLink:onFailure", e.message)
    }

}

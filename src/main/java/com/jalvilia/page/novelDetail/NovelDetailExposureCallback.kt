/*
 * Logs each display of a recommended novel to the app's event tracker and to Firebase under the
 * same per-novel event name.
 */
package com.jalvilia.page.novelDetail

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback
import kotlin.jvm.internal.Ref

internal class NovelDetailExposureCallback(private val bean: Ref.ObjectRef<NovelBean>, private val activity: NovelDetailActivity) : IExposureCallback {
    override fun show() {
        // An empty activity novelId is sent as 0; any other value must parse as an Int, or
        // parseInt throws.
        EventUtils.sendEvent("show", "NovelDetail_like_show_" + bean.element.novelId, bean.element.novelId.toString(), bean.element.recommend, if (activity.novelId.isEmpty()) 0 else Integer.parseInt(activity.novelId))
        App.Companion.fireBaseInstance.logEvent("NovelDetail_like_show_" + bean.element.novelId, Bundle())
    }
}

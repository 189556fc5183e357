/*
 * Handles the reply to an add-to-collection request: unless the reply is the same object as the
 * "ServiceFail" string, it posts a bookshelf refresh event, shows a success toast, marks the book
 * collected and redraws the favorites control.
 */
package com.jalvilia.page.read

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvilia.net.J2KCallBack
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2

class AddToCollectCallback(private val readActivity: ReadActivity) :
    J2KCallBack {
    override fun backT(any: Any?) {
        if (any === "ServiceFail") {
            return
        }
        LiveEventBus.get<String>("Refresh_Book_Rack").post("")
        ToastUtils2.showLong(readActivity, readActivity.resources.getString(R.string.addToMyCollectSuccess))
        readActivity.mBook?.setNovelCollect("1")
        readActivity.initFavorites(ReadSettingUtil.isDay())
    }
}

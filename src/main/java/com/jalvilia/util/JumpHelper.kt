package com.jalvilia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.offer.OfferActivity
import com.jalvilia.page.task.ui.TaskActivity
import com.jalvilia.page.video.VideoActivity
import org.json.JSONObject

/**
 * Routes the links the server attaches to banners, pop-ups, pushes, messages and tasks: a type
 * code, a URL and an "extra" JSON. Types: "1" a link opened outside the app, "2" an H5 page in
 * the app, "7" and "13" the offer walls (3 and 1); any other type opens the novel or playlet the
 * extra names ({"novelId"}, {"playletId"}), else the URL as an H5 page.
 */
object JumpHelper {

    const val REQUEST_CODE = 1001

    /** The screen for this link, or null when it names nothing to open. */
    @JvmStatic
    @JvmOverloads
    fun getJumpIntent(context: Context, type: String?, url: String?, extra: String? = ""): Intent? {
        return when (type) {
            "1" -> if (TextUtils.isEmpty(url)) null else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            "2" -> if (TextUtils.isEmpty(url)) null else H5Activity.getIntent(context, url)
            "7" -> OfferActivity.getIntent(context, 3)
            "13" -> OfferActivity.getIntent(context, 1)
            else -> {
                val json = try {
                    if (TextUtils.isEmpty(extra)) null else JSONObject(extra!!)
                } catch (e: Exception) {
                    null
                }
                val novelId = json?.optString("novelId").orEmpty()
                val playletId = json?.optLong("playletId") ?: 0L
                when {
                    novelId.isNotEmpty() && novelId != "0" ->
                        NovelDetailActivity.getIntent(context, novelId, false)
                    playletId > 0 -> VideoActivity.getIntent(context, playletId)
                    !TextUtils.isEmpty(url) -> H5Activity.getIntent(context, url)
                    else -> null
                }
            }
        }
    }

    /** Opens the link's screen; nothing happens when the link names none. */
    @JvmStatic
    @JvmOverloads
    fun jump(context: Context?, type: String?, url: String?, extra: String? = "") {
        if (context == null) return
        val intent = getJumpIntent(context, type, url, extra) ?: return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The task centre, where points are earned, check-ins made and rewards collected. */
    @JvmStatic
    fun openTaskPage(context: Context?) {
        if (context == null) return
        val intent = Intent(context, TaskActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openHome(context: Context?) {
        if (context == null) return
        val intent = HomeActivity.getIntent(context, "Tab_Book_City")
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

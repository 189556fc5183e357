/*
 * Asks the user to confirm blocking a book or an author, then sends the block request and tells
 * other screens to refresh. open builds the dialog through XPopup, and onCreate fills the title
 * according to type. The confirm button calls shield, which runs the request on the IO dispatcher
 * and returns to the main thread. On success the from string decides which events are posted and
 * whether HomeActivity opens; on failure a toast appears and the dialog stays open.
 */
package com.jalvilia.widget.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.text.Html
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShieldConfirmDialog(val contextActivity: Activity) : CenterPopupView(contextActivity) {

    private var from = ""
    private var novelName = ""
    private var authorName = ""
    // 小说id或作者id
    internal var novelId = ""
    internal var authorId = ""
    private var type = ""//屏蔽  类型是书还是作者

    companion object {
        /**参数
        from -> 表示是哪里唤起的
        novelId -> 小说id
        novelName -> 小说名
        authorName -> 作者名
        authorId -> 作者id
        type -> 屏蔽类型 [content] 是书, [postedBy] 是作者
         */
        fun open(context: Activity, from: String, novelId: String, novelName: String, authorId: String,
                 authorName: String, type: String) {
            XPopup.Builder(context).asCustom(
                ShieldConfirmDialog(context, from, novelId, novelName, authorId, authorName, type)
            ).show()
        }

        const val HOME = "home"
        /**
         * Only CONTENT is tested against type, so any other value, including POSTEDBY, takes the
         * author title and the author refresh path.
         */
        const val CONTENT = "content"
        const val POSTEDBY = "postedBy"
    }

    /**参数
    from -> 表示是哪里唤起的
    novelId -> 小说id
    novelName -> 小说名
    authorName -> 作者名
    authorId -> 作者id
    type -> 屏蔽类型 [content] 是书, [postedBy] 是作者
     */
    constructor(context: Activity, from: String, novelId: String, novelName: String, authorId: String,
                authorName: String, type: String) : this(context) {
        // The primary constructor leaves every field empty, so these copies are what onCreate and
        // shield later read.
        this.from = from
        this.novelName = novelName
        this.authorName = authorName
        this.novelId = novelId
        this.authorId = authorId
        this.type = type
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_shield_confirm_layout

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.dialog_title_tv)
        val tvConfirm = findViewById<TextView>(R.id.ok_tv)
        val tvCancel = findViewById<TextView>(R.id.cancel_tv)

        // 动态赋值
        tvTitle.text = if ( 	type == CONTENT) {//书
            // The name is wrapped in a red font tag and passed as the format argument, and
            // Html.fromHtml renders that tag, so only the name shows in red.
            Html.fromHtml(contextActivity.getString(R.string.After_blocking_book,"<font color='#DF1F35'>${novelName}</font>"))
        }else {
            Html.fromHtml(contextActivity.getString(R.string.After_blocking_author,"<font color='#DF1F35'>${authorName}</font>"))
        }

        tvConfirm.setOnClickListener {
            // The argument is the type field itself, so the shadowing parameter in shield holds
            // the same value.
            shield(type)
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    // req data
    private fun shield(type: String) {
        // A new scope on Main lets the toast, dismiss and navigation run on the UI thread, and
        // closing the dialog does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {

            // a failed request stops here with a toast and leaves the dialog open
            val succeeded = withContext(Dispatchers.IO) {
                try {
                    // The returned data is discarded; the block yields true only when neither
                    // reportAll nor getResponseData throws.
                    ApiEngine.apiService.reportAll(
                        ReportAllReq("shield", type, authorId, novelId)
                    ).getResponseData()
                    true
                } catch (e: Exception) {
                    false
                }
            }
            if (!succeeded) {
                ToastUtils2.showShort(contextActivity, R.string.net_request_failure)
                return@launch
            }

            // A from value that matches no branch, such as HOME, leaves the dialog open and posts
            // no event even after success.
            when (from) {
                "home_report_book_or_author" -> {
                    dismiss()
                    LiveEventBus.get("Refresh_Book_City_Tab", String::class.java).post("")
                }

                "author_page_report_book_or_author_item" -> {
                    dismiss()
                    if (type == CONTENT) {//书籍屏蔽后要刷新当前页面
                        LiveEventBus.get("after_report_refresh_data", String::class.java).post("")
                    } else {
                        // Blocking the author from an author page item refreshes the home tab and
                        // then opens HomeActivity.
                        LiveEventBus.get("Refresh_Book_City_Tab", String::class.java).post("")
                        HomeActivity.open(contextActivity)
                    }
                }

                "read_page_report_book_or_author",
                "author_page_report_book_or_author",
                "novel_detail_report_book_or_author" -> {
                    // In each branch the dialog closes before the event is posted and before any
                    // navigation.
                    dismiss()
                    LiveEventBus.get("Refresh_Book_City_Tab", String::class.java).post("")
                    HomeActivity.open(contextActivity)
                }
            }
        }
    }
}

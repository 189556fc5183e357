/*
 * A bottom sheet of four actions (report the comment or work, report the publisher, block content,
 * block the publisher) whose effect is chosen by the `from` key. Each open() overload builds it
 * through a matching secondary constructor, one carrying novel and author data and the other
 * carrying comment data. Fields the chosen constructor does not set stay "". onCreate binds the
 * layout, hides rows or applies night colours depending on `from`, then wires one listener per
 * row. Report rows open H5Activity with a URL from H5UrlProvider plus query text; block rows
 * either hand off to ShieldConfirmDialog or run shieldComment, which sends the request and posts a
 * refresh event.
 */
package com.jalvilia.widget.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogReportAllLayoutBinding
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built only through this primary constructor, every field stays "", so `from` matches no key: the
 * two report rows just close the sheet and the two block rows do nothing.
 */
class ReportAllDialog(val context: Activity) : BaseBottomPopupView(context) {
    /**
     * Keys passed as `from` naming the screen the sheet was opened from; every click handler
     * branches on them.
     */
    companion object {
        const val BOOK_COMMENT_PAGE_REPORT_COMMENT = "book_comment_page_report_comment" //书评回复，举报评论
        const val PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT = "paragraph_comment_page_report_comment" //段评回复，举报评论

        const val AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR = "author_page_report_book_or_author" //作家个人页面，举报作家

        const val READ_PAGE_REPORT_BOOK_OR_AUTHOR = "read_page_report_book_or_author" //阅读页面，举报作品

        const val HOME_REPORT_BOOK_OR_AUTHOR = "home_report_book_or_author"//首页，举报
        const val NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR = "novel_detail_report_book_or_author"//作品详情页面，举报作品

        const val AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM = "author_page_report_book_or_author_item"//作家个人页面,举报作品

        /**
         * Both overloads take an Activity and five Strings and differ only in argument order.
         * Activity first selects the novel/author constructor.
         */
        fun open(
            context: Activity,
            from: String,
            novelId: String,
            novelName: String,
            authorId: String,
            authorName: String
        ) {
            XPopup.Builder(context).asCustom(
                ReportAllDialog(
                    context,
                    from,
                    novelId,
                    novelName,
                    authorId,
                    authorName
                )
            ).show()
        }

        /**
         * String first selects the comment constructor, so swapping the first two arguments
         * changes which fields get filled.
         */
        fun open(
            from: String,
            context: Activity,
            novelId: String,
            commentId: String,
            commentName: String,
            postCommentUserId: String
        ) {
            XPopup.Builder(context).asCustom(
                ReportAllDialog(
                    from,
                    context,
                    novelId,
                    commentId,
                    commentName,
                    postCommentUserId
                )
            ).show()
        }
    }

    private lateinit var binding: DialogReportAllLayoutBinding
    /**
     * Compared against the companion keys in onCreate, in every click handler and in
     * shieldComment; an unknown value falls to the `else` branches.
     */
    private var from: String = ""
    private var novelName = ""
    private var authorName = ""
    private var commentId = ""
    private var commentName = ""
    private var postCommentUserId = ""
    private var novelId = ""
    private var authorId = ""

    /**
     * Leaves commentId, commentName and postCommentUserId as "".
     */
    constructor(
        context: Activity,
        from: String,
        novelId: String,
        novelName: String,
        authorId: String,
        authorName: String
    ) : this(context) {
        this.from = from
        this.novelName = novelName
        this.authorName = authorName
        this.novelId = novelId
        this.authorId = authorId
    }

    /**
     * Leaves novelName, authorId and authorName as "", so the comment-report and publisher-report
     * branches for these keys use commentId and postCommentUserId instead.
     */
    constructor(
        from: String,
        context: Activity,
        novelId: String,
        commentId: String,
        commentName: String,
        postCommentUserId: String
    ) : this(context) {
        this.from = from
        this.novelId = novelId
        this.commentId = commentId
        this.commentName = commentName
        this.postCommentUserId = postCommentUserId
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_all_layout //返回布局
    }

    override fun getMaxWidth(): Int {
        // A nonzero popupInfo.maxWidth takes precedence; zero falls back to XPopupUtils.getAppWidth(context).
        return if (popupInfo.maxWidth == 0) XPopupUtils.getAppWidth(context) else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        // Every listener below reads `binding`, so it must be assigned before they are attached.
        binding = DialogReportAllLayoutBinding.bind(popupContentView)
        when (from) {
            // Leaves only the report-publisher and block-publisher rows and their dividers
            // visible.
            AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR -> {//作家个人页面，举报作家
                binding.commentReportLayout.visibility = View.GONE
                binding.blockContentLayout.visibility = View.GONE
                binding.firstDivider.visibility = View.GONE
                binding.thirdDivider.visibility = View.GONE
            }

            PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT, READ_PAGE_REPORT_BOOK_OR_AUTHOR -> {//段评回复，举报评论 阅读页面
                // Night colours are applied only when ReadSettingUtil.isDay() is false; in day
                // mode the layout's own colours and icons stay.
                if (!ReadSettingUtil.isDay()) {
                    binding.commentReportIcon.setImageResource(R.drawable.icon_comment_report_dialog_night)
                    binding.reportPublisherIcon.setImageResource(R.drawable.ic_report_publisher_night)
                    binding.blockContentIcon.setImageResource(R.drawable.ic_blockcontent_night)
                    binding.blockPublisherIcon.setImageResource(R.drawable.ic_publisher_night)
                    binding.containerLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_bg_white_tl_tr_night)

                    binding.firstDivider.setBackgroundColor(Color.parseColor("#262626"))
                    binding.secondDivider.setBackgroundColor(Color.parseColor("#262626"))
                    binding.thirdDivider.setBackgroundColor(Color.parseColor("#262626"))
                    binding.fourthDivider.setBackgroundColor(Color.parseColor("#262626"))

                    binding.commentReportText.setTextColor(Color.parseColor("#ACACAC"))
                    binding.reportPublisherText.setTextColor(Color.parseColor("#ACACAC"))
                    binding.blockContentText.setTextColor(Color.parseColor("#ACACAC"))
                    binding.blockPublisherText.setTextColor(Color.parseColor("#ACACAC"))
                    binding.cancelDialogText.setTextColor(Color.parseColor("#929292"))
                }
            }

            else -> {

            }
        }
        // Comment keys build their own URL and return; work keys leave the `when` and fall through
        // to the shared novel URL below; any other key only closes the sheet.
        binding.commentReportLayout.setOnClickListener {//评论举报
            when (from) {
                BOOK_COMMENT_PAGE_REPORT_COMMENT -> {//书评回复，举报评论
                    // Parameters are appended straight after the getUrl result with no separator
                    // added here. For example, commentId "c9" and novelId "n5" give
                    // "…messageId=c9&itemId=n5&itemType=1&".
                    val reporUrl =
                        (H5UrlProvider.getUrl("app_h5_comment_report_page") + "messageId=" + commentId
                                + "&itemId=" + novelId + "&itemType=1"
                                + "&")
                    context.startActivity(H5Activity.getIntent(context, reporUrl))
                    dismiss()
                    return@setOnClickListener
                }

                PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {//段评回复，举报评论
                    // Sends the literal text "null" as itemId with itemType 3; novelId is not
                    // included.
                    val reporUrl =
                        (H5UrlProvider.getUrl("app_h5_comment_report_page") + "messageId=" + commentId
                                + "&itemId=null" + "&itemType=3"
                                + "&")
                    context.startActivity(H5Activity.getIntent(context, reporUrl))
                    dismiss()
                    return@setOnClickListener
                }

                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR -> {//作家个人页面，举报作家
                    // authorId fills messageId, itemId and authorId alike.
                    val reporUrl = (H5UrlProvider.getUrl("report_an_intermediate_page") + "messageId="
                            + authorId + "&itemId=" + authorId + "&itemType=1"
                            + "&authorId=" + authorId + "&")
                    context.startActivity(H5Activity.getIntent(context, reporUrl))
                    dismiss()
                    return@setOnClickListener
                }
                // An empty branch, so these keys skip the dismiss-and-return of `else` and reach
                // the shared URL after the `when`.
                READ_PAGE_REPORT_BOOK_OR_AUTHOR,//阅读页面，举报作品
                HOME_REPORT_BOOK_OR_AUTHOR, //首页，举报作品
                NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, //作品详情页面，举报作品
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM,//作家个人页面,举报作品
                -> {

                }

                else -> {
                    dismiss()
                    return@setOnClickListener
                }
            }

            // novelChapter is always sent empty; novelId "n5" yields "…novelId=n5&novelChapter=&".
            val reporUrl =
                (H5UrlProvider.getUrl("report_an_intermediate_page") + "novelId=" + novelId
                        + "&novelChapter=" + ""
                        + "&")
            context.startActivity(H5Activity.getIntent(context, reporUrl))

            dismiss()
        }

        // Comment keys report the comment's poster with fromType=2; work and author keys fall
        // through to the author report with fromType=1; other keys only close the sheet.
        binding.reportPublisherLayout.setOnClickListener {//举报发布者
            when (from) {
                BOOK_COMMENT_PAGE_REPORT_COMMENT,  //书评回复，举报评论
                PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {//段评回复，举报评论
                    // commentName goes through Uri.encode so characters such as spaces or '&'
                    // cannot split the query; the ids are appended unencoded.
                    val reporUrl =
                        (H5UrlProvider.getUrl("app_h5_report_publisher") + "fromType=2&itemId=" + postCommentUserId
                                + "&itemName=" + Uri.encode(commentName) + "&novelId=" + novelId
                                + "&commentId=" + commentId
                                + "&")
                    context.startActivity(H5Activity.getIntent(context, reporUrl))
                    dismiss()
                    return@setOnClickListener
                }

                READ_PAGE_REPORT_BOOK_OR_AUTHOR, //阅读页面，举报作品
                HOME_REPORT_BOOK_OR_AUTHOR,//首页，举报作品
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR,//作家个人页面，举报作家
                NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, //作品详情页面，举报作品
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM,//作家个人页面,举报作品
                -> {

                }

                else -> {
                    dismiss()
                    return@setOnClickListener
                }
            }


            // Uses authorId and authorName, which only the novel/author constructor sets.
            val reporUrl =
                (H5UrlProvider.getUrl("app_h5_report_publisher") + "fromType=1&itemId=" + authorId
                        + "&itemName=" + Uri.encode(authorName) + "&novelId=" + novelId + "&"
                        )
            context.startActivity(H5Activity.getIntent(context, reporUrl))
            dismiss()
        }

        // Comment keys call shieldComment without closing first, so the sheet stays up until the
        // request succeeds. Work and author keys close this sheet and move to ShieldConfirmDialog
        // with "content". Any other key leaves the sheet open and does nothing.
        binding.blockContentLayout.setOnClickListener {//屏蔽内容
            when (from) {
                BOOK_COMMENT_PAGE_REPORT_COMMENT,  //书评回复，屏蔽评论
                PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {//段评回复，屏蔽评论
                    shieldComment("comment")
                    return@setOnClickListener
                }

                READ_PAGE_REPORT_BOOK_OR_AUTHOR, //阅读页面，举报作品
                HOME_REPORT_BOOK_OR_AUTHOR,//首页，举报作品
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR, //作家个人页面，举报作家
                NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, //作品详情页面，举报作品
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM,//作家个人页面,举报作品
                -> {
                    dismiss()
                    ShieldConfirmDialog.open(
                        context,
                        from,
                        novelId,
                        novelName,
                        authorId,
                        authorName,
                        "content"
                    )
                    return@setOnClickListener
                }

                else -> {
                    return@setOnClickListener
                }
            }
        }

        // Same routing as the block-content row, but with "commentUser" for comments and
        // "postedBy" for the confirmation dialog.
        binding.blockPublisherLayout.setOnClickListener {//屏蔽发布者
            when (from) {
                BOOK_COMMENT_PAGE_REPORT_COMMENT,  //书评回复，屏蔽评论
                PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {//段评回复，屏蔽评论
                    shieldComment("commentUser")
                    return@setOnClickListener
                }

                READ_PAGE_REPORT_BOOK_OR_AUTHOR, //阅读页面，举报作品
                HOME_REPORT_BOOK_OR_AUTHOR,//首页，举报作品
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR, //作家个人页面，举报作家
                NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, //作品详情页面，举报作品
                AUTHOR_PAGE_REPORT_BOOK_OR_AUTHOR_ITEM,//作家个人页面,举报作品
                    -> {
                    dismiss()
                    ShieldConfirmDialog.open(
                        context,
                        from,
                        novelId,
                        novelName,
                        authorId,
                        authorName,
                        "postedBy"
                    )
                    return@setOnClickListener
                }

                else -> {
                    return@setOnClickListener
                }
            }

        }

        binding.cancelDialogText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Sends the block request off the main thread and returns to the main thread to close the
     * sheet. A failed call shows a toast and leaves the sheet open with no refresh event.
     */
    private fun shieldComment(shieldType: String) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    // The response value from getResponseData is discarded; only whether the call
                    // throws decides the outcome.
                    ApiEngine.apiService.reportAll(
                        ReportAllReq(
                            "shieldParagraph",
                            shieldType,
                            "",
                            "",
                            commentId,
                            postCommentUserId
                        )
                    ).getResponseData()
                    // This Boolean becomes the result of withContext, which `run` below receives
                    // back on the main thread as `this`.
                    true
                } catch (e: Exception) {
                    false
                }
            }.run {
                // A failure exits the whole coroutine, skipping both the dismiss and the refresh
                // event.
                if (!this) {
                    ToastUtils2.showShort(context, R.string.net_request_failure)
                    return@launch
                }
                // Only the two comment keys call shieldComment, and both match here, so any other
                // `from` would leave the sheet open.
                when (from) {
                    BOOK_COMMENT_PAGE_REPORT_COMMENT,  //书评回复，屏蔽评论
                    PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT -> {//段评回复，屏蔽评论
                        dismiss()
                        // Posts an empty String on "after_report_refresh_data" so observers of
                        // that key can reload their lists.
                        LiveEventBus.get("after_report_refresh_data", String::class.java).post("")
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the base dismiss().
     */
    override fun dismiss() {
        super.dismiss()
    }
}

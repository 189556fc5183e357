/*
 * A bottom popup that shows one comment as "nickname : content" and offers actions based on
 * whether the viewer wrote it. Own comments get a delete row, whose action is passed to Callback.
 * Others get two report rows, each opening an H5Activity page whose query string is built from the
 * comment's fields. open() creates and shows it through XPopup. onCreate binds the layout and
 * wires every row so that it dismisses the popup after acting.
 */
package com.jalvilia.page.video.dialog.comment

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.view.View
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.PlayLetComment
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogReportPlayletCommentLayoutBinding
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.widget.dialog.BaseBottomPopupView

class ReportPlayLetCommentDialog(
    val context: Activity,
    var playLetComment: PlayLetComment,
    var callback: Callback
) : BaseBottomPopupView(context) {

    /**
     * Told when the user chooses to delete their own comment.
     */
    interface Callback {
        fun toDelete()
    }

    companion object {

        /**
         * Builds the popup with XPopup's custom-view builder and shows it at once, so callers need
         * no XPopup setup of their own.
         */
        fun open(context: Activity, playLetComment: PlayLetComment, callback: Callback) {
            XPopup.Builder(context).asCustom(ReportPlayLetCommentDialog(context, playLetComment, callback)).show()
        }

    }

    override fun dismiss() {
        super.dismiss()
    }

    private lateinit var binding: DialogReportPlayletCommentLayoutBinding

    override fun getImplLayoutId(): Int =
        R.layout.dialog_report_playlet_comment_layout


    override fun getMaxWidth(): Int {
        // When popupInfo.maxWidth is 0, the width comes from XPopupUtils instead.
        return if (popupInfo.maxWidth == 0) XPopupUtils.getAppWidth(getContext()) else popupInfo.maxWidth
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Binding happens here because popupContentView exists only after super.onCreate();
        // reading binding before this throws.
        // The layout's own root (the impl view), not the popup's container around it.
        binding = DialogReportPlayletCommentLayoutBinding.bind(popupImplView)

        binding.commentContentText.text = "${playLetComment.nickName} : ${playLetComment.content}"


        // Exactly one action set is visible: isSelf true shows only delete, while false shows both
        // report rows. Cancel stays visible in both cases.
        if (playLetComment.isSelf) {
            binding.reportCommentText.visibility = View.GONE
            binding.reportPublisherText.visibility = View.GONE
            binding.deleteCommentText.visibility = View.VISIBLE
        } else {
            binding.reportCommentText.visibility = View.VISIBLE
            binding.reportPublisherText.visibility = View.VISIBLE
            binding.deleteCommentText.visibility = View.GONE
        }


        binding.reportCommentText.setOnClickListener {
            // Parameters are appended straight after the base URL from H5UrlProvider, so that base
            // must already end in a query separator. itemType is fixed at 5, and a trailing & is
            // left.
            val url = "${H5UrlProvider.getUrl("app_h5_comment_report_page")}messageId=${playLetComment.episodesCommentId}&itemId=${playLetComment.playletId}&itemType=5&"
            context.startActivity(H5Activity.getIntent(context, url))
            dismiss()
        }

        binding.reportPublisherText.setOnClickListener {
            // Only nickName goes through Uri.encode, since free text with spaces or & would
            // otherwise split the query string. The other values are ids.
            val url =
                "${H5UrlProvider.getUrl("app_h5_report_publisher")}fromType=2&itemId=${playLetComment.userId}&" +
                        "itemName=" + Uri.encode(playLetComment.nickName)+"&" +
                        "playletId=" + playLetComment.playletId+"&" +
                        "commentId=" + playLetComment.episodesCommentId+"&"

            context.startActivity(H5Activity.getIntent(context, url))
            dismiss()
        }

        binding.deleteCommentText.setOnClickListener {
            // The dialog deletes nothing itself. The caller does the deletion in toDelete(), which
            // runs before the popup closes.
            callback.toDelete()
            dismiss()
        }

        binding.cancelDialogText.setOnClickListener {
            dismiss()
        }
    }

}

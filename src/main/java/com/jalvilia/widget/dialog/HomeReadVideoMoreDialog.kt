/*
 * Shows a bottom sheet of share targets and actions for a playlet. The companion's open() fetches
 * share data on the IO dispatcher and trims or pads the origin list so it fills a four-column
 * grid, then builds and shows the dialog on the main thread. onCreate binds the layout and loads
 * those origins into the grid. Each item click goes to setShareClick, which branches on originCode
 * to copy, report, dislike or share, and most branches dismiss the dialog.
 */
package com.jalvilia.widget.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.view.View
import android.widget.Toast
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetPlayletShareUrlReq
import com.jalvilia.net.request.LikePlayletsReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogHomeReadVideoMoreBinding
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ShareHelper
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.NoScrollGridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeReadVideoMoreDialog(
    private val context: Activity, val playletId: Long, val resp: GetNovelShareUrlResp
    , val playletEpisodesId: Long
) :
    BaseBottomPopupView(context) {
    /**
     * Stays null until onCreate binds the popup's inflated view.
     */
    var binding: DialogHomeReadVideoMoreBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_read_video_more
    }

    override fun getMaxHeight(): Int {
        val mh = popupInfo.maxHeight
        // A maxHeight of 0 means none was set, so 80% of the app height is used instead: an app
        // height of 2000 px gives 1600 px.
        return if (mh == 0) (XPopupUtils.getAppHeight(getContext()) * 0.8f).toInt() else mh
    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(getPopupImplView())
        binding?.apply {
            tvCancel.setOnClickListener {
                onCloseClick(this@HomeReadVideoMoreDialog, it)
            }

            recyclerView.setup {
                // Every origin uses item_home_read_share, and a click on ll_type passes that row's
                // model to setShareClick.
                addType<GetNovelShareUrlResp.Origin> { R.layout.item_home_read_share }

                onClick(R.id.ll_type) {
                    setShareClick(getModel<GetNovelShareUrlResp.Origin>())
                }
            }

            // Four columns match the four slots that open() trims or pads the origin list to.
            recyclerView.layoutManager = NoScrollGridLayoutManager(context, 4)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.models = resp.originList
        }

    }

    private fun onCloseClick(attachPopup: HomeReadVideoMoreDialog, it: View) {
        attachPopup.dismiss()
    }

    companion object {
        /**
         * Shared by every call to open() and holds only the latest fetch.
         */
        var job: Job? = null
        fun open(context: Activity, playletId: Long, playletEpisodesId: Long) {
            // Cancelling the previous fetch stops an earlier request that is still pending from
            // also opening a dialog.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {

                val data =
                    withContext(Dispatchers.IO) {
                        // Any exception during the request becomes null, and then no dialog is
                        // shown.
                        try {
                            ApiEngine.apiService.getPlayletShareUrl(
                                GetPlayletShareUrlReq(playletId)
                            )
                                .getResponseData()
                        } catch (e: Exception) {
                            null
                        }
                    }

                if (data != null) {
                    // Keeps at most the first four origins: a list of 6 becomes its first 4.
                    if (data.originList.size >= 4) {
                        data.originList = data.originList.subList(0, 4)
                    }

                    // A list of 2 or 3 is padded with blank origins up to 4. Lists of 0 or 1 are
                    // left as they are. setShareClick ignores the blank entries because their
                    // originCode is empty.
                    if (data.originList.size in 2..3) {
                        while (data.originList.size < 4) {
                            data.originList.add(
                                GetNovelShareUrlResp.Origin(
                                    "",
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                    XPopup.Builder(context).asCustom(
                        HomeReadVideoMoreDialog(context, playletId, data, playletEpisodesId)
                    ).show()
                }

            }
        }
    }

    /**
     * The fetch can finish after the activity has closed, so in that case nothing is shown and
     * null is returned.
     */
    override fun show(): BasePopupView? {
        return if (context.isDestroyed || context.isFinishing)
            null
        else
            super.show()
    }

    private fun copy() {
        // When App.showCopy is true, the CopyDialog is not shown.
        if (App.showCopy) {
            return
        }
        XPopup.Builder(context).asCustom(CopyDialog(context)).show()
    }

    private fun disLike() {
        // Runs in its own scope, not the companion's job. The dialog is dismissed only if the
        // request returns data.
        CoroutineScope(Dispatchers.Main).launch {
            val data =
                withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.apiService.likePlaylets(
                                LikePlayletsReq(playletId, "dislike")
                            )
                            .getResponseData()
                    } catch (e: Exception) {
                        null
                    }
                }

            if (data != null) {
                dismiss()
            }

        }
    }

    private fun setShareClick(bean: GetNovelShareUrlResp.Origin) {
        // Padding cells have an empty code, so clicks on them do nothing.
        if (bean.originCode.isEmpty()) return
        // An exception thrown in a branch closes the dialog and shows its message.
        try {

            val code = bean.originCode

            when (code) {
                "Copy" -> {
                    // The CopyDialog appears only when there is share content, and the content is
                    // then passed to ShareHelper under the "Copy" code.
                    if (resp.shareContent?.isNotEmpty() == true) {
                        copy()
                    }
                    if (resp.shareContent?.isNotEmpty() == true) {
                        ShareHelper.shareTo(context, code, resp.shareContent)
                        dismiss()
                    } else {
                        dismiss()
                        // With no share content, the dialog closes and the result of
                        // LoginUtil.isLogin is ignored.
                        LoginUtil.isLogin(context)
                    }
                }

                "articleReport" -> {

                    // If the user is not logged in, this returns and the dialog stays open.
                    if (!LoginUtil.isLogin(context)) {
                        return
                    }
                    dismiss()
                    // Query parameters are appended to the page URL from H5UrlProvider. For
                    // playletId 12 and episode 34 this gives
                    // novelId=12&novelChapter=34&complaintType=playlet_complaint& with a trailing
                    // ampersand.
                    val reportUrl = StringBuilder()
                    reportUrl.append(H5UrlProvider.getUrl("report_an_intermediate_page"))
                        .append("novelId=").append(playletId).append("&novelChapter=")
                        .append(playletEpisodesId).append("&complaintType=playlet_complaint&")
                    val intent = H5Activity.getIntent(context, reportUrl.toString())
                    context.startActivity(intent)
                    dismiss()
                }

                "share_DisLike" -> {
                    // disLike runs in the background, so the toast and dismiss happen at once
                    // without waiting for the request.
                    disLike()
                    ToastUtils2.showLong(context, R.string.reduce_such_referrals)
                    dismiss()
                }

                "Whatsapp", "Telegram", "Line" -> {
                    if (resp.shareContent?.isNotEmpty() == true) {
                        ShareHelper.shareTo(context, code, resp.shareContent)
                        dismiss()
                    } else {
                        dismiss()
                        LoginUtil.isLogin(
                            context
                        )
                    }
                }

                "Messenger", "Facebook" -> {
                    // These two targets pass shareUrl to ShareHelper, while the branch condition
                    // checks shareContent.
                    if (resp.shareContent?.isNotEmpty() == true) {
                        ShareHelper.shareTo(context, code, resp.shareUrl)
                        dismiss()
                    } else {
                        dismiss()
                        LoginUtil.isLogin(
                            context
                        )
                    }
                }

                else -> if (resp.shareContent?.isNotEmpty() == true) {
                    ShareHelper.shareTo(context, code, resp.shareContent)
                    dismiss()
                } else {
                    dismiss()
                    LoginUtil.isLogin(
                        context
                    )
                }
            }
        } catch (e: Exception) {
            dismiss()
            Toast.makeText(context, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

}

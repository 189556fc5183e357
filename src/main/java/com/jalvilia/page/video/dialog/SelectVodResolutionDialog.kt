/*
 * Shows a bottom popup listing the PlayletUrl quality options for an episode in a three-column
 * grid and highlights the one currently chosen. The static open creates and shows the popup;
 * onCreate binds the layout, fills the grid and wires the report link. Choosing another option
 * hands that PlayletUrl to the caller's SelectVodResolutionCallBack and dismisses the popup.
 * Choosing the current option does nothing. The report link opens a web page for this playlet and
 * episode, but only for a logged-in user. Showing and closing the popup post 2 and 1 on a shared
 * event channel.
 */
package com.jalvilia.page.video.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogSelectResolutionLayoutBinding
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectVodResolutionDialog(
    private val context: Activity,
    var resolutions: List<PlayletUrl>,
    var currentResolution: PlayletUrl,
    val playletId: Long,
    val playletEpisodesId: Long,
    var selectResolutionCallBack: SelectVodResolutionCallBack
) : BaseBottomPopupView(context) {

    private lateinit var binding: DialogSelectResolutionLayoutBinding

    /**
     * Exposes the private Activity passed to the constructor.
     */
    val contextActivity:Activity
        get() = context

    companion object {
        fun open(
            context: Activity,
            resolutions: List<PlayletUrl>,
            currentResolution: PlayletUrl,
            playletId: Long,
            playletEpisodesId: Long,
            selectVodResolutionCallBack: SelectVodResolutionCallBack
        ) {
            // Destroy-on-dismiss makes every open call show a fresh instance. Back press and
            // outside taps close the popup, and dragging is turned off.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(
                    SelectVodResolutionDialog(
                        context,
                        resolutions,
                        currentResolution,
                        playletId,
                        playletEpisodesId,
                        selectVodResolutionCallBack
                    )
                )
                .show()

        }
    }

    interface SelectVodResolutionCallBack {
        /**
         * Receives only an option that differs from currentResolution, just before the popup
         * dismisses.
         */
        fun selectVodResolution(selResolution: PlayletUrl)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_resolution_layout
    }

    // Without a configured max height, the popup is capped at 80% of the context-based height
    override fun getMaxHeight(): Int {
        val maxHeight: Int = popupInfo.maxHeight
        // For example, a reported height of 1800 px yields a cap of 1440. A nonzero configured
        // maxHeight is returned as is.
        return if (maxHeight == 0){ (XPopupUtils.getScreenHeight(context) * .8f).toInt()}else{ maxHeight}
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and is assigned only here, so touching it before onCreate throws.
        // The layout's own root (the impl view), not the popup's container around it.
        binding = DialogSelectResolutionLayoutBinding.bind(popupImplView)
        // Three items fit per row, so four options give a full row plus a row of one. The list is
        // handed to the adapter as its models once setup is done.
        binding.recyclerView.grid(3).setup {
            addType<PlayletUrl>(R.layout.item_resolution_layout)
            onBind {
                val resolution = getModel<PlayletUrl>()
                val textView = findView<TextView>(R.id.tv_resolution)
                // The label is the option's episodesQuality text.
                textView.text = resolution.episodesQuality
                textView.background =
                    ContextCompat.getDrawable(context,
                        if (resolution == currentResolution)
                            R.drawable.bg_resolution_select
                        else R.drawable.bg_resolution_select_no)
                textView.setTextColor(
                    ContextCompat.getColor(
                        context, if (resolution == currentResolution)
                            R.color.color_white_ffffff
                        else R.color.color_777777
                    )
                )
                textView.setOnClickListener {
                    // Re-selecting the current option exits early, leaving the popup open and the
                    // callback uncalled.
                    if(currentResolution == resolution)return@setOnClickListener
                    selectResolutionCallBack.selectVodResolution(resolution)
                    dismiss()
                }
            }
        }.models = resolutions

        binding.reportText.setOnClickListener {
            // If the user is not logged in, the tap ends here and the popup stays open.
            if(!LoginUtil.isLogin(context)){return@setOnClickListener}
            // The popup is dismissed first, then the report page activity is launched.
            dismiss()
            // With playletId 7 and playletEpisodesId 90, the parameters
            // novelId=7&novelChapter=90&complaintType=playlet_complaint& are joined straight onto
            // the base URL, with no separator inserted before novelId.
            val url = H5UrlProvider.getUrl("report_an_intermediate_page") + "novelId=" + playletId + "&novelChapter=" + playletEpisodesId + "&complaintType=playlet_complaint&"
            context.startActivity(
                H5Activity.getIntent(
                    context,
                    url
                )
            )
        }
    }

    // Tells listeners the dialog was closed (1) or shown (2)
    override fun onDismiss() {
        super.onDismiss()
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(1)
    }

    override fun onShow() {
        super.onShow()
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
    }


}

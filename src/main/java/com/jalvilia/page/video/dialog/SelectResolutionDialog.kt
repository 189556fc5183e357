/*
 * Shows a bottom popup listing a player's available Resolution values in a three-column grid and
 * highlights the one in use. The static open builds and shows the popup. onCreate binds the
 * layout, fills the grid and wires the report link. Tapping a different resolution passes it to
 * the caller's SelectResolutionCallBack and closes the popup; tapping the current one does
 * nothing. Showing and closing the popup post 2 and 1 on a shared event channel.
 */
package com.jalvilia.page.video.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogSelectResolutionLayoutBinding
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoRef
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectResolutionDialog(
    private val context: Activity,
    var resolutions: Array<Resolution>,
    var currentResolution: Resolution,
    val playletId: Long,
    val playletEpisodesId: Long,
    var selectResolutionCallBack: SelectResolutionCallBack
) : BaseBottomPopupView(context) {

    private lateinit var binding: DialogSelectResolutionLayoutBinding

    /**
     * Read-only access to the private Activity the popup was built with.
     */
    val contextActivity:Activity
        get() = context

    companion object {
        fun open(
            context: Activity,
            resolutions: Array<Resolution>,
            currentResolution: Resolution,
            playletId: Long,
            playletEpisodesId: Long,
            selectResolutionCallBack: SelectResolutionCallBack
        ) {
            // Because of destroy-on-dismiss, every open call shows a new instance. A back press or
            // a tap outside closes the popup, and dragging is disabled.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(
                    SelectResolutionDialog(
                        context,
                        resolutions,
                        currentResolution,
                        playletId,
                        playletEpisodesId,
                        selectResolutionCallBack
                    )
                )
                .show()

        }
    }

    interface SelectResolutionCallBack {
        /**
         * Called only for a resolution other than the current one, right before the popup
         * dismisses itself.
         */
        fun selectResolution(selResolution: Resolution)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_resolution_layout
    }

    // Without a configured max height, the popup is capped at 80% of the context-based height
    override fun getMaxHeight(): Int {
        val maxHeight: Int = popupInfo.maxHeight
        // For example, a reported height of 2000 px gives a cap of 1600. A nonzero
        // popupInfo.maxHeight is returned unchanged.
        return if (maxHeight == 0){ (XPopupUtils.getScreenHeight(context) * .8f).toInt()}else{ maxHeight}
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectResolutionLayoutBinding.bind(popupContentView)
        // With three columns per row, five resolutions fill one full row and then a row of two.
        // The models list is assigned after setup, and each entry is bound through onBind.
        binding.recyclerView.grid(3).setup {
            addType<Resolution>(R.layout.item_resolution_layout)
            onBind {
                val resolution = getModel<Resolution>()
                val textView = findView<TextView>(R.id.tv_resolution)
                // The label is the resolution's own toString for the video type.
                textView.text = resolution.toString(VideoRef.TYPE_VIDEO)
                textView.background =
                    ContextCompat.getDrawable(context,
                        if (resolution === currentResolution)
                            R.drawable.bg_resolution_select
                        else R.drawable.bg_resolution_select_no)
                textView.setTextColor(
                    ContextCompat.getColor(
                        context, if (resolution === currentResolution)
                            R.color.color_white_ffffff
                        else R.color.color_777777
                    )
                )
                textView.setOnClickListener {
                    // Tapping the active resolution returns early, so no callback fires and the
                    // popup stays open.
                    if(resolution === currentResolution)return@setOnClickListener
                    selectResolutionCallBack.selectResolution(resolution)
                    dismiss()
                }
            }
        }.models = resolutions.toList()

        binding.reportText.setOnClickListener {
            // If the user is not logged in, the tap returns without closing the popup or
            // navigating.
            if(!LoginUtil.isLogin(context)){return@setOnClickListener}
            // The popup is closed before the web page activity is started.
            dismiss()
            // With playletId 12 and playletEpisodesId 345, this appends
            // novelId=12&novelChapter=345&complaintType=playlet_complaint& directly to the base
            // URL, with no separator added before novelId.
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

/*
 * Shows a bottom popup at 60% of screen height whose view pager holds one PlayLetCommentFragment
 * for the given playlet and episode. open() builds the popup and shows it; onCreate binds the
 * layout, attaches the adapter and wires the close button. Each show posts 2, and each dismiss
 * posts 1, on the "Task_Dialog_Show_Pause_Start_Play" LiveEventBus channel.
 */
package com.jalvilia.page.video.dialog.comment

import com.lxj.xpopup.XPopup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogPlayletCommentLayoutBinding
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jeremyliao.liveeventbus.LiveEventBus

class PlayLetCommentDiaolg(
    val hostActivity: FragmentActivity,
    var playletId: Long,
    var playletEpisodesId: Long
) : BaseBottomPopupView(hostActivity) {
    private lateinit var binding: DialogPlayletCommentLayoutBinding
    lateinit var adapter: VP2Adapter
    var fragments: MutableList<Fragment> = arrayListOf()

    companion object {
        // Builds a new popup on each call; it is destroyed on dismiss, closes on back press or an
        // outside touch, and does not move up with the keyboard.
        fun open(context: FragmentActivity, playletId: Long, playletEpisodesId: Long) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(PlayLetCommentDiaolg(context, playletId, playletEpisodesId))
                .show()
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_playlet_comment_layout
    }

    override fun getPopupHeight(): Int {
        // Takes 60% of the screen height, truncated; e.g. a height of 2000 gives 1200.
        return (XPopupUtils.getScreenHeight(context) * 0.6f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The layout's own root (the impl view), not the popup's container around it.
        binding = DialogPlayletCommentLayoutBinding.bind(popupImplView)

        // The fragment list is handed to the adapter while still empty; its single fragment is
        // added only after the pager has the adapter, and notifyDataSetChanged follows that add.
        adapter = VP2Adapter(hostActivity, fragments)
        binding.viewPager.adapter = adapter
        fragments.add(PlayLetCommentFragment.getInstance(playletId, playletEpisodesId))
        adapter.notifyDataSetChanged()

        binding.closeButton.setOnClickListener(OnClickListener {
            onCloseClick(it)
        })
    }


    override fun onDismiss() {
        super.onDismiss()
        // Posted after super.onDismiss, paired with the value 2 posted in onShow.
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(
            1
        )
    }

    override fun onShow() {
        super.onShow()
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(
            2
        )
    }
}

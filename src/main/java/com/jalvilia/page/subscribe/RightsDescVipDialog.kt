/*
 * Shows a centered XPopup dialog whose layout shows book and playlet count strings from
 * BookCountUtil, plus a section toggled by a stored MMKV flag. open() builds a new instance and
 * shows it, the library inflates the layout named by getImplLayoutId, and onCreate then binds the
 * views and fills them. Both size caps fall back to 90% of the app's size when popupInfo leaves
 * them at zero.
 */
package com.jalvilia.page.subscribe

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogRightsDescVipLayoutBinding
import com.jalvilia.util.BookCountUtil

class RightsDescVipDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogRightsDescVipLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rights_desc_vip_layout
    }

    /**
     * A popupInfo.maxHeight of 0 counts as unset, so the cap becomes 90% of the app height; an app
     * height of 2000 px gives 1800.
     */
    override fun getMaxHeight(): Int {
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(getContext()) * 0.9f).toInt()
        } else {
            popupInfo.maxHeight
        }
    }

    /**
     * Same fallback as getMaxHeight, applied to width: a 1080 px app width gives 972.
     */
    override fun getMaxWidth(): Int {
        return if (popupInfo.maxWidth == 0) {
            (XPopupUtils.getAppWidth(getContext()) * 0.9f).toInt()
        } else {
            popupInfo.maxWidth
        }
    }

    override fun onCreate() {
        super.onCreate()
        // bind looks up the views inside popupContentView, the layout that getImplLayoutId names.
        binding = DialogRightsDescVipLayoutBinding.bind(popupContentView)
        binding.closeIcon.setOnClickListener { dismiss() }

        // The section shows only when the stored int is exactly 1; a missing key reads as 0 and
        // hides it.
        val isNovelShow=MMKVUtils.getInt("novel_is_show",0)==1
        if (isNovelShow){
            binding.novelLayout.visibility = View.VISIBLE
        }else{
            binding.novelLayout.visibility = View.GONE
        }
        // Both counts come back as strings and are placed into format string resources.
        binding.readBookNumText.text=getContext().getString(R.string.key47,BookCountUtil.getBookCountStr())
        binding.shortNumText.text=getContext().getString(R.string.key51,BookCountUtil.getPlayletCountStr())
        binding.shortLayout.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Each call creates a new dialog; isDestroyOnDismiss(true) releases it on dismiss instead
         * of keeping it for reuse.
         */
        fun open(context: Context) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(RightsDescVipDialog(context))
                .show()
        }
    }

}

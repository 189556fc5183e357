/*
 * Shows a centered popup telling the user about an unsupported country, with a close icon and a
 * button that both just dismiss it. The open helper builds it through XPopup so that it is
 * destroyed on dismiss and can also be closed by an outside tap or the back key.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogUnsupportCountyLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.lxj.xpopup.XPopup

class UnSupportCountyDialog(var context: Activity) : CenterPopupView(context) {
    private lateinit var binding: DialogUnsupportCountyLayoutBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unsupport_county_layout
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is bound to the content view that CenterPopupView has already inflated from
        // getImplLayoutId, so it is ready only from onCreate onward.
        binding = DialogUnsupportCountyLayoutBinding.bind(popupContentView)
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }
        binding.tvGoOpen.setOnClickListener {
            // A repeated fast tap on the same view id is ignored, so only the first tap dismisses
            // the popup.
            if (ClickUtil2.isFastClick(it.id)) {
                return@setOnClickListener
            }
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // The width cap is MATCH_PARENT, so the popup is not narrowed by XPopup's width limit.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getMaxHeight(): Int {
        // A zero popupInfo.maxHeight falls back to 0.9 times XPopupUtils.getAppHeight(context); any other value
        // is used as given.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(getContext()) * 0.9f).toInt()
        } else {
            popupInfo.maxHeight
        }
    }

    companion object{
        /**
         * Each call creates a new dialog for the given Activity; since the popup is destroyed on
         * dismiss, no instance is reused.
         */
        fun open(context: Activity){
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(UnSupportCountyDialog(context))
                .show()
        }
    }
}

/*
 * Shows a centred XPopup dialog with an agree text and a disagree text, both of which dismiss it.
 * Only the agree text then runs the caller's callback. The open method builds and shows the
 * dialog. The dialog is destroyed on dismiss and can also be closed by back press or an outside
 * touch, which skip the callback.
 */
package com.jalvilia.widget.dialog

import com.lxj.xpopup.XPopup
import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogClipboardConfirmLayoutBinding

class ClipboardConfirmDialog(var context: Activity, var confirmCallBack: () -> Unit) : CenterPopupView(context) {

    private var binding: DialogClipboardConfirmLayoutBinding? = null

    companion object {
        fun open(context: Activity, confirmCallBack: () -> Unit) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ClipboardConfirmDialog(context, confirmCallBack))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_clipboard_confirm_layout
    override fun getMaxWidth() = -1
    /**
     * When popupInfo.maxHeight is 0, height is capped at 0.9 times XPopupUtils.getAppHeight(context); any other
     * value is used as given.
     */
    override fun getMaxHeight() = (if (popupInfo.maxHeight == 0) (XPopupUtils.getAppHeight(getContext()) * 0.9f).toInt() else popupInfo.maxHeight)

    override fun onCreate() {
        super.onCreate()
        // The binding exists only after super.onCreate has inflated popupContentView, so the
        // listeners are attached here.
        binding = DialogClipboardConfirmLayoutBinding.bind(popupContentView)
        binding?.let {
            it.disagreeText.setOnClickListener {
                dismiss()
            }
            it.agreeText.setOnClickListener {
                // Dismisses before the callback runs, so the callback cannot find this dialog
                // still showing.
                dismiss()
                confirmCallBack()
            }
        }
    }

}

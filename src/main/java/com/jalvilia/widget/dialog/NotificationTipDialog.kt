/*
 * Shows a centred popup that asks the user to turn on notifications. It is always built and shown
 * through the companion `open`, and it cannot be closed by the back key or by an outside tap, so
 * only the close icon and the go-open button end it. `showPos` chooses which text appears. The
 * go-open button either reports straight away on first app launch, or checks three notification
 * settings in a fixed order. It then opens the settings screen for the first one that is off, and
 * reports the result through `DismissCallBack`.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogNotificationLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.NotificationUtil
import com.lxj.xpopup.XPopup

class NotificationTipDialog(
    var context: Activity,
    var showPos: Int,
    var isFirstOpenApp: Boolean,
    var dismissCallBack: DismissCallBack? = null
) : CenterPopupView(context) {

    companion object {
        fun open(
            context: Activity,
            showPos: Int = 1,
            isFirstOpenApp: Boolean = false,
            dismissCallBack: DismissCallBack? = null
        ) {
            // The popup is destroyed on dismiss, so each call builds a new instance. Back and
            // outside taps are turned off, so a callback fires on every close.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(
                    NotificationTipDialog(
                        context,
                        showPos,
                        isFirstOpenApp,
                        dismissCallBack

                    )
                )
                .show()
        }
    }

    interface DismissCallBack {
        fun clickDismiss()
        fun goSetting()
    }

    override fun getMaxHeight(): Int {
        // A `maxHeight` of 0 counts as unset. In that case the height falls back to 90% of the app
        // height, so 2000 px becomes 1800.
        return popupInfo.maxHeight.takeIf {
            it != 0
        } ?: (XPopupUtils.getAppHeight(context) * .9f).toInt()
    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_notification_layout
    }

    private lateinit var binding: DialogNotificationLayoutBinding


    override fun onCreate() {
        super.onCreate()

        binding = DialogNotificationLayoutBinding.bind(popupContentView)

        binding.apply {

            // The close icon always reports `clickDismiss`, whatever the notification state.
            ivCloseDialog.setOnClickListener {
                dismiss()
                dismissCallBack?.clickDismiss()
            }

            // The tip line is shown only when `showPos` is 2.
            tvNotificationTip.visibility = if (showPos == 2) View.VISIBLE else View.GONE

            // A `showPos` of 3 selects key35. Any other value, including the default 1, selects
            // key40.
            tvNotificationContent.text = context.getString(
                if (showPos == 3) R.string.key35_finovel
                else R.string.key40_finovel
            )

            tvGoOpen.setOnClickListener { view ->
                if (!ClickUtil2.isFastClick(view.id)) {
                    // On first launch no settings are checked. The popup closes and `goSetting` is
                    // reported.
                    if (isFirstOpenApp) {
                        dismiss()
                        dismissCallBack?.goSetting()
                    } else {
                        // The checks run in order: permission, then app-level notifications, then
                        // the `PUSH_NOTIFY_ID` channel. Only the first one that is off opens a
                        // settings screen.
                        if (!NotificationUtil.isHasNotificationsPermission(context)) {
                            NotificationUtil.goToAppSettings(context)
                            dismissCallBack?.goSetting()
                        } else if (!NotificationUtil.isNotificationEnabled(context)) {
                            NotificationUtil.goToAppSettings(context)
                            dismissCallBack?.goSetting()
                        } else if (!NotificationUtil.isNotificationChannelEnabled(
                                context,
                                "PUSH_NOTIFY_ID"
                            )
                        ) {
                            NotificationUtil.goToAppNotificationChannel(context, "PUSH_NOTIFY_ID")
                            dismissCallBack?.goSetting()
                        } else {
                            // All three are on, so there is nothing to open and this counts as a
                            // plain dismiss.
                            dismissCallBack?.clickDismiss()
                        }
                        // In this path the popup closes after the callback, while the first-launch
                        // path closes it before the callback.
                        dismiss()
                    }
                }
            }
        }
    }
}

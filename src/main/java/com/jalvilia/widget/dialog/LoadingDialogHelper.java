/*
 * Keeps at most one loading MessageDialog in a static field and replaces any one still showing
 * before a new one appears.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;

import androidx.annotation.StringRes;

public abstract class LoadingDialogHelper {


    public static MessageDialog currentDialog;

    /**
     * Does nothing for a null context; otherwise looks up the string and shows it in loading mode.
     */
    public static void showLoadingRes(Context context, @StringRes int resId) {
        if (context == null) return;
        String message = context.getResources().getString(resId);
        showLoadingMessage(context, message, true);
    }

    /**
     * Errors from dismiss are ignored and the field is always cleared, so the next show starts
     * fresh even if dismiss failed.
     */
    public static void dismissLoading() {
        try {
            if (currentDialog != null && currentDialog.isShowing()) currentDialog.dismiss();
        } catch (Exception e) {
        } finally {
            currentDialog = null;
        }
    }

    public static boolean isLoadingDismissed() {
        return currentDialog == null || !currentDialog.isShowing();
    }

    /**
     * Any exception while creating or showing the dialog is swallowed without notice.
     */
    public static void showLoadingMessage(Context context, String message, boolean isLoading) {
        try {
            if (!isLoadingDismissed()) {
                dismissLoading();
            }
            currentDialog = new MessageDialog(context, message, isLoading);
            currentDialog.show();
        } catch (Exception e) {
        }
    }
}

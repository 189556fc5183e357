/*
 * Base centered popup whose static show flag is true from onShow until onDismiss; because it is
 * static, one flag is shared by all instances and subclasses such as CopyDialog.
 */
package com.sky.sea.util.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class CenterDialog extends CenterPopupView {
    public static boolean show;

    @Override
    public void onDismiss() {
        super.onDismiss();
        show = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        show = true;
    }

    public CenterDialog(@NonNull Context context) {
        super(context);
    }

}

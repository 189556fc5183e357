package com.jalvilia.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * The app's bottom sheet: the dialogs that slide up from the bottom of the screen extend it.
 */
public class BaseBottomPopupView extends BottomPopupView {

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
    }
}

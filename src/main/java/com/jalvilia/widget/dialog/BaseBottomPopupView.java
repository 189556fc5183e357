package com.jalvilia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * The app's bottom sheet: the dialogs that slide up from the bottom of the screen extend it.
 */
public class BaseBottomPopupView extends BottomPopupView {

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The sheet's own layout: its dialogs bind it both as the content view (view bindings, whose
     * root is the layout's root) and as the impl view (data bindings).
     */
    @Override
    public View getPopupContentView() {
        View frame = getChildAt(0);
        return frame instanceof ViewGroup && ((ViewGroup) frame).getChildCount() > 0 ? ((ViewGroup) frame).getChildAt(0) : frame;
    }

    @Override
    public View getPopupImplView() {
        return getPopupContentView();
    }
}

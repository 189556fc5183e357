package com.sky.sea.callback;

import android.view.View;

/** A choice in the sex dialogs: the tapped view and the choice's number. */
public interface ISexDialogOnClick {

    void onDialogViewClickListener(View view, int position);
}

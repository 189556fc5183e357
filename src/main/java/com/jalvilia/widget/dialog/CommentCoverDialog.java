/*
 * Confirms overwriting an existing comment and reports the choice to a DialogCallback. The OK
 * button closes and calls callback.dismiss(); the cancel button closes and calls
 * callback.nothing(). Closing any other way calls neither, since dismiss() is not overridden here.
 */
package com.jalvilia.widget.dialog;

import callback.DialogCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class CommentCoverDialog extends CenterPopupView implements View.OnClickListener {
    public TextView cancelButton;
    public TextView okButton;
    public DialogCallback callback;


    public CommentCoverDialog(Context context, DialogCallback callback) {
        super(context);
        this.callback = callback;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_comment_confirm;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = (TextView) findViewById(R.id.cancel_tv);
        okButton = (TextView) findViewById(R.id.ok_tv);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button dismisses first, so the callback runs after this popup has begun closing; in
        // CommentBookDialog the OK path starts the upload.
        if (id == R.id.cancel_tv) {
            dismiss();
            callback.nothing();
        } else if (id == R.id.ok_tv) {
            dismiss();
            callback.dismiss();
        }
    }
}

/*
 * Asks whether to quit editing a comment and reports the answer to a DialogCallback. The cancel
 * button (labelled finish) sets a flag, closes, then calls callback.dismiss(). Every other close
 * through dismiss(), including the continue-editing button, calls callback.nothing() instead.
 */
package com.jalvilia.widget.dialog;

import callback.DialogCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class CommentBackDialog extends CenterPopupView implements View.OnClickListener {
    public TextView cancelButton;
    public TextView okButton;
    public TextView titleText;
    public DialogCallback callback;
    /**
     * Set only by the finish button, before dismiss() runs, so the override below skips nothing()
     * on that path.
     */
    public boolean cancelled = false;


    public CommentBackDialog(Context context, DialogCallback callback) {
        super(context);
        this.callback = callback;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_common;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!cancelled){
            callback.nothing();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = (TextView) findViewById(R.id.cancel_tv);
        okButton = (TextView) findViewById(R.id.ok_tv);
        titleText = (TextView) findViewById(R.id.dialog_title_tv);
        cancelButton.setText(getResources().getString(R.string.finish));
        okButton.setText(getResources().getString(R.string.continue_editing));
        titleText.setText(getResources().getString(R.string.edit_quit_warning));
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            // This popup closes first and the callback runs after, so a callback that dismisses
            // its own popup acts once this one is gone.
            cancelled = true;
            dismiss();
            callback.dismiss();
        } else if (id == R.id.ok_tv) {
            dismiss();
        }
    }
}

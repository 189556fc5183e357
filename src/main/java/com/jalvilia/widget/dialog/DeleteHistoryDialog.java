/*
 * Confirms deleting search history with cancel and delete buttons. Both close the popup first and
 * then report the choice through DialogCallback: cancel calls its dismiss, delete calls its
 * nothing. The callback is called without a null check, so it must be supplied.
 */
package com.jalvilia.widget.dialog;

import callback.DialogCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class DeleteHistoryDialog extends CenterPopupView implements View.OnClickListener {


    public TextView cancelTv;
    public TextView okTv;
    public TextView titleTv;
    public DialogCallback callback;

    public DeleteHistoryDialog(Context context, DialogCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_his;
    }


    @Override
    public void onClick(View view) {
        // Clicks from any view other than the two buttons are ignored.
        int viewId = view.getId();
        if (viewId == R.id.cancel_tv) {
            dismiss();
            callback.dismiss();
        } else if (viewId == R.id.ok_tv) {
            dismiss();
            callback.nothing();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);
        titleTv = findViewById(R.id.dialog_title_tv);
        // The button and title texts are set here from string resources, so they override whatever
        // the shared layout holds.
        cancelTv.setText(getResources().getString(R.string.cancel));
        okTv.setText(R.string.delete);
        titleTv.setText(R.string.delete_search_confirm);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

}

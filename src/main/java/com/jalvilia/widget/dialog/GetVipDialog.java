/*
 * Two-button centered confirmation popup. Cancel only closes it, while OK closes it and then
 * either runs the supplied callback or, when none is set, finishes the stored activity.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class GetVipDialog extends CenterPopupView implements View.OnClickListener {

    public Activity activity;

    public GetVipDialog(@NonNull Context context) {
        super(context);
    }
    public OkCallback callback;
    public GetVipDialog(Activity context, OkCallback callback) {
        super(context);
        this.activity = context;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_get_vip;
    }

    public TextView cancelButton;
    public TextView okButton;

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
        int viewId = v.getId();
        // Button clicks are told apart by view id, since this one listener is attached to both
        // buttons.
        if (viewId == R.id.cancel_tv) {
            dismiss();
        } else if (viewId == R.id.ok_tv) {
            dismiss();
            // With no callback, OK finishes the stored activity instead, so activity needs a value
            // whenever callback is null.
            if (callback == null) {
                activity.finish();
            } else
                callback.ok();

        }
    }

    /**
     * Single-method hook that runs after OK has dismissed the dialog.
     */
    public interface OkCallback {
        void ok();
    }
}

/*
 * A centered two-button popup. Cancel just closes it. OK closes it and then runs the caller's
 * OkListener, or finishes the host activity when no listener was given.
 */
package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class GetVip2Dialog extends CenterPopupView implements View.OnClickListener {
    public Activity activity;
    public TextView cancelView;
    public TextView okView;
    public OkListener listener;


    /**
     * Leaves activity and listener unset, while the OK path needs at least one of them.
     */
    public GetVip2Dialog(@NonNull Context context) {
        super(context);
    }

    public GetVip2Dialog(Activity activity, OkListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_get_vip2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.cancel_tv);
        okView = findViewById(R.id.ok_tv);

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_tv){
            dismiss();
        }else if (id == R.id.ok_tv){
            // dismiss() comes first, so the popup is already closing before the listener runs or
            // the activity finishes.
            dismiss();
            if (listener == null){
                activity.finish();
                return;
            }
            listener.ok();
        }
    }

    /**
     * Callback for the OK button; it runs after dismiss() has been called.
     */
    public interface OkListener {
        void ok();
    }
}

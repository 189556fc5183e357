/*
 * Centered confirmation popup built from the dialog_clear_message layout. onCreate finds the
 * cancel, confirm and title views and registers this dialog as the click listener for the two
 * buttons. onClick either just closes the dialog, or first posts an "Empty_Message" event on
 * LiveEventBus and then closes it.
 */
package com.jalvilia.page.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class CleanAllMessageDialog extends CenterPopupView implements View.OnClickListener {
    public TextView cancelTv;
    public TextView okTv;
    public TextView dialogTitleTv;

    public CleanAllMessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_clear_message;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == R.id.ok_tv) {
            // The payload is an empty string, and the event is posted before the popup is
            // dismissed.
            LiveEventBus.get("Empty_Message").post("");
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views are looked up only after super.onCreate(), once the layout has been inflated;
        // the public fields stay null until then.
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);
        dialogTitleTv = findViewById(R.id.dialog_title_tv);
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }
}

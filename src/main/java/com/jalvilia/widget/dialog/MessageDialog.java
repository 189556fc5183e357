/*
 * Plain Android dialog that shows one text message in the CustomDialog style with a partly
 * transparent window. It posts a Hide_System_Bar event on the bus whenever it is dismissed.
 */
package com.jalvilia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvilia.storyon.R;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class MessageDialog extends Dialog {

    public TextView contentView;

    public String content;

    public MessageDialog(Context context, String content, boolean canceledOnTouchOutside) {
        super(context, R.style.CustomDialog);
        this.content = content;
        setupViews(content, canceledOnTouchOutside);
    }

    public final void setupViews(String content,boolean canceledOnTouchOutside) {
        setContentView(R.layout.dialog_view);
        contentView = findViewById(R.id.tvcontent);
        contentView.setText(content);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window alpha 0.8 renders the whole dialog window at 80% opacity.
        layoutParams.alpha = 0.8F;
        getWindow().setAttributes(layoutParams);
        // The one flag controls both outside-touch cancel and back-key cancel, so a dialog that
        // cannot be tapped away cannot be backed out of either.
        setCancelable(canceledOnTouchOutside);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismiss route, whether by code, back key or outside touch, and
                // posts an empty string as the payload.
                LiveEventBus.get("Hide_System_Bar").post("");
            }
        });
    }

}

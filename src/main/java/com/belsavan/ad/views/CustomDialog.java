/*
 * Dialog in the CustomDialog style that shows one text message from the dialog_view layout, in a
 * window at 0.8 alpha, with cancel behaviour set by the constructor.
 */
package com.belsavan.ad.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavan.easyad.R;

public class CustomDialog extends Dialog {
	private TextView tvcontent;

	private String content;


	public CustomDialog(Context context,String content,  boolean cancelable) {
		super(context, R.style.CustomDialog);
		this.content = content;
		// The layout is built during construction, so the dialog can be shown right after it is
		// created.
		initView(content, cancelable);
	}


	
	private void initView(String content, boolean cancelable) {
		setContentView(R.layout.dialog_view);
		tvcontent = (TextView) findViewById(R.id.tvcontent);
		tvcontent.setText(content);
		// One flag drives both outside-touch cancel here and back-key cancel below.
		setCanceledOnTouchOutside(cancelable);
		final WindowManager.LayoutParams lay = getWindow().getAttributes();
		// Makes the whole dialog window 80% opaque.
		lay.alpha = 0.8f;
		getWindow().setAttributes(lay);
		setCancelable(cancelable);
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
	}

}

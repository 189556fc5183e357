/*
 * Keeps at most one loading dialog in a static field: show replaces any visible dialog with a new
 * CustomDialog, and dismiss closes it and clears the field.
 */
package com.belsavan.ad.views;

import android.content.Context;

public class LoadingDailog {
	private static CustomDialog pd;

	/**
	 * 显示加载对话框，若已有对话框正在显示则先关闭再显示新的
	 * 
	 * @param context
	 * @param msg
	 */
	public static void show(Context context, String msg, boolean cancelable) {
		try {

			// A dialog that is still showing is closed first, so two never stack.
			if (!isDismiss()) {
				dismiss();
			}

			pd = new CustomDialog(context, msg, cancelable);

			pd.show();
		} catch (Exception e) {

		}
	}

	public static void show(Context context, String msg) {

		show(context, msg, true);

	}

	/**
	 * The resource id is resolved to text; a null context returns before any lookup.
	 */
	public static void show(Context context, int msg) {
		if (context == null)
			return;
		String resmsg = context.getResources().getString(msg);
		show(context, resmsg, true);
	}

	public static void dismiss() {
		try {
			if (pd != null && pd.isShowing()) {
				pd.dismiss();
			}

		} catch (Exception e) {
		} finally {
			// The finally block clears the field even if dismiss threw, so isDismiss reports true
			// afterwards.
			pd = null;
		}

	}

	public static boolean isDismiss() {
		return pd == null || !pd.isShowing();
	}
}

/*
 * Shows long or short toasts through ToastCompat, from a CharSequence or a string resource id, and
 * swallows any exception so the caller never sees one.
 */
package com.belsavan.ad.utils;

import me.drakeet.support.toast.ToastCompat;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	
	private static Toast toast = null;

	public static void showLong(Context context, CharSequence msg){
		try {
			if(toast != null){
				toast.cancel();
			}
			// A null context, a null message or a resource id of 0 returns without showing
			// anything.
			if(context == null || msg == null){
				return;
			}
			toast = ToastCompat.makeText(context, msg,Toast.LENGTH_LONG);
			toast.show();
			// The static field is cleared right after show, so it is non-null only if show threw.
			toast = null;
		} catch (Exception e) {
		}
	}

	public static void showShort(Context context, int resID){
		try {
			if(toast != null){
				toast.cancel();
			}
			if(context == null || resID == 0){
				return;
			}
			toast = ToastCompat.makeText(context, resID,Toast.LENGTH_SHORT);
			toast.show();
			toast = null;
		} catch (Exception e) {
		}
	}

	public static void showLong(Context context, int resID){
		try {
			if(toast != null){
				toast.cancel();
			}
			if(context == null || resID == 0){
				return;
			}
			toast = ToastCompat.makeText(context, resID,Toast.LENGTH_LONG);
			toast.show();
			toast = null;
		} catch (Exception e) {
		}
	}

}

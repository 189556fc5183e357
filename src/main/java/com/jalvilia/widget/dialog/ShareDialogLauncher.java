/*
 * Static entry points that fetch a novel's share data and then open a ShareNewDialog through
 * XPopup. Both methods return at once when the static shareDisabled flag is set, and do nothing
 * for a user who is not logged in. A loading dialog is shown while the request runs and is
 * dismissed when the callback arrives. The share dialog appears only when the result is a
 * GetNovelShareUrlResp.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.XPopup;

import android.app.Activity;

import com.example.mvvm.utils.AppUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginUtil;
import com.belsavan.ad.views.LoadingDailog;

public abstract class ShareDialogLauncher {
    /**
     * Global switch read by both methods. When it is true, every share dialog from this class is
     * suppressed.
     */
    public static boolean shareDisabled = false;

    public static void showShareDialog(Activity activity, String bookId, boolean isInBook, int rewardCount, String rewardPrize) {
        if (shareDisabled) {
            return;
        }
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            LoadingDailog.show(activity, AppUtils.INSTANCE.getString(activity, R.string.loading));
            // The callback receives an untyped value. A null or any other type ends the loading
            // state without showing anything.
            JavaToKotlinNet.INSTANCE.getNovelShareUrlReq(bookId, value -> {
                LoadingDailog.dismiss();
                if (value == null) {
                    LoadingDailog.dismiss();
                } else {
                    if (value instanceof GetNovelShareUrlResp) {
                        GetNovelShareUrlResp resp = (GetNovelShareUrlResp) value;
                        XPopup.Builder builder = new XPopup.Builder(activity);
                        // This variant passes the isInBook flag through and attaches
                        // ReadActivity's popup lifecycle callback to the builder.
                        builder.setPopupCallback(new ReadActivity.XPOPLifeCallBack()).asCustom(new ShareNewDialog(activity, bookId, resp.getShareContent(),resp.shareContentSelf, resp.originList, isInBook, rewardCount, rewardPrize)).show();
                    }

                }
            });
        }

    }
    /**
     * Same flow as showShareDialog, but it builds ShareNewDialog with the "read" tag in place of
     * the isInBook flag and sets no popup callback.
     */
    public static void showReadShareDialog(Activity activity, String bookId, boolean isInBook, int rewardCount, String rewardPrize) {
        if (shareDisabled) {
            return;
        }

        if (LoginUtil.INSTANCE.isLogin(activity)) {
            LoadingDailog.show(activity, AppUtils.INSTANCE.getString(activity, R.string.loading));
            JavaToKotlinNet.INSTANCE.getNovelShareUrlReq(bookId, value -> {
                LoadingDailog.dismiss();
                if (value == null) {
                    return;
                } else {
                    if (value instanceof GetNovelShareUrlResp) {
                        GetNovelShareUrlResp resp = (GetNovelShareUrlResp) value;
                        XPopup.Builder builder = new XPopup.Builder(activity);
                        builder.asCustom(new ShareNewDialog(activity, bookId, resp.getShareContent(), resp.shareContentSelf, resp.originList, "read", rewardCount, rewardPrize)).show();
                    }
                }
            });
        }
    }
}

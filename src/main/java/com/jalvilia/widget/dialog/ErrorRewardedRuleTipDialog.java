/*
 * Shows a positioned tip popup. When it closes, it opens the error instructions web page in
 * H5Activity and turns on ReadActivity's show-guide flag, but only if that H5 menu item is
 * configured.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.H5UrlProvider;

public class ErrorRewardedRuleTipDialog extends PositionPopupView {
    public ErrorRewardedRuleTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_rule_tip_layout;
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Without the configured menu item it returns early, so neither the page opens nor the
        // guide flag is set.
        if (H5UrlProvider.getMenuItem("app_h5_error_Instructions_page") == null) return;
        Context context = getContext();
        // The URL is looked up by the same key that was just checked, and the activity is started
        // from the popup's own context.
        context.startActivity(H5Activity.Companion.getIntent(context, H5UrlProvider.getUrl("app_h5_error_Instructions_page")));

        ReadActivity.Companion.setShowGuide(true);
    }
}

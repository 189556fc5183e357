/*
 * Popup attached to an anchor view that offers two actions: go to the home screen, or open a
 * separate reading tool app. The reading tool action launches the app when its package is
 * installed, and otherwise opens a configured link or a store page in the browser. Both actions
 * dismiss the popup afterwards.
 */
package com.jalvilia.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.jalvilia.storyon.R;
import com.jalvilia.util.AppInstallUtil;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.JumpHelper;

public class ImportLocalBooksDialog extends AttachPopupView {

    public ImportLocalBooksDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_import_books_local_layout;
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.rl_home).setOnClickListener(this::onHomeClicked);
        findViewById(R.id.rl_readtool).setOnClickListener(this::onReadToolClicked);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void onHomeClicked(View view) {
        JumpHelper.openHome(getContext());
        dismiss();
    }

    public final void onReadToolClicked(View view){
        String packageName = "com.read.readtool";
        // When the package is missing, linkurl starts empty and is only replaced if a menu item
        // exists for that key.
        if (!AppInstallUtil.isAppInstalled(getContext(), packageName)) {
            String linkurl = "";
            if (H5UrlProvider.getMenuItem("read_tool_jump_url") != null) {
                linkurl = H5UrlProvider.getMenuItem("read_tool_jump_url").getLinkurl();
            }
            // The result of StringUtils.isEmpty on linkurl picks between the built-in Play Store details URL and
            // the configured link.
            AppUtils.INSTANCE.startBrowserGooglePlay(StringUtils.isEmpty(linkurl)
                    ? "https://play.google.com/store/apps/details?id=com.read.readtool" : linkurl, getContext());

        } else {
            launchApp(getContext(), packageName);
        }
        dismiss();
    }

    public void launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null when the package has no launchable entry
            // activity, and in that case nothing is started.
            Intent appIntent = packageManager.getLaunchIntentForPackage(packageName);
            if (appIntent != null) {
                // NEW_TASK is set because the context may not be an Activity, and starting an
                // activity from a non-Activity context without this flag fails.
                appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(appIntent);
            }
        } catch (Exception e) {
        }
    }
}

/*
 * A centered popup with a close icon, a continue-reading button and a reading-reward button. The
 * first two only close it. The third opens an in-app web page whose URL is looked up by key, then
 * closes the popup. The page is started through safeStartActivity, which logs the call and ignores
 * a null intent.
 */
package com.jalvilia.page.read.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.H5UrlProvider;
import com.safedk.android.utils.Logger;

public class HighRewardDialog extends CenterPopupView implements View.OnClickListener {

    public ImageView closeView;
    public TextView continueReadingView;
    public TextView readingRewardView;
    public Context context;

    public HighRewardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_high_reward;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.iv_close);
        continueReadingView = findViewById(R.id.tv_continue_reading);
        readingRewardView = findViewById(R.id.tv_reading_reward);

        closeView.setOnClickListener(this);
        continueReadingView.setOnClickListener(this);
        readingRewardView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close and continue reading behave the same; only the reward button leaves the reader for
        // another screen.
        if (id == R.id.iv_close || id == R.id.tv_continue_reading) {
            dismiss();
        } else if (id == R.id.tv_reading_reward) {
            // The URL comes from H5UrlProvider under a fixed key. The intent is built with, and
            // started from, the context given to the constructor.
            safeStartActivity(context, H5Activity.Companion.getIntent(context, H5UrlProvider.getUrl("app_h5_error_Instructions_page")));
            dismiss();
        }
    }

    // Logs the call and skips a null intent
    public static void safeStartActivity(Context context, Intent intent) {
        // Logs a fixed message on every call, before the null check, so skipped calls are logged
        // too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}

/*
 * Shows a bottom popup with an updated privacy notice whose title and HTML body are supplied by
 * the caller. showUpdate builds it every time, with outside-touch and back-key dismissal turned
 * off. onCreate fills a TextView and a WebView, sends each link tapped in the HTML to H5Activity,
 * and binds the buttons. Agreeing reports consent through HomeRepository.agreePrivacyUpdate and
 * closes the popup; rejecting closes it and finishes the host activity.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.request.AgreePrivacyUpdateReq;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeRepository;
import com.jalvilia.storyon.R;
import com.safedk.android.utils.Logger;

public class PrivacyUpdateDialog extends BaseBottomPopupView {
    public Activity activity;
    public String title;
    public String content;
    public boolean closeRequested;

    /**
     * Each dialog creates its own repository, and only the agree handler uses it.
     */
    public HomeRepository homeRepository = new HomeRepository();

    public static void showUpdate(Activity activity, String title, String content) {
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PrivacyUpdateDialog(activity, title, content))
                .show();
    }

    public PrivacyUpdateDialog(Activity activity, String title, String content) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy_update;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvReject = (TextView) findViewById(R.id.tv_reject);
        TextView tvAgree = (TextView) findViewById(R.id.tv_agree);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        WebView vWebview = (WebView) findViewById(R.id.v_webview);
        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Empty or null content leaves the WebView unloaded; otherwise the string itself is
        // rendered as UTF-8 text/html rather than fetched.
        if (!TextUtils.isEmpty(content)) {
            vWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        vWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link opens in H5Activity only while the host activity is alive; otherwise
                // the tap is dropped.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    startActivitySafely(activity, H5Activity.Companion.getIntent(activity, url));
                }
                // Returning true stops the WebView from navigating itself, so the notice stays on
                // screen after any link tap.
                return true;
            }
        });
        tvReject.setOnClickListener(this::onRejectClick);
        tvAgree.setOnClickListener(this::onAgreeClick);
    }

    private void onRejectClick(View view) {
        closeRequested = true;
        dismiss();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void onAgreeClick(View view) {
        // The consent request is sent only while the host activity is alive; dismiss runs in
        // either case.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            homeRepository.agreePrivacyUpdate(new AgreePrivacyUpdateReq());
        }
        dismiss();
    }

    @Override
    public int getMaxWidth() {
        int width = popupInfo.maxWidth;
        return width == 0 ? XPopupUtils.getScreenWidth(getContext()) : width;
    }

    @Override
    public BasePopupView show() {
        // Returns null so showUpdate never attaches the popup to a missing or closing activity.
        if (activity == null)
            return null;
        if (activity != null && (activity.isDestroyed() || activity.isFinishing()))
            return null;
        return super.show();
    }

    // Logs the call and skips a null intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}

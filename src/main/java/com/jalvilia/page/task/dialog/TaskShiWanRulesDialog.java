/*
 * Shows a centered XPopup dialog that renders the HTML string rulesContent in a WebView, with a
 * close button. On onCreate it looks up both views, attaches the close listener and loads the
 * HTML, then dismisses itself if rulesContent is null. show is overridden to return null without
 * showing when the host activity is null, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;

public class TaskShiWanRulesDialog extends CenterPopupView {

    public ImageView closeButton;
    public WebView webView;

    public Activity hostActivity;
    /**
     * HTML markup loaded into webView; null makes onCreate dismiss the dialog.
     */
    public String rulesContent;


    public TaskShiWanRulesDialog(Activity activity, String rulesContent) {
        super(activity);

        this.hostActivity = activity;
        this.rulesContent = rulesContent;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shiwan_rules_layou;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scale-and-fade from the center, duration 100.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // With null base and history URLs, the string is loaded as a standalone UTF-8 text/html
        // page.
        webView.loadDataWithBaseURL(null, rulesContent, "text/html", "utf-8", null);
    }

    public void initListener() {
        closeButton.setOnClickListener(this::onCloseClick);
    }


    public void initView() {
        webView = findViewById(R.id.v_webview);
        closeButton = findViewById(R.id.iv_close_dialog);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // initView must run before initListener and initData, which use the views it finds.
        initView();
        initListener();
        initData();
        // This check runs after initData has already been called with the content.
        if (rulesContent == null) {
            dismiss();
        }
    }


    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Nothing is shown on a null, destroyed or finishing activity; the caller receives null.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) return null;
        return super.show();
    }
}

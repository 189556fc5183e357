/*
 * Shows a centered rules popup that renders an HTML string from the caller in a WebView. onCreate
 * finds the WebView and close icon, wires the icon to dismiss and loads the HTML. It then closes
 * the popup again if no HTML was given. The show override skips display over a missing, destroyed
 * or finishing Activity.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TaskShiWanRulesDialog extends CenterPopupView {

    private Activity mContext;
    private WebView v_webview;
    private ImageView iv_close_dialog;
    private String htmlStr;

    public TaskShiWanRulesDialog(@NonNull Activity context, String htmlStr) {
        super(context);
        mContext = context;
        this.htmlStr = htmlStr;
    }

    public void initView() {
        v_webview = findViewById(R.id.v_webview);
        iv_close_dialog = findViewById(R.id.iv_close_dialog);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
        // A null htmlStr leaves nothing to read, so the popup dismisses itself right after
        // creation.
        if (htmlStr == null) {
            dismiss();
        }

    }

    @Override
    public BasePopupView show() {
        // Returns null and does not show when the Activity is absent, destroyed or finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shiwan_rules_layou;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // Loads the string as inline content with no base URL, the text/html MIME type, utf-8
        // encoding and no history URL.
        v_webview.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
    }

    public void initListener() {
        iv_close_dialog.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}

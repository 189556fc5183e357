/*
 * Shows an HTML snippet in a centered popup with a close icon, and show() refuses to open it over
 * a destroyed or finishing activity. The library calls onCreate, which finds the two views,
 * attaches the close handler and renders the text, in that order, because the listener and the
 * text both need the views that initView found.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class CollectCardExplainDialog extends CenterPopupView {
    public String html;
    public TextView htmlTextView;
    public ImageView closeButton;
    public Activity activity;

    public CollectCardExplainDialog(Activity activity,String html) {
        super(activity);
        this.activity = activity;
        this.html=html;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collect_card_explain;
    }

    public void initData() {

        htmlTextView.setText(Html.fromHtml(html));
    }

    public void initListener() {
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    public void initView() {
        htmlTextView=(TextView) findViewById(R.id.tv_html);
        closeButton = (ImageView) findViewById(R.id.iv_close_dialog);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
        // With no HTML given, the popup closes itself right after creation.
        if (html==null){
            dismiss();
        }

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClicked(View view) {
        dismiss();

    }

    @Override
    public BasePopupView show() {
        // When the activity is gone, callers get null instead of the popup view, so nothing is
        // attached to a dead window.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        }
        return null;
    }
}

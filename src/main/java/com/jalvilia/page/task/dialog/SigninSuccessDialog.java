/*
 * Centered popup that shows a gold amount and optional HTML tips, and posts a sign-in end event
 * when confirmed. The caller must assign activity, goldText and tipsText before showing, because
 * the constructor sets none of them and show returns null while activity is null.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import net.nightwhistler.htmlspanner.HtmlSpanner;

public class SigninSuccessDialog extends CenterPopupView {

    public Activity activity;
    public String goldText;
    public String tipsText;

    protected SigninSuccessDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView okView = findViewById(R.id.tv_ok);
        TextView goldView = findViewById(R.id.tv_sign_gold);
        TextView tipsView = findViewById(R.id.tv_tips);

        goldView.setText(goldText);
        // Empty or null tips leave the tips view with its layout text; non-empty tips are parsed
        // by HtmlSpanner into styled text.
        if (!TextUtils.isEmpty(tipsText)) {
            tipsView.setText(new HtmlSpanner().fromHtml(tipsText));
        }

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat tap is dropped before the event, so TaskCenterSignInEnd is posted
                // once per accepted tap, with a null payload, before the dialog closes.
                if (ClickUtil2.isFastClick(v.getId())) return;
                LiveEventBus.get(LiveDataConst.TaskCenterSignInEnd.name()).post(null);
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}

/*
 * Shows a full-width rules popup that closes from its close icon. show opens it only when the
 * activity field holds a live activity, and returns null otherwise.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class DetailRuleDialog extends CenterPopupView {
    public Activity activity;

    /**
     * The constructor is protected, so only code in this package or a subclass can create the
     * popup.
     */
    protected DetailRuleDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_rule;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // A null, destroyed or finishing activity makes show return null without opening.
        if (activity == null) {
            return null;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}

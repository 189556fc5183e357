/*
 * A centered XPopup dialog built from dialog_ad_not_available_layout whose only wired control,
 * tv_ok, closes it. It scales and fades in from the center over 100 ms, and show refuses to open
 * when the owning Activity is null, finishing or destroyed, returning null instead of the popup.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;

@SuppressWarnings("all")
public class AdNotAvailableDialog extends CenterPopupView {



    public Activity activity;


    public AdNotAvailableDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // tv_ok must exist in the layout, or setting its listener throws a NullPointerException
        // here.
        TextView noBtn = (TextView) findViewById(R.id.tv_ok);
        noBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    public BasePopupView show() {
        // Callers must handle a null return, which means nothing was shown.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        } else {
            return super.show();
        }
    }


}

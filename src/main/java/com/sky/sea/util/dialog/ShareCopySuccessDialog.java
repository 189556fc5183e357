/*
 * Centered notice with an OK button and a checkbox row. If the box is ticked when OK is pressed,
 * the current time in milliseconds is stored under "not_show_copy_suc_dialog" in SharedPrefs.
 * Either way, the popup then closes. It only shows while the host Activity is alive.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import prefs.SharedPrefs;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class ShareCopySuccessDialog extends CenterPopupView {

    private Activity mContext;


    public ShareCopySuccessDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_confirm = findViewById(R.id.tv_ok);
        LinearLayout ll_not_tip = findViewById(R.id.ll_not_tip);
        CheckBox box_show_next = findViewById(R.id.box_show_next);
        // Tapping anywhere on the row flips the checkbox, so the row's label acts as part of the
        // control.
        ll_not_tip.setOnClickListener(v -> box_show_next.setChecked(!box_show_next.isChecked()));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(box_show_next.isChecked()){
                    // A timestamp is saved rather than a flag, so whoever reads the key can
                    // compare it with the clock. An unticked box writes nothing and leaves any
                    // earlier value in place.
                    SharedPrefs.putLong("not_show_copy_suc_dialog",System.currentTimeMillis());
                }
                dismiss();
            }
        });


    }

    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_copy_success_layout;
    }


    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}

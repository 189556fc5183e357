/*
 * Full-width centered popup shown for copying, with a checkbox whose state is stored in
 * MainApplication.showCopy when OK is tapped. It extends CenterDialog, so the shared show flag
 * tracks it too.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;

import util.ScreenUtil;

/**
 * 说明：复制彈框
 */
public class CopyDialog extends CenterDialog {

    private Activity context;

    public CopyDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    public int getImplLayoutId() {
        return R.layout.dialog_share_copy;
    }

    // 指定宽度
    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 in the popup info means unset, so the screen width is used; any other
        // value is kept.
        return popupInfo.maxWidth == 0 ? ScreenUtil.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_type = findViewById(R.id.tv_type);
        RelativeLayout rlContainer = findViewById(R.id.rl_container);

        LinearLayout ll_checkbox = findViewById(R.id.ll_checkbox);
        TextView tv_checkbox = findViewById(R.id.tv_checkbox);
        TextView tv_ok = findViewById(R.id.tv_ok);
        CheckBox checkbox = findViewById(R.id.iv_checkbox);



        // Tapping anywhere in the checkbox row toggles the box, not just the box itself.
        ll_checkbox.setOnClickListener(v -> checkbox.setChecked(!checkbox.isChecked()));
        tv_ok.setOnClickListener(v->{
            // The checkbox state is saved only on OK; closing the popup any other way leaves
            // MainApplication.showCopy unchanged.
            MainApplication.showCopy = checkbox.isChecked();
            dismiss();
        });
    }

    @Override
    public BasePopupView show() {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            if (context.isDestroyed() || context.isFinishing()) {
                return null;
            }
        }
        return super.show();
    }
}

/*
 * Shows a full-width popup about copy and share behavior, recolored for night reading mode, with a
 * checkbox row and an ok button. Tapping the row toggles the checkbox and stores its new state
 * through App.setShowShare. The ok button stores the checkbox state through App.setShowCopy and
 * then closes. The type line shows a localized sentence whose link part is colored. show refuses
 * to open when the host activity is gone.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.App;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LinkTextUtils;

public class CopyDialog extends CenterPopupView {

    public Activity activity;

    public CopyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_copy;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvType = findViewById(R.id.tv_type);
        RelativeLayout rlContainer = findViewById(R.id.rl_container);
        LinearLayout llCheckbox = findViewById(R.id.ll_checkbox);
        TextView tvCheckbox = findViewById(R.id.tv_checkbox);
        TextView tvOk = findViewById(R.id.tv_ok);
        CheckBox checkBox = findViewById(R.id.iv_checkbox);


        // When reading mode is not day, the container, texts, ok button and checkbox switch to
        // night drawables and grey tones. Day mode keeps the layout's own styling.
        if (!ReadSettingUtil.INSTANCE.isDay()) {
            rlContainer.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            tvTitle.setTextColor(Color.parseColor("#ACACAC"));
            tvType.setTextColor(Color.parseColor("#999999"));
            tvCheckbox.setTextColor(Color.parseColor("#666666"));
            tvOk.setTextColor(Color.parseColor("#9DA89F"));
            tvOk.setBackgroundResource(R.drawable.bg_shape_copy_ok2);
            checkBox.setBackgroundResource(R.drawable.checkbox_selector_h);
        }


        // 添加点击事件
        llCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row toggles the box itself, so a tap on the label text changes the checkbox
                // too.
                checkBox.setChecked(!checkBox.isChecked());
                App.Companion.setShowShare(checkBox.isChecked());
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the checkbox state at the moment of confirming is stored here; closing by
                // any other route stores nothing through setShowCopy.
                App.Companion.setShowCopy(checkBox.isChecked());
                dismiss();
            }
        });
        // 获取国际化文本
        String fullText = AppUtils.INSTANCE.getString(activity, R.string.open_share_type);
        String linkText = AppUtils.INSTANCE.getString(activity, R.string.open_share_type2); // 需要国际化的链接新文文本

        // Colors the localized link part of fullText with colorPrimary inside tvType.
        LinkTextUtils.setColoredLinkText(activity, tvType, fullText, linkText, R.color.colorPrimary, v -> {


        });

    }

    @Override
    public BasePopupView show() {
        // Both guards return null instead of showing when there is no live host activity.
        if (activity == null) {
            return null;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

}

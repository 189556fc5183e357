/*
 * A bottom popup telling the user how many points an action needs and how many they hold, with a
 * way to earn more. The constructor stores the Activity and the display strings. onCreate binds
 * the views, fills the two point texts, applies the day or night palette, and registers the dialog
 * itself as the click listener for the close icon, the earn-points button and the balance. onClick
 * dispatches by view id. show returns null without displaying when the Activity is null, finishing
 * or destroyed.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.JumpHelper;

import app.ui.view.TextViewUtils;

public class PaidPointsDialog extends BaseBottomPopupView implements View.OnClickListener {

    public Activity activity;
    public int mode;
    /**
     * These view fields are assigned in onCreate and stay null until then, so updateTheme and
     * onClick depend on onCreate having run.
     */
    public TextView needPointView, myPointView, tipView, earnPointView;
    public LinearLayout backgroundLayout;
    /**
     * needPoints is formatted into the points_needed string resource, while myPoints is shown
     * exactly as given.
     */
    public String needPoints, myPoints, extraInfo;
    public ImageView closeIcon;

    public PaidPointsDialog(Activity activity, String needPoints, String myPoints, String extraInfo, int mode) {
        super(activity);
        this.activity = activity;
        this.needPoints = needPoints;
        this.myPoints = myPoints;
        this.extraInfo = extraInfo;
        this.mode = mode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_paid_points_layout;
    }

    @Override
    public int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width comes from XPopupUtils.getAppWidth(getContext()). Any
        // nonzero value is used as given.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        needPointView = findViewById(R.id.tv_need_point);
        backgroundLayout = findViewById(R.id.ll_bg_paid_points);
        myPointView = findViewById(R.id.tv_my_point);
        tipView = findViewById(R.id.tv_paid_points_tip);
        earnPointView = findViewById(R.id.tv_complet_task_earn_point);
        closeIcon = findViewById(R.id.iv_close_dialog);
        needPointView.setText(activity.getString(R.string.points_needed, needPoints));
        myPointView.setText(myPoints);
        boolean isNightPlay = !ReadSettingUtil.INSTANCE.isDay();
        // The theme is applied only after every view is bound, because updateTheme touches each of
        // them and would throw on a null field.
        updateTheme(isNightPlay);
        closeIcon.setOnClickListener(this);
        earnPointView.setOnClickListener(this);
        myPointView.setOnClickListener(this);
    }

    /**
     * Both branches set the same nine properties, so switching modes leaves no color or drawable
     * from the other palette behind.
     */
    private void updateTheme(boolean isNight) {
        if (isNight) {
            needPointView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_round_paid_points_night));
            TextViewUtils.setTextColor(needPointView, R.color.color_c6c2c2);
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_262626));
            myPointView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_points_night));
            myPointView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_green_point_night), null, null, null);
            closeIcon.setImageResource(R.drawable.icon_close_dialog_gray_night);
            TextViewUtils.setTextColor(tipView, R.color.color_6);
            TextViewUtils.setTextColor(earnPointView, R.color.color_9da89f);
            earnPointView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_copy_value_bg_night));
        } else {
            needPointView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_round_paid_points));
            TextViewUtils.setTextColor(needPointView, R.color.color_white_ffffff);
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white_ffffff));
            myPointView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_points));
            myPointView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_green_point), null, null, null);
            closeIcon.setImageResource(R.drawable.icon_close_dialog_gray);
            TextViewUtils.setTextColor(tipView, R.color.gray_777777);
            TextViewUtils.setTextColor(earnPointView, R.color.color_white_ffffff);
            earnPointView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_copy_value_bg));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon dismisses the dialog unconditionally, whatever the login state.
        if (id == R.id.iv_close_dialog) {
            dismiss();
        } else if (id == R.id.tv_complet_task_earn_point) {
            // The task page opens, and the dialog closes, only when isLogin returns true;
            // otherwise the tap has no effect here.
            if (LoginUtil.INSTANCE.isLogin(activity)) {
                JumpHelper.openTaskPage(activity);
                dismiss();
            }
        } else if (id == R.id.tv_my_point) {
            if (LoginUtil.INSTANCE.isLogin(activity)) {
                // Opens the H5 page keyed "app_h5_shourumingxi" for a logged-in user without
                // dismissing, so the dialog is still open on return.
                H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_shourumingxi"), "app_h5_shourumingxi");
            }
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public BasePopupView show() {
        // A null Activity, or one that is finishing or destroyed, yields null and nothing is
        // shown.
        if (activity != null) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
            return super.show();
        }
        return null;
    }
}

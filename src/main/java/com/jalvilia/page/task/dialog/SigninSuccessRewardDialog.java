/*
 * Centered popup telling the user how many chips they received and linking to a web page for them.
 * onCreate builds one styled sentence from two string resources around the chip quantity; the OK
 * button opens H5Activity on chipBean.url and dismisses, and the close icon only dismisses.
 * showRewardDialog blocks outside-touch and back dismissal and attaches the given XPopupCallback.
 * chipBean must be non-null, since its quantity and url are read directly.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.net.response.SignInSuccessfullyResponse.ChipBean;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.safedk.android.utils.Logger;

public class SigninSuccessRewardDialog extends CenterPopupView {

    public Activity activity;
    public ChipBean chipBean;


    public SigninSuccessRewardDialog(Activity activity, ChipBean chipBean) {
        super(activity);
        this.activity = activity;
        this.chipBean = chipBean;
    }

    public static void showRewardDialog(Activity activity, XPopupCallback popupCallback, ChipBean chipBean) {
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(popupCallback)
                .asCustom(new SigninSuccessRewardDialog(activity, chipBean))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_reward_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView closeImage = findViewById(R.id.iv_dlg_close);
        TextView okView = findViewById(R.id.tv_ok);
        TextView tipsView = findViewById(R.id.tv_tips);

        String tips1 = activity.getString(R.string.get_reward_chips1);
        // Spaces pad the number so it does not touch the surrounding text; for a quantity of 5 the
        // string is " 5 ", and the spans below cover indices 0 to 3.
        String amount = " " + chipBean.quantity + " ";
        SpannableString amountSpannableString = new SpannableString(amount);
        SpannableString tips2SpannableString = new SpannableString(activity.getString(R.string.get_reward_chips2));
        // The size is 24 with dip set to true, so it scales with screen density rather than being
        // raw pixels.
        amountSpannableString.setSpan(new AbsoluteSizeSpan(24, true), 0, amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字号
        amountSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end index comes from a second lookup of the same resource, matching the text in
        // tips2SpannableString, so the color covers the whole second part.
        tips2SpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, activity.getString(R.string.get_reward_chips2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前景颜色


        // Only the amount and the second part carry spans; tips1 is appended as plain text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(tips1);
        spannableStringBuilder.append(amountSpannableString);
        spannableStringBuilder.append(tips2SpannableString);
        tipsView.setText(spannableStringBuilder);

        okView.setOnClickListener(this::onGoClicked);

        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onGoClicked(View v) {
        // A fast repeat tap neither starts the page nor dismisses; this check takes no view id.
        if (ClickUtil2.isFastClick()) return;
        safeStartActivity(activity, H5Activity.Companion.getIntent(activity, chipBean.url, "Internal_jump"));
        dismiss();
    }

    @Override
    public BasePopupView show() {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }

    // Logs the call and skips a null intent
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // With a null intent nothing starts, yet onGoClicked still dismisses the dialog afterward.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}

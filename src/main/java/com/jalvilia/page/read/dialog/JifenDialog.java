/*
 * A centered popup lets the user exchange points for a card. It shows the duration text and the
 * point cost with the price highlighted. The enough flag switches the image, title, tip and button
 * between an exchange state and a not-enough-points state. Confirming sends a purchase request for
 * the card class and, on a non-null result, posts a refresh event on the Refresh_Pay bus; when
 * points are short the button opens the task page instead. Mode 1 hides the tip and the button.
 * show() declines to open while the activity is null, destroyed or finishing.
 */
package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.busEvent.PayEvent;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.JumpHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JifenDialog extends CenterPopupView {
    public String daysText;
    public String extraText;
    public BuyPointResponse.BuyPoint buyPoint;
    public boolean enough;
    public Activity activity;
    public int mode;

    public JifenDialog(Activity activity, String daysText, String extraText, BuyPointResponse.BuyPoint buyPoint, boolean enough, int mode) {
        super(activity);
        this.activity = activity;
        this.daysText = daysText;
        this.extraText = extraText;
        this.buyPoint = buyPoint;
        this.enough = enough;
        this.mode = mode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_jifen;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivCard = findViewById(R.id.iv_card);
        TextView tvTips = findViewById(R.id.tv_tips);
        TextView tvDays = findViewById(R.id.tv_days);
        TextView tvJifen = findViewById(R.id.tv_jifen);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvTitle = findViewById(R.id.tv_title);

        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        RelativeLayout rlContainer = findViewById(R.id.rl_container);

        tvDays.setText(daysText);
        // Builds the cost line: with goldCustom 50, the spend_points string gets "50" inserted,
        // and every match of "50" followed by the points label is colored red.
        tvJifen.setText(highlightText(activity, activity.getString(R.string.spend_points, "" + buyPoint.goldCustom),
                buyPoint.goldCustom + activity.getString(R.string.points), "#E61937", 0, 0));
        tvOk.setOnClickListener(v -> {
            if (enough) {
                // The card class id is sent as a string.
                BuyCardClassInfoRequest request = new BuyCardClassInfoRequest("" + buyPoint.cardClassId);
                // The callback may arrive after dismiss(); it only posts to the event bus and does
                // not touch the views.
                JavaToKotlinNet.INSTANCE.byCardClassInfoRequest(request, new J2KCallBackWithT() {
                    @Override
                    public void backT(Object o) {
                        // The result is cast to String, so the callback must deliver a String or
                        // null.
                        onRefreshPayResult((String) o);
                    }
                });
                // Dismissed at once, without waiting for the request to finish.
                dismiss();
            } else {
                // With too few points, the button closes the popup and sends the user to the task
                // page.
                dismiss();
                JumpHelper.openTaskPage(JifenDialog.this.activity);
            }
        });

        if (enough) {
            ivCard.setImageResource(R.drawable.ic_card);
            tvOk.setText(R.string.comfirm_ex);
            tvTips.setVisibility(View.GONE);
            tvTitle.setText(R.string.point_ex);
        } else {
            ivCard.setImageResource(R.drawable.ic_card_yellow);
            tvOk.setText(R.string.get_jifen);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(highlightText(activity, activity.getString(R.string.you_have_not_enough_points),
                    activity.getString(R.string.you_have_not_enough_points2), "#E61937", 0, 0));
            tvTitle.setText(R.string.points_not_enough);
        }
        // Runs after the enough branch, so mode 1 overrides the tip and button visibility in both
        // states.
        if (mode == 1) {
            tvTips.setVisibility(View.GONE);
            tvOk.setVisibility(View.GONE);
        }
    }

    /**
     * Colors every match of highlightText inside allText. highlightText is compiled as a regular
     * expression, so characters such as '+' or '(' act as regex syntax. The offsets widen each
     * span: a match at 6..10 with leftOffset 1 and rightOffset 2 colors 5..12. Zero offsets color
     * exactly the match. An offset that reaches past the string makes setSpan throw, and a bad
     * color string makes parseColor throw.
     */
    public static SpannableString highlightText(Context context, String allText, String highlightText, String color, int leftOffset, int rightOffset) {
        SpannableString spannableString = new SpannableString(allText);
        // 用于正则匹配
        Pattern pattern = Pattern.compile(highlightText);
        Matcher matcher = pattern.matcher(allText);
        while (matcher.find()) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(colorSpan, matcher.start() - leftOffset, matcher.end() + rightOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void onRefreshPayResult(@Nullable String result) {
        if (result == null) {
            return;
        }
        // The event carries the same fixed values whatever the result string holds; only a null
        // result is skipped.
        PayEvent payEvent = new PayEvent(1, false, "", 0.00, "", "", 0);
        // Listeners registered under the Refresh_Pay key receive the event.
        LiveEventBus.get("Refresh_Pay").post(payEvent);
    }

    @Override
    public BasePopupView show() {
        return activity == null || activity.isDestroyed() || activity.isFinishing() ? null : super.show();
    }
}

/*
 * Centered popup that shows a reset time and two reward estimates from a read-challenge detail
 * response. showJoinDialog disables outside-touch and back dismissal, so the OK button is the only
 * control in it that closes it. Every dismiss posts an empty string on the REFRESHREAD_EARN_POINT
 * event bus channel. show returns null without displaying when the activity is null, destroyed or
 * finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.storyon.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class JoinReadDialog extends CenterPopupView {

    public Activity activity;
    public QueryReadChallengeDetailResp detailResp;

    public JoinReadDialog(Activity activity, QueryReadChallengeDetailResp resp) {
        super(activity);
        this.activity = activity;
        this.detailResp = resp;
    }

    public static void showJoinDialog(Activity activity, QueryReadChallengeDetailResp resp) {
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new JoinReadDialog(activity, resp))
                .show();
    }

    @Override
    public void dismiss() {
        // The event is posted after super.dismiss, so it fires on every dismiss call, including
        // ones not coming from the OK button.
        super.dismiss();
        LiveEventBus.get(LiveDataConst.REFRESHREAD_EARN_POINT.name()).post("");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_join_read;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView hoursView = findViewById(R.id.tv_hours);
        TextView dailyPointView = findViewById(R.id.tv_daily_point);
        TextView dailyChallView = findViewById(R.id.tv_daily_chall);
        TextView okView = findViewById(R.id.tv_ok);
        // The reset time is wrapped in bold colored HTML, placed into the localized string's
        // placeholder and rendered with Html.fromHtml; detailResp must not be null here.
        hoursView.setText(Html.fromHtml(activity.getString(R.string.Valid_for_24_hours, "<b><font color='#FF493E' >" + detailResp.resetTime + "</font></b>")));

        // Both rewards are prefixed with "≈", so a reward of 120 shows as "≈120".
        dailyPointView.setText("≈" + detailResp.richangReadTotalReward);
        dailyChallView.setText("≈" + detailResp.challengeReadTotalReward);

        okView.setOnClickListener(v -> dismiss());
    }

    @Override
    public BasePopupView show() {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}

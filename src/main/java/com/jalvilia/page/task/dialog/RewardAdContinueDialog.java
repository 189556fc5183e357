/*
 * Centered popup offering to continue with a reward ad: it shows the reward value and an action
 * hint, and forwards the user's choice to an RrwardAdContinueBack callback. The caller sets
 * activity, rewardValue, doItHint and callback through the public fields, since the constructor
 * stores none of them; initData reads text through activity during onCreate. Both buttons ignore
 * fast repeat taps, notify the callback if one is set, and then always dismiss. show returns null
 * when activity is null, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.task.net.RrwardAdContinueBack;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;

/**
 * 奖励视频继续
 */

public class RewardAdContinueDialog extends CenterPopupView {

    public Activity activity;
    public LinearLayout doItLayout;
    public TextView tipView;
    public String rewardValue;

    public String doItHint;

    public TextView openView;

    public TextView exitView;

    public RrwardAdContinueBack callback;

    /**
     * activity is left unset here, so show returns null until it is assigned.
     */
    protected RewardAdContinueDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_ad_continue_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // The reward value is colored with an HTML font tag and placed into the string's
        // placeholder; a null rewardValue shows as the text "null".
        tipView.setText(Html.fromHtml(activity.getString(R.string.earn_rewards_countinue, "<font color='#E61937' >" + rewardValue + "</font>")));
        openView.setText(activity.getString(R.string.earn_rewards_countinue_do_it, doItHint));
    }

    public void initListener() {
        doItLayout.setOnClickListener(this::onOpenAdClicked);
        exitView.setOnClickListener(this::onExitClicked);
    }

    public void initView() {
        doItLayout = findViewById(R.id.ll_do_it);
        tipView = findViewById(R.id.tv_mute_tip);
        openView = findViewById(R.id.tv_open);
        exitView = findViewById(R.id.tv_exit);
    }

    public final void onOpenAdClicked(View v) {
        // When ClickUtil2 reports a fast click for this view id, the tap is ignored entirely, with
        // no callback and no dismiss.
        if (ClickUtil2.isFastClick(v.getId())) {
            return;
        }
        if (callback != null) {
            callback.openAD();
        }
        dismiss();
    }

    public final void onExitClicked(View v) {
        if (ClickUtil2.isFastClick(v.getId())) {
            return;
        }
        if (callback != null) {
            callback.exit();
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}

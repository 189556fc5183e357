/*
 * Shows a centered popup with the earned points as "+ " followed by the given text, and closes it
 * by itself one second after onCreate. show skips display and returns null when the Activity is
 * null, destroyed or finishing.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class RewardPointDialog extends CenterPopupView {

    public String points;
    public Activity activity;

    public RewardPointDialog(Activity activity, String points) {
        super(activity);
        this.activity = activity;
        this.points = points;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_point_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvRewardPoint = findViewById(R.id.tv_reward_point);
        tvRewardPoint.setText("+ " + points);
        // The no-argument Handler posts to the Looper of the thread running onCreate, and the
        // delay of 1000 is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}

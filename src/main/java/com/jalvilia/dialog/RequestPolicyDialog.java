/*
 * Centered policy prompt whose agree button stays disabled and grey during a four-second countdown
 * started in onCreate, then turns blue and becomes clickable. Cancel only dismisses. Agree
 * dismisses, calls the listener's onDecline and stores false under "agree_collect_photo" in MMKV.
 * The dismiss override cancels the countdown before the base dismissal runs.
 */
package com.jalvilia.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.mvvm.mmkv.MMKVUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;
import com.jalvilia.util.AppCountDownTimer;

public class RequestPolicyDialog extends CenterPopupView {
    public RequestPolicyDialog.PolicyDeclineListener listener;

    public interface PolicyDeclineListener {
        void onDecline();
    }
    public RequestPolicyDialog(@NonNull Context context) {
        super(context);
    }

    public Activity activity;

    public AppCountDownTimer countDownTimer;

    /**
     * Only this constructor sets activity and listener; onCreate reads activity for the button
     * drawables and the agree handler reads listener.
     */
    public RequestPolicyDialog(Activity context, PolicyDeclineListener listener) {
        super(context);
        activity = context;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_policy_request;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvOk.setOnClickListener(this::onAgreeClicked);
        tvOk.setEnabled(false);
        tvCancel.setOnClickListener(this::onCancelClicked);
        tvOk.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_bg_policy_gray));

        // Counts down 4000 ms; each tick shows the remaining whole seconds by integer division, so
        // 2600 ms left shows as "(2)".
        countDownTimer = new AppCountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvOk.setText(getContext().getString(R.string.Agree) + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                tvOk.setText(getContext().getString(R.string.Agree));
                tvOk.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_bg_policy_blue));
                tvOk.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    private void onCancelClicked(View view){
        dismiss();
    }

    private void onAgreeClicked(View view){
        dismiss();
        listener.onDecline();
        MMKVUtils.INSTANCE.putBoolean("agree_collect_photo",false);
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss that comes before onCreate has created the timer.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    @Override
    public BasePopupView show() {
            return super.show();
    }
}

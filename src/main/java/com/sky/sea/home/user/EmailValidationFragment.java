/*
 * Shows the screen that follows sending a verification, password-reset or email-binding message,
 * and lets the user ask for the email again. On opening, it reads the address and the flow type
 * from the host Activity's intent, fills in the texts for that type, and starts a 60-second
 * countdown. The timer posts to a Handler, which redraws the "resend" label: a gray countdown
 * while it runs, and a red prompt when it ends. A tap on the label only works once the timer has
 * finished; the tap sends the request that matches the type, and a successful reply locks the
 * label again and restarts the timer. A login-update event closes the host Activity once a session
 * exists.
 */
package com.sky.sea.home.user;

import network.NetworkUtils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.EmailBindingRequest;
import com.sky.sea.net.request.EmailRegisterRequest;
import com.sky.sea.net.request.EmailSearchForPasswordRequest;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;
import com.example.mvvm.utils.DeviceIdUtils;
import com.sky.sea.util.ToastUtils;

import loading.LoadingDialog;

import prefs.SharedPrefs;

import titlebar.TitleBarHolder;

import event.MessageEvent;

import session.UserSession;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 邮箱验证
 */
public class EmailValidationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These views are null until ViewUtils.inject runs in initView, so nothing may touch them
     * before then.
     */
    @ViewInject(R.id.tv_email_top_title)
    public TextView tv_email_top_title;
    @ViewInject(R.id.tv_email_send_completed)
    public TextView tv_email_send_completed;
    @ViewInject(R.id.tv_email_address)
    public TextView tv_email_address;
    @ViewInject(R.id.tv_email_tip)
    public TextView tv_email_tip;
    @ViewInject(R.id.tv_not_receive_email)
    public TextView tv_not_receive_email;

    @ViewInject(R.id.tv_open_gmail)
    public TextView tv_open_gmail;

    /**
     * These are matched against the intent's "type" extra. Any other value, including the default
     * -1, leaves the three headline texts as the layout defines them, gives the registration
     * title, and makes the resend tap do nothing.
     */
    public final int REGIST_TYPE = 1;//注册
    public final int FORGOT_TYPE = 2;//修改密码
    public final int BIND_TYPE = 3;//绑定邮箱
    /**
     * Starts as an empty string so the toLowerCase call in initData has a value when the intent
     * has no "email" extra.
     */
    private String email = "";
    private int type = -1;
    //邮箱登陆的
    public final String GmailAddress = "https://mail.google.com";

    /**
     * Timer callbacks post here so the label is redrawn through the main looper. Message 1 shows
     * the seconds left in gray. Message 2 shows the plain resend prompt in red. For example, with
     * 42 seconds left the label ends in "(42)>".
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tv_not_receive_email.setText((AppVersionUtils.getResString(getTopActivity(), R.string.not_email)) + (AppVersionUtils.getResString(getTopActivity(), R.string.resend_mail)) + "(" + String.valueOf(minute) + ")>");
                    tv_not_receive_email.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.gray_7d));
                    break;
                case 2:
                    tv_not_receive_email.setText((AppVersionUtils.getResString(getTopActivity(), R.string.not_email)) + (AppVersionUtils.getResString(getTopActivity(), R.string.resend_mail)) + ">");
                    tv_not_receive_email.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.red_e60033));
                    break;
            }
        }
    };
    /**
     * True while the countdown runs. onClick ignores resend taps while it is set, and it is set to
     * true before every downTimer.start().
     */
    private boolean isdowntime;
    /**
     * Whole seconds left. onTick writes it and the Handler reads it for the label.
     */
    private Long minute;
    /**
     * Counts down for 60000 ms and ticks every 1000 ms. The remaining time is divided by 1000 as
     * integers, so 59987 ms becomes 59.
     */
    public CountDownTimer downTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程
            minute = millisUntilFinished / 1000;
            mHandler.sendEmptyMessage(1);

        }

        @Override
        public void onFinish() { // 计时完毕时触发
            // Clearing the flag here is what unlocks the resend tap. Message 2 then turns the
            // label red.
            isdowntime = false;
            mHandler.sendEmptyMessage(2);
        }
    };

    @Override
    public View initView(LayoutInflater inflater) {
        // The layout is inflated without a parent. The inject call binds the @ViewInject fields
        // and @OnClick handlers, which initTitle and initData rely on.
        view = inflater.inflate(R.layout.email_validation_fragment_layout, null);
        ViewUtils.inject(this, view);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (getTopActivity().getIntent().hasExtra("email")) {
            email = getTopActivity().getIntent().getStringExtra("email");
        }
        if (getTopActivity().getIntent().hasExtra("type")) {
            type = getTopActivity().getIntent().getIntExtra("type", -1);
        }
        // The timer starts as soon as the screen opens, so resending stays locked for the first 60
        // seconds.
        isdowntime = true;
        downTimer.start();
        // Both calls read type and email, so they have to run after the extras are copied above.
        initTitle();
        initData();
        return view;
    }

    private void initData() {
        tv_email_address.setText(email);
        // This first label has no countdown and no ">". The first onTick replaces it almost at
        // once.
        tv_not_receive_email.setText(getString(R.string.not_email) + getString(R.string.resend_mail));
        switch (type) {
            case REGIST_TYPE:
                tv_email_top_title.setText(R.string.please_verification);
                tv_email_send_completed.setText(R.string.verification_email);
                tv_email_tip.setText(R.string.click_link_email_verify);
                break;
            case FORGOT_TYPE:
                tv_email_top_title.setText(R.string.reset_email);
                tv_email_send_completed.setText(R.string.sent_email);
                tv_email_tip.setText(R.string.click_link);
                break;
            case BIND_TYPE:
                tv_email_top_title.setText(R.string.please_verify_your_email);
                tv_email_send_completed.setText(R.string.verification_email);
                tv_email_tip.setText(R.string.email_banding_message);
                break;
        }
        if (email.toLowerCase().contains("gmail")) {
            tv_open_gmail.setVisibility(View.VISIBLE);
        } else {
            tv_open_gmail.setVisibility(View.GONE);
        }


    }


    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the fragment back stack of content_frame. If nothing was popped, the whole
                // Activity finishes.
                if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        switch (type) {
            case REGIST_TYPE:
                titleBarHolder.titleText.setText(R.string.registration);
                break;
            case FORGOT_TYPE:
                titleBarHolder.titleText.setText(R.string.reset_password);
                break;
            case BIND_TYPE:
                titleBarHolder.titleText.setText(R.string.email_verification);
                break;
            default:
                titleBarHolder.titleText.setText(R.string.registration);
                break;
        }
    }

    @OnClick({R.id.tv_not_receive_email, R.id.tv_open_gmail})
    @Override
    public void onClick(View view) {
        // Taps repeated too quickly on the same view id are dropped before any request is sent.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_not_receive_email:
                // While the countdown runs, the tap is ignored and no request goes out.
                if (!isdowntime) {
                    switch (type) {
                        case REGIST_TYPE:
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_registration_unreceived"));
                            emailRegister(email);
                            break;
                        case FORGOT_TYPE:
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_email_unreceived"));
                            emailResetPassword(email);
                            break;
                        case BIND_TYPE:
                            //绑定邮箱重新发送邮件
                            String sessionId = UserSession.getSessionId();
                            sendUserPasswordEdit(sessionId, email);
                            break;
                    }
                }
                break;
            case R.id.tv_open_gmail:
                // Opens the web mail address held in GmailAddress through AppVersionUtils.openUrl.
                AppVersionUtils.openUrl(GmailAddress, getTopActivity());
                break;

        }
    }

    /**
     * 邮箱注册
     */

    private void emailRegister(String email) {
        // A null or empty address sends nothing and shows no feedback.
        if (email == null || email.isEmpty()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // The token is the one FaceBookGoogleLoginFragment stores under "google_message_token". It
        // is an empty string if that fetch never succeeded.
        String deviceId = DeviceIdUtils.getDeviceId(getTopActivity());
        String googleToken = SharedPrefs.getString("google_message_token", "");
        EmailRegisterRequest request = new EmailRegisterRequest(email, "", deviceId, googleToken, 1);
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                // The dialog is already dismissed, so a reply that cannot be parsed simply ends
                // here with nothing shown.
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMessage() != null) {
                    // The message is read as "flag|text". Only flag "1" with text after the bar is
                    // toasted, so "1|Sent" shows "Sent" while "0|x" or "Sent" shows nothing.
                    String[] arr = response.getMessage().split("\\|");
                    if (arr.length > 1) {
                        switch (arr[0]) {
                            case "1":
                                ToastUtils.showMessage(getTopActivity(), arr[1] + "");
                                break;
                        }
                    }
                }
                // Only code 1000 locks the label and restarts the 60-second timer. Any other code
                // leaves resend available.
                if (response.getCode() == 1000) {
                    isdowntime = true;
                    downTimer.start();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                // Message 2 draws the red prompt. isdowntime is still false here, so the user can
                // tap again at once.
                mHandler.sendEmptyMessage(2);
                ToastUtils.show(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

    /**
     * 邮箱修改密码
     */
    private void emailResetPassword(String email) {
        // Follows the same reply handling as emailRegister, with a request built only from the
        // address.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailSearchForPasswordRequest request = new EmailSearchForPasswordRequest(email);
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMessage() != null) {
                    String[] arr = response.getMessage().split("\\|");
                    if (arr.length > 1) {
                        switch (arr[0]) {
                            case "1":
                                ToastUtils.showMessage(getTopActivity(), arr[1] + "");
                                break;
                        }
                    }
                }
                if (response.getCode() == 1000) {
                    isdowntime = true;
                    downTimer.start();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                mHandler.sendEmptyMessage(2);
                ToastUtils.show(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

    /**
     * 绑定邮箱
     */
    public void sendUserPasswordEdit(String sessionId, String email) {
        // An empty address returns before any network check or request.
        if (email.isEmpty()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // The binding request carries the current session id together with the address.
        EmailBindingRequest request = new EmailBindingRequest(sessionId, email);
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMessage() != null) {
                    String[] arr = response.getMessage().split("\\|");
                    if (arr.length > 1) {
                        switch (arr[0]) {
                            case "1":
                                ToastUtils.showMessage(getTopActivity(), arr[1] + "");
                                break;
                        }
                    }
                }
                if (response.getCode() == 1000) {
                    isdowntime = true;
                    downTimer.start();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                mHandler.sendEmptyMessage(2);
                ToastUtils.show(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from posting after the fragment is gone.
        if (downTimer != null) {
            downTimer.cancel();//回收
        }
        EventBus.getDefault().unregister(this);
        // The null token removes every pending message, so no queued redraw reaches a destroyed
        // view.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The Activity closes only for the login-update event, only once a session id exists, and
        // only while the Activity is still alive.
        if (MessageEvent.MESSAGELOGINUPDATE == event && !UserSession.getSessionId().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
            getTopActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

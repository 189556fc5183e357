/*
 * Resets a forgotten password by email in two network steps. A tap on the button passes a
 * fast-click guard, and the trimmed email then goes through local checks to emailIsReset, which
 * asks the server whether the address is registered. Only a reply with code 1000 leads to
 * emailResetPassword, which requests the reset and, on code 1000 again, opens the email validation
 * screen with the address and mode 2, then closes the current activity. The button turns red while
 * the field has text, and a login-update event received through EventBus closes the screen once a
 * user id is stored.
 */
package com.sky.sea.home.user;

import network.NetworkUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.sky.sea.home.HomeMoreActivity;
import com.jalvilia.net.request.EmailIsItRegisteredReq;
import com.sky.sea.net.request.EmailSearchForPasswordRequest;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;

import titlebar.TitleBarHolder;

import loading.LoadingDialog;

import event.MessageEvent;

import session.UserSession;

import http.ResponseParser;

import http.HttpRequestSender;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 找回密码
 */
public class EmailFindFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound by ViewUtils.inject in initView, so this field and the button below are null until
     * that call.
     */
    @ViewInject(R.id.et_email)
    public EditText et_email;//邮箱

    @ViewInject(R.id.ll_email_find)
    public LinearLayout ll_email_find;

    /**
     * Has no body; initView still calls it between initTitle and setListener.
     */
    private void initData() {

    }

    private void setListener() {
        // Only afterTextChanged acts; the other two callbacks are empty.
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is taken before trimming, so a field holding only spaces still turns the
                // button red, though emailIsReset then treats it as empty and returns silently.
                if (s.toString().length() > 0) {
                    ll_email_find.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_email_find.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Pops the top entry off content_frame when there is one; when nothing was popped,
                // the whole host activity is closed instead.
                if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.leftIcon.setImageResource(R.drawable.back);
        titleBarHolder.leftIcon.setVisibility(View.VISIBLE);
        titleBarHolder.titleText.setText(R.string.reset_password);
    }

    @Override
    public View initView(final LayoutInflater inflater) {
        view = inflater.inflate(R.layout.email_find_fragment_layout, null);
        // Injection must come before initTitle and setListener, which dereference the inflated
        // view and the injected fields.
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy; registering the same instance twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);

        initTitle();
        initData();
        setListener();
        return view;
    }

    @OnClick({R.id.ll_email_find})
    @Override
    public void onClick(final View v) {
        // Repeated taps on the same view id inside the guard's window are dropped before anything
        // is logged or sent.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_email_find:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_email_search"));
                emailIsReset(et_email);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MessageEvent type) {
        // Acts only on the login-update event, only once a user id is stored, and only while a top
        // activity exists and is not already finishing.
        if (MessageEvent.MESSAGELOGINUPDATE == type && !UserSession.getUserId().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
            getTopActivity().finish();
        }
    }

    private void emailIsReset(EditText et_email) {
        // Checks run in order: empty input returns silently, a missing '@' shows a hint, and no
        // network shows a toast. For example, "ab" gets the hint, while "a@b" moves on to the
        // loading dialog and the request.
        final String email = et_email.getText().toString().trim();
        if (email == null || email.isEmpty()) {
            return;
        }
        if (!email.contains("@")) {
            ToastUtils.showText(getTopActivity(), getString(R.string.enter_email));
            return;
        }
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showResource(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailIsItRegisteredReq emailIsItRegisteredRequest = new EmailIsItRegisteredReq(email);
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(emailIsItRegisteredRequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser responseMain = ResponseParser.parse(responseInfo.result);
                if (responseMain == null) {
                    return;
                }

                if (responseMain.getMessage() != null) {
                    // Messages take a "flag|text" form. "1|Sent" shows "Sent", while "0|Sent" or a
                    // message without '|' shows nothing.
                    String[] split = responseMain.getMessage().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showText(getTopActivity(), "" + split[1]);
                    }
                }

                // The toast and the code are independent, so code 1000 still continues to the
                // reset request after a message was shown.
                if (responseMain.getCode() == 1000) {
                    emailResetPassword(email);
                }
            }

            @Override
            public void onFailure(final HttpException e, final String s) {
                // The dialog is dismissed on both paths, so a failed request does not leave it
                // showing.
                LoadingDialog.dismiss();
                ToastUtils.showResource(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

    private void emailResetPassword(final String email) {
        // Connectivity is checked again because this runs only after the first request's reply has
        // arrived.
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showResource(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailSearchForPasswordRequest verificationCodeRequest = new EmailSearchForPasswordRequest(email);
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(verificationCodeRequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser responseMain = ResponseParser.parse(responseInfo.result);
                if (responseMain == null) {
                    return;
                }

                if (responseMain.getMessage() != null) {
                    String[] split = responseMain.getMessage().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showText(getTopActivity(), split[1] + "");
                    }
                }

                if (responseMain.getCode() == 1000) {
                    // Fragment.startActivity throws when the fragment is detached, which can
                    // happen if the screen closed while the request was in flight.
                    if (isAdded()) {
                        // Mode 2 goes to the validation screen here, while the login screen passes
                        // 1 for unactivated accounts.
                        startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), email, 2));
                        getTopActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(final HttpException e, final String s) {
                LoadingDialog.dismiss();
                ToastUtils.showResource(getTopActivity(), R.string.net_request_failure);
            }
        });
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

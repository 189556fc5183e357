/*
 * Lets a signed-in user change their password: three fields feed a save button whose color signals
 * readiness, and a tap on save runs onClick, checkParam and sendUserPasswordEdit in turn. onClick
 * drops rapid repeat taps and requires a non-empty session user id. checkParam trims and validates
 * the fields. sendUserPasswordEdit posts the change and closes the host activity when the server
 * returns code 1000. The two eye icons toggle masking of the new and confirm fields, keeping
 * isShowPassword and isShowPasswordAgain in step with the transformation in use. The fragment
 * registers with EventBus in initView, unregisters in onDestroy, and closes the screen when a
 * login update arrives.
 */
package com.sky.sea.home.user;

import session.UserSession;

import network.NetworkUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.sky.sea.net.request.UserPasswordEditRequest;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;

import http.HttpRequestSender;
import http.ResponseParser;

import loading.LoadingDialog;

import event.MessageEvent;

import titlebar.TitleBarHolder;

import com.jalvilia.util.PasswordValidator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 修改密码
 */
public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.ll_cancel)
    public LinearLayout ll_cancel;
    @ViewInject(R.id.ll_save_change)
    public LinearLayout ll_save_change;
    @ViewInject(R.id.et_oldpassword)
    public EditText et_oldpassword;
    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;
    /**
     * Both flags start false, matching the masked state initData sets, so the first tap on an eye
     * icon reveals the text.
     */
    private boolean isShowPassword;
    private boolean isShowPasswordAgain;
    /**
     * Stays empty unless the launching intent carries a "type" extra, in which case that string
     * replaces it.
     */
    private String mobileRegionCode = "";

    @Override
    public View initView(LayoutInflater mLayoutInflater) {
        view = mLayoutInflater.inflate(R.layout.change_password_fragment_layout, null);
        // Injection fills the @ViewInject fields from this view, so it has to run before
        // initTitle, initData and setListener, which all use them.
        ViewUtils.inject(this, view);
        // Registered here and unregistered in onDestroy, so login events reach onEventMainThread
        // for the fragment's whole life.
        EventBus.getDefault().register(this);
        if (getTopActivity().getIntent().hasExtra("type")) {
            mobileRegionCode = getTopActivity().getIntent().getStringExtra("type");
        }
        initTitle();
        initData();
        setListener();
        return view;
    }

    private void initData() {
        // Only the new and confirm fields are masked here; this is the state the show flags assume
        // while they are false.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void setListener() {
        // Each of the three watchers runs the same test from its own field's side: save turns red
        // only while all three fields hold at least one character, and pink otherwise. Lengths are
        // untrimmed, so a field holding only spaces counts as filled here, while checkParam trims
        // it to empty and returns without a message.
        et_oldpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_password.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_oldpassword.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0) {
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
        et_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_password.getText().toString().length() > 0 && et_oldpassword.getText().toString().length() > 0) {
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    private void initTitle() {
        TitleBarHolder titleBar = new TitleBarHolder(view);
        // Pops the top entry of the content_frame back stack; when popBackStack reports that
        // nothing was popped, the whole activity is closed instead.
        titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.change_passed);
    }

    /**
     * The checks run in a fixed order. An empty old field or an empty new or confirm field returns
     * silently. A mismatch shows twice_entered. A value rejected by PasswordValidator shows
     * input_number. Only then is the request sent. Values are trimmed first, so " abc1" and "abc1"
     * count as equal. The mismatch is tested before validity, so an invalid but mismatched pair
     * only shows the mismatch message.
     */
    private void checkParam(String yone, EditText et_oldpassword, EditText et_password, EditText et_password_again) {
        // year holds the trimmed old password, month the new one and day the confirmation; yone is
        // the session user id passed through from onClick.
        String year = et_oldpassword.getText().toString().trim();
        if (year.isEmpty()) {
            return;
        }
        String month = et_password.getText().toString().trim();
        String day = et_password_again.getText().toString().trim();
        if (month.isEmpty() || day.isEmpty()) {
            return;
        }
        if (!day.equals(month)) {
            ToastUtils.showToast(getTopActivity(), R.string.twice_entered);
            return;
        }
        // Validity is tested on month only; since day equals it by this point, the confirmation is
        // covered too.
        if (!PasswordValidator.isValid(month)) {
            ToastUtils.showMessage(getTopActivity(), getString(R.string.input_number));
            return;
        }
        // Only the user id, the old password and the new password are sent; the confirmation is
        // not.
        sendUserPasswordEdit(yone, year, month);
    }

    @Override
    @OnClick({R.id.ll_cancel, R.id.ll_save_change, R.id.tv_forgot_password, R.id.iv_password_show, R.id.iv_password_show_again})
    public void onClick(View view) {
        // A rapid repeat tap on the same view is dropped before any branch runs, including the
        // analytics logging.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_cancel:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_password_cancel"));
                getTopActivity().finish();
                break;
            case R.id.ll_save_change:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_password_save"));
                // Save goes on only with a non-empty session user id; otherwise the user is told
                // to log in and no field is checked.
                if (!UserSession.getUserId().isEmpty()) {
                    checkParam(UserSession.getUserId(), et_oldpassword, et_password, et_password_again);
                } else {
                    ToastUtils.showMessage(getTopActivity(), getString(R.string.please_login));
                }
                break;
            case R.id.tv_forgot_password:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_password_forget"));
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailFindFragment.class.getName()));
                break;
            case R.id.iv_password_show:
                // Each tap flips the flag and swaps the icon and the transformation together;
                // HideReturnsTransformationMethod shows the text plainly,
                // PasswordTransformationMethod masks it.
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_password_show_again:
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false;
                    iv_password_show_again.setImageResource(R.drawable.icon_encryption);
                    et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPasswordAgain = true;
                    iv_password_show_again.setImageResource(R.drawable.icon_show_password);
                    et_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void sendUserPasswordEdit(String yone, String year, String month) {
        // Without a network the request is never built and no loading dialog appears, so there is
        // nothing to dismiss.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        UserPasswordEditRequest request = new UserPasswordEditRequest(yone, year, month);
        // The dialog is dismissed first in both callbacks, so it closes on any reply, including
        // one that fails to parse.
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                // A null parse ends handling silently: no message is shown and the screen stays
                // open.
                if (response == null) {
                    return;
                }
                if (response.getMessage() != null) {
                    // The message is read as flag|text: "1|Saved" shows "Saved", while "0|Saved",
                    // or "Saved" with no separator, shows nothing. This runs whatever the code is.
                    String[] result = response.getMessage().split("\\|");
                    if (result.length > 1) {
                        if ("1".equals(result[0])) {
                            ToastUtils.showMessage(getTopActivity(), result[1] + "");
                        }
                    }
                }
                // Code 1000 closes the host activity; any other code leaves the fields as typed so
                // the user can try again.
                if (response.getCode() == 1000) {
                    getTopActivity().finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mMessageEvent) {
        // Identity comparison against the MESSAGELOGINUPDATE constant; the activity closes only if
        // a user id is now present and the activity is not already finishing.
        if (MessageEvent.MESSAGELOGINUPDATE == mMessageEvent) {
            //登录成功
            if (!UserSession.getUserId().isEmpty() && getTopActivity() != null
                    && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }
    /**
     * Both lifecycle overrides only delegate to the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

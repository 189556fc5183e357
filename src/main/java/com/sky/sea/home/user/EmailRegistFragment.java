/*
 * Collects an e-mail address and a password typed twice, checks them on the device, then posts a
 * registration request. On the server's success code it replaces itself with the e-mail validation
 * page in registration mode. The policy line links the terms and privacy phrases to web pages,
 * each eye icon toggles its own password field, and both log-in controls just finish the hosting
 * activity. A loading dialog covers the network call and is dismissed first in both callbacks.
 */
package com.sky.sea.home.user;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.mvvm.utils.DeviceIdUtils;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.ApiConfig;
import com.jalvilia.util.PasswordValidator;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pointsculture.funflip.R;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.databinding.EmailRegistFragmentLayoutBinding;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.net.request.EmailRegisterRequest;
import com.sky.sea.util.CommentNoticeUtils;
import com.sky.sea.util.ToastUtils;

import http.HttpRequestSender;
import http.ResponseParser;
import loading.LoadingDialog;
import network.NetworkUtils;
import prefs.SharedPrefs;

/**
 * Registration by e-mail: the address and the password twice, with the terms agreed; the server
 * (EmailRegister) then mails a link, and the e-mail validation page opens for that address. "Log in"
 * goes back to the login page that opened this one.
 */
public class EmailRegistFragment extends BaseFragment {

    /** EmailValidationFragment's registration case. */
    private static final int REGIST_TYPE = 1;

    private EmailRegistFragmentLayoutBinding binding;

    @Override
    public View initView(LayoutInflater inflater) {
        binding = EmailRegistFragmentLayoutBinding.inflate(inflater);
        binding.etEmail.setHint(R.string.enter_email);
        String terms = getString(R.string.terms);
        String privacyPolicy = getString(R.string.privacy_policy);
        // The full sentence and the two phrases inside it are passed together with one listener
        // per phrase; the first listener opens the service page and the second the privacy page.
        CommentNoticeUtils.setClickableText(getTopActivity(), binding.tvUserProtocol,
                getString(R.string.by_continuing_you_agree, terms, privacyPolicy), terms, privacyPolicy,
                v -> H5Activity.Companion.open(getTopActivity(), ApiConfig.INSTANCE.policyPage("serviceNews.html")),
                v -> H5Activity.Companion.open(getTopActivity(), ApiConfig.INSTANCE.policyPage("privacyNews.html")));
        binding.ivPasswordShow.setOnClickListener(v -> togglePassword(binding.etPassword, binding.ivPasswordShow));
        binding.ivPasswordShowAgain.setOnClickListener(v -> togglePassword(binding.etPasswordAgain, binding.ivPasswordShowAgain));
        binding.llLoginDirectly.setOnClickListener(v -> getTopActivity().finish());
        binding.tvLogin.setOnClickListener(v -> getTopActivity().finish());
        binding.llNext.setOnClickListener(v -> register());
        return binding.getRoot();
    }

    private void togglePassword(EditText editText, ImageView eye) {
        // The field's current transformation is the state: a HideReturns method means the password
        // is visible, so the tap hides it, and any other method is revealed.
        boolean shown = editText.getTransformationMethod() instanceof HideReturnsTransformationMethod;
        editText.setTransformationMethod(shown ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        // The icon follows the new state: the encryption icon once masked, the show icon once
        // visible.
        eye.setImageResource(shown ? R.drawable.icon_encryption : R.drawable.icon_show_password);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast. The address must
     * contain "@", the password must pass PasswordValidator, the two entries must match, the terms
     * box must be ticked and a network must be available. Only then is a request built.
     */
    private void register() {
        final String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (!email.contains("@")) {
            ToastUtils.showText(getTopActivity(), getString(R.string.enter_email));
            return;
        }
        if (!PasswordValidator.isValid(password)) {
            ToastUtils.showText(getTopActivity(), getString(R.string.input_number));
            return;
        }
        // Both entries are trimmed before comparing, so "abc " and "abc" count as equal.
        if (!password.equals(binding.etPasswordAgain.getText().toString().trim())) {
            ToastUtils.showToast(getTopActivity(), R.string.twice_entered);
            return;
        }
        if (!binding.boxUserPrivacy.isChecked()) {
            ToastUtils.showToast(getTopActivity(), R.string.login_noselect);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // The device id and the stored push token go with the request; the token falls back to an
        // empty string when none was saved.
        EmailRegisterRequest request = new EmailRegisterRequest(email, password,
                DeviceIdUtils.getDeviceId(getTopActivity()), SharedPrefs.getString("google_message_token", ""), REGIST_TYPE);
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                // The message reads "flag|text"; flag 1 shows the text.
                if (response.getMessage() != null) {
                    // Split on an escaped bar because split takes a regex; with no limit, "1|a|b"
                    // shows only "a", and an empty text after the flag shows nothing.
                    String[] parts = response.getMessage().split("\\|");
                    if (parts.length > 1 && "1".equals(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                        ToastUtils.showText(getTopActivity(), parts[1]);
                    }
                }
                // Only code 1000 moves on: the validation page gets the address and REGIST_TYPE,
                // and finishing this activity means going back from there does not return to the
                // form.
                if (response.getCode() == 1000) {
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), email, REGIST_TYPE));
                    getTopActivity().finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The dialog is dismissed before the toast so a failed request does not leave it
                // showing.
                LoadingDialog.dismiss();
                ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
            }
        });
    }
}

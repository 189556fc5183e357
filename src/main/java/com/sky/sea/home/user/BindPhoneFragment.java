/*
 * Lets a signed-in user attach a phone number, with one listener shared by two buttons. The
 * get-code button sends a verification request for the combined number. The bind button sends the
 * bind request once the privacy box is ticked and a code is entered. Both requests go through
 * send, which shows the server's flagged message. Only for the bind call with code 1000 does send
 * store the number and close the hosting activity. regionCode is read once in initView and is put
 * in front of every number sent.
 */
package com.sky.sea.home.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pointsculture.funflip.R;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.databinding.BindPhoneFragmentLayoutBinding;
import com.sky.sea.net.request.BindMobileRequest;
import com.sky.sea.net.request.CommonSendVCodeRequest;
import com.sky.sea.util.ToastUtils;

import http.HttpRequestSender;
import http.ResponseParser;
import network.NetworkUtils;
import prefs.SharedPrefs;
import session.UserSession;

/**
 * Binds a phone number to the signed-in user: the number (after the region code the profile passes
 * as "type"), a code sent to it (GetCommonSendVCode), then MobileBundle, once the user agreed to the
 * terms. The bound number is kept under "phone_number", where the profile reads it, and the page
 * closes.
 */
public class BindPhoneFragment extends BaseFragment {

    private BindPhoneFragmentLayoutBinding binding;

    /**
     * Stays empty when the hosting intent has no "type" extra, so the number is then sent exactly
     * as typed.
     */
    private String regionCode = "";

    @Override
    public View initView(LayoutInflater inflater) {
        binding = BindPhoneFragmentLayoutBinding.inflate(inflater);
        if (getTopActivity().getIntent().hasExtra("type")) {
            regionCode = getTopActivity().getIntent().getStringExtra("type");
        }
        binding.tvPhoneLocale.setText(regionCode);
        binding.etPhone.setHint(R.string.enter_phone_number);
        binding.etCode.setHint(R.string.enter_verification_code);
        binding.tvGetcode.setText(R.string.get_verification_code);
        // Both buttons share onClick, which tells them apart by view id; any id other than
        // tv_getcode is treated as the bind button.
        binding.tvGetcode.setOnClickListener(this::onClick);
        binding.tvLogin.setOnClickListener(this::onClick);
        return binding.getRoot();
    }

    private void onClick(View v) {
        // The prefix is joined with no separator: regionCode "+1" and input " 5551234 " give
        // "+15551234". The emptiness check below looks only at the typed part, so a region code
        // alone never passes.
        String mobile = regionCode + binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.show(getTopActivity(), R.string.enter_phone_number);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        if (v.getId() == R.id.tv_getcode) {
            send(new CommonSendVCodeRequest(mobile, "bind"), false, mobile);
        } else {
            if (!binding.boxUserPrivacy.isChecked()) {
                ToastUtils.show(getTopActivity(), R.string.login_noselect);
                return;
            }
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(getTopActivity(), R.string.enter_verification_code);
                return;
            }
            send(new BindMobileRequest(UserSession.getUserId(), mobile, code), true, mobile);
        }
    }

    /**
     * bind is true only for the bind request; the code request passes false, so a successful reply
     * just shows its message and leaves the page open.
     */
    private void send(com.example.mvvm.baseNet.BaseRequest request, boolean bind, String mobile) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null) {
                    return;
                }
                // The message reads "flag|text"; flag 1 shows the text.
                if (parser.getMessage() != null) {
                    // The bar is escaped because split takes a regex; with no limit, "1|a|b" shows
                    // only "a".
                    String[] parts = parser.getMessage().split("\\|");
                    if (parts.length > 1 && "1".equals(parts[0])) {
                        ToastUtils.showText(getTopActivity(), parts[1]);
                    }
                }
                if (bind && parser.getCode() == 1000) {
                    // The number saved is the one built at tap time, region prefix included, not
                    // read again from the field.
                    SharedPrefs.putString("phone_number", mobile);
                    getTopActivity().finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(getTopActivity(), R.string.net_request_failure);
            }
        });
    }
}

/*
 * Runs a login screen that signs a user in with a phone number and password. initView injects the
 * views, registers with EventBus, sets up the title bar, fills in the region code and attaches
 * watchers that recolour the login button. The region code comes from a stored code, a saved
 * country, a cached country list or a network fetch. Each country source writes the shared
 * `country` field and then sends handler message 2, which copies its region code into
 * tv_phone_locale. sendLogin puts that label text in front of the typed number, stores the session
 * when the server answers with code 1000, and then either opens a restriction page or posts a
 * login event that this fragment also receives.
 */
package com.sky.sea.home.user;

import network.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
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
import com.sky.sea.home.StateInspectActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.UserMobilePasswordLoginRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.util.LoginFacebookGoogleUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ListCacheUtils;

import loading.LoadingDialog;

import java.util.List;

import prefs.SharedPrefs;

import org.greenrobot.eventbus.ThreadMode;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

import session.UserSession;

import titlebar.TitleBarHolder;

import com.jalvilia.util.PasswordValidator;

/**
 * Annotated fields are filled by ViewUtils.inject in initView, so they are null before initView
 * runs.
 */
public class PhoneLoginFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.tv_login_email)
    public TextView tv_login_email;

    @ViewInject(R.id.ll_code_login)
    public LinearLayout ll_code_login;

    @ViewInject(R.id.tv_phone_locale)
    public TextView tv_phone_locale;

    @ViewInject(R.id.ll_login_google)
    public LinearLayout ll_login_google;

    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;

    @ViewInject(R.id.et_phone_email)
    public EditText et_phone_email;

    @ViewInject(R.id.tv_creat_user)
    public TextView tv_creat_user;

    @ViewInject(R.id.tv_forgot_password)
    public TextView tv_forgot_password;

    @ViewInject(R.id.et_password)
    public EditText et_password;

    /**
     * Bundle key that handler case 1 reads the selected country from.
     */
    public final String CountrySelect = "CountrySelect";

    /**
     * Country whose region code is shown; it is written by initCountry, the country-list callback
     * and onActivityResult, and read by handler case 2. Null means no country is chosen yet.
     */
    private ListOfAvailableCountriesResponse country;

    /**
     * 获取国家列表
     */
    private void ListOfAvailableCountriesRequest(final boolean isList) {
        // With no network the method shows a toast, dismisses the shared loading dialog and sends
        // no request.
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        ListOfAvailableCountriesRequest request = new ListOfAvailableCountriesRequest();
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                // An unparsable response ends the callback quietly; the dialog was already
                // dismissed above.
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null) {
                    return;
                }
                // Messages use a "flag|text" form: "1|Try later" splits into ["1", "Try later"]
                // and toasts "Try later", while "0|x" or text without a pipe shows nothing.
                if (parser.getMessage() != null) {
                    String[] tip = parser.getMessage().split("\\|");
                    if (tip.length > 1 && "1".equals(tip[0])) {
                        ToastUtils.showMessage(getTopActivity(), "" + tip[1]);
                    }
                }
                /**
                 * 处理国家
                 */
                if (parser.getCode() == 1000) {
                    // Code 1000 is treated as success; the raw data is parsed into countries and
                    // then narrowed by ListCacheUtils.filterCountries.
                    List<ListOfAvailableCountriesResponse> mList = ListOfAvailableCountriesResponse.getclazz2(parser.getData());
                    List<ListOfAvailableCountriesResponse> countryLists = ListCacheUtils.filterCountries(mList);
                    if (null != countryLists && countryLists.size() > 0) {
                        // The raw JSON is cached only when the filtered list is non-empty, so
                        // initCountry can reuse it later without a request.
                        SharedPrefs.putString("ListOfAvailableCountriesResponse", parser.getData());
                        // A country is picked automatically only when exactly one remains; with
                        // several, the label stays unchanged until the user picks one.
                        if (countryLists.size() == 1) {
                            country = countryLists.get(0);
                            // The label is updated through handler message 2, which reads the
                            // `country` field set just above.
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failure only dismisses the dialog; no toast is shown and the label keeps its
                // text.
                LoadingDialog.dismiss();
            }
        });
    }

    private void initCountry() {
        // A saved country is kept only when its enableMobileRegister is "1"; otherwise it is
        // dropped so the cached-list fallback below runs.
        country = ListCacheUtils.getSavedCountry();
        if (country != null) {
            if (null != country.getEnableMobileRegister() && country.getEnableMobileRegister().equals("1")) {
                tv_phone_locale.setText(country.getMobileRegionCode());
            } else {
                country = null;
            }
        }
        if (country == null) {
            // Fallback parses the list cached by the country request; only a single remaining
            // entry is auto-selected, and a null or empty result triggers a network fetch.
            List<ListOfAvailableCountriesResponse> mList = ListCacheUtils.filterCountries(ListOfAvailableCountriesResponse.getclazz2(SharedPrefs.getString("ListOfAvailableCountriesResponse", "")));
            if (null != mList && mList.size() > 0) {
                if (mList.size() == 1) {
                    country = mList.get(0);
                    mHandler.sendEmptyMessage(2);
                }
            } else {
                // When the cache holds several countries, nothing happens here and no fetch is
                // made.
                ListOfAvailableCountriesRequest(false);
            }
        }
    }

    private void initData() {
        // A stored mobileRegionCode takes priority and skips the country lookup entirely.
        String mobileRegionCode = SharedPrefs.getString("mobileRegionCode", "");
        if (mobileRegionCode.isEmpty() || TextUtils.isEmpty(mobileRegionCode)) {
            initCountry();
        } else {
            tv_phone_locale.setText(mobileRegionCode);
        }
        // The password starts masked, which matches isShowPassword starting as false.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The HTML <u> tag underlines the link-style texts.
        tv_creat_user.setText(Html.fromHtml("<u>" + getString(R.string.creat_user) + "</u>"));
        tv_login_email.setText(Html.fromHtml("<u>" + getString(R.string.login_with_email_password) + "></u>"));
    }

    /**
     * Tracks the eye-icon toggle; false means the password is masked.
     */
    private boolean isShowPassword;

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first tries to pop a fragment from content_frame, and finishes the activity
                // only when nothing was popped.
                if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleText.setText(R.string.login);

    }

    private void setListener() {

        et_phone_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Button colour when the number changes: number and password both filled gives
                // red, number only gives pink, and an empty number gives gray even if a password
                // was typed.
                if (s.toString().length() > 0) {
                    if (et_password.getText().toString().length() > 0) {
                        ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    ll_code_login.setBackgroundResource(R.drawable.btn_bg_login_gray);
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
                // Red when both fields have text, gray when both are empty, pink otherwise.
                if (s.toString().length() > 0 && et_phone_email.getText().toString().length() > 0) {
                    ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    // Because each watcher runs only for its own field, the colour can differ by
                    // order: clearing the number with a password present gives gray, but then
                    // editing the password gives pink.
                    ll_code_login.setBackgroundResource(s.toString().length() > 0 || et_phone_email.getText().toString().length() > 0 ? R.drawable.pink_btn_back : R.drawable.btn_bg_login_gray);
                }
            }
        });
    }

    /**
     * Checks only that the number is non-empty; the password is checked later in sendLogin.
     */
    public boolean checkParems(String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(getTopActivity(), R.string.mobilePlaceholder);
            return false;
        }
        return true;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Injection must happen before initTitle, initData and setListener, because they all use
        // injected views; the EventBus registration here is undone in onDestroy.
        view = inflater.inflate(R.layout.phone_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBus.getDefault().register(this);
        initTitle();
        initData();
        setListener();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12 is the country picker started from ll_phone_country; result 13 carries the
        // chosen country under "SelectCountry".
        if (requestCode == 12 && resultCode == 13) {
            Bundle bundle = data.getExtras();
            ListOfAvailableCountriesResponse mResponse = (ListOfAvailableCountriesResponse) bundle.getSerializable("SelectCountry");
            if (mResponse != null) {
                // Logs the picked country code, then shows it through handler message 2.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_country_" + mResponse.getCountryCode()));
                country = mResponse;
                mHandler.sendEmptyMessage(2);
            }
        }

    }

    @Override
    @OnClick({R.id.tv_creat_user, R.id.ll_login_google, R.id.tv_login_email, R.id.tv_forgot_password, R.id.ll_code_login, R.id.iv_password_show, R.id.ll_login_email, R.id.ll_phone_country, R.id.ll_login_facebook})
    public void onClick(View v) {
        // Most branches log an analytics event before acting.
        switch (v.getId()) {
            case R.id.tv_login_email:
            case R.id.ll_login_email:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_emaillogin"));
                // Both email-login controls just finish this activity, going back to the previous
                // screen.
                getTopActivity().finish();
                break;
            case R.id.ll_phone_country:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_country"));
                // Opens the country picker with request code 12, which onActivityResult handles.
                startActivityForResult(HomeMoreActivity.getIntent(getTopActivity(), SelectCountryOrPhoneFragment.class.getName(), "phone_select_all"), 12);
                break;
            case R.id.ll_login_facebook:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_facebooklogin"));
                // The fast-click guard runs after logging, so repeated taps are still logged but
                // do not start the sign-in again.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                LoginFacebookGoogleUtils.INSTANCE.LoginFB(getTopActivity());
                break;
            case R.id.ll_login_google:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_googlelogin"));
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                LoginFacebookGoogleUtils.INSTANCE.loginGoogle((FragmentActivity) getTopActivity(), mAnalytics, true);
                break;
            case R.id.ll_code_login:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_login"));
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // With no stored messaging token, a fetch is started in the background; it
                // finishes later, so this login may still read an empty token in sendLogin.
                String g_token = SharedPrefs.getString("google_message_token", "");
                if (TextUtils.isEmpty(g_token)) {
                    GetGoogleToken();
                }
                // Both inputs are trimmed, so leading or trailing spaces never reach the request.
                String email_phone = et_phone_email.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                if (checkParems(email_phone)) {
                    sendLogin(email_phone, password);
                }
                break;
            case R.id.tv_forgot_password:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_forget"));
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), ForgotPasswordFragment.class.getName()));
                break;
            case R.id.tv_creat_user:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_create"));
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailRegistFragment.class.getName()));
                break;
            case R.id.iv_password_show:
                // Switches between masked and plain password, swapping the icon and logging which
                // way it went.
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_enterpassword_hide"));
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("mobilelogin_enterpassword_visible"));
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // On a login update, the host activity is finished only if a user id is set and the
        // activity is still alive; sendLogin posts this same event on success.
        if (MessageEvent.MESSAGELOGINUPDATE == event) {
            if (!UserSession.getUserId().isEmpty()) {
                if (getTopActivity() == null || getTopActivity().isFinishing()) return;
                getTopActivity().finish();
            }
        }
    }

    public void sendLogin(String email, String password) {
        // The password is validated before the network check, so an invalid password shows the
        // input_number message even when offline.
        if (!PasswordValidator.isValid(password)) {
            ToastUtils.showMessage(getTopActivity(), getString(R.string.input_number));
            return;
        }
        String g_token = SharedPrefs.getString("google_message_token", "");
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // The account is the region label plus the typed number, e.g. label "+44" and number
        // "7700900" give "+447700900".
        String account = tv_phone_locale.getText().toString().trim() + email;
        UserMobilePasswordLoginRequest request = new UserMobilePasswordLoginRequest(account, password, g_token);
        // Both callbacks dismiss this dialog before doing anything else.
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null) {
                    return;
                }
                if (parser.getMessage() != null) {
                    String[] tip = parser.getMessage().split("\\|");
                    if (tip.length > 1 && "1".equals(tip[0])) {
                        ToastUtils.showMessage(getTopActivity(), "" + tip[1]);
                    }
                }
                if (parser.getCode() == 1000) {
                    UserInfo mUserInfo = UserInfo.getclazz(parser.getData());
                    // Goes on only when the data is non-empty and parsed into a UserInfo;
                    // otherwise a success code does nothing visible.
                    if (!TextUtils.isEmpty(parser.getData()) && mUserInfo != null) {
                        // The app token is stored whenever it is present, before the restriction
                        // state is checked.
                        if (null != mUserInfo.getUserAppToken()) {
                            UserSession.setUserAppToken(mUserInfo.getUserAppToken());
                        }
                        // Restriction state "0" saves the session and opens the restriction page
                        // with the user id in the query; no login event is posted and this screen
                        // stays open.
                        if ("0".equals(mUserInfo.getRestrictstate())) {
                            UserSession.saveUserInfo(getTopActivity(), mUserInfo);
                            UserSession.setUserId(mUserInfo.getUserid());
                            startActivity(StateInspectActivity.getIntent(getTopActivity(), mUserInfo.getRestricturl() + "?userid=" + UserSession.getUserId(), mUserInfo.getRestrictstate()));
                        } else {
                            UserSession.saveUserInfo(getTopActivity(), mUserInfo);
                            UserSession.setUserId(mUserInfo.getUserid());
                            // Posting the event also reaches this fragment's own subscriber, which
                            // finishes the host activity because the user id was just set.
                            EventBus.getDefault().post(MessageEvent.MESSAGELOGINUPDATE);
                            // On a first login ("1") with a non-empty guide URL, the guide page is
                            // opened before this screen closes.
                            if (mUserInfo.getIsfristlogin().equals("1") && null != mUserInfo.getGuideurl() && !TextUtils.isEmpty(mUserInfo.getGuideurl())) {
                                startActivity(TaskContreActivity.getIntent(getTopActivity(), mUserInfo.getGuideurl()));
                            }
                            // Leaves the login screen by popping the back stack, or by finishing
                            // the activity when nothing could be popped.
                            if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                                getTopActivity().finish();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 重新获取GoogleToken
     */
    private void GetGoogleToken() {
        // The token is stored only when the task succeeds; on failure the preference stays unset,
        // so the next login click asks again.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    String token = task.getResult();
                    SharedPrefs.putString("google_message_token", token);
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

    /**
     * Uses the looper of the thread that creates the fragment. Case 1 takes the country from a
     * Bundle under CountrySelect, while case 2 reuses the `country` field; both leave the label
     * unchanged when the country is null.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    country = (ListOfAvailableCountriesResponse) bundle.getSerializable(CountrySelect);
                    if (country != null) {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
                case 2:
                    if (null != country) {
                        tv_phone_locale.setText(country.getMobileRegionCode());
                    }
                    break;
            }

        }
    };
}

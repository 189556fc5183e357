/*
 * Signs a user in with email and password and routes them according to the server reply. On
 * creation, it reads stored contact settings to decide whether the contact link is shown. It also
 * fires a country-by-IP lookup whose raw data is cached in SharedPrefs under
 * "QueryCountryByIpRequest". The login tap may start a Firebase messaging token fetch; sendLogin
 * then validates the fields and posts EmailLoginRequest with the stored token. Code 1000 saves the
 * session and either opens the restriction page or posts a login-update event and leaves, while
 * code 5000 opens email validation. Other taps toggle password visibility, start Google or
 * Facebook login, or open registration, password reset or the contact dialog.
 */
package com.sky.sea.home.user;

import com.jalvilia.dialog.ContactUsWithWhatsappAndLineDialog;

import network.NetworkUtils;

import android.text.Editable;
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
import com.sky.sea.net.request.EmailLoginRequest;
import com.sky.sea.net.request.QueryCountryByIpRequest;
import com.sky.sea.net.response.AppLoginPageContactResponse;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.util.LoginFacebookGoogleUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;

import titlebar.TitleBarHolder;

import com.jalvilia.util.PasswordValidator;

import loading.LoadingDialog;

import event.MessageEvent;

import session.UserSession;

import prefs.SharedPrefs;

import event.AppDataHolder;
import event.EventKey;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮箱登录
 */
public class EmailLoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Login is sent only when the trimmed text contains '@'; otherwise the email hint is shown.
     */
    @ViewInject(R.id.et_phone_email)
    public EditText et_phone_email;//手机号码/邮箱

    @ViewInject(R.id.et_password)
    public EditText et_password;//密码

    @ViewInject(R.id.ll_login_google)
    public LinearLayout ll_login_google;//谷歌登入

    /**
     * Its background reflects which of the two fields hold text: gray, pink or red.
     */
    @ViewInject(R.id.ll_code_login)
    public LinearLayout ll_code_login;//登入

    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;

    @ViewInject(R.id.tv_forgot_password)
    public TextView tv_forgot_password;//忘记密码

    @ViewInject(R.id.tv_login_phone)
    public TextView tv_login_phone;

    /**
     * Starts false, matching the masked transformation set in initData; each tap on the eye icon
     * flips this flag and the transformation together.
     */
    private boolean isShowPassword;

    /**
     * Read once in initView and may be null, in which case the contact link stays hidden.
     */
    private AppLoginPageContactResponse appLoginPageContactResponse;


    private void initData() {
        // Masking at start keeps the field consistent with isShowPassword being false.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    /**
     * Runs from initView without showing a loading dialog. With no network it toasts and returns;
     * a failed request shows nothing.
     */
    private void QueryCountryByIpRequest(){
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showResource(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        QueryCountryByIpRequest countryByIpRequest = new QueryCountryByIpRequest();
        HttpRequestSender.send(countryByIpRequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(final ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser responseMain = ResponseParser.parse(responseInfo.result);
                if (responseMain == null) {
                    return;
                }

                if (responseMain.getMessage() != null) {
                    String[] split = responseMain.getMessage().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showText(getTopActivity(), "" + split[1]);
                    }
                }

                // Saved only for code 1000 when the data parses into a country list, and the raw
                // data string is stored rather than the parsed object.
                if (responseMain.getCode() == 1000) {
                    ListOfAvailableCountriesResponse listOfAvailableCountriesResponse = ListOfAvailableCountriesResponse.getclazz(responseMain.getData());
                    if (listOfAvailableCountriesResponse == null) {
                        return;
                    }
                    SharedPrefs.putString("QueryCountryByIpRequest", responseMain.getData());
                }

            }

            @Override
            public void onFailure(final HttpException e, final String s) {
                LoadingDialog.dismiss();
            }
        });
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Pops the top entry off content_frame when there is one; otherwise the host
                // activity is closed.
                if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.leftIcon.setImageResource(R.drawable.back);
        titleBarHolder.leftIcon.setVisibility(View.VISIBLE);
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
                // The login button's background is recomputed only from the field that just
                // changed. Clearing the email gives gray, clearing the password gives pink, or
                // gray when the email is also empty, and red needs both fields filled.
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
                // Lengths are untrimmed here, so spaces count as text for the button color even
                // though sendLogin trims them away.
                if (s.toString().length() > 0) {
                    if (et_phone_email.getText().toString().length() > 0) {
                        ll_code_login.setBackgroundResource(R.drawable.red_btn_back);
                    } else {
                        ll_code_login.setBackgroundResource(R.drawable.pink_btn_back);
                    }
                } else {
                    ll_code_login.setBackgroundResource(et_phone_email.getText().toString().length() > 0 ? R.drawable.pink_btn_back : R.drawable.btn_bg_login_gray);
                }
            }
        });
    }

    @Override
    public View initView(final LayoutInflater inflater) {
        view = inflater.inflate(R.layout.email_login_fragment_layout, null);
        // Injection must come before initTitle, initData and setListener, which all dereference
        // injected views.
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy; registering the same instance twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        initTitle();
        initData();
        setListener();
        QueryCountryByIpRequest();
        // The contact link is visible only when the setting parses and isShowContact is exactly
        // "1". Any other value, a null flag or a missing setting hides it.
        appLoginPageContactResponse = AppLoginPageContactResponse.getclazz(SharedPrefs.getString("app_login_page_contact_control", ""));
        if (appLoginPageContactResponse != null && appLoginPageContactResponse.getIsShowContact() != null) {
            if (appLoginPageContactResponse.getIsShowContact().equals("1")) {
                tv_login_phone.setVisibility(View.VISIBLE);
            } else {
                tv_login_phone.setVisibility(View.GONE);
            }
        } else {
            tv_login_phone.setVisibility(View.GONE);
        }
        return view;
    }

    @OnClick({R.id.ll_login_google, R.id.ll_code_login, R.id.iv_password_show, R.id.tv_forgot_password, R.id.tv_creat_user, R.id.ll_login_facebook, R.id.tv_login_phone})
    @Override
    public void onClick(final View v) {
        // Each branch logs its analytics event before the fast-click guard, so taps that the guard
        // drops are still logged.
        switch (v.getId()) {
            case R.id.ll_code_login: //登入
                mAnalytics.logEvent( "Action", MainApplication.getAnalyticsBundle("emaillogin_login"));
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                String message_token = SharedPrefs.getString("google_message_token", "");
                // The token fetch is asynchronous and sendLogin reads the preference right away,
                // so this tap sends whatever is stored, possibly an empty string. The fetched
                // token is then saved for later logins.
                if (TextUtils.isEmpty(message_token)) {
                    GetGoogleToken();
                }
                sendLogin(et_phone_email, et_password);
                break;
            case R.id.ll_login_google://google登入
                mAnalytics.logEvent( "Action", MainApplication.getAnalyticsBundle("emaillogin_googlelogin"));
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                LoginFacebookGoogleUtils.INSTANCE.loginGoogle((FragmentActivity) getTopActivity(), mAnalytics, true);
                break;
            case R.id.ll_login_facebook://Facebook登入
                mAnalytics.logEvent( "Action", MainApplication.getAnalyticsBundle("emaillogin_facebooklogin"));
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                LoginFacebookGoogleUtils.INSTANCE.LoginFB(getTopActivity());
                break;
            case R.id.iv_password_show:
                // HideReturnsTransformationMethod shows characters plainly, while
                // PasswordTransformationMethod masks them.
                if (isShowPassword) {//不显示密码
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    mAnalytics.logEvent( "Action", MainApplication.getAnalyticsBundle("emaillogin_enterpassword_hide"));
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    mAnalytics.logEvent( "Action", MainApplication.getAnalyticsBundle("emaillogin_enterpassword_visible"));
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_creat_user://创建用户
                mAnalytics.logEvent( "Action", MainApplication.getAnalyticsBundle("emaillogin_create"));
                // Opens in HomeMoreActivity by fragment class name with no finish call, so this
                // screen stays underneath.
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailRegistFragment.class.getName()));
                break;
            case R.id.tv_forgot_password: //忘记密码
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailFindFragment.class.getName()));
                break;
            case R.id.tv_login_phone:
                // A null WhatsApp or Line value becomes an empty string before it reaches the
                // dialog.
                ContactUsWithWhatsappAndLineDialog.showDialog(getTopActivity(),
                        appLoginPageContactResponse.getWhatsApp() == null ? "" : appLoginPageContactResponse.getWhatsApp(),
                        appLoginPageContactResponse.getLine() != null ? appLoginPageContactResponse.getLine() : "");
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
        if (MessageEvent.MESSAGELOGINUPDATE == type && !UserSession.getUserId().isEmpty() && getTopActivity() != null && !getTopActivity().isFinishing()) {
            getTopActivity().finish();
        }
    }

    /**
     * Both fields are trimmed first, so "  pw  " is checked and sent as "pw". Checks run in order:
     * an empty field returns silently, a PasswordValidator failure shows a hint, no network shows
     * a toast, and a missing '@' shows the email hint.
     */
    public void sendLogin(EditText memberEdit, EditText passwordEdit) {
        final String userName = memberEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (userName.isEmpty() || password.isEmpty()) {
            return;
        }
        if(!PasswordValidator.isValid(password)){
            ToastUtils.showText(getTopActivity(), getString(R.string.input_number));
            return;
        }
        // This is empty when no messaging token was ever stored.
        String message_token = SharedPrefs.getString("google_message_token", "");
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showResource(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        if (!userName.contains("@")) {
            ToastUtils.showText(getTopActivity(), getString(R.string.enter_email));
            return;
        }
        EmailLoginRequest emailLoginRequest = new EmailLoginRequest(userName, password, message_token);
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(emailLoginRequest, new RequestCallBack<String>() {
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
                    // Parsed before the empty-data check; an empty data string returns without
                    // touching the session.
                    UserInfo userInfo = UserInfo.getclazz(responseMain.getData());
                    if (TextUtils.isEmpty(responseMain.getData())) {
                        return;
                    }
                    if (userInfo != null) {
                        if (userInfo.getUserAppToken() != null) {
                            // The token is stored before branching, so both the restricted path
                            // and the normal path keep it.
                            UserSession.setUserAppToken(userInfo.getUserAppToken());
                        }
                        if ("0".equals(userInfo.getRestrictstate())) {//暂停
                            // The id is set before the URL is built, so the query holds this
                            // user's id: restricturl, then "?userid=", then the id. No
                            // login-update event is posted on this path, so this screen stays
                            // open.
                            UserSession.saveUserInfo(getTopActivity(), userInfo);
                            UserSession.setUserId(userInfo.getUserid());
                            startActivity(StateInspectActivity.getIntent(getTopActivity(), userInfo.getRestricturl() + "?userid=" + UserSession.getUserId(), userInfo.getRestrictstate()));
                        } else {//正常进入app
                            UserSession.saveUserInfo(getTopActivity(), userInfo);
                            UserSession.setUserId(userInfo.getUserid());

                            // The id must be set before this post, because subscribers, this
                            // fragment's own onEventMainThread included, finish their activity
                            // only when a stored user id is non-empty.
                            EventBus.getDefault().post(MessageEvent.MESSAGELOGINUPDATE);
                            // The guide page opens only when the first-login flag is "1" and the
                            // guide URL is non-empty.
                            if (userInfo.getIsfristlogin().equals("1")) {
                                if (userInfo.getGuideurl() != null && !TextUtils.isEmpty(userInfo.getGuideurl())) {
                                    startActivity(TaskContreActivity.getIntent(getTopActivity(), userInfo.getGuideurl()));
                                }
                            }
                            if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                                getTopActivity().finish();
                            }
                        }
                        // The level id is saved and broadcast on both the restricted path and the
                        // normal path.
                        SharedPrefs.put("levelid",userInfo.getLevelid());
                        AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.LEVELID).postValue(userInfo.getLevelid());

                    }
                } else if (responseMain.getCode() == 5000) {//没激活账号的跳转去激活账号
                    // The user name is passed with mode 1; the reset screen passes 2 for the same
                    // validation fragment.
                    startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), userName, 1));
                }
            }

            @Override
            public void onFailure(final HttpException e, final String s) {
                LoadingDialog.dismiss();
                ToastUtils.showResource(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

    private void GetGoogleToken() {
        // On failure the stored token is left as it was, so a later login tap with an empty token
        // starts another fetch.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            SharedPrefs.putString("google_message_token", task.getResult());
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

/*
 * Lets a user who signed in with Facebook or Google pick a country, then completes the server
 * login for that account. The launching screen packs the account fields into the Intent through
 * getIntent, and onCreate unpacks them into fields. initText preselects the cached country and
 * builds the tappable terms and privacy text. Tapping the locale opens a country picker, whose
 * choice returns through onActivityResult and the handler. Tapping the bind button checks the
 * state and calls AuthoriorLogin, whose callback can close this screen through the EventBus login
 * event or the close-bind-country live event.
 */
package com.sky.sea.home;

import dialog.CountryConfirmDialog;

import network.NetworkUtils;

import session.UserSession;

import event.AppDataHolder;
import event.EventKey;

import prefs.SharedPrefs;

import titlebar.TitleBarHolder;

import loading.LoadingDialog;

import event.MessageEvent;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.user.EmailRegistFragment;
import com.sky.sea.home.user.SelectCountryOrPhoneFragment;
import com.sky.sea.net.request.FacebookGoogleLoginRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.example.mvvm.utils.DeviceIdUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ListCacheUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

public class FacebookGoogleBindCountryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys shared by getIntent, which writes them, and onCreate, which reads them
     * back; changing only one side loses the value.
     */
    private static final String intentAuthtype = "authtype";
    private static final String intentEmail = "email";
    private static final String intentNickname = "nickname";
    private static final String intentOpenId = "OpenId";
    private static final String intentPhoto = "photo";
    private static final String intentSex = "sex";
    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;
    @ViewInject(R.id.tv_login_authtype)
    public TextView tv_login_authtype;
    @ViewInject(R.id.tv_user_locale)
    public TextView tv_user_locale;
    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    /**
     * Account data from the launching Intent; each stays null when its extra was not supplied.
     */
    private String OpenId;
    /**
     * Compared with authtype in initText to choose the login label; any other value leaves the
     * layout's text.
     */
    private final String google = "google";
    private final String facebook = "facebook";

    private String email;

    /**
     * The chosen country, seeded from the cache in initText and replaced by the picker result;
     * null blocks binding with a prompt.
     */
    private ListOfAvailableCountriesResponse country;
    private String sex;
    private String photo;
    private String nickname;
    private String authtype;

    /**
     * On message 2, which onActivityResult sends after a pick, refreshes the locale label, falling
     * back to the prompt text when no country is set.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (country != null) {
                    tv_user_locale.setText(country.getCountryName());
                } else {
                    tv_user_locale.setText(R.string.Please_select_country);
                }
            }
        }
    };

    /**
     * Sends the third-party login request and routes the server's answer. Here country is the
     * country code string passed in, which hides the country field inside this method and its
     * callback. The loading dialog is shown before the network check, so the offline return and
     * both callbacks each dismiss it.
     */
    private void AuthoriorLogin(String OpenId, final String photo, final String nickname, final String sex, final String authtype,
                                String email, String country, final Activity activity) {
        LoadingDialog.show(activity, com.tapjoy.sdk.R.string.loading);
        if (!NetworkUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // The push token is read at call time, so it is empty until GetGoogleToken has stored one.
        String deviceNumber = DeviceIdUtils.getDeviceId(activity);
        String deviceToken = SharedPrefs.getString("google_message_token", "");
        FacebookGoogleLoginRequest requst = new FacebookGoogleLoginRequest(OpenId, photo, nickname, sex,
                deviceNumber, deviceToken, authtype, email);
        if (country != null) {
            requst.country = country;
        }
        HttpRequestSender.send(requst, new RequestCallBack<String>() {
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(activity, R.string.net_request_failure);
            }

            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                // A null parse result ends the callback without any message.
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                // The server message has the form flag|text, and only flag 1 is shown: "1|Welcome"
                // shows Welcome, while "0|Welcome" or a message without a bar shows nothing.
                if (response.getMessage() != null) {
                    String[] message = response.getMessage().split("\\|");
                    if (message.length > 1) {
                        if ("1".equals(message[0])) {
                            ToastUtils.showMessage(activity, message[1] + "");
                        }
                    }
                }

                // Code 1000 is a successful login; the data must be non-empty and parse into a
                // UserInfo before any session state is written.
                if (response.getCode() == 1000) {
                    UserInfo userInfo = UserInfo.getclazz(response.getData());
                    if (!TextUtils.isEmpty(response.getData()) && null != userInfo) {
                        if (null != userInfo.getUserAppToken()) {
                            UserSession.setAppToken(userInfo.getUserAppToken());
                        }
                        // Restrictstate 0 opens the restriction page at restricturl plus ?userid=
                        // and the id, so a URL U and id 42 give U?userid=42; the session is saved
                        // first so getUserId returns the new id.
                        if ("0".equals(userInfo.getRestrictstate())) {
                            UserSession.saveUserInfo(activity, userInfo);
                            UserSession.setUserId(userInfo.getUserid());
                            activity.startActivity(
                                    StateInspectActivity.getIntent(activity, userInfo.getRestricturl() + "?userid="
                                            + UserSession.getUserId(), userInfo.getRestrictstate()));
                        } else {
                            UserSession.saveUserInfo(activity, userInfo);
                            UserSession.setUserId(userInfo.getUserid());
                            // onEventMainThread receives this event and finishes this screen,
                            // since a user id is now stored.
                            EventBus.getDefault().post(MessageEvent.MESSAGELOGINUPDATE);
                            // A guide page opens only on a first login and only when the guide URL
                            // is non-empty.
                            if (userInfo.getIsfristlogin().equals("1")) {
                                if (null != userInfo.getGuideurl() && !TextUtils.isEmpty(userInfo.getGuideurl())) {
                                    startActivity(TaskContreActivity.getIntent(activity,userInfo.getGuideurl()));
                                }
                            }
                        }
                        // The level id is both stored and pushed to LEVELID observers, for
                        // restricted and unrestricted users alike.
                        SharedPrefs.put("levelid", userInfo.getLevelid());
                        AppDataHolder.Companion.getInstance().getLiveData(EventKey.LEVELID).postValue(userInfo.getLevelid());
                    }
                } else if(response.getCode() == 5001){
                    startActivity(HomeMoreActivity.getIntent(activity, EmailRegistFragment.class.getName()));
                }else {
                    // Any other code with a non-empty country code posts the close event, which
                    // initObserve turns into finishing this screen.
                    if (country!=null&&!TextUtils.isEmpty(country)){
                        AppDataHolder.Companion.getInstance().getEvent(EventKey.MessageLoginCloseBindCountry).postValue(null);
                    }
                }
            }
        });
    }

    /**
     * Fetches the Firebase messaging token asynchronously and stores it under the key
     * AuthoriorLogin reads; a failed task stores nothing.
     */
    private void GetGoogleToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();
                SharedPrefs.putString("google_message_token", token);
            }
        });
    }

    /**
     * Builds the launch Intent with every argument under its key, so onCreate can restore the same
     * six values.
     */
    public static Intent getIntent(Context context, String OpenId, String photo, String nickname,
                                   String sex, String authtype, String email) {
        Intent intent = new Intent(context, FacebookGoogleBindCountryActivity.class);
        intent.putExtra(intentOpenId, OpenId);
        intent.putExtra(intentPhoto, photo);
        intent.putExtra(intentNickname, nickname);
        intent.putExtra(intentSex, sex);
        intent.putExtra(intentAuthtype, authtype);
        intent.putExtra(intentEmail, email);
        return intent;
    }

    /**
     * Finishes this screen when the close-bind-country event fires; passing this as owner ties the
     * observation to the activity's lifecycle.
     */
    private void initObserve(){
        AppDataHolder.Companion.getInstance().getEvent(EventKey.MessageLoginCloseBindCountry).observe(this, s -> {
            if (!isFinishing())
                this.finish();
        });
    }

    /**
     * Needs authtype, so it must run after onCreate has read the extras.
     */
    private void initText() {
        if (authtype != null) {
            if (authtype.equals(facebook)) {
                tv_login_authtype.setText(R.string.face_login);
            } else if (authtype.equals(google)) {
                tv_login_authtype.setText(R.string.google_login);
            }
        }

        // The cached country becomes the default choice; without one, the label keeps its layout
        // text until the user picks.
        country = ListCacheUtils.getCachedCountry();
        if (country != null)
            tv_user_locale.setText(country.getCountryName());

        // The agreement box starts checked; when it is unchecked, the bind button shows a toast
        // instead of logging in.
        box_user_privacy.setChecked(true);

        // The sentence is formatted with the same two labels that are then searched for inside it,
        // so the links land exactly on those words.
        String strProtocol = this.getString(R.string.by_continuing_you_agree,
                new Object[]{this.getString(R.string.terms), this.getString(R.string.privacy_policy)});

        String terms = this.getString(R.string.terms);
        String privacy_policy = this.getString(R.string.privacy_policy);

        // The first listener opens the terms page and the second the privacy page, each after
        // logging its own analytics action.
        setTextHighLightWithClick(tv_user_protocol, strProtocol, terms, privacy_policy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_service"));
                startActivity(TaskContreActivity.getIntent(FacebookGoogleBindCountryActivity.this, "https://www.app.example/policy/serviceNews.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_privacy"));
                startActivity(TaskContreActivity.getIntent(FacebookGoogleBindCountryActivity.this,
                        "https://www.app.example/policy/privacyNews.html?"));
            }
        });

    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(this);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookGoogleBindCountryActivity.this.finish();
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12 is the picker started from the locale label, and only result 13 carries a
        // choice, read from the SelectCountry extra.
        if (requestCode == 12 && resultCode == 13) {
            ListOfAvailableCountriesResponse selectCountry = (ListOfAvailableCountriesResponse) data.getExtras()
                    .getSerializable("SelectCountry");
            if (selectCountry != null) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_country_" + selectCountry.getCountryCode()));
                country = selectCountry;
                // The label is updated through mHandler's message 2 path, which also covers the
                // no-country text.
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    @OnClick({R.id.ll_login_facebook_bind_country, R.id.tv_user_locale})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.ll_login_facebook_bind_country:
                {
                    // The event is logged before the fast-click check, so taps that are dropped
                    // are still counted.
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emailregistration_registration"));
                    if (ClickUtils.isFastClick(v.getId())) return;
                    String token = SharedPrefs.getString("google_message_token", "");
                    // This only starts the fetch, which finishes later, so the request from this
                    // tap may still carry an empty token.
                    if (token.isEmpty()) {
                        GetGoogleToken();
                    }
                    // Checks run in order: agreement checked, country chosen, then authtype and
                    // OpenId non-empty; missing account data counts as failed authorization and
                    // closes the screen.
                    if (box_user_privacy.isChecked()) {
                        if (country == null) {
                            ToastUtils.showToast(this, R.string.Please_select_country);
                            return;
                        }
                        if (authtype != null && !TextUtils.isEmpty(authtype) && OpenId != null && !TextUtils.isEmpty(OpenId)) {
                            // A choice matching the cached country logs in at once. Otherwise the
                            // user confirms in a dialog first: cached US with chosen US logs in
                            // directly, while cached US with chosen GB shows the dialog.
                            ListOfAvailableCountriesResponse phoneCountry = ListCacheUtils.getCachedCountry();
                            if (phoneCountry != null && phoneCountry.getCountryCode() != null && phoneCountry
                                    .getCountryCode().equals(country.getCountryCode())) {
                                AuthoriorLogin(OpenId, photo, nickname, sex, authtype, email, country.getCountryCode(), this);
                                return;
                            }
                            CountryConfirmDialog confirmDialog = new CountryConfirmDialog();
                            confirmDialog.show(this, country, new CountryConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    AuthoriorLogin(OpenId, photo, nickname, sex, authtype, email, country.getCountryCode(), FacebookGoogleBindCountryActivity.this);
                                }
                            });
                        } else {
                            ToastUtils.showToast(this, R.string.authorization_failure);
                            finish();
                        }
                    } else {
                        ToastUtils.showToast(this, R.string.login_noselect);
                    }
                }
                break;

            case R.id.tv_user_locale:
                {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("facebookregistration_country"));
                    // Request code 12 is the value onActivityResult checks for.
                    startActivityForResult(HomeMoreActivity.getIntent(this, SelectCountryOrPhoneFragment.class.getName(),
                            "email_select"), 12);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ViewUtils.inject, which fills the ViewInject fields and binds
        // the OnClick handler from these views.
        setContentView(R.layout.facebook_google_bind_country_activity_layout);
        ViewUtils.inject(this);
        // Registered here and unregistered in onDestroy so the login event can reach
        // onEventMainThread while the screen exists.
        EventBus.getDefault().register(this);

        if (getIntent().hasExtra(intentOpenId)) {
            OpenId = getIntent().getStringExtra(intentOpenId);
        }

        if (getIntent().hasExtra(intentPhoto)) {
            photo = getIntent().getStringExtra(intentPhoto);
        }

        if (getIntent().hasExtra(intentNickname)) {
            nickname = getIntent().getStringExtra(intentNickname);
        }

        if (getIntent().hasExtra(intentSex)) {
            sex = getIntent().getStringExtra(intentSex);
        }

        if (getIntent().hasExtra(intentAuthtype)) {
            authtype = getIntent().getStringExtra(intentAuthtype);
        }

        if (getIntent().hasExtra(intentEmail)) {
            email = getIntent().getStringExtra(intentEmail);
        }
        // Runs after the extras are read, because initText depends on authtype.
        initTitle();
        initText();
        initObserve();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes on the login-update event only when a user id is stored and the screen is not
     * already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (MessageEvent.MESSAGELOGINUPDATE == event && !UserSession.getUserId().isEmpty() && !isFinishing()) {
            this.finish();
        }
    }

    /**
     * Logs a screen_view under this class's name each time the screen comes to the front, when the
     * application instance exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("Bind_country_page", this.getClass().getSimpleName()));
        }
    }

    /**
     * Clickable span that passes taps to the listener it was given and draws in the app's blue,
     * without underline because underlined starts false.
     */
    public class LinkClickSpan extends ClickableSpan {
        public int linkColor = Color.BLUE;
        public boolean underlined = false;
        public View.OnClickListener clickListener;
        public Activity activity;

        public LinkClickSpan(View.OnClickListener listener) {
            super();
            this.clickListener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.blue_597cb7));
            ds.setUnderlineText(underlined);
        }
    }

    /**
     * Turns each occurrence of the two labels inside txt into its own clickable span.
     * LinkMovementMethod is what delivers taps to the spans, and the transparent highlight keeps a
     * pressed link from showing a colored background.
     */
    public void setTextHighLightWithClick(TextView textView, String txt, String termsText, String privacyText,
                                          View.OnClickListener onTermsClick, View.OnClickListener onPrivacyClick) {
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableStr = new SpannableString(txt);

        // Both labels are compiled as regular expressions, so every match in txt gets a span, and
        // a label missing from txt adds none.
        Pattern termsPattern = Pattern.compile(termsText);
        Pattern privacyPattern = Pattern.compile(privacyText);

        Matcher termsMatcher = termsPattern.matcher(spannableStr);
        Matcher privacyMatcher = privacyPattern.matcher(spannableStr);

        while (termsMatcher.find()) {
            int startIndex = termsMatcher.start();
            int endIndex = termsMatcher.end();
            LinkClickSpan termsSpan = new LinkClickSpan(onTermsClick);
            spannableStr.setSpan(termsSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (privacyMatcher.find()) {
            int startIndex = privacyMatcher.start();
            int endIndex = privacyMatcher.end();
            LinkClickSpan privacySpan = new LinkClickSpan(onPrivacyClick);
            // 33 is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag the terms spans
            // use.
            spannableStr.setSpan(privacySpan, startIndex, endIndex, 33);
        }

        textView.setText(spannableStr);
    }
}

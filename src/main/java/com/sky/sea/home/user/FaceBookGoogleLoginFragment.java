/*
 * Builds the login entry screen, which offers Google, Facebook or email login. Opening it starts
 * three things at once: an asynchronous fetch of the Firebase messaging token, which is saved to
 * SharedPrefs for later registration requests; the terms text, with clickable terms and privacy
 * links; and a country-by-IP query, whose raw reply data is cached in SharedPrefs. Taps go to the
 * login helpers or open the email login screen. A login-update event closes the host Activity once
 * a session exists.
 */
package com.sky.sea.home.user;

import network.NetworkUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.QueryCountryByIpRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.util.LoginFacebookGoogleUtils;
import com.sky.sea.util.CommentNoticeUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;

import loading.LoadingDialog;

import prefs.SharedPrefs;

import titlebar.TitleBarHolder;

import event.MessageEvent;

import session.UserSession;

import org.greenrobot.eventbus.ThreadMode;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FaceBookGoogleLoginFragment extends BaseFragment implements View.OnClickListener {


    /**
     * This field and the next are bound by ViewUtils.inject in initView and are null before it
     * runs.
     */
    @ViewInject(R.id.ll_login_google)
    public LinearLayout ll_login_google;

    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;//服务条款和隐私政策


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.facebook_google_login_fragment_layout, null);
        ViewUtils.inject(this, view);
        EventBus.getDefault().register(this);
        initTitle();
        initData();
        setListener();
        // The fetch runs in the background and does not hold up the return of the view.
        GetGoogleToken();
        return view;
    }

    private void GetGoogleToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener((Task<String> task) -> {
            // If the fetch fails, nothing is written and any token saved earlier stays in place.
            if (!task.isSuccessful()) {
                return;
            }
            String token = task.getResult();
            // EmailValidationFragment's registration request reads this key, with an empty string
            // as its default.
            SharedPrefs.putString("google_message_token", token);
        });
    }

    private void initData() {
        String terms = getString(R.string.terms);
        String privacyPolicy = getString(R.string.privacy_policy);
        String termText = getString(R.string.by_continuing_you_agree, terms, privacyPolicy);
        // When the stored flag equals 1, an extra SMS notice is added after the terms sentence.
        if (SharedPrefs.getInt("sms_appeal_state", 0) == 1) {
            termText += getString(R.string.sms_messages_tip);
        }
        // setClickableText makes the terms and privacy substrings clickable. Each one opens its
        // own policy page through TaskContreActivity.
        CommentNoticeUtils.setClickableText(getTopActivity(), tv_user_protocol, termText, terms, privacyPolicy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.app-site.example/policy/serviceNews.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), "https://www.app-site.example/policy/privacyNews.html?"));
            }
        });
        // Posting the call delays it until the text has been laid out, so the view starts scrolled
        // to the top.
        tv_user_protocol.post(() -> {
            tv_user_protocol.scrollTo(0, 0);
        });

        QueryCountryByIpRequest();
    }

    /**
     * 初始化国家渠道数据
     */
    private void QueryCountryByIpRequest() {
        // With no network, the user gets a toast and any loading dialog is dismissed; no request
        // is made.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        QueryCountryByIpRequest request = new QueryCountryByIpRequest();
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
                                ToastUtils.showMessage(getContext(), arr[1] + "");
                                break;
                        }
                    }
                }
                // The raw data string is cached only when the code is 1000 and the data parses
                // into ListOfAvailableCountriesResponse.
                if (response.getCode() == 1000) {
                    ListOfAvailableCountriesResponse listOfAvailableCountriesResponse = ListOfAvailableCountriesResponse.getclazz(response.getData());
                    if (listOfAvailableCountriesResponse == null) {
                        return;
                    }
                    SharedPrefs.putString("QueryCountryByIpRequest", response.getData());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On failure the previously cached country data stays as it was.
                LoadingDialog.dismiss();
            }
        });
    }

    private void setListener() {

    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleText.setText(R.string.login);
    }

    @OnClick({R.id.ll_login_google, R.id.tv_go_to_email_login, R.id.ll_login_facebook})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login_google:
                // The event is logged before the fast-click check, so a throttled tap is still
                // counted.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_googlelogin"));
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                LoginFacebookGoogleUtils.INSTANCE.loginGoogle((FragmentActivity) getTopActivity(), mAnalytics, true);
                break;

            case R.id.tv_go_to_email_login:
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // Opens HomeMoreActivity and passes EmailLoginFragment's class name as the
                // fragment to show.
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailLoginFragment.class.getName()));
                break;
            case R.id.ll_login_facebook:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("emaillogin_googlelogin"));
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                LoginFacebookGoogleUtils.INSTANCE.LoginFB(getTopActivity());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Same check as on the email screen: the Activity closes only when the login-update event
        // arrives, a session id exists, and the Activity is not finishing.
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

/*
 * Runs a Facebook sign-in as soon as the screen opens and turns its result into an app login.
 * onCreate clears any cached Facebook session, registers a callback manager that onActivityResult
 * feeds, and starts a read-permission login. On success a GetUserCallback fetches the profile and
 * returns it through onCompleted. AuthoriorLogin then sends the profile, device id and stored
 * message token to the server and routes by reply code: it saves the session, opens follow-up
 * screens or opens the country-binding screen. Cancel, error, a missing network, a request failure
 * and each server reply all end by finishing the activity.
 */
package com.sky.sea.home;

import network.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.GetUserCallback;
import com.sky.sea.callback.UserRequest;
import com.sky.sea.net.User;
import com.sky.sea.net.request.FacebookGoogleLoginRequest;
import com.sky.sea.usermanager.UserInfo;
import com.jalvilia.util.H5UrlProvider;
import com.sky.sea.util.AppUtils;
import com.example.mvvm.utils.DeviceIdUtils;
import com.sky.sea.util.ToastUtils;
import com.tapjoy.sdk.R;

import loading.LoadingDialog;

import java.util.Arrays;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import prefs.SharedPrefs;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import session.UserSession;
import event.MessageEvent;
import event.AppDataHolder;
import event.EventKey;

public class FacebookLoginActivity extends BaseActivity implements GetUserCallback.IGetUserResponse {

    /**
     * Created in onCreate before the login starts and null until then, which is why
     * onActivityResult checks it before forwarding.
     */
    private CallbackManager mCallbackManager;
    /**
     * True only on the launch that finds the "firstopen" flag unset; later it gates the
     * invite-code page after a successful login.
     */
    private boolean mIsFirstOpen = false;
    /**
     * Optional country from the launching intent. When non-empty it is sent with the login request
     * and makes an unhandled reply code post the close-bind-country event.
     */
    private String country;
    /**
     * Extra key shared by the two-argument getIntent and the read in onCreate.
     */
    private final static String intentName = "country";

    /**
     * No country extra is added, so country stays null and the login request keeps its own country
     * field.
     */
    public static Intent getIntent(Context from) {
        Intent inNet = new Intent(from, FacebookLoginActivity.class);
        return inNet;
    }

    public static Intent getIntent(Context from, String country) {
        Intent inNet = new Intent(from, FacebookLoginActivity.class);
        inNet.putExtra(intentName, country);
        return inNet;
    }

    /**
     * Forwards the login dialog's result to the callback manager, which dispatches it to the
     * FacebookCallback registered in onCreate; without this, none of onSuccess, onCancel or
     * onError would run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pointsculture.funflip.R.layout.facebook_login_activity_layout);

        if (getIntent().hasExtra(intentName)) {
            country = getIntent().getStringExtra(intentName);
        }

        // The flag is read and then set in one step, so only the first launch sees mIsFirstOpen
        // true; every later launch sees false, even if that first login failed.
        boolean isFirstOpen = SharedPrefs.getBoolean("firstopen", false);
        if (!isFirstOpen) {
            mIsFirstOpen = true;
            SharedPrefs.putBoolean("firstopen", true);
        } else {
            mIsFirstOpen = false;
        }

        // Logging out first drops any cached Facebook session, so the login below does not start
        // from a previous account.
        LoginManager.getInstance().logOut();
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        // The callback is registered before logInWithReadPermissions so the forwarded result has a
        // receiver.
        loginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                loginResult.getAccessToken();
                // The profile request replies through this callback's IGetUserResponse, which is
                // onCompleted on this activity.
                final GetUserCallback mGetUserCallback = new GetUserCallback(FacebookLoginActivity.this);
                UserRequest.makeUserRequest(mGetUserCallback
                        .getCallback());

            }

            @Override
            public void onCancel() {
                FacebookLoginActivity.this.finish();
            }

            @Override
            public void onError(FacebookException exception) {
                // Finishes and then reports the exception text with a "facebook:" prefix.
                FacebookLoginActivity.this.finish();
                AppUtils.report("facebook:" + exception.toString());
            }
        });
        // Only profile and email read permissions are requested; the email can still come back
        // null, which AuthoriorLogin handles.
        loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }


    @Override
    public void onCompleted(User user) {
        AuthoriorLogin(user, this);
    }

    /**
     * Builds and sends the server login from the Facebook profile. The loading dialog shown here
     * is dismissed on every exit path: no network, failure, or any reply.
     */
    private void AuthoriorLogin(User user, final Activity self) {
        LoadingDialog.show(this, R.string.loading);
        if (!NetworkUtils.isNetworkAvailable(self)) {
            ToastUtils.showToast(self, com.pointsculture.funflip.R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            finish();
            return;
        }
        // The request's token argument gets the device id, and its deviceId argument gets the
        // stored "google_message_token" value, in that constructor order.
        String token = DeviceIdUtils.getDeviceId(self);
        final String channel = "facebook";
        final String facebookid = user.getId();

        // A null email or picture becomes an empty string, and final copies exist so the anonymous
        // callback can capture them.
        String email = "";
        if (user.getEmail() != null) {
            email = user.getEmail();
        }
        final String emails = email;
        String url = "";
        if (user.getPicture() == null) {
            url = "";
        } else {
            url = user.getPicture().toString();
        }
        final String urls = url;
        final String name = user.getName();
        String deviceId = SharedPrefs.getString("google_message_token", "");
        FacebookGoogleLoginRequest facebookGoogleLoginRequest = new FacebookGoogleLoginRequest(facebookid, urls, name, "",
                token, deviceId, channel, emails);
        if (country != null && !TextUtils.isEmpty(country)) {
            facebookGoogleLoginRequest.country = country;
        }

        HttpRequestSender.send(facebookGoogleLoginRequest, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                // A null parse result finishes the activity without any message to the user.
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null) {
                    finish();
                    return;
                }
                if (parser.getMsg() != null) {
                    String msg = parser.getMsg();
                    // The message is read as "flag|text": "1|Welcome" shows "Welcome", while
                    // "0|Welcome" or a plain "Welcome" (one part) shows nothing.
                    String[] msgs = msg.split("\\|");
                    if (msgs.length > 1) {
                        //prompt
                        if ("1".equals(msgs[0])) {
                            ToastUtils.showToast(self, msgs[1] + "");
                        }
                    }
                }
                // Code 1000 logs in, 5002 opens the country-binding screen with the same profile
                // values, and any other code only posts the close event when a country was given.
                if (parser.getCode() == 1000) {
                    UserInfo info = UserInfo.getclazz(parser.getData());
                    // The raw data and the parsed info must both be present; otherwise nothing is
                    // saved, but the activity still finishes below.
                    if (!TextUtils.isEmpty(parser.getData()) && info != null) {
                        if (info.getUserAppToken() != null) {
                            UserSession.setToken(info.getUserAppToken());
                        }

                        // Restrict state "0" saves the user id first so getUserId returns it in
                        // the query, e.g. restricturl "restrict" and id 42 give
                        // "restrict?userid=42"; this branch posts no login-update event.
                        if ("0".equals(info.getRestrictstate())) {
                            UserSession.saveUserInfo(self, info);
                            UserSession.setUserId(info.getUserid());
                            self.startActivity(StateInspectActivity.getIntent(self, info.getRestricturl() + "?userid=" + UserSession.getUserId(),
                                    info.getRestrictstate()));
                        } else {
                            UserSession.saveUserInfo(self, info);
                            UserSession.setUserId(info.getUserid());
                            //Open the invite code H5 page
                            if (info.getParentflag().equals("0") && mIsFirstOpen) {
                                if (H5UrlProvider.getMenuItem("app_h5_invite_code") != null) {
                                    self.startActivity(TaskContreActivity.getIntent(self, H5UrlProvider.getMenuItem("app_h5_invite_code").getLinkurl()));
                                }
                            }
                            //Jump to first login h5 interface
                            if (info.getIsfristlogin().equals("1") && info.getGuideurl() != null && !TextUtils.isEmpty(info.getGuideurl())) {
                                self.startActivity(TaskContreActivity.getIntent(self, info.getGuideurl()));
                            }

                            // The login-update event is posted only for a restrict state other
                            // than "0".
                            EventBus.getDefault().post(MessageEvent.MESSAGELOGINUPDATE);
                        }
                        // The level id is stored and published for both restrict branches.
                        SharedPrefs.put("levelid", info.getLevelid());
                        AppDataHolder.articleEventCenter.getLiveEvents().getLiveData(EventKey.LEVELID).postValue(info.getLevelid());
                    }
                } else if (parser.getCode() == 5002) {
                    self.startActivity(FacebookGoogleBindCountryActivity.getIntent(self, facebookid, urls, name, "", channel, emails));
                } else {
                    // Only when a country was passed in does an unhandled code post the
                    // MessageLoginCloseBindCountry event.
                    if (country != null && !TextUtils.isEmpty(country)) {
                        AppDataHolder.articleEventCenter.getLiveEvents().getEvent(EventKey.MessageLoginCloseBindCountry).postValue(null);
                    }
                }
                // Reached after every reply branch, including 5002, which has already started the
                // binding screen.
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure shows a generic toast and finishes the activity; no retry is
                // made.
                LoadingDialog.dismiss();
                ToastUtils.showToast(self, com.pointsculture.funflip.R.string.net_request_failure);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is logged on each resume, and skipped while the application instance is
        // null.
        if (MainApplication.getInstance() != null)
            MainApplication.getInstance().getDefaultFirebaseAnalytics()
                    .logEvent("screen_view", MainApplication.getScreenBundle("Facebook_login_page", getClass().getSimpleName()));
    }
}

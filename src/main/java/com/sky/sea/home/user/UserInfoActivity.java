/*
 * Shows and edits the signed-in user's account screen: avatar, nickname review state, birthday,
 * gender, country, and whether email, phone, Facebook and Google are linked. Profile data comes
 * from an intent extra or from a GetMyInfoRequest and is held in mUserInfo. Every full redraw is a
 * REFRESH_UI handler message that ends in refreshUI. Each edit (gender, birthday, avatar, social
 * link) sends its own request; on success it patches mUserInfo and the affected views directly,
 * while gender and birthday failures post REFRESH_UI so the screen falls back to what mUserInfo
 * holds. Photo capture, crop, compression and runtime permissions go through a TakePhoto proxy,
 * whose results come back through takeSuccess, onActivityResult and onRequestPermissionsResult.
 */
package com.sky.sea.home.user;

import session.UserSession;


import network.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.supertextview.CircleImageView;
import com.jalvilia.widget.dialog.SelectPhotoDialog;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.GetUserCallback;
import com.sky.sea.callback.ISexDialogOnClick;
import com.sky.sea.callback.UserRequest;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.User;
import com.sky.sea.net.request.EditUserPhotoOSSRequest;
import com.sky.sea.net.request.EditUserinfoDetailedRequest;
import com.sky.sea.net.request.FacebookGoogleBindleRequest;
import com.sky.sea.net.request.GetMyInfoRequest;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AppVersionUtils;
import com.jalvilia.util.ImageBase64Utils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.PhoneUtils;
import com.jalvilia.util.StringMaskUtils;
import com.sky.sea.util.dialog.IsPublicSexDialog;
import com.sky.sea.util.dialog.SexSelectDialog;
import com.jalvilia.util.H5UrlProvider;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ImageLoader;
import com.sky.sea.util.IntentFactory;

import loading.LoadingDialog;

import titlebar.TitleBarHolder;

import com.lxj.xpopup.XPopup;
import listener.SexClickListener;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;

import widget.EmptyStateView;

import http.HttpRequestSender;
import http.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

import timepicker.TimePickerFactory;

import prefs.SharedPrefs;

import storage.FilePathUtil;

import app.activity.ActivityResult2;
import app.activity.RxActivityStarter;

/*
 * 个人信息
 * */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener,GetUserCallback.IGetUserResponse , ISexDialogOnClick {
    @ViewInject(R.id.civ_userphoto)
    public CircleImageView civ_userphoto;
    /**
     * Divider under the phone row; refreshUI always shows or hides it together with ll_bingphone.
     */
    @ViewInject(R.id.v_line_bind_phone)
    public View v_line_bind_phone;

    /**
     * Each linked-account row pairs a lock icon with a right arrow. Once that account is bound,
     * refreshUI and the bind callbacks show the lock and hide the arrow.
     */
    @ViewInject(R.id.iv_facebook_lock)
    public ImageView iv_facebook_lock;

    @ViewInject(R.id.iv_facebook_right)
    public ImageView iv_facebook_right;

    @ViewInject(R.id.iv_google_right)
    public ImageView iv_google_right;

    @ViewInject(R.id.iv_google_lock)
    public ImageView iv_google_lock;

    @ViewInject(R.id.iv_email_lock)
    public ImageView iv_email_lock;

    @ViewInject(R.id.iv_email_right)
    public ImageView iv_email_right;

    @ViewInject(R.id.iv_mobile_lock)
    public ImageView iv_mobile_lock;

    @ViewInject(R.id.iv_mobile_right)
    public ImageView iv_mobile_right;

    /**
     * Shows either a nickname review-state icon or the plain arrow, chosen from
     * getNewNicknameStatus in refreshUI.
     */
    @ViewInject(R.id.iv_nickname)
    public ImageView iv_nickname;

    /**
     * Fbook状态
     */
    @ViewInject(R.id.tv_faceboobk)
    public TextView tv_faceboobk;
    /**
     * Google状态
     */
    @ViewInject(R.id.tv_google)
    public TextView tv_google;
    /***
     * 邮箱状态
     */
    @ViewInject(R.id.tv_email)
    public TextView tv_email;

    /**
     * 手机号状态
     */
    @ViewInject(R.id.tv_mobile)
    public TextView tv_mobile;

    /**
     * 昵称
     */
    @ViewInject(R.id.tv_nickname)
    public TextView tv_nickname;


    /**
     * Visible only for sex codes "1" to "4"; the icon tells public codes (1, 2) from private ones
     * (3, 4).
     */
    @ViewInject(R.id.iv_sex)
    public ImageView iv_sex;

    /**
     * 出生日期
     */
    @ViewInject(R.id.tv_birthday)
    public TextView tv_birthday;

    /**
     * Container that receives emptyView's view in onCreate.
     */
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.ll_deactivate_account)
    public LinearLayout ll_deactivate_account;
    /**
     * Switches between loading, error and content states; its retry click calls getUserInfo(true).
     */
    private EmptyStateView emptyView;
    /**
     * 地区
     */
    @ViewInject(R.id.tv_country)
    public TextView tv_country;
    /**
     * Shown only when the country name equals "Singapore" exactly; hidden for any other non-null
     * country.
     */
    @ViewInject(R.id.tv_country_note_userinfo)
    public TextView tv_country_note_userinfo;
    /**
     * 性别
     */
    @ViewInject(R.id.tv_gender)
    public TextView tv_gender;

    @ViewInject(R.id.ll_nickname)
    public LinearLayout ll_nickname;

    @ViewInject(R.id.ll_facebook_bind)
    public LinearLayout ll_facebook_bind;
    @ViewInject(R.id.ll_google_bind)
    public LinearLayout ll_google_bind;
    /**
     * 显示手机绑定
     */
    @ViewInject(R.id.ll_bingphone)
    public LinearLayout ll_bingphone;


    /**
     * Single source for refreshUI. It stays null when no extra was passed and no fetch has
     * succeeded yet, and it is set back to null on logout.
     */
    private UserInfo mUserInfo;
    /**
     * Handler message code; it is the only case mHandler acts on.
     */
    private final int REFRESH_UI = 2;
    private final String NICKNAME="nickname";
    /**
     * Created during activity construction on the main thread, so this Handler uses the main
     * looper and refreshUI runs on the UI thread even when it is posted from network callbacks.
     * onDestroy clears its queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_UI:
                    refreshUI();
                    break;
            }
        }
    };
    /**
     * Always obtained through getTakePhoto, which lazily builds the permission-checking proxy.
     */
    private TakePhoto takePhoto;
    /**
     * Pending TakePhoto call saved by invoke when a permission is still awaited, then handed back
     * to PermissionManager in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Square crop settings built once in initTakePhoto and reused for both camera and gallery
     * picks.
     */
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    /**
     * Destination for the cropped image; showActionSheetDialog gives it a new file each time.
     */
    private Uri imageUri;
    /**
     * Stays null until bindFacebook runs; onActivityResult forwards results to it only when it is
     * set.
     */
    private CallbackManager mCallbackManager;
    /**
     * Data-URI prefix chosen in takeSuccess from the file extension and prepended to the base64
     * payload in UpLoadPhoto. It starts empty and keeps the last value chosen.
     */
    private String imageDate = "";


    /**
     * Label arrays are filled in initData rather than here, because getString needs the activity's
     * resources, which are not ready while fields are initialised.
     */
    private String[] stringItems = new String[2];
    private String[] genderstringItems = new String[3];

    /**
     * Without a UserInfo extra, onCreate fetches the profile from the server and shows the loading
     * state.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, UserInfoActivity.class);
    }
    /**
     * onCreate reads the extra back with getSerializableExtra under the same "UserInfo" key, so
     * the screen draws right away without a request.
     */
    public static Intent getIntent(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Index 0 and 1 are the two photo sources; genderstringItems indexes 0 to 2 hold the man,
        // woman and not-shown labels.
        stringItems[0] = getString(R.string.take_photo);
        stringItems[1] = getString(R.string.choose_from_album);
        genderstringItems[0] = getString(R.string.man);
        genderstringItems[1] = getString(R.string.woman);
        genderstringItems[2] = getString(R.string.not_show);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_layout);
        // Must follow setContentView, because injection looks the views up in the inflated layout.
        ViewUtils.inject(this);

        initTitle();
        // initTakePhoto runs first so the proxy exists and compression is configured before
        // TakePhoto restores any saved state.
        initTakePhoto();
        getTakePhoto().onCreate(savedInstanceState);
        // A passed UserInfo replaces the initial server fetch.
        if (getIntent() != null && getIntent().hasExtra("UserInfo")) {
            mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        }
        // The retry listener reloads with the loading state, so the error screen can recover after
        // the network returns.
        emptyView = new EmptyStateView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserInfo(true);
            }
        });
        emptyView.showContent();
        // emptyView must be attached before any branch below, since getUserInfo calls showLoading
        // and showError on it.
        fl_content.addView(emptyView.getView());
        // Passed data is drawn through the handler; otherwise a fetch starts and its success posts
        // the same message.
        if (mUserInfo != null) {
            emptyView.showContent();
            mHandler.sendEmptyMessage(REFRESH_UI);
        } else {
            getUserInfo(true);
        }
        // Runs last because the labels are only needed once a dialog opens.
        initData();
    }

    private void initTitle() {
        TitleBarHolder h = new TitleBarHolder(this);
        // The back button just finishes the activity; unsaved picker state is not kept.
        h.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        h.backButton.setImageResource(R.drawable.back);
        h.backButton.setVisibility(View.VISIBLE);
        h.titleText.setText(R.string.account_information);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        flagType = false;
        // Passing null drops every pending message, so a queued REFRESH_UI cannot touch views of a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the bundle before super, and getTakePhoto().onCreate
        // reads it back after recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 刷新界面
     */
    private void refreshUI() {
        // Does nothing when mUserInfo is null, so after logout the views keep their last contents.
        if (mUserInfo != null) {
            // Review codes: "1" pending, "2" approved, "3" failed; an empty or other value shows
            // the arrow.
            if (!TextUtils.isEmpty(mUserInfo.getNewNicknameStatus())) {
                switch (mUserInfo.getNewNicknameStatus()) {
                    case "1":
                        iv_nickname.setImageResource(R.mipmap.icon_pending);
                        break;
                    case "2":
                        iv_nickname.setImageResource(R.mipmap.icon_successful_review);
                        break;
                    case "3":
                        iv_nickname.setImageResource(R.mipmap.icon_audit_failure);
                        break;
                    default:
                        iv_nickname.setImageResource(R.drawable.home_right_arrow);
                        break;
                }
            } else {
                iv_nickname.setImageResource(R.drawable.home_right_arrow);
            }
            // A null nickname leaves the previous text in place instead of clearing it.
            if (mUserInfo.getNickname() != null) {
                tv_nickname.setText(mUserInfo.getNickname());
            }
            if (!TextUtils.isEmpty(mUserInfo.getBirthday())) {
                tv_birthday.setText(mUserInfo.getBirthday());

            } else {
                tv_birthday.setText(AppVersionUtils.getString(this, R.string.not_set));
            }
            // Sex codes: "0" hidden, "1" man public, "2" woman public, "3" man private, "4" woman
            // private. For example, "4" sets the woman label and the private icon, and an unknown
            // value such as "9" shows not set and hides the icon.
            if (TextUtils.isEmpty(mUserInfo.getSex())) {
                iv_sex.setVisibility(View.GONE);
                tv_gender.setText(AppVersionUtils.getString(this, R.string.not_set));
            } else {
                switch (mUserInfo.getSex()) {
                    case "0"://不显示
                        tv_gender.setText(AppVersionUtils.getString(this, R.string.not_show));
                        iv_sex.setVisibility(View.GONE);
                        break;
                    case "1":
                        tv_gender.setText(AppVersionUtils.getString(this, R.string.man));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "2":
                        tv_gender.setText(AppVersionUtils.getString(this, R.string.woman));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "3":
                        tv_gender.setText(AppVersionUtils.getString(this, R.string.man));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    case "4":
                        tv_gender.setText(AppVersionUtils.getString(this, R.string.woman));
                        iv_sex.setVisibility(View.VISIBLE);
                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    default:
                        tv_gender.setText(AppVersionUtils.getString(this, R.string.not_set));
                        iv_sex.setVisibility(View.GONE);
                        break;
                }
            }
            // The note row is only touched when a country name is present; a null name leaves both
            // the text and the note as they were.
            if (mUserInfo.getCountryName() != null) {
                tv_country.setText(mUserInfo.getCountryName());
                if (mUserInfo.getCountryName().equals("Singapore")) {
                    tv_country_note_userinfo.setVisibility(View.VISIBLE);
                    tv_country_note_userinfo.setText(getString(R.string.singapore_country_setting));
                } else {
                    tv_country_note_userinfo.setVisibility(View.GONE);
                }
            }
            // Default placeholders are reset before every load. Any exception while loading falls
            // back to the default photo.
            if (mUserInfo.getPhoto() != null && !TextUtils.isEmpty(mUserInfo.getPhoto())) {
                try {
                    ImageLoader.setDefaultImages(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                    ImageLoader.loadImage(this, mUserInfo.getPhoto(), civ_userphoto);
                } catch (Exception e) {
                    civ_userphoto.setImageResource(R.drawable.default_photo);
                }
            } else {
                civ_userphoto.setImageResource(R.drawable.default_photo);
            }

            // Binding rows are only ever switched to their bound look here; an empty or null id
            // leaves the row unchanged.
            if (mUserInfo.getGoogleopenid() != null && mUserInfo.getGoogleopenid().length() > 0) {
                iv_google_lock.setVisibility(View.VISIBLE);
                iv_google_right.setVisibility(View.GONE);
                if (mUserInfo.getGooglename() != null && mUserInfo.getGooglename().length() > 0) {
                    tv_google.setText(mUserInfo.getGooglename());
                } else {
                    tv_google.setText("");
                }
            }

            // A bound mobile always shows the row. When unbound, the row and its divider appear
            // only if getCanBindingMobile is exactly "1".
            if (mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0) {
                iv_mobile_lock.setVisibility(View.VISIBLE);
                iv_mobile_right.setVisibility(View.GONE);
                ll_bingphone.setVisibility(View.VISIBLE);
                v_line_bind_phone.setVisibility(View.VISIBLE);
                tv_mobile.setText(mUserInfo.getMobile());
            } else {
                if (mUserInfo.getCanBindingMobile() != null && mUserInfo.getCanBindingMobile().equals("1")) {
                    ll_bingphone.setVisibility(View.VISIBLE);
                    v_line_bind_phone.setVisibility(View.VISIBLE);
                } else {
                    ll_bingphone.setVisibility(View.GONE);
                    v_line_bind_phone.setVisibility(View.GONE);
                }
            }
            // Addresses longer than 15 characters pass through maskString with arguments 4 and 10.
            // A 20-character address is masked, while a 15-character one is shown whole.
            if (mUserInfo.getEmail() != null && mUserInfo.getEmail().length() > 0) {
                iv_email_lock.setVisibility(View.VISIBLE);
                iv_email_right.setVisibility(View.GONE);
                if (mUserInfo.getEmail().length() > 15) {
                    tv_email.setText(StringMaskUtils.maskString(mUserInfo.getEmail(), 4, 10));
                } else {
                    tv_email.setText(mUserInfo.getEmail());
                }

            }
            if (mUserInfo.getFacebookopenid() != null && mUserInfo.getFacebookopenid().length() > 0) {
                iv_facebook_lock.setVisibility(View.VISIBLE);
                iv_facebook_right.setVisibility(View.GONE);
                if (mUserInfo.getFacebookname() != null && mUserInfo.getFacebookname().length() > 0) {
                    tv_faceboobk.setText(mUserInfo.getFacebookname());
                } else {
                    tv_faceboobk.setText("");
                }

            }
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean showLoading) {
        // false is used after returning from the nickname page, so the current content stays on
        // screen while the reload runs.
        if (showLoading)
            emptyView.showLoading();
        // Offline, the error state with its retry button replaces the content and no request is
        // sent.
        if (!NetworkUtils.isConnected(this)) {
            emptyView.showError();
            ToastUtils.show(this, R.string.net_no_networks_found);
            return;
        }
        // The request carries only the session user id; the response callbacks run on the UI
        // thread, where they touch emptyView directly.
        HttpRequestSender.send(new GetMyInfoRequest(UserSession.getUserId()), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                emptyView.showError();
                ToastUtils.show(UserInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Content is shown before parsing, so an unparseable response leaves the old
                // content visible rather than the error state.
                emptyView.showContent();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    // Server messages use the form "flag|text". For example, "1|Saved" toasts
                    // "Saved", while "0|Saved" or a bare "1" toasts nothing.
                    String[] strings = response.getMsg().split("\\|");
                    if (strings.length > 1 && "1".equals(strings[0])) {
                        ToastUtils.show(UserInfoActivity.this, "" + strings[1]);
                    }
                }
                // 1000 is the success code; other codes only produce the optional toast.
                if (response.getCode() == 1000) {
                    UserInfo u = UserInfo.getclazz(response.getData());
                    // A success response without a usable user closes the screen instead of
                    // drawing an empty profile.
                    if (u == null) {
                        UserInfoActivity.this.finish();
                        return;
                    }
                    mUserInfo = u;
                    // The redraw goes through the handler like every other full refresh.
                    mHandler.sendEmptyMessage(REFRESH_UI);
                }
            }
        });
    }

    private boolean flagType = false;
    /**
     * Receives the Facebook profile from onCompleted and links it to the session user. Every exit
     * dismisses LoadingDialog.
     */
    public void AuthoriorBindFacebook(final User id) {
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // A missing picture becomes an empty icon string; the name is sent as given, even when
        // null.
        final String openid = id.getId();
        Uri imageUri = id.getPicture();
        String icon = "";
        if (imageUri != null) {
            icon = imageUri.toString();
        }

        final String finalIcon = icon;
        String name = id.getName();
        final String finalName = name;

        // The same bind request as Google, told apart only by the "facebook" type argument.
        HttpRequestSender.send(new FacebookGoogleBindleRequest(UserSession.getUserId(), openid, finalIcon, finalName,"facebook"), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtils.show(UserInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                final ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String[] strings = response.getMsg().split("\\|");
                    if (strings.length > 1 && "1".equals(strings[0])) {
                        ToastUtils.show(UserInfoActivity.this, "" + strings[1]);
                    }
                }
                // On success the row is switched to bound and mUserInfo is patched, so a later tap
                // on the Facebook row returns early in onClick.
                if (response.getCode() == 1000) {
                    iv_facebook_lock.setVisibility(View.VISIBLE);
                    iv_facebook_right.setVisibility(View.GONE);
                    tv_faceboobk.setText(finalName);
                    if(mUserInfo!=null){
                        mUserInfo.setFacebookopenid(openid);
                        mUserInfo.setFacebookname(finalName);
                    }

                }
            }
        });
    }

    /**
     * @param photo 本地路径转base64编码
     */
    private void UpLoadPhoto(final String photo) {
        // The loading dialog opens first, and every path below, failures included, dismisses it.
        LoadingDialog.show(this, com.tapjoy.sdk.R.string.loading);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // A null encoding, meaning the file could not be read, stops the upload with the
        // incorrect-photo toast.
        String base64 = ImageBase64Utils.encodeFileToBase64(photo);
        if (base64 == null) {
            ToastUtils.show(this, R.string.photo_is_incorrect);
            LoadingDialog.dismiss();
            return;
        }
        // The payload is the prefix plus the base64 data, for example "data:image/png;base64,"
        // followed by the encoded bytes. This relies on takeSuccess having set imageDate just
        // before.
        HttpRequestSender.send(new EditUserPhotoOSSRequest(UserSession.getUserId(), imageDate + base64), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtils.show(UserInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String[] strings = response.getMsg().split("\\|");
                    if (strings.length > 1 && "1".equals(strings[0])) {
                        ToastUtils.show(UserInfoActivity.this, "" + strings[1]);
                    }
                }
                // On success the avatar shows the local file path that was uploaded; mUserInfo's
                // photo field is left unchanged.
                if (response.getCode() == 1000) {
                    ImageLoader.setDefaultImages(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                    ImageLoader.loadImage(UserInfoActivity.this, photo, civ_userphoto);
                }
            }
        });
    }
    /**
     * ViewUtils binds every id in this list to this method, so a new clickable row must be added
     * both here and to the switch below.
     */
    @Override
    @OnClick({2131362419, 2131362443, 2131362489, 2131362455, 2131362461, 2131362430, 2131362418, 2131362449,
            2131362479, 2131363248, 2131362459, 2131362420})
    public void onClick(View v) {
        // 快速点击
        if (ClickUtils.isFastClick(v.getId())) return;
        // Rows for an account that is already linked return after logging analytics, so tapping a
        // bound email, phone, Google or Facebook row opens nothing.
        switch (v.getId()) {
            case R.id.ll_bindemail:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email"));
                if (mUserInfo != null && mUserInfo.getEmail() != null && mUserInfo.getEmail().length() > 0)
                    return;
                // Binding an email needs a logged-in session; with no user id the tap does
                // nothing.
                if (TextUtils.isEmpty(UserSession.getUserId()))
                    return;
                startActivity(HomeMoreActivity.getIntent(UserInfoActivity.this, EmailBindFragment.class.getName()));
                break;
            case R.id.ll_birthday:

                // Opens the birthday picker; the chosen date is written to tv_birthday and sent
                // through editUserinfo.
                showDatePickerDialog(UserInfoActivity.this, 3, tv_birthday, Calendar.getInstance());
                break;
            case R.id.ll_nickname:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_nickname"));
                // When no H5 link is configured, AppUtils.openH5 handles it. Otherwise the page
                // opens for result with REQUEST_NICKNAME, and onActivityResult reloads the profile
                // when it returns.
                GetMyPageMenuItemBean item = H5UrlProvider.getMenuItem("app_h5_nickStatus");
                if(item == null ||TextUtils.isEmpty(item.getLinkurl())){
                    AppUtils.openH5("app_h5_nickStatus",UserInfoActivity.this);
                }else{
                    UserInfoActivity.this.startActivityForResult(TaskContreActivity.getIntent(UserInfoActivity.this, H5UrlProvider.getMenuItem("app_h5_nickStatus").getLinkurl()), IntentFactory.REQUEST_NICKNAME);
                }

                break;
            case R.id.ll_deactivate_account://注销账号
                // Needs both loaded user data and a configured "app_h5_login_out" item; otherwise
                // the tap is ignored.
                if (mUserInfo != null && H5UrlProvider.getMenuItem("app_h5_login_out") != null) {
                    startActivity(TaskContreActivity.getIntent(UserInfoActivity.this, H5UrlProvider.getMenuItem("app_h5_login_out").getLinkurl(),"app_h5_login_out",mUserInfo));
                }

                break;
            case R.id.ll_change_password:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_password"));
                // The mobile region code is passed along, with an empty string when it is missing.
                if (mUserInfo != null)
                    startActivity(HomeMoreActivity.getIntent(UserInfoActivity.this, ChangePasswordFragment.class.getName(), mUserInfo.getMobileRegionCode() != null ? mUserInfo.getMobileRegionCode() : ""));
                break;
            case R.id.ll_google_bind://绑定gooogle
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_google"));
                if (mUserInfo != null && mUserInfo.getGoogleopenid() != null && mUserInfo.getGoogleopenid().length() > 0)
                    return;
                bindGoogle();
                break;
            case R.id.ll_facebook_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_facebook"));
                if (mUserInfo != null && mUserInfo.getFacebookopenid() != null && mUserInfo.getFacebookopenid().length() > 0)
                    return;
                bindFacebook();
                break;
            case R.id.tv_logout:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_logout"));
                // Order matters: the session is cleared first, then the local copy, then listeners
                // are told through EventBus before the main screen opens on its mine tab.
                MainActivity.isOriginalExit = true;
                UserSession.logout(this);
                mUserInfo = null;
                mHandler.sendEmptyMessage(REFRESH_UI);
                EventBus.getDefault().post(MessageEvent.MESSAGELOGINUPDATE);
                startActivity(MainActivity.getIntent(this, MainActivity.TABMine));
                break;
            case R.id.ll_bingphone://点击手机绑定
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_number"));
                if (mUserInfo != null && mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0)
                    return;
                // Works even while mUserInfo is null and passes an empty region code in that case.
                startActivity(HomeMoreActivity.getIntent(UserInfoActivity.this, BindPhoneFragment.class.getName(), mUserInfo != null && mUserInfo.getMobileRegionCode() != null ? mUserInfo.getMobileRegionCode() : ""));
                break;
            case R.id.ll_connectData:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars"));
                showActionSheetDialog();
                break;
            case R.id.ll_gender://性别选择
                showGenderChooesDialog();
                break;
            case R.id.ll_modifycountryurl:
                // Opens the country page only when the server supplied a non-empty URL.
                if (mUserInfo != null && mUserInfo.getModifyCountryUrl() != null && !mUserInfo.getModifyCountryUrl().isEmpty()) {
                    startActivity(TaskContreActivity.getIntent(UserInfoActivity.this, mUserInfo.getModifyCountryUrl()));
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("analy_todo"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callers pass exactly one non-null argument, either a sex code or a "yyyy-MM-dd" date. If
     * both were set, only the gender branch would update the UI.
     */
    public void editUserinfo(final String gender, final String time) {
        // Offline, a redraw from mUserInfo undoes the birthday text the picker already wrote into
        // tv_birthday.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
            mHandler.sendEmptyMessage(REFRESH_UI);
            return;
        }
        // The first request argument is always null here; only sex and birthday are changed.
        HttpRequestSender.send(new EditUserinfoDetailedRequest(null, gender, time), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                ToastUtils.show(UserInfoActivity.this, R.string.net_request_failure);
                mHandler.sendEmptyMessage(REFRESH_UI);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    mHandler.sendEmptyMessage(REFRESH_UI);
                    return;
                }
                if (response.getMsg() != null) {
                    String[] strings = response.getMsg().split("\\|");
                    if (strings != null && strings.length > 1 && "1".equals(strings[0])) {
                        ToastUtils.show(UserInfoActivity.this, "" + strings[1]);
                    }
                }
                // On success mUserInfo and the matching views are patched in place. The sex
                // mapping repeats the one in refreshUI, so both must change together.
                if (response.getCode() == 1000) {
                    if (gender != null) {
                        if (mUserInfo != null) {
                            mUserInfo.setSex(gender);
                            if (!TextUtils.isEmpty(mUserInfo.getSex())) {
                                switch (mUserInfo.getSex()) {
                                    case "0"://不显示
                                        tv_gender.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.not_show));
                                        iv_sex.setVisibility(View.GONE);
                                        break;
                                    case "1":
                                        tv_gender.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.man));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "2":
                                        tv_gender.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.woman));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "3":
                                        tv_gender.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.man));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                    case "4":
                                        tv_gender.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.woman));
                                        iv_sex.setVisibility(View.VISIBLE);
                                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                    default:
                                        tv_gender.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.not_set));
                                        iv_sex.setVisibility(View.GONE);
                                        break;
                                }
                            } else {
                                iv_sex.setVisibility(View.GONE);
                                tv_gender.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.not_set));
                            }
                        }
                    } else {
                        if (time != null) {
                            if (mUserInfo != null) {
                                mUserInfo.setBirthday(time);
                                if (!TextUtils.isEmpty(mUserInfo.getBirthday())) {
                                    tv_birthday.setText(mUserInfo.getBirthday());

                                } else {
                                    tv_birthday.setText(AppVersionUtils.getString(UserInfoActivity.this, R.string.not_set));
                                }

                            }
                        }
                    }

                } else {
                    // A non-success code redraws from mUserInfo, undoing any early text change.
                    mHandler.sendEmptyMessage(REFRESH_UI);
                }
            }

        });
    }

    /**
     * Positions 1 (man) and 2 (woman) open the public/private dialog, which reports back through
     * onDialogViewClickListener. Any other position saves code "0".
     */
    private void showGenderChooesDialog() {
        new XPopup.Builder(this).asCustom(new SexSelectDialog(this, new ISexDialogOnClick() {
            @Override
            public void onDialogViewClickListener(View view, int position) {
                if (position == 1 || position == 2) {
                    new XPopup.Builder(UserInfoActivity.this).asCustom(new IsPublicSexDialog(UserInfoActivity.this, UserInfoActivity.this, position)).show();
                } else {
                    editUserinfo("0", null);
                }
            }
        })).show();
    }

    /*
     * 弹出时间对话框
     * */
    public void showDatePickerDialog(final Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // The wheel starts at the stored birthday when it parses as "y-m-d". For example,
        // "2001-03-07" gives set(2001, 2, 7), and both month "00" and "01" become index 0.
        // Missing, short or unparsable values fall back to the fixed default date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();// 起始时间
        Calendar endDate = Calendar.getInstance();// 结束时间
        if (mUserInfo != null) {
            if (!TextUtils.isEmpty(mUserInfo.getBirthday())) {
                try {
                    String array[] = mUserInfo.getBirthday().split("-");
                    if (array != null && array.length >= 3) {
                        selectedDate.set(Integer.valueOf(array[0]), Integer.valueOf(array[1]) - 1 > 0 ? Integer.valueOf(array[1]) - 1 : 0, Integer.valueOf(array[2]));
                    } else {
                        selectedDate.set(1995, 5, 6);// 时间
                    }

                } catch (Exception e) {
                    selectedDate.set(1995, 5, 6);// 时间
                }

            } else {
                selectedDate.set(1995, 5, 6);// 时间
            }

        } else {
            selectedDate.set(1995, 5, 6);// 时间
        }

        // The range runs from 1 January 1900 to the current moment, since endDate keeps its
        // getInstance value.
        startDate.set(1900, 0, 1);// 时间
        //时间选择器
        TimePickerFactory pvCustomTime = new TimePickerFactory(activity, new TimePickerFactory.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the date as zero-padded "yyyy-MM-dd". For example, March 7, 2001 (month
                // index 2) becomes "2001-03-07".
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                StringBuilder sb = new StringBuilder();
                sb.append(c.get(Calendar.YEAR));
                sb.append("-");
                sb.append(c.get(Calendar.MONTH) + 1 < 10 ? "0" + (c.get(Calendar.MONTH) + 1) : (c.get(Calendar.MONTH) + 1));
                sb.append("-");
                sb.append(c.get(Calendar.DATE) < 10 ? "0" + c.get(Calendar.DATE) : c.get(Calendar.DATE));
                // The text changes before the server answers; editUserinfo redraws on failure to
                // revert it.
                tv.setText(sb.toString());
                editUserinfo(null, sb.toString());
            }
        });


        // Tapping outside does not close the picker, and its wheels wrap around because cyclic is
        // on.
        pvCustomTime.setCancelText(AppVersionUtils.getString(activity,com.tapjoy.sdk.R.string.cancel)).setCancelColor(ContextCompat.getColor(this, R.color.color_gray_999999)).setButtonTextSize(15)
                .setSubmitText(AppVersionUtils.getString(activity,R.string.ok_finsh)).setSubmitColor(ContextCompat.getColor(this, R.color.red_e61937)).setTitleSize(20).setTitleText(AppVersionUtils.getString(activity,R.string.select_date))
                .setOutSideCancelable(false).setCyclic(true)
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setDialog(false)
                .build()
                .show();
    }

    @Override
    public void takeSuccess(TResult result) {
        String path = "";
        // The compressed file is preferred whenever TakePhoto produced one; otherwise the original
        // path is used.
        if (result.getImage().isCompressed()) {
            path = result.getImage().getCompressPath();
        } else {

            path = result.getImage().getOriginalPath();
        }
        if (!path.isEmpty()) {

            // Only extensions returned as exactly ".jpg" or ".png" are accepted, because the
            // upload needs a matching data-URI prefix.
            if (!".jpg".equals(FilePathUtil.getExtension(path)) && !".png".equals(FilePathUtil.getExtension(path))) {
                ToastUtils.show(UserInfoActivity.this, R.string.jpg_or_png);
                return;
            }

            if (".jpg".equals(FilePathUtil.getExtension(path))) {
                imageDate = "data:image/jpg;base64,";
            }
            if (".png".equals(FilePathUtil.getExtension(path))) {
                imageDate = "data:image/png;base64,";
            }

            // Runs only after imageDate has been set for this file.
            UpLoadPhoto(path);


        } else {
            ToastUtils.show(UserInfoActivity.this, R.string.photo_is_incorrect);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.show(UserInfoActivity.this, msg);
    }

    @Override
    public void takeCancel() {
        // Cancelling capture or crop only shows a toast; no state changes.
        ToastUtils.show(UserInfoActivity.this, com.tapjoy.sdk.R.string.cancel);
    }

    private void initTakePhoto() {
        takePhoto = getTakePhoto();
        // Forces a 1:1 crop, and from Android 10 (Q) onward uses the library's own cropper.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q).create();

        // The compressor gets 20 * 1024 = 20480 as its size cap and 200 as its pixel cap.
        int maxSize = 20 * 1024;
        int size = 200;
        compressConfig = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(size).create();
        takePhoto.onEnableCompress(compressConfig, true);
    }

    /**
     * @return 获取裁剪保存地址uri
     */
    private Uri getImageCropUri() {
        // Creates a file such as temp/<currentTimeMillis>.jpg under the app's external files
        // directory, so each pick gets a distinct name and its folder is created first if needed.
        File file = new File(getExternalFilesDir(null).toString(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    private void showActionSheetDialog() {
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this, new SexClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position 1 captures from the camera; any other position picks from the gallery.
                // Both crop into a new file.
                if (position == 1) {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_takephoto"));
                    imageUri = getImageCropUri();
                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                } else {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_select"));
                    imageUri = getImageCropUri();
                    takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);

                }
            }
        })).show();

    }

    public TakePhoto getTakePhoto() {
        // Lazily wraps TakePhotoImpl in a proxy, so library calls first pass through invoke for
        // the permission check. This activity is the result listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // TakePhoto consumes its own request codes first. The nickname code triggers a silent
        // reload, and every other result goes to Facebook's callback manager when one exists.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == IntentFactory.REQUEST_NICKNAME){
            getUserInfo(false);
        }else{
            if (mCallbackManager != null) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The type is decided from the grant results; PermissionManager then resumes or drops the
        // call saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request is in progress, so the call is kept for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, guarded in case the application instance is
        // unavailable.
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("User_info_page", this.getClass().getSimpleName()));
        }
        // A phone number stored in preferences, for example after binding elsewhere, marks the
        // mobile row bound. This happens only when mUserInfo has no mobile yet, and mUserInfo is
        // patched to match.
        String phone = SharedPrefs.getString("phone_number", "");
        if (!TextUtils.isEmpty(phone)) {
            if (mUserInfo != null && mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0)
                return;
            tv_mobile.setText(PhoneUtils.format(phone));
            iv_mobile_lock.setVisibility(View.VISIBLE);
            iv_mobile_right.setVisibility(View.GONE);
            if (mUserInfo != null){
                mUserInfo.setMobile(phone);
            }
        }
    }

    @Override
    public void onDialogViewClickListener(View view, int position) {
        // Handles the public/private choice. Public keeps the position as the code ("1" or "2");
        // private adds two, so woman plus private saves "4".
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_public:
                if (position == 1) {//公
                    editUserinfo("1", null);
                } else if (position == 2) {
                    editUserinfo("2", null);
                }
                break;
            case R.id.tv_private:
                if (position == 1) {
                    editUserinfo("3", null);
                } else if (position == 2) {
                    editUserinfo("4", null);
                }

                break;
        }

    }

    @Override
    public void onCompleted(User user) {
        // Reached after bindFacebook's profile request finishes; this activity is the listener
        // given to GetUserCallback.
        AuthoriorBindFacebook(user);
    }

    /**
     * Links a Google account with the same request used for Facebook. Toasts use the activity
     * passed in, and success patches the Google row and mUserInfo.
     */
    private void AuthoriorBindGoogle(final String openid, String icon, String name, String type, final Activity activity) {
        final String finalName = name;
        if (!NetworkUtils.isConnected(activity)) {
            ToastUtils.show(activity, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        HttpRequestSender.send(new FacebookGoogleBindleRequest(UserSession.getUserId(), openid, icon, name, type), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtils.show(activity, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                final ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String[] strings = response.getMsg().split("\\|");
                    if (strings.length > 1 && "1".equals(strings[0])) {
                        ToastUtils.show(activity, "" + strings[1]);
                    }
                }
                if (response.getCode() == 1000) {
                    iv_google_lock.setVisibility(View.VISIBLE);
                    iv_google_right.setVisibility(View.GONE);
                    tv_google.setText(finalName);
                    if(mUserInfo!=null){
                        mUserInfo.setGoogleopenid(openid);
                        mUserInfo.setGooglename(finalName);
                    }
                }
            }
        });
    }

    private void bindFacebook() {
        // Each tap creates a fresh CallbackManager and replaces any earlier one, so
        // onActivityResult forwards the login result to this registration.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(mCallbackManager, new FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult loginResult) {
                loginResult.getAccessToken();
                // The login result itself is not used; the profile is fetched separately and
                // delivered to onCompleted.
                UserRequest.makeUserRequest(new GetUserCallback(UserInfoActivity.this).getCallback());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });
        // Asks only for the public profile permission; cancel and error end silently.
        loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    private void bindGoogle() {

        // Asks for the account id and email, with the default sign-in options.
        final GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId().requestEmail().build());
        // Signing out first clears any cached account before the sign-in intent is shown.
        mGoogleSignInClient.signOut();
        Intent intent = mGoogleSignInClient.getSignInIntent();
        // Inside this lambda, this is the activity, so toasts and the bind call use it directly.
        RxActivityStarter.newBuilder(this).startForResult(intent).subscribe(result -> {
            ActivityResult2 activityResult = (ActivityResult2) result;
            Intent data = activityResult.intent;
            // A result with data but not OK ends silently; only missing data shows the failure
            // toast.
            if (data != null) {

                if (activityResult.isOk()) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    try {
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        if (account != null) {
                            String openid = account.getId();
                            Uri imageUri = null;
                            if (account.getPhotoUrl() != null) {
                                imageUri = account.getPhotoUrl();
                            }
                            // The avatar URL as a string, or empty when the account has no photo.
                            String icon = imageUri != null && imageUri.toString() != null ? imageUri.toString() : "";//用户头像
                            // Family and given names are joined with no separator, so family "Lee"
                            // and given "Ann" give "LeeAnn". The name is empty if either part is
                            // null.
                            String name = account.getFamilyName() != null && account.getGivenName() != null
                                    ? account.getFamilyName() + account.getGivenName() : "";//个人的名字

                            // The Google account id is required; without it, nothing is sent and
                            // the failure toast is shown.
                            if (openid != null) {
                                AuthoriorBindGoogle(openid, icon, name, "google", this);
                            } else {
                                ToastUtils.show(this, R.string.failed_login_information);
                            }
                        } else {
                            ToastUtils.show(this, R.string.failed_login_information);
                        }
                    } catch (ApiException e) {
                        ToastUtils.show(this, R.string.failed_login_information);
                    }
                }
            } else {
                ToastUtils.show(this, R.string.failed_login_information);
            }

        });


    }

}

/*
 * Shows the settings screen: a four-column grid of menu items fetched from the server, wrapped in
 * a status view that switches between loading, empty, error and content. onCreate sets up the
 * title, then the status view and grid adapter, and then starts two independent requests: the menu
 * fetch, and a version check whose result goes to the same adapter. Both responses are parsed the
 * same way: a message shaped like "1|text" is shown as a toast, and code 1000 means success. The
 * status view's listener retries only the menu fetch.
 */
package com.sky.sea.home.setting;

import network.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.HomemenuListAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.CheckVersionRequest;
import com.sky.sea.net.request.GetMyPageMenuRequest;
import com.example.mvvm.utils.AppChannelUtils;
import com.sky.sea.net.response.CheckVersionResponse;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ToastUtils;

import titlebar.TitleBarHolder;

import loading.LoadingDialog;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;

import http.HttpRequestSender;
import http.ResponseParser;

import widget.EmptyStateView;

public class SettingActivity extends BaseActivity {

    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.recycler)
    public RecyclerView recycler;

    private TitleBarHolder title;
    /**
     * Created in initView; getMyMenu calls it in every outcome, so it must exist before any
     * request starts.
     */
    private EmptyStateView statusView;
    //接口返回的数据
    private List<GetMyPageMenuItemBean> menuList = new ArrayList<>();
    /**
     * Receives the menu list from getMyMenu and the version result from checkVersion; the two
     * requests run independently, so either result may arrive first.
     */
    private HomemenuListAdapter mhomeadapter;
    private CheckVersionResponse mCheckVersionResponse;

    //菜单数据请求接口
    public void getMyMenu() {
        // With no network this shows a toast and the error view, then returns.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
            statusView.showError();
            return;
        }
        // Sends the user id converted to a string together with a fixed "2" argument; the result
        // arrives in the callbacks below.
        GetMyPageMenuRequest getMyPageMenuRequest = new GetMyPageMenuRequest(UserSession.getUserId() + "", "2");
        HttpRequestSender.send(getMyPageMenuRequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A response that cannot be parsed is treated as an error.
                ResponseParser responseParser = ResponseParser.parse(responseInfo.result);
                if (responseParser == null) {
                    statusView.showError();
                    return;
                }
                if (responseParser.getMessage() != null) {
                    // Splits the message on "|". For "1|Saved" the toast shows "Saved", while
                    // "0|Saved" or a message with no "|" shows nothing.
                    String[] messages = responseParser.getMessage().split("\\|");
                    if (messages.length > 1 && "1".equals(messages[0])) {
                        ToastUtils.showMessage(SettingActivity.this, messages[1] + "");
                    }
                }

                // Only code 1000 loads data; any other code shows the error view.
                if (responseParser.getCode() == 1000) {
                    if (menuList != null) {
                        // Empties the old list object before the field is pointed at the newly
                        // parsed one.
                        menuList.clear();
                    }
                    menuList = GetMyPageMenuItemBean.getclazz2(responseParser.getData());
                    // A null or empty parsed list shows the empty state and leaves the adapter as
                    // it was.
                    if (menuList == null || menuList.size() <= 0) {
                        statusView.showEmpty();
                        return;
                    }
                    //更新UI
                    mhomeadapter.addDataCommentListResponse(menuList);
                    statusView.showContent();
                } else {
                    statusView.showError();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport failure shows both the error view and a toast.
                statusView.showError();
                ToastUtils.show(SettingActivity.this, R.string.net_request_failure);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_layout);
        ViewUtils.inject(this);
        initTitle();
        initView();
        // Runs after initView because both requests use statusView and mhomeadapter.
        initDate();
    }

    //初始化数据
    private void initDate() {
        getMyMenu();

        checkVersion();
    }

    /**
     * Unlike getMyMenu, when there is no network this only shows a toast and leaves the status
     * view untouched.
     */
    private void checkVersion() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
            return;
        }
        CheckVersionRequest checkVersionRequest = new CheckVersionRequest(AppVersionUtils.getVersionName(this), "2", AppChannelUtils.getAppChannel(this));
        HttpRequestSender.send(checkVersionRequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Dismisses the loading dialog before any early return; the failure callback does
                // the same.
                LoadingDialog.dismiss();
                final ResponseParser responseParser = ResponseParser.parse(responseInfo.result);
                if (responseParser == null) {
                    return;
                }
                if (responseParser.getMessage() != null) {
                    String[] messages = responseParser.getMessage().split("\\|");
                    if (messages.length > 1 && "1".equals(messages[0])) {
                        ToastUtils.showMessage(SettingActivity.this, messages[1] + "");
                    }
                }
                if (responseParser.getCode() == 1000) {
                    // The parsed version info is kept in the field, but it is passed to the
                    // adapter only when both the adapter and the info are non-null.
                    mCheckVersionResponse = CheckVersionResponse.getclazz(responseParser.getData());
                    if (mhomeadapter == null) {
                        return;
                    }
                    if (mCheckVersionResponse == null) {
                        return;
                    }
                    mhomeadapter.setCheckVersionResponse(mCheckVersionResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.show(SettingActivity.this, R.string.net_request_failure);
            }
        });
    }

    //初始化title
    private void initTitle() {
        title = new TitleBarHolder(this);
        title.titleView.setText(R.string.notification_open_setting_me);
        title.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
        title.backView.setImageResource(R.drawable.back);
        title.backView.setVisibility(View.VISIBLE);
    }

    //初始化控件
    private void initView() {
        // The listener shows loading again and refetches only the menu, not the version.
        statusView = new EmptyStateView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusView.showLoading();
                getMyMenu();
            }
        });
        // Starts in the loading state and is placed in fl_content until a menu result switches it.
        statusView.showLoading();
        fl_content.addView(statusView.getView());
        // Four items per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recycler.setLayoutManager(gridLayoutManager);
        mhomeadapter = new HomemenuListAdapter(this, new HomemenuListAdapter.InvitationCodeListener() {
            @Override
            public void handleMenuItem(GetMyPageMenuItemBean itemBean) {

            }
        });
        recycler.setAdapter(mhomeadapter);
    }

    //open 入口
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen view named "Setting_page" only when the application instance exists.
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("Setting_page", this.getClass().getSimpleName()));

        }

    }
}

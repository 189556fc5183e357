/*
 * Drives the user's home page. It shows a header with the nickname, avatar and balances, a grid of
 * menu entries, a scrolling notice line and an image banner. initView injects the views, registers
 * on EventBus, builds the widgets, preloads two interstitial ads and posts INIT to mHandler. INIT
 * starts the menu, notice, banner and version requests. Each network callback parses the body with
 * ResponseParser, shows a toast when msg has the form "1|text", and acts on the data only when the
 * code is 1000. getUserInfo stores the fetched UserInfo in mUserInfo and posts REFRESH_UI, which
 * paints the header as logged in or logged out. Wallet and menu taps go through a loaded ad first,
 * and the ad's dismiss callback finishes the navigation based on AdState.adPosition.
 */
package com.sky.sea.home.main;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import login.LoginNavigator;
import dialog.NotificationHelper;
import dialog.NotificationOpenDialog;

import network.NetworkUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.QBadgeView;
import com.luckchoudog.supertextview.CircleImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.pointsculture.funflip.R;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.HomemenuListAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.message.MessageAndNoticeActivity;
import com.sky.sea.home.setting.SettingActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.net.request.CheckVersionRequest;
import com.jalvilia.page.task.net.FindBannerListRequest;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.request.GetMyPageMenuReq;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.util.H5UrlProvider;
import com.example.mvvm.utils.AppChannelUtils;
import com.sky.sea.net.request.NoticePageListRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.CheckVersionResponse;
import com.sky.sea.net.response.FindBannerListResponse;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.sky.sea.net.response.NoticePageListResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AdPositionUtil;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.IntentFactory;
import com.sky.sea.util.ReadInterstitialAd;
import com.sky.sea.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import titlebar.TitleBarHolder;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import loading.ProgressOverlay;

import session.UserSession;

import http.HttpRequestSender;
import http.ResponseParser;

import widget.EmptyStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.MessageEvent;

import prefs.SharedPrefs;

import ads.AdState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens in three roles: clicks on the injected views, pull-to-refresh from refreshLayout, and
 * the close callback of both interstitial ads, which share this one dismiss method.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, ReadInterstitialAd.DismissListener {

    /**
     * What codes for mHandler. INIT and REFRESH_UI must stay distinct, because handleMessage
     * switches on them and ignores any other value.
     */
    public final int INIT = 1;
    public final int REFRESH_UI = 3;
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.bannerView)
    public Banner bannerView;
    /**
     * Built in initAllView over bannerItemList itself, so getBannerList changes that list in place
     * and then calls notifyDataSetChanged rather than passing a new list.
     */
    private BannerImageAdapter<FindBannerListResponse.BannerItem> bannerImageAdapter;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    /**
     * Empty-state view laid into fl_content. getMyMenu shows it on failure and hides it on
     * success; tapping it re-posts INIT and, when a token exists, refetches the user.
     */
    public EmptyStateView ev;
    @ViewInject(R.id.rcv_home)
    public RecyclerView rcv_home;
    /**
     * Created in initAllView, which initView runs before posting INIT. getMyMenu's success path
     * calls it without a null check, so that order must hold.
     */
    private HomemenuListAdapter mhomeadapter;
    @ViewInject(R.id.tiv_my_balance)
    public TickerView tiv_my_balance;// 钱包余额
    @ViewInject(R.id.tv_user_amount)
    public TextView tv_user_amount;// 提现金额
    @ViewInject(R.id.ll_my_login)
    public LinearLayout ll_my_login;
    @ViewInject(R.id.ll_my_username)
    public LinearLayout ll_my_username;
    @ViewInject(R.id.ll_coins)
    public LinearLayout ll_coins;
    @ViewInject(R.id.ll_notice)
    public LinearLayout ll_notice;
    @ViewInject(R.id.tv_income_today)
    public TextView tv_income_today;
    @ViewInject(R.id.tv_cumulative_income)
    public TextView tv_cumulative_income;
    @ViewInject(R.id.civ_userphoto)
    public CircleImageView civ_userphoto;
    @ViewInject(R.id.vt_notice_text)
    public VerticalTextview vt_notice_text;
    /**
     * Shared by three paths: getMyMenu refills it, onRefresh refetches only while it is empty, and
     * dismiss searches it for the invite entry after an ad.
     */
    public List<GetMyPageMenuItemBean> menuList = new ArrayList<GetMyPageMenuItemBean>(); // 栏目
    /**
     * Handed by reference to vt_notice_text in initAllView, and again after each notice fetch.
     * Clearing it also empties what the ticker holds.
     */
    private ArrayList<String> noticeStringList = new ArrayList<String>(); // 公告
    public List<FindBannerListResponse.BannerItem> bannerItemList = new ArrayList<>();
    /**
     * A null value is the logged-out state: REFRESH_UI paints the login prompt, and the user-info
     * click does nothing.
     */
    private UserInfo mUserInfo;
    public TitleBarHolder title;
    @ViewInject(R.id.ll_ad_view)
    public LinearLayout ll_ad_view;
    @ViewInject(R.id.tv_invitation_code)
    public TextView tv_invitation_code;
    @ViewInject(R.id.tv_usernickname)
    public TextView tv_usernickname;
    /**
     * Kept only so the latest version-check result can be passed to mhomeadapter.
     */
    private CheckVersionResponse mCheckVersionResponse;
    /**
     * Badge on the balance ticker. setBadgeNumber(-1) is used to flag a change and
     * setBadgeNumber(0) to clear it once the wallet is opened.
     */
    private Badge mWalletbadgeview;
    /**
     * Values passed to MessageAndNoticeActivity: "0" comes from the title notice icon and "1" from
     * tapping the notice ticker.
     */
    private final String JUMP_MESSAGE = "0";
    private final String JUMP_NOTICE = "1";

    /**
     * Created with no looper argument, so it handles messages on the looper of the thread that
     * builds the fragment. Posting here from network callbacks keeps view updates in that queue,
     * and onDestroy removes whatever is still pending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT:
                    // Loads the menu, notices and banner. CheckVersion then runs on its own;
                    // nothing waits for any of these responses.
                    initData();
                    CheckVersion();
                    break;
                // Repaints the header from mUserInfo. The adapter gets the same object first, so
                // grid items built from user data match the header.
                case REFRESH_UI:
                    if (mhomeadapter != null) {
                        mhomeadapter.setUserInfo(mUserInfo);
                    }
                    if (mUserInfo != null) {
                        ll_my_login.setVisibility(View.GONE);// 未登录区域隐藏
                        ll_my_username.setVisibility(View.VISIBLE);// 已登录区域显示
                        ll_coins.setVisibility(View.VISIBLE);
                        // When the stored int "AppSo" is 1, the amount text is hidden whatever the
                        // server sent. Otherwise it is shown only for a non-empty amount.
                        if (SharedPrefs.getInt("AppSo", 0) == 1) {
                            tv_user_amount.setVisibility(View.GONE);// SO
                        } else {
                            if (!TextUtils.isEmpty(mUserInfo.getUserAmount())) {
                                tv_user_amount.setVisibility(View.VISIBLE);// 提现金额
                                tv_user_amount.setText(mUserInfo.getUserAmount());
                            } else {
                                tv_user_amount.setVisibility(View.GONE);// 提现金额
                            }
                        }
                        tv_usernickname.setText("" + mUserInfo.getNickname());
                        if (!TextUtils.isEmpty(mUserInfo.getSex())) {
                            // The sex value picks a drawable at the right of the nickname: "1"
                            // uses icon_man, "2" uses icon_woman, and anything else, including
                            // empty, clears it.
                            if ("1".equals(mUserInfo.getSex())) {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_man), null);
                            } else if ("2".equals(mUserInfo.getSex())) {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_woman), null);
                            } else {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                        } else {
                            tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        tv_invitation_code.setText("" + mUserInfo.getGgc());
                        // Compares the numeric balance with the WALLETCOUNT saved when the wallet
                        // was last opened. For example, saved 500 and balance "620" differ and the
                        // saved value is nonzero, so the badge is set to -1. A saved 0 skips this
                        // step, and the first-open badge comes from OPENWALLET in initAllView. A
                        // non-numeric balance throws inside the try and leaves the badge as it is.
                        if (mUserInfo.getBalancegold() != null) {
                            try {
                                if (Long.valueOf(mUserInfo.getBalancegold()) != SharedPrefs.getLong("WALLETCOUNT",Long.valueOf(0))) {
                                    if (SharedPrefs.getLong("WALLETCOUNT",Long.valueOf(0)) != 0) {
                                        if (mWalletbadgeview != null) {
                                            mWalletbadgeview.setBadgeNumber(-1);
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                            }
                        }
                        // 公告是否有红点提醒 0无红点，1有红点
                        if (mUserInfo.getIsreddot() != null && !TextUtils.isEmpty(mUserInfo.getIsreddot())) {
                            title.noticeIcon.setImageResource(!mUserInfo.getIsreddot().equals("0") ? R.drawable.icon_notice_red_dot : R.drawable.icon_notice);
                        } else {
                            title.noticeIcon.setImageResource(R.drawable.icon_notice);
                        }
                        try {
                            // Each text is written only when non-empty, so a blank field in a new
                            // response keeps the previously shown value instead of blanking it.
                            if (!TextUtils.isEmpty(mUserInfo.getBalancegoldstr())) {
                                tiv_my_balance.setText(mUserInfo.getBalancegoldstr());
                            }
                            if (!TextUtils.isEmpty(mUserInfo.getTodaygoldstr())) {
                                tv_income_today.setText(mUserInfo.getTodaygoldstr());
                            }
                            if (!TextUtils.isEmpty(mUserInfo.getTotalgoldstr())) {
                                tv_cumulative_income.setText(mUserInfo.getTotalgoldstr());
                            }
                        } catch (Exception ignored) {
                        }
                        // Glide shows icon_default_menu while loading and on load errors. If the
                        // Glide call itself throws, for example because the activity is already
                        // destroyed, the default photo is set directly.
                        if (mUserInfo.getPhoto() != null && !TextUtils.isEmpty(mUserInfo.getPhoto())) {
                            try {
                                Glide.with(getTopActivity())
                                        .load(mUserInfo.getPhoto())
                                        .centerCrop()
                                        .error(R.drawable.icon_default_menu)
                                        .placeholder(R.drawable.icon_default_menu)
                                        .into(civ_userphoto);
                            } catch (Exception exception) {
                                civ_userphoto.setImageResource(R.drawable.default_photo);
                            }
                        } else {
                            civ_userphoto.setImageResource(R.drawable.default_photo);
                        }
                        // These three values are stored under keys of the same names on every
                        // refresh, even when empty, so other screens read the latest server values
                        // from SharedPrefs.
                        SharedPrefs.putString("wechatBusiness", mUserInfo.getWechatBusiness());
                        SharedPrefs.putString("whatsAppBusiness", mUserInfo.getWhatsAppBusiness());
                        SharedPrefs.putString("facebookkefu", mUserInfo.getFacebookkefu());
                        // Unlike the three keys above, phone_number and country are overwritten
                        // only by non-empty values, so a blank field keeps the last stored one.
                        if (mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0) {
                            SharedPrefs.putString("phone_number", mUserInfo.getMobile());
                        }
                        if (mUserInfo.getCountry() != null && !mUserInfo.getCountry().isEmpty()) {
                            SharedPrefs.putString("country", mUserInfo.getCountry());
                        }
                        // A push state of "0" while the page is visible asks NotificationHelper to
                        // prompt. This is skipped only while this fragment's own
                        // NotificationOpenDialog is on screen, so the two prompts do not stack.
                        if (mUserInfo.getPushState().equals("0") && mIsVisible) {
                            if (notificationOpenDialog != null && notificationOpenDialog.getDialog() != null) {
                                if (!notificationOpenDialog.getDialog().isShowing()) {
                                    NotificationHelper.getInstance(getTopActivity()).show();
                                }
                            } else {
                                NotificationHelper.getInstance(getTopActivity()).show();
                            }
                        }
                    } else {
                        // Logged-out layout: the login area replaces the name and coin rows, and
                        // the avatar resets. Balance texts keep their last values but sit in the
                        // hidden rows.
                        ll_my_login.setVisibility(View.VISIBLE);// 未登录区域显示
                        ll_my_username.setVisibility(View.GONE);// 已登录区域隐藏
                        ll_coins.setVisibility(View.GONE);
                        civ_userphoto.setImageResource(R.drawable.default_photo);
                    }
                    break;
            }
        }
    };

    // 检测版本更新
    private void CheckVersion() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
        } else {
            HttpRequestSender.send(
                    new CheckVersionRequest(AppVersionUtils.getVersionName(getTopActivity()), "2", AppChannelUtils.getAppChannel(getTopActivity())),
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            ResponseParser mResponseParser = ResponseParser.parse(responseInfo.result);
                            if (mResponseParser == null) {
                                return;
                            }
                            if (mResponseParser.getMsg() != null) {
                                // The server message is split on the pipe character. For example,
                                // "1|Saved" gives ["1","Saved"] and toasts "Saved". "0|x" is
                                // silent, and text without a pipe gives one part and is silent
                                // too. The same rule appears in every callback below.
                                String[] params = mResponseParser.getMsg().split("\\|");
                                if (params.length > 1) {
                                    if ("1".equals(params[0])) {//1：提示
                                        ToastUtils.showToast(getTopActivity(), "" + params[1]);
                                    }
                                }
                            }
                            if (mResponseParser.getCode() == 1000) {//请求网络成功
                                mCheckVersionResponse = CheckVersionResponse.getclazz(mResponseParser.getData());
                                if (mhomeadapter != null && mCheckVersionResponse != null) {
                                    mhomeadapter.setCheckVersionResponse(mCheckVersionResponse);
                                }
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
                        }
                    });
        }
    }

    /**
     * 获取菜单列表
     */
    private void GetWapPageMenuRequest(String menuCode) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), getTopActivity().getResources().getString(R.string.net_no_networks_found));
            // Returning after the toast sends no request, so the tap that needed the menu simply
            // has no effect while offline.
            return;
        } else {
            HttpRequestSender.send(
                    new GetWapPageMenu("2"),
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            ResponseParser mResponseParser = ResponseParser.parse(responseInfo.result);
                            if (mResponseParser == null) {
                                return;
                            }
                            if (mResponseParser.getMsg() != null) {
                                String[] params = mResponseParser.getMsg().split("\\|");
                                if (params.length > 1) {
                                    if ("1".equals(params[0])) {// 1：提示
                                        ToastUtils.showToast(getTopActivity(), "" + params[1]);
                                    }
                                }
                            }
                            if (mResponseParser.getCode() == 1000) {// 请求网络成功
                                // The menu is cached only if it parses as a list of menu rows,
                                // where the app's H5UrlProvider reads it.
                                List<GetMyPageMenuItemBean> list = GetMyPageMenuItemBean.getclazz2(mResponseParser
                                        .getData());
                                if (list == null) {
                                    return;
                                }
                                SharedPrefs.putString("GetWapPageMenuRequest", mResponseParser.getData());
                                if (menuCode != null && !menuCode.isEmpty()) {
                                    for (GetMyPageMenuItemBean pageChildrenResponse : list) {
                                        // Stops at the first entry with a matching code, so
                                        // duplicate codes in the response open only the earliest
                                        // one.
                                        if (menuCode.equals(pageChildrenResponse.getMenucode())) {
                                            startActivity(TaskContreActivity.getIntent(getTopActivity(), pageChildrenResponse.getLinkurl(), menuCode));
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.home_home_layout, null);
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy. Until then, login and logout events reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        initTitle();
        initAllView();
        initListener();
        initInterstitialAd("Invite_enter");
        initVideoAdUtilForWallet("my_wallet");
        mHandler.sendEmptyMessage(INIT);
        return view;
    }

    private void initListener() {
        // The ticker reports only a position, which is ignored: every item opens the notice tab,
        // and only when a token exists.
        vt_notice_text.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_notice"));
                if (UserSession.getToken().isEmpty()) {
                    ToastUtils.showToast(getTopActivity(), R.string.please_login);
                } else {
                    startActivity(MessageAndNoticeActivity.getIntent(getTopActivity(), JUMP_NOTICE));
                }
            }
        });
    }

    @Override
    @OnClick({R.id.ll_to_userinfo, R.id.tiv_my_balance, R.id.tv_income_today_top, R.id.tv_cumulative_income_top,
            R.id.tv_monetaryunit, R.id.tv_cumulative_income, R.id.tv_income_today, R.id.tv_user_amount,
            R.id.tv_exchange, R.id.tv_login_now})
    public void onClick(View v) {
        // 快速点击拦截
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_exchange:// 提现按钮
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_cashout"));
                // Switches MainActivity to its cash-out tab instead of opening a page from this
                // fragment.
                startActivity(MainActivity.getIntent(mContext, MainActivity.TABCashOut));
                break;
            case R.id.tv_login_now:// 立即登录
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_login"));
                // Starts login only when no token is stored. A tap while logged in is still logged
                // to analytics but does nothing else.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    LoginNavigator loginNavigator = new LoginNavigator();
                    loginNavigator.startLogin(getTopActivity());
                }
                break;
            case R.id.ll_to_userinfo:
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_account_information"));
                if (mUserInfo != null) {
                    startActivity(UserInfoActivity.getIntent(getTopActivity(), mUserInfo));
                }
                break;
            // All of these views lead to the same income-details page. Each one is listed
            // separately because each is a separate click target in the layout.
            case R.id.tiv_my_balance: // 钱包余额
            case R.id.tv_cumulative_income: // 累计收益
            case R.id.tv_income_today: // 今日收益
            case R.id.tv_user_amount: // 提现的金额
            case R.id.tv_cumulative_income_top: // 累计收益
            case R.id.tv_income_today_top: // 今日收益
            case R.id.tv_monetaryunit: // 货币单位
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_records"));
                // When the wallet ad is loaded, the ad is shown and the branch ends here. Clearing
                // the badge and opening the page then happen in dismiss under "my_wallet" once the
                // ad closes.
                if (videoAdForWebUtilForWallet != null) {
                    videoAdForWebUtilForWallet.show("my_wallet");
                    break;
                }
                // Opening the wallet stores OPENWALLET so initAllView stops flagging a first
                // visit. It also saves the current balance as WALLETCOUNT, so REFRESH_UI flags the
                // badge again only when the balance later differs. A non-numeric balance leaves
                // WALLETCOUNT unchanged.
                if (mWalletbadgeview != null) {
                    mWalletbadgeview.setBadgeNumber(0);
                    SharedPrefs.putBoolean("OPENWALLET",true);
                    if (mUserInfo != null) {
                        try {
                            SharedPrefs.putLong("WALLETCOUNT",Long.valueOf(mUserInfo.getBalancegold()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                // Uses the cached menu entry when H5UrlProvider has one. Otherwise it fetches the
                // menu and opens the entry from the response, which costs one request on the first
                // tap.
                if (H5UrlProvider.getMenuItem("app_h5_shourumingxi") != null) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(),
                            H5UrlProvider.getMenuItem("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi"));
                } else {
                    GetWapPageMenuRequest("app_h5_shourumingxi");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the ticker only while the page is visible and there is something to scroll.
        // getSpecialArticleList starts it the first time.
        if (mIsVisible) {
            if (null != noticeStringList && noticeStringList.size() > 0) {
                vt_notice_text.startAutoScroll();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops scrolling whenever the fragment pauses, so the ticker's animation does not keep
        // running off screen.
        vt_notice_text.stopAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases both ads if they were built, stops event delivery, and drops pending INIT or
        // REFRESH_UI messages. A message queued just before destruction would otherwise still
        // touch the views.
        super.onDestroy();
        if (videoAdForWebUtilInviteEnter != null) {
            videoAdForWebUtilInviteEnter.destroy();
        }
        if (videoAdForWebUtilForWallet != null) {
            videoAdForWebUtilForWallet.destroy();
        }
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent estr) {
        if (MessageEvent.MESSAGELOGINUPDATE == (estr)) {// 登录/退出
            if (!UserSession.getToken().isEmpty()) {
                getUserInfo(true);// 获取用户信息
            } else {
                mUserInfo = null;
                mHandler.sendEmptyMessage(REFRESH_UI);// 刷新UI
            }
            getMyMenu();
            getBannerList();
        }
    }

    /**
     * 获取会员中心菜单
     */
    @SuppressWarnings("unchecked")
    public void getMyMenu() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            new ProgressOverlay(view).hide();
            ev.showEmpty();
        } else {
            HttpRequestSender.send(
                    new GetMyPageMenuReq("2", "1"),
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            refreshLayout.finishRefresh();
                            new ProgressOverlay(view).hide();
                            ResponseParser mResponseParser = ResponseParser.parse(responseInfo.result);
                            if (mResponseParser == null) {
                                return;
                            }
                            if (mResponseParser.getMsg() != null) {
                                String[] params = mResponseParser.getMsg().split("\\|");
                                if (params.length > 1) {
                                    if ("1".equals(params[0])) {// 1：提示
                                        ToastUtils.showToast(getTopActivity(), "" + params[1]);
                                    }
                                }
                            }
                            if (mResponseParser.getCode() == 1000) {// 请求网络成功
                                ev.showContent();
                                List<GetMyPageMenuItemBean> list = GetMyPageMenuItemBean.getclazz2(mResponseParser
                                        .getData());
                                if (list == null || list.size() <= 0) {
                                    return;
                                }
                                // Refills the same list object rather than replacing it, because
                                // onRefresh and dismiss read menuList and the adapter receives
                                // this instance.
                                menuList.clear();
                                menuList.addAll(list);
                                mhomeadapter.addDataCommentListResponse(menuList);
                            } else {
                                ev.showEmpty();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            new ProgressOverlay(view).hide();
                            ev.showEmpty();
                            refreshLayout.finishRefresh();
                            ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
                        }
                    });
        }
    }

    /**
     * 获取公告列表
     */
    @SuppressWarnings("unchecked")
    public void getSpecialArticleList() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
        } else {
            HttpRequestSender.send(
                    new NoticePageListRequest("10", "0", UserSession.getToken()),
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            ResponseParser mResponseParser = ResponseParser.parse(responseInfo.result);
                            if (mResponseParser == null) {
                                return;
                            }
                            if (mResponseParser.getMsg() != null) {
                                String[] params = mResponseParser.getMsg().split("\\|");
                                if (params.length > 1) {
                                    if ("1".equals(params[0])) {//1：提示
                                        ToastUtils.showToast(getTopActivity(), "" + params[1]);
                                    }
                                }
                            }
                            if (mResponseParser.getCode() == 1000) {//请求网络成功
                                List<NoticePageListResponse> list = NoticePageListResponse.getclazz2(mResponseParser
                                        .getData());
                                // A null or empty list leaves noticeStringList with its previous
                                // titles. The ticker below is then rebound to those same titles.
                                if (list != null && list.size() > 0) {
                                    noticeStringList.clear();
                                    for (NoticePageListResponse noticePageListResponse : list) {
                                        if (noticePageListResponse.getTitle() != null && !TextUtils.isEmpty(noticePageListResponse.getTitle())) {
                                            noticeStringList.add(noticePageListResponse.getTitle());
                                        }
                                    }
                                    if (null != noticeStringList && noticeStringList.size() > 0) {
                                        ll_notice.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Rebinding after the list changed in place lets the ticker pick
                                // up the new titles. Scrolling starts only when at least one title
                                // survived the filter.
                                vt_notice_text.setTextList(noticeStringList);
                                if (null != noticeStringList && noticeStringList.size() > 0) {
                                    vt_notice_text.startAutoScroll();
                                }
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
                        }
                    });
        }
    }

    /**
     * The three requests run side by side, and each callback updates only its own part of the
     * page, so the order of replies does not matter.
     */
    public void initData() {
        getMyMenu();
        getSpecialArticleList();
        getBannerList();
    }

    /**
     * Loads the banner for the "mine" position. With no token it clears and hides the banner
     * locally and sends no request, which is how logging out removes stale banners.
     */
    private void getBannerList() {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            bannerView.setVisibility(View.GONE);
            bannerItemList.clear();
            bannerImageAdapter.notifyDataSetChanged();
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
        } else {
            HttpRequestSender.send(
                    new FindBannerListRequest("mine"),
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            ResponseParser mResponseParser = ResponseParser.parse(responseInfo.result);
                            if (mResponseParser == null) {
                                return;
                            }
                            // The response is dropped when the host activity is gone or finishing,
                            // so no views or toasts are touched after the screen closes.
                            if (getTopActivity() == null || getTopActivity().isDestroyed() || getTopActivity().isFinishing()) {
                                return;
                            }
                            if (mResponseParser.getMsg() != null) {
                                String[] params = mResponseParser.getMsg().split("\\|");
                                if (params.length > 1) {
                                    if ("1".equals(params[0])) {//1：提示
                                        ToastUtils.showToast(getTopActivity(), "" + params[1]);
                                    }
                                }
                            }
                            if (mResponseParser.getCode() == 1000) {//请求网络成功
                                FindBannerListResponse findBannerListResponse = FindBannerListResponse.getclazz(mResponseParser.getData());
                                if (findBannerListResponse != null) {
                                    // Only a non-empty list replaces the current banners. An empty
                                    // or non-1000 reply keeps the old items, and the check below
                                    // then keeps them visible.
                                    if (findBannerListResponse.bannerItem != null && findBannerListResponse.bannerItem.size() > 0) {
                                        bannerItemList.clear();
                                        bannerItemList.addAll(findBannerListResponse.bannerItem);
                                        bannerImageAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            if (bannerItemList.size() > 0) {
                                bannerView.setVisibility(View.VISIBLE);
                            } else {
                                bannerView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
                        }
                    });
        }
    }

    /**
     * Builds every widget that does not depend on the network: the refresh layout without
     * overscroll, the empty view, the banner, the four-column menu grid, the wallet badge and the
     * ticker's timing.
     */
    private void initAllView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // Retry from the empty view repeats the whole INIT load and, when logged in, the user
        // fetch. This is the same work done when the fragment is first created.
        ev = new EmptyStateView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(INIT);
                if (!UserSession.getToken().isEmpty()) {// 登录
                    getUserInfo(true);
                }
            }
        });
        ev.init();
        fl_content.addView(ev.getView());
        // Hidden at first, so the empty view appears only when getMyMenu reports no network or a
        // failure.
        ev.setVisible(false);
        bannerImageAdapter = new BannerImageAdapter<FindBannerListResponse.BannerItem>(bannerItemList) {
            @Override
            public void onBindView(BannerImageHolder holder, FindBannerListResponse.BannerItem bannerItem, int position, int size) {
                // Binding stops when there is no context or the activity is finishing or
                // destroyed, since Glide refuses to load into a destroyed activity.
                if (getContext() == null) {
                    return;
                }
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return; //判断下Activity状态
                    }
                }
                try {
                    // Images are center-cropped and given corners of dp_4 pixels, with the default
                    // banner drawable shown while loading and on error.
                    Glide.with(getContext())
                            .load(bannerItem.imageUrl)
                            .transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4)))
                            .placeholder(R.drawable.bg_banner_default)
                            .error(R.drawable.bg_banner_default)
                            .into(holder.imageView);
                } catch (Exception exception) {
                }
                // The listener is reset on every bind, so a recycled holder always opens the item
                // it currently shows. Intent creation and start errors are swallowed and the tap
                // does nothing.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick(v.getId())) {
                            return;
                        }
                        try {
                            if (getContext() != null){
                                getContext().startActivity(IntentFactory.createIntent(getContext(), bannerItem.type, bannerItem.jumpurl, bannerItem.extra));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };
        bannerView.setAdapter(bannerImageAdapter);
        bannerView.setIndicator(new CircleIndicator(getContext()));
        // The grid does not scroll by itself. The page, including the pull-to-refresh, scrolls it
        // as one block.
        rcv_home.setEnabled(false);
        rcv_home.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getTopActivity(), 4);
        rcv_home.setLayoutManager(gridLayoutManager);
        // Each menu tap goes through playInterstitialAd first and is logged as "me_" plus the
        // item's menucode.
        mhomeadapter = new HomemenuListAdapter(getTopActivity(), new HomemenuListAdapter.InvitationCodeListener() {
                    @Override
                    public void handleMenuItem(GetMyPageMenuItemBean mCountainerResponse) {
                        playInterstitialAd(mCountainerResponse);// 播放广告
                        mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_" + mCountainerResponse.getMenucode()));
                    }
                });
        rcv_home.setAdapter(mhomeadapter);
        // Until the wallet has been opened once, the OPENWALLET flag is false and the badge starts
        // set to -1.
        mWalletbadgeview = new QBadgeView(getTopActivity()).bindTarget(tiv_my_balance);
        mWalletbadgeview.setGravityOffset(2, 2, false);
        if (!SharedPrefs.getBoolean("OPENWALLET",false)) {
            mWalletbadgeview.setBadgeNumber(-1);
        }
        vt_notice_text.setTextList(noticeStringList);
        // Sets the ticker's text style.
        vt_notice_text.setText(16, 0, 0xfff36f25);
        // Each notice stays for 3000 ms and the switch animation takes 400 ms.
        vt_notice_text.setTextStillTime(3000);
        vt_notice_text.setAnimTime(400);
    }

    /**
     * The setting icon gets its listener and image but is hidden, so it does nothing until made
     * visible. The notice icon opens the message tab ("0") and only when a token exists.
     */
    private void initTitle() {
        title = new TitleBarHolder(view);

        title.settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingActivity.getIntent(getContext()));
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_top_seting"));
            }
        });
        title.settingIcon.setImageResource(R.drawable.icon_setting);
        title.settingIcon.setVisibility(View.GONE);
        title.noticeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_top_news"));
                if (UserSession.getToken().isEmpty()) {
                    ToastUtils.showToast(getTopActivity(), R.string.please_login);
                } else {
                    startActivity(MessageAndNoticeActivity.getIntent(getTopActivity(), JUMP_MESSAGE));
                }
            }
        });
        title.noticeIcon.setImageResource(R.drawable.icon_notice);
        title.noticeIcon.setVisibility(View.VISIBLE);
        title.titleText.setText(R.string.me);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (notificationOpenDialog == null) {
            notificationOpenDialog = new NotificationOpenDialog(getTopActivity());
            notificationOpenDialog.show();
        } else {
            notificationOpenDialog
                    .update();
        }
        if (!UserSession.getToken().isEmpty()) {// 登录
            getUserInfo(true);// 获取用户信息
        }
    }

    /**
     * Declared here but used earlier: onVisible creates it, and REFRESH_UI checks whether its
     * dialog is showing before asking NotificationHelper to prompt.
     */
    private NotificationOpenDialog notificationOpenDialog;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        if (!UserSession.getToken().isEmpty()) {// 登录
            getUserInfo(false);// 获取用户信息
        } else {
            refreshEvent.finishRefresh();
        }
        if (menuList == null || menuList.size() <= 0) {
            getMyMenu();// 刷新菜单列表
        }
    }

    /**
     * Fetches the user profile, then either repaints the header or, for a restricted account, logs
     * out. isshowLoading controls only the full loading page; the refresh indicator is ended in
     * every path.
     */
    public void getUserInfo(final boolean isshowLoading) {
        if (isshowLoading) {
            showLoading();// 显示加载页面
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            hideLoading();
            refreshLayout.finishRefresh();
        } else {
            HttpRequestSender.send(
                    new GetMyInfo(),
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            hideLoading();// 请求数据成功隐藏加载页
                            refreshLayout.finishRefresh();
                            ResponseParser mResponseParser = ResponseParser.parse(responseInfo.result);
                            if (mResponseParser == null) {
                                return;
                            }
                            if (mResponseParser.getMsg() != null) {
                                String[] params = mResponseParser.getMsg().split("\\|");
                                if (params.length > 1) {
                                    if ("1".equals(params[0])) {//1：提示
                                        ToastUtils.showToast(getTopActivity(), "" + params[1]);
                                    }
                                }
                            }
                            if (mResponseParser.getCode() == 1000) {//请求网络成功
                                // This local shadows the field, which is why the field is written
                                // as HomeFragment.this.mUserInfo below.
                                UserInfo mUserInfo = UserInfo.getclazz(mResponseParser.getData());
                                if (mUserInfo == null) {
                                    return;
                                }
                                boolean isRefresh = false;
                                boolean isRefreshPhoto = false;
                                // Change detection drives saving the session. For example, an old
                                // nickname "Ann" and a new "Bo" set isRefresh, while an empty new
                                // nickname never does. On the first fetch the field is null, so
                                // both flags stay false and nothing is saved.
                                if (HomeFragment.this.mUserInfo != null) {
                                    if (!TextUtils.isEmpty(mUserInfo.getNickname()) && (TextUtils.isEmpty(HomeFragment.this.mUserInfo.getNickname()) || (!HomeFragment.this.mUserInfo.getNickname().equals(mUserInfo.getNickname())))) {// 用户名
                                        isRefresh = true;
                                    }
                                    if (!TextUtils.isEmpty(mUserInfo.getPhoto()) && (TextUtils.isEmpty(HomeFragment.this.mUserInfo.getPhoto()) || (!HomeFragment.this.mUserInfo.getPhoto().equals(mUserInfo.getPhoto())))) {// 图像
                                        isRefreshPhoto = true;
                                    }
                                }
                                HomeFragment.this.mUserInfo = mUserInfo;
                                // A restrictstate of "-1" or "0", together with isshowrestrictpage
                                // equal to "1", ends the session. The header is repainted as
                                // logged out, and the posted login-update event also reaches this
                                // fragment's onEventMainThread, which reloads the menu and banner.
                                if ((HomeFragment.this.mUserInfo.getRestrictstate().equals("-1") || HomeFragment.this.mUserInfo.getRestrictstate().equals("0")) && HomeFragment.this.mUserInfo.getIsshowrestrictpage().equals("1")) {
                                    MainActivity.isOriginalExit = true;
                                    UserSession.logout(getTopActivity());
                                    HomeFragment.this.mUserInfo = null;
                                    mHandler.sendEmptyMessage(REFRESH_UI);// 刷新UI
                                    EventBus.getDefault().post(
                                            MessageEvent.MESSAGELOGINUPDATE);
                                } else {
                                    mHandler.sendEmptyMessage(REFRESH_UI);// 刷新UI
                                    // The session copy is rewritten only when the nickname or
                                    // photo changed and the activity is still alive.
                                    if (mUserInfo != null && getTopActivity() != null && !getTopActivity().isDestroyed()) {
                                        if (isRefreshPhoto || isRefresh) {
                                            UserSession.saveUserInfo(getTopActivity(),mUserInfo);// 保存用户登录数据
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            hideLoading();// 已隐藏加载页
                            refreshLayout.finishRefresh();
                            ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
                        }
                    });
        }
    }

    @Override
    public void dismiss() {
        if (isDetached()) {
            return;
        }
        if (isAdded()) {
            switch (AdState.adPosition) {
                // Repeats what the wallet click does when no ad is loaded: it clears the badge,
                // records the balance and opens the income page, from the cache or by fetching the
                // menu.
                case "my_wallet":
                    if (mWalletbadgeview != null) {
                        mWalletbadgeview.setBadgeNumber(0);
                        SharedPrefs.putBoolean("OPENWALLET",true);
                        if (mUserInfo != null) {
                            try {
                                SharedPrefs.putLong("WALLETCOUNT",Long.valueOf(mUserInfo.getBalancegold()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                    if (H5UrlProvider.getMenuItem("app_h5_shourumingxi") != null) {
                        startActivity(TaskContreActivity.getIntent(getTopActivity(),
                                H5UrlProvider.getMenuItem("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi"));
                    } else {
                        GetWapPageMenuRequest("app_h5_shourumingxi");
                    }
                    break;
                // After the menu ad closes, the page opened is the menu entry with code
                // app_h5_interinvitationcode. If the menu is empty or lacks that entry, nothing
                // opens.
                case "Invite_enter":
                    if (UserSession.getToken().isEmpty()) {
                        ToastUtils.showToast(getContext(), R.string.please_login);
                    } else {
                        if (menuList == null || menuList.size() <= 0) {
                            return;
                        }
                        for (GetMyPageMenuItemBean mCountainerResponse : menuList) {
                            if (mCountainerResponse.getMenucode().equals("app_h5_interinvitationcode")) {
                                if (UserSession.getToken().isEmpty()) {
                                    ToastUtils.showToast(getContext(), R.string.please_login);
                                    return;
                                }
                                startActivity(TaskContreActivity.getIntent(getTopActivity(), mCountainerResponse.getLinkurl(), mCountainerResponse.getMenucode()));
                                return;
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Stays null when the "Invite_enter" position is disabled or setup throws, and
     * playInterstitialAd then opens menu links directly.
     */
    private ReadInterstitialAd videoAdForWebUtilInviteEnter; // 播放激励视频广告

    /**
     * Builds and preloads the ad for the given position, with this fragment as the dismiss
     * listener. Any exception is swallowed, leaving the field null.
     */
    private void initInterstitialAd(String adPosition) {
        try {
            if (!AdPositionUtil.isAdEnabled(adPosition)) {
                return;
            }
            AdListPositionResponse mADConfigBean = AdPositionUtil.getAdPosition(adPosition);
            videoAdForWebUtilInviteEnter = new ReadInterstitialAd(getTopActivity(), mADConfigBean, true, HomeFragment.this);
            videoAdForWebUtilInviteEnter.load();
        } catch (Exception exception) {
        }
    }

    /**
     * With a loaded ad, only the ad is shown here, and navigation continues in dismiss. Without
     * one, the tapped item's link opens directly, and only when a token exists.
     */
    private void playInterstitialAd(GetMyPageMenuItemBean mCountainerResponse) {
        if (videoAdForWebUtilInviteEnter != null) {
            videoAdForWebUtilInviteEnter.show("Invite_enter");
        } else {
            if (UserSession.getToken().isEmpty()) {
                ToastUtils.showToast(getContext(), R.string.please_login);
            } else {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), mCountainerResponse.getLinkurl(), mCountainerResponse.getMenucode()));
            }
        }
    }


    /**
     * Like initInterstitialAd but without a try, so an exception here propagates out of initView.
     * A disabled position leaves the wallet field null, and wallet taps then open the page
     * directly.
     */
    private void initVideoAdUtilForWallet(String adPosition) {
        if (!AdPositionUtil.isAdEnabled(adPosition)) {
            return;
        }
        AdListPositionResponse mADConfigBean = AdPositionUtil.getAdPosition(adPosition);
        videoAdForWebUtilForWallet = new ReadInterstitialAd(getTopActivity(), mADConfigBean, true, this);
        videoAdForWebUtilForWallet.load();
    }

    /**
     * Null when the "my_wallet" position is disabled. The wallet click branch and onDestroy both
     * check for null before using it.
     */
    private ReadInterstitialAd videoAdForWebUtilForWallet; // 播放激励视频广告
}

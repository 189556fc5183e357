/*
 * Hosts the app's bottom-tab shell and runs its start-up work. onCreate shows the Home tab, then
 * starts a series of independent server calls: version check, user info, country lists, page menu,
 * install referrer, run-environment report and installed-package check. Each callback parses a
 * ResponseParser, toasts any "1|text" message and caches raw data in SharedPrefs. Every tab switch
 * goes through tabControler, which records the tab in the static nowShowView, swaps the fragment
 * and recolors the tab bar through controlTab. The static instance lives from onCreate to
 * onDestroy, and the static isOriginalExit decides whether onDestroy kills the process.
 */
package com.sky.sea.home.main;

import com.google.gson.Gson;

import session.UserSession;

import rx.Subscriber;
import rx.Observable;

import login.LoginNavigator;
import dialog.PermissionRequestDialog;
import dialog.RewardNotifier;

import device.DeviceUtils;
import network.NetworkUtils;
import device.PackageUtil;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.QBadgeView;
import com.luckchoudog.utils.StringUtils;
import com.example.mvvm.utils.CipherUtil;
import com.example.mvvm.utils.UserInfoUtils;
import com.example.mvvm.utils.AppChannelUtils;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.VpnCheckUtil;
import com.example.mvvm.utils.LanguageUtils;
import com.example.mvvm.utils.LocaleContextWrapper;
import com.jalvilia.util.RunEnvUtil;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.google.gson.reflect.TypeToken;
import com.pointsculture.funflip.R;
import com.example.mvvm.utils.CheckInfoBean;
import com.example.mvvm.utils.CheckResultBean;
import com.example.mvvm.utils.MyEasyProtectorLib;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.base.BaseBackHandledFragment;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.main.topic.HomeTopicPageFragment;
import com.sky.sea.net.request.CheckVersionRequest;
import com.sky.sea.net.request.GetCheatAppListRequest;
import com.jalvilia.net.request.GetMyApprenticeNumRequest;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.QueryCountryByIpRequest;
import com.sky.sea.net.request.SaveAdvertisingValueIResourceRequest;
import com.sky.sea.net.request.SaveAndroidRunEnvironmentRequest;
import com.sky.sea.net.request.SaveChannelOriginalInfoRequest;
import com.sky.sea.net.request.SaveCheatAppListRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.CheckVersionResponse;
import com.sky.sea.net.response.GetCheatAppListResponse;
import com.jalvilia.net.response.GetMyApprenticeNumResponse;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.net.response.SaveChannelOriginalInfoResponse;
import com.jalvilia.service.PushMessageResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ChannelUtils;
import com.sky.sea.util.IntentFactory;
import com.sky.sea.util.LoginSyncUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.WindowUtils;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import http.HttpRequestSender;
import http.ResponseParser;
import http.BackHandlerHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import loading.LoadingDialog;

import common.AppLogger;
import prefs.SharedPrefs;

import event.AppDataHolder;
import event.EventKey;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

import filesystem.CacheConstants;
import filesystem.FileUtil;

import locale.LocaleUtil;

import event.MessageEvent;

import upgrade.UpdateDialog;

/**
 * The layout comes from the ContentView annotation, and ViewUtils.inject in onCreate fills the
 * ViewInject fields, so none of those fields may be read before that call.
 */
@ContentView(R.layout.home_activity_layout)
public class MainActivity extends BaseActivity implements View.OnClickListener, BackHandlerHost, ImpressionDataListener {
	/**
	 * Each tab key is the class name of its fragment. tabControler passes the same string to
	 * BackStackUtils to show and clear fragments, and controlTab maps it to a tab-bar view id:
	 * TABCashOut pairs with ll_home_find and TABMine with ll_home_home.
	 */
	public static final String TABHome = HomeMainFragment.class.getName();
	public static final String TABTopic = HomeTopicPageFragment.class.getName();
	public static final String TABCashOut = RewardFragment.class.getName();
	public static final String TABInvite = HomeWebViewPageFragment.class.getName();
	public static final String TABMine = HomeFragment.class.getName();
	/**
	 * Fragment that gets the first chance to consume a back press; setSelectedFragment sets it,
	 * and it may be null.
	 */
	private BaseBackHandledFragment mBackHandedFragment;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
	 * after destruction.
	 */
	private static MainActivity instance;
	/**
	 * Last positive invite total read by GetMyApprenticeNum; reSetBageNum puts it back to 0.
	 */
	public int mFriendNum;
	private Badge mCountbadgeview;
	/**
	 * onCreate replaces this with "issavechannel" plus the app channel. A successful referrer
	 * upload writes it to the "issavechannel" pref, so the upload repeats only until one succeeds
	 * for the current channel.
	 */
	public String saveChannle = "issavechannel";
	//判断App是否退
	public static boolean isOriginalExit = false;
	@ViewInject(R.id.rl_main_bg)
	public RelativeLayout rl_main_bg;
	@ViewInject(R.id.ll_topic_tab)
	public LinearLayout ll_topic_tab;
	@ViewInject(R.id.ll_home_student)
	public LinearLayout ll_home_student;
	@ViewInject(R.id.iv_home_work)
	public ImageView iv_home_work;

	/**
	 * True from onResume until onStop.
	 */
	public static boolean isFront = false;

	//当前选中TAB显示的内容
	public static String nowShowView = TABHome;
	/**
	 * Starts true and is only ever set to false, in GetPermission and
	 * isShowRequestPermissionDialog. Once the storage permission has been found missing, it stays
	 * false for this activity instance.
	 */
	public boolean WRITE_EXTERNAL_STORAGE=true;
	private GoogleApiAvailability googleApiAvailability;

	/**
	 * Message 1 triggers the storage-permission request. onCreate sends it on first launch, and
	 * the handler is also handed to PermissionRequestDialog. The same handler delays stopAnimation
	 * after a Home refresh.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					GetPermission();
					break;
			}
		}
	};
	@Override
	public void attachBaseContext(Context newBase) {
		// Wraps the base context with the locale from LanguageUtils, so resources loaded by this
		// activity use the chosen language rather than the system one.
		super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase, LanguageUtils.getLocale()));
	}
	/**
	 * Plain launch with no extras; the activity opens on Home.
	 */
	public static Intent getIntent(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		return intent;
	}

	/**
	 * initData reads the "classname" extra and opens that tab when it is non-empty.
	 */
	public static Intent getIntent(Context context, String classname) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("classname", classname);
		return intent;
	}

	public static Intent getIntent(Context context, String classname, String class_sta) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("classname", classname);
		intent.putExtra("class_sta", class_sta);
		return intent;
	}

	public static MainActivity getInstance() {
		return instance;
	}

	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long mExitTime = 0;
	/**
	 * True while the Home icon spins. It stops a second animator from being started and tells the
	 * other tab branches to stop the spin.
	 */
	private boolean isAnimation = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowUtils.setStatusBar(this, Color.TRANSPARENT, null);
		WindowUtils.fullScreen(this);
		MainApplication.addActivity(this);

		// Registered here and removed in onDestroy, so impression callbacks reach
		// onImpressionSuccess only while this activity exists.
		IronSource.addImpressionDataListener(this);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		instance = this;
		// Must run before any use of the ViewInject fields, including ll_home_student, which the
		// badge below binds to.
		ViewUtils.inject(this);
		// Paired with unregister in onDestroy; the registration delivers MessageEvent to
		// onEventMainThread.
		EventBus.getDefault().register(this);
		initTopicShow();

		saveChannle = "issavechannel" + AppChannelUtils.getAppChannel(MainActivity.this);
		// The badge is attached to the Invite tab and starts empty; GetMyApprenticeNum and the
		// observers in initObserve update it later.
		mCountbadgeview = new QBadgeView(this).bindTarget(ll_home_student).setBadgeNumber(0).setGravityOffset(20, 0, true);
		googleApiAvailability = GoogleApiAvailability.getInstance();
		// Prompts the user to install or update Google Play services when they are absent or out
		// of date on the device.
		googleApiAvailability.makeGooglePlayServicesAvailable(this);

		// deep_link_browser
		initBrowserStartParams();
		// Home is shown first; initMainData may switch to the tab named in the launch intent right
		// after.
		tabControler(TABHome);
		// Passing false keeps the server's "1|text" message from being toasted for this automatic
		// check.
		CheckVersion(false);

		initMainData(getIntent());

		setListener();
		initObserve();
		ListOfAvailableCountriesRequest();
		getWakeUri(getIntent());
		// A guest without a token gets a country lookup by IP.
		if (UserSession.getToken().isEmpty()) {
			QueryCountryByIpRequest();
		}

		// "IsUsedApp" is empty only on first launch. On that launch the permission request goes
		// out at once and the marker is written; later launches use the throttled dialog instead.
		if (!StringUtils.isEmpty(SharedPrefs.getString("IsUsedApp", ""))) {
			if (isShowRequestPermissionDialog()) {
				long time = System.currentTimeMillis();
				Long lastInterval = SharedPrefs.getLong("app_config_permission_notify_interval_time", 0L);
				// The interval pref is in hours. With the default "168", 168 × 60 × 60 × 1000 =
				// 604,800,000 ms, so the dialog shows at most once a week.
				int interval = Integer.valueOf(SharedPrefs.getString("app_config_permission_notify_interval", "168")) * 60 * 60 * 1000;
				if (time - lastInterval > interval) {
					// The time is stored before the dialog is shown, so dismissing the dialog
					// still starts a new interval.
					SharedPrefs.putLong("app_config_permission_notify_interval_time", time);
					new PermissionRequestDialog().show(MainActivity.this, mHandler);
				}
			}
		} else {
			mHandler.sendEmptyMessage(1);
			SharedPrefs.putString("IsUsedApp","IsUsedApp");
		}

		// Compares the stored marker with "issavechannel" plus the channel, so the referrer upload
		// runs on each start until one upload for this channel has succeeded.
		if (!SharedPrefs.getString("issavechannel", "").equals(saveChannle)) {
			saveChannelOriginalInfo();
		}

		// Both reports run on every start, for guests too, using whatever token is currently
		// stored.
		saveAndroidRunEnvironment();
		getCheatAppList();

		ChannelUtils.initChannel(getApplicationContext());

		// The pref defaults to true, so the cache is wiped once on first launch and the flag is
		// then cleared.
		if (SharedPrefs.getBoolean("first_clean_cache",true)) {
			clearCache();
			SharedPrefs.putBoolean("first_clean_cache",false);
		}
	}

	/**
	 * An empty or absent "classname" extra leaves the current tab in place.
	 */
	private void initData(Intent intent) {
		String classname = intent.getStringExtra("classname");
		if (!TextUtils.isEmpty(classname)){
			tabControler(classname);
		}
	}

	/**
	 * User info is fetched only when a token exists. The menu is fetched only while nothing is
	 * cached under "GetWapPageMenuRequest"; GetWapPageMenuRequest writes that key after a
	 * successful parse.
	 */
	private void initMainData(Intent intent){
		initData(intent);
		if (!UserSession.getToken().isEmpty()) {
			getUserInfo();
		}
		if (TextUtils.isEmpty(SharedPrefs.getString("GetWapPageMenuRequest", ""))) {
			GetWapPageMenuRequest();
		}
	}

	private void initObserve() {
		// Lets other screens ask for a badge refresh; guests are skipped.
		AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.MessageGetmyApprenticenum).observe(this, (data) -> {
			if (!UserSession.getToken().isEmpty()) {
				GetMyApprenticeNum();
			}
		});
		// Clears the Invite badge on request but leaves mFriendNum as it is.
		AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.MessageEmpetApprenticenum).observe(this, (data) -> {
			if (mCountbadgeview != null)
				mCountbadgeview.setBadgeNumber(0);
		});
	}

	// 获取用户邀请人数
	private void GetMyApprenticeNum() {
		// When offline, the badge is left unchanged and only a toast shows.
		if (!NetworkUtils.isConnected(this)) {
			ToastUtils.showToast(this, R.string.net_no_networks_found);
			return;
		}
		HttpRequestSender.send(new GetMyApprenticeNumRequest(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				ToastUtils.showToast(MainActivity.this, R.string.net_request_failure);
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					// Messages come as "flag|text". For example, "1|Done" splits into ["1","Done"]
					// and toasts "Done", while "0|Done" or a message without "|" shows nothing.
					// The other callbacks in this class follow the same rule.
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}
				// The data is used only when the code is 1000. Any other code, a null entity or a
				// guest session sets the badge to 0.
				if (response.getCode() == 1000) {
					GetMyApprenticeNumResponse entity;
					try {
						entity = new Gson().fromJson(response.getData(), GetMyApprenticeNumResponse.class);
					} catch (RuntimeException e) {
						entity = null;
					}
					if (entity != null) {
						if (com.luckchoudog.utils.StringUtils.isEmpty(UserSession.getToken())) {
							if (mCountbadgeview != null)
								mCountbadgeview.setBadgeNumber(0);
						} else {
							try {
							// A totalnum of "3" sets the badge to 3 and posts the entity on
							// EventBus. A total of "0" defers to isShowRedHot: "1" sets -1 and
							// anything else sets 0. A non-numeric total throws inside this try and
							// leaves the badge unchanged.
							int intvalue  = Integer.valueOf(entity.getTotalnum()).intValue();
								if(intvalue > 0)
							{
								mFriendNum = Integer.valueOf(entity.getTotalnum());
								if(mCountbadgeview != null)
									mCountbadgeview.setBadgeNumber(mFriendNum);
									EventBus.getDefault().post(entity);
							}
							else
							{
								if(entity.isShowRedHot().equals("1"))
								{
									if(mCountbadgeview != null)
										mCountbadgeview.setBadgeNumber(-1);
								}
								else
								{
									if(mCountbadgeview != null)
										mCountbadgeview.setBadgeNumber(0);
								}
							}}catch (Exception e){
								
							}

						}
					} else {
						if (mCountbadgeview != null)
							mCountbadgeview.setBadgeNumber(0);
					}
				} else {
					if (mCountbadgeview != null)
						mCountbadgeview.setBadgeNumber(0);
				}
			}
		});

	}

	/**
	 * Clears both the stored count and the Invite badge.
	 */
	public void reSetBageNum(){
		mFriendNum = 0;
		if (mCountbadgeview != null){
			mCountbadgeview.setBadgeNumber(0);
		}
	}

	private void setListener() {
	}

	private void initTopicShow() {

	}

	/**
	 * Tab clicks. Every branch except Home first stops the spin. Invite and Find send guests to
	 * login instead of switching. Clicking the tab already shown returns before tabControler, so
	 * its fragment is not shown again.
	 */
	@Override
	@OnClick({ R.id.ll_home_home, R.id.ll_home_student,R.id.ll_home_work,R.id.ll_home_find,R.id.ll_topic_tab})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_home_work:
				// Tapping Home while Home is already shown spins the icon and stops it after 2000
				// ms, which is two turns of the 1000 ms rotation. It also posts TabHomeRefersh
				// with null data.
				if(nowShowView.equals(TABHome) && !isAnimation) {
					startAnimation();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							stopAnimation();
						}
					}, 2000);
					AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.TabHomeRefersh).postValue(null);
				}
				// Logged before the early return, so a repeated Home tap is still counted; the
				// other tabs log only when they switch.
				mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("bottom_home_icon"));
				if(nowShowView.equals(TABHome))
					return;
				tabControler(TABHome);
				break;
			case R.id.ll_topic_tab:
				if(isAnimation)
				{
					stopAnimation();
				}
				if(nowShowView.equals(TABTopic))
					return;
				mAnalytics.logEvent("Topic", MainApplication.getAnalyticsBundle("invite_top_bottom_topic"));
				tabControler(TABTopic);
				break;
			case R.id.ll_home_student:
				if(isAnimation)
				{
					stopAnimation();
				}
				if (UserSession.getToken().isEmpty()) {
					new LoginNavigator().navigateToLogin(MainActivity.this);
					return;
				}
				if(nowShowView.equals(TABInvite))
					return;
				mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_bottom_invite"));
				tabControler(TABInvite);
				break;
			case R.id.ll_home_home:
				if(isAnimation)
				{
					stopAnimation();
				}
				if(nowShowView.equals(TABMine))
					return;
				mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me"));
				tabControler(TABMine);
				break;
			case R.id.ll_home_find:
				if(isAnimation)
				{
					stopAnimation();
				}
				if (UserSession.getToken().isEmpty()) {
					new LoginNavigator().navigateToLogin(MainActivity.this);
					return;
				}
				if(nowShowView.equals(TABCashOut))
					return;

				mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("find"));
				tabControler(TABCashOut);

				break;
			default:
				break;
		}
	}

	/**
	 * Fetches the profile and hands a code-1000 response to resultHandlerMyUserInfo. When offline,
	 * it also dismisses any loading dialog.
	 */
	public void getUserInfo() {
		if (!NetworkUtils.isConnected(this)) {
			ToastUtils.showToast(this,R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
		}
		// MyInfoRequest
		HttpRequestSender.send(new GetMyInfo(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				// The toast is skipped once onDestroy has cleared instance.
				MainActivity ins = MainActivity.getInstance();
				if (ins != null) {
					ToastUtils.showToast(MainActivity.this, R.string.net_request_failure);
				}
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}
				if (response.getCode() == 1000) {
					resultHandlerMyUserInfo(response);
				}
			}
		});
	}

	/**
	 * Stores a non-empty country under "country" and logs out a restricted account; a null parse
	 * result does nothing.
	 */
	public void resultHandlerMyUserInfo(ResponseParser response) {
		UserInfo userInfo = UserInfo.getclazz(response.getData());
		if (userInfo == null) {
			return;
		}
		if (userInfo.getCountry()!=null && !userInfo.getCountry().isEmpty()){
			SharedPrefs.putString("country",userInfo.getCountry());
		}
		// A restrictstate of "-1" or "0" together with isshowrestrictpage "1" logs the user out.
		// isOriginalExit is set first, so a later onDestroy of this activity does not kill the
		// process.
		if((userInfo.getRestrictstate().equals("-1") || userInfo.getRestrictstate().equals("0")) && userInfo.getIsshowrestrictpage().equals("1")){
			isOriginalExit = true;
			UserSession.logout(MainActivity.this);
		}
	}
	/**
	 * Maps a tab key to its tab-bar view id. That tab gets its selected icon and red text, and
	 * every other tab gets the unselected icon and gray text. An unknown key leaves id at 0 and
	 * returns without changing anything.
	 */
	private void controlTab(String index) {
		int id = 0;
		if (TABHome.equals(index)) {
			id = R.id.ll_home_work;
		} else if (TABTopic.equals(index)) {
			id = R.id.ll_topic_tab;
		} else if (TABInvite.equals(index)) {
			id = R.id.ll_home_student;
		} else if (TABMine.equals(index)) {
			id = R.id.ll_home_home;
		} else if(TABCashOut.equals(index)){
			id = R.id.ll_home_find;
		}


		if(id == 0){
			return;
		}
		((ImageView) findViewById(R.id.iv_home_work)).setImageResource(id == R.id.ll_home_work ? R.drawable.read_show
				: R.drawable.read_no);
		((TextView) findViewById(R.id.tv_home_work)).setTextColor(id == R.id.ll_home_work ? ContextCompat
				.getColor(this, R.color.switch_d72136) : ContextCompat
				.getColor(this, R.color.gray_7e));

		((ImageView) findViewById(R.id.iv_home_topic)).setImageResource(id == R.id.ll_topic_tab ? R.drawable.icon_topic_show
				: R.drawable.icon_topic_no);
		((TextView) findViewById(R.id.tv_home_topic)).setTextColor(id == R.id.ll_topic_tab ? ContextCompat
				.getColor(this, R.color.switch_d72136) : ContextCompat
				.getColor(this, R.color.gray_7e));

		((ImageView) findViewById(R.id.iv_home_student)).setImageResource(id == R.id.ll_home_student ? R.drawable.invite_show
				: R.drawable.invite_no);
		((TextView) findViewById(R.id.tv_home_student)).setTextColor(id == R.id.ll_home_student ? ContextCompat
				.getColor(this, R.color.switch_d72136) : ContextCompat
				.getColor(this, R.color.gray_7e));

		((ImageView) findViewById(R.id.iv_home_home)).setImageResource(id == R.id.ll_home_home ? R.drawable.my_show
				: R.drawable.my_no);
		((TextView) findViewById(R.id.tv_home_home)).setTextColor(id == R.id.ll_home_home ? ContextCompat
				.getColor(this, R.color.switch_d72136) : ContextCompat
				.getColor(this, R.color.gray_7e));

		((ImageView) findViewById(R.id.iv_home_find)).setImageResource(id == R.id.ll_home_find ? R.drawable.icon_find_yes
				: R.drawable.icon_find_no);
		((TextView) findViewById(R.id.tv_home_find)).setTextColor(id == R.id.ll_home_find ? ContextCompat
				.getColor(this, R.color.switch_d72136) : ContextCompat
				.getColor(this, R.color.gray_7e));
	}

	/**
	 * Single entry point for switching tabs. It records nowShowView first so later clicks compare
	 * against it, clears the back stacks of all five tabs, shows the requested fragment in
	 * content_frame, then updates the tab bar.
	 */
	public void tabControler(String tabName) {
		nowShowView = tabName;
		BackStackUtils.clearStacks(this, TABHome, TABTopic, TABInvite,TABMine,TABCashOut);
		BackStackUtils.showFragment(this, tabName, R.id.content_frame);
		controlTab(tabName);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// For a logged-in user, the invite count is refreshed on every resume, so returning from
		// other screens updates the badge.
		isFront = true;
		if (!UserSession.getToken().isEmpty()) {
			GetMyApprenticeNum();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		isFront = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MainApplication.removeActivity(this);
		IronSource.removeImpressionDataListener(this);
		instance = null;
		EventBus.getDefault().unregister(this);
		// Unless an exit path already set the flag, destroying this activity ends the whole
		// process. The flag is set before the kill, so the kill runs only once.
		if (!isOriginalExit) {
			isOriginalExit = true;
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		if (mCountbadgeview != null) {
			mCountbadgeview = null;
		}
	}

	/**
	 * The event is compared by identity. On a login update with a token, it syncs login data and
	 * uploads any pending interest label.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MessageEvent event) {
		if (MessageEvent.MESSAGELOGINUPDATE == event) {
			if (!UserSession.getToken().isEmpty()) {
				LoginSyncUtils.syncOnLogin();
				saveMyInterestLabel();
			}
		}
	}

	/**
	 * The selected fragment handles the press first, then the fragment back stack, and only then
	 * the double-press exit.
	 */
	@Override
	public void onBackPressed() {
		if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				// Presses at t and t+1500 ms exit the app. Presses at t and t+2500 ms show the
				// toast again and restart the window. isOriginalExit is set before exiting, so
				// onDestroy skips the process kill.
				if ((System.currentTimeMillis() - mExitTime) > 2000) {
					ToastUtils.showToast(this, R.string.press_exit_again);
					mExitTime = System.currentTimeMillis();
				} else {
					isOriginalExit = true;
					super.onBackPressed();
				}
			} else {
				getSupportFragmentManager().popBackStack();
			}
		}
	}

	/**
	 * 设置获取Activity中的Fragment
	 */
	@Override
	public void setSelectedFragment(BaseBackHandledFragment selectedFragment) {
		this.mBackHandedFragment = selectedFragment;
	}

	// 存储权限
	private void GetPermission() {
		// Requests only storage write access, and only when it is not yet granted, using request
		// code 1.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			WRITE_EXTERNAL_STORAGE = false;
		}

		List<String> permissions = new ArrayList<>();
		if (!WRITE_EXTERNAL_STORAGE) {
			permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		if (permissions.size() > 0) {
			ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
		}
	}

	// 检测App是否有存储权限
	private boolean isShowRequestPermissionDialog() {
		// Returns true when storage write permission is missing; see WRITE_EXTERNAL_STORAGE for
		// why it keeps returning true once that has happened.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			WRITE_EXTERNAL_STORAGE = false;
		}

		return !(WRITE_EXTERNAL_STORAGE);
	}
	/**
	 * Caches the raw country list under "ListOfAvailableCountriesResponse", but only when it
	 * parses into a non-empty list, so an empty reply keeps the previous cache.
	 */
	private void ListOfAvailableCountriesRequest() {
		if (!NetworkUtils.isConnected(this)) {
			ToastUtils.showToast(this,R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
		}
		HttpRequestSender.send(new ListOfAvailableCountriesRequest(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				LoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDialog.dismiss();
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}
				if (response.getCode() == 1000) {
					List<ListOfAvailableCountriesResponse> type = ListOfAvailableCountriesResponse.getclazz2(response.getData());
					if(type == null || type.size() <= 0)
						return;
					SharedPrefs.putString("ListOfAvailableCountriesResponse", response.getData());
				}
			}
		});
	}
	/**
	 * Runs only for guests, from onCreate. It caches the raw reply under "QueryCountryByIpRequest"
	 * when it parses into a single country entry.
	 */
	private void QueryCountryByIpRequest() {
		if (!NetworkUtils.isConnected(this)) {
			ToastUtils.showToast(this,R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
		}
		HttpRequestSender.send(new QueryCountryByIpRequest(), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				LoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDialog.dismiss();
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}
				if (response.getCode() == 1000) {
					ListOfAvailableCountriesResponse type = ListOfAvailableCountriesResponse.getclazz(response.getData());
					if(type == null)
						return;
					SharedPrefs.putString("QueryCountryByIpRequest", response.getData());
				}
			}
		});
	}

	/**
	 * Requests menu type "2" and caches the raw JSON only if it parses as a list. A parse error or
	 * a null list returns without caching, so the next start asks again.
	 */
	private void GetWapPageMenuRequest() {
		if (!NetworkUtils.isConnected(this)) {
			ToastUtils.showToast(this,R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
		}
		HttpRequestSender.send(new GetWapPageMenu("2"), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				LoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDialog.dismiss();
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}
				if (response.getCode() == 1000) {
					// The table is a list of menu rows, kept where the app's H5UrlProvider reads it.
					List<GetMyPageMenuItemBean> menusList;
					try {
						menusList = new Gson().fromJson(response.getData(), new TypeToken<List<GetMyPageMenuItemBean>>() {
						}.getType());
					} catch (RuntimeException e) {
						return;
					}
					if(menusList==null){
						return;
					}
					SharedPrefs.putString("GetWapPageMenuRequest", response.getData());
				}
			}
		});
	}

	/**
	 * Sends the label saved under "select_label" together with the current token, and clears the
	 * label on code 1000, so each label is uploaded until one upload succeeds. Nothing is sent
	 * when no label is saved.
	 */
	private void saveMyInterestLabel() {
		String selectLabel = SharedPrefs.getString("select_label","");
		if(TextUtils.isEmpty(selectLabel)){
			return;
		}
		HttpRequestSender.send(new SaveMyInterestLabelRequest(UserSession.getToken(), selectLabel), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if(response==null){
					return;
				}
				if(response.getCode()== 1000){
					SharedPrefs.putString("select_label","");
				}
			}
		});
	}

	/**
	 * When the launch URI carries both query parameters and no user is logged in, both are passed
	 * to CipherUtil.DesCipher.decrypt, and a non-null result is stored as the user token. A
	 * decrypt error shows the abnormal-user toast; a null result is ignored.
	 */
	private void initBrowserStartParams() {
		Intent browserIntent = getIntent();
		Uri data = browserIntent.getData();
		if (data != null) {
			//获取参数
			String a = data.getQueryParameter("a");
			String b = data.getQueryParameter("b");
			if (UserSession.getToken().isEmpty() && a != null && b != null) {
				try {
					String ret = CipherUtil.DesCipher.decrypt(a, b);
					if (ret == null) {
						return;
					}
					UserInfoUtils.setUserToken(ret);
				} catch (Exception e) {
					ToastUtils.showToast(MainActivity.this, getResources().getString(R.string.abnormal_user));
				}
			}
		}
	}
	/**
	 * Reads the install referrer once the client connects. Only an OK setup reads it; the
	 * connection is ended for each of the three listed results, and a lost service connection
	 * reconnects with the same listener. An empty referrer sends nothing, so the pref check in
	 * onCreate retries on the next launch.
	 */
	private void saveChannelOriginalInfo() {
		try {
			InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
			client.startConnection(new InstallReferrerStateListener() {
				@Override
				public void onInstallReferrerSetupFinished(int trackNum) {
					switch (trackNum) {
						case InstallReferrerClient.InstallReferrerResponse.OK:
							try {
								ReferrerDetails response = client.getInstallReferrer();
								String referrer = response.getInstallReferrer();
								boolean isInstant = response.getGooglePlayInstantParam();
								if (!TextUtils.isEmpty(referrer)) {
									try {
										// A referrer containing "adjust_" sets the "adjust_"
										// boolean pref before the upload.
										if (referrer.contains("adjust_")) {
											SharedPrefs.putBoolean("adjust_", true);
										}
									} catch (Exception e) {

									}
									// The instant-app flag is sent as "1" or "0".
									saveChannelOriginalInfoRequest(referrer, isInstant ? "1" : "0");
								}
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								client.endConnection();
							}
							break;
						case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
							client.endConnection();
							break;
						case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
							client.endConnection();
							break;
					}
				}

				@Override
				public void onInstallReferrerServiceDisconnected() {
					client.startConnection(this);
				}
			});
		} catch (Exception e) {

		}

	}


	/**
	 * The success callback stores saveChannle before parsing. Any HTTP success, even one with an
	 * unparsable body, therefore stops further uploads for this channel.
	 */
	private void saveChannelOriginalInfoRequest(String channelOriginalInfo,String isinstantapp) {
		if (!NetworkUtils.isConnected(this)) {
			ToastUtils.showToast(this,R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
		}
		HttpRequestSender.send(new SaveChannelOriginalInfoRequest(DeviceUtils.getDeviceCode(this),channelOriginalInfo,"1", PackageUtil.getAppId(this),isinstantapp), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
				LoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				SharedPrefs.putString("issavechannel", saveChannle);
				LoadingDialog.dismiss();
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}
				if (response.getCode() == 1000) {
					SaveChannelOriginalInfoResponse type = SaveChannelOriginalInfoResponse.getclazz(response.getData());
					if(type == null)
						return;

					// A null or empty field leaves the saved invite code or channel code
					// unchanged.
					if (type.getGgc() != null && !type.getGgc().isEmpty()) {
						SharedPrefs.putString("invite_code", type.getGgc());
					}

					if (type.getChannelCode() != null && !type.getChannelCode().isEmpty()) {
						SharedPrefs.putString("channelCode", type.getChannelCode());

						MainApplication.getSourceOrigin();
					}
				}
			}
		});
	}

	/**
	 * Opens the target named by the launch intent. A push carrying both "title" and "body" extras
	 * takes priority over an "articleid" extra. The ACTION_VIEW URI is checked in addition, so
	 * both a push target and an article page can be started.
	 */
	private void getWakeUri(Intent intent) {
		if(intent==null){
			return;
		}
		Bundle pushBundle = intent.getExtras();

		if (pushBundle != null && pushBundle.containsKey("title") && pushBundle.containsKey("body")) {
			PushMessageResponse message = PushMessageResponse.getclazz(pushBundle.getString("body"));
			if (message != null) {
				int messageType = Integer.parseInt(message.getType());
				// Types 1 and 2 pass the message URL as the target; every other type passes the
				// extra in both positions.
				if (messageType == 1 || messageType == 2) {
					Intent wakeIntent = IntentFactory.createIntent(MainActivity.this, messageType+"", message.getUrl(), message.getExtra());
					startActivity(wakeIntent);
				} else {
					Intent wakeIntent = IntentFactory.createIntent(MainActivity.this, messageType+"", message.getExtra(), message.getExtra());
					startActivity(wakeIntent);
				}
			}
		}else if(pushBundle!=null && pushBundle.containsKey("articleid")){
			String articleId = pushBundle.getString("articleid");
			if (articleId != null && !TextUtils.isEmpty(articleId)) {
				Intent articleIntent = ArticleInfoActivity.getIntent(MainActivity.this,articleId,true);
				startActivity(articleIntent);
			}
		}

		String action = intent.getAction();
		//获取外部浏览器传过来的URI
		if (action != null && Intent.ACTION_VIEW.equals(action)) {
			Uri data = intent.getData();
			if (data != null) {
				String articleId = data.getQueryParameter("articleid");
				if (articleId != null && !TextUtils.isEmpty(articleId)) {
					Intent articleIntent = ArticleInfoActivity.getIntent(MainActivity.this,articleId,true);
					startActivity(articleIntent);
				}
			}
		}
	}


	/**
	 * Fetches an encrypted list of package names, keeps those installed on this device and reports
	 * them through saveCheatApp. Any failure, including a decryption error, is dropped silently.
	 */
	private void getCheatAppList() {
		HttpRequestSender.send(new GetCheatAppListRequest(UserSession.getToken()), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}
				if (response.getCode() == 1000) {
					try {
						GetCheatAppListResponse cheatAppResponse = GetCheatAppListResponse.getclazz(CipherUtil.DesCipher.decrypt(response.getData(),"YOUR_KEY"));
						// A null or empty list stops here; a list that becomes empty after
						// filtering is still reported.
						if(cheatAppResponse==null || cheatAppResponse.getPackageName()==null || cheatAppResponse.getPackageName().size()<=0){
							return;
						}

						// keep only the listed packages that are installed on this device
						Observable.create(new Observable.OnSubscribe<List<String>>() {
							@Override
							public void call(Subscriber<? super List<String>> emitter) {
								// Runs on the io scheduler and filters the response's own list in
								// place. The result is emitted once and then handed to
								// saveCheatApp on the main thread.
								List<String> checkApp = cheatAppResponse.getPackageName();
								Iterator<String> iterator = checkApp.iterator();
								while (iterator.hasNext()){
									String packageName = iterator.next();
									if(!PackageUtil.isInstalled(MainActivity.this, packageName)){
										iterator.remove();
									}
								}
								emitter.onNext(checkApp);
								emitter.onCompleted();
							}
						}).subscribeOn(Schedulers.io()).
								observeOn(AndroidSchedulers.mainThread()).
								subscribe(new Action1<List<String>>() {
									@Override
									public void call(List<String> result) {
										saveCheatApp(result);
									}
								});
					}catch (Exception e){

					}
				}
			}
		});
	}

	/**
	 * Uploads the installed matches; only the "1|text" message in the reply is acted on.
	 */
	private void saveCheatApp(List<String> packageName) {

		HttpRequestSender.send(new SaveCheatAppListRequest(UserSession.getToken(), packageName), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				ResponseParser response = ResponseParser.parse(responseInfo.result);
				if (response == null) {
					return;
				}
				if (response.getMessage() != null) {
					String[] msg = response.getMessage().split("\\|");
					if(msg.length > 1){
						String isshow = msg[0];
						if ("1".equals(isshow)) {
							ToastUtils.showToast(MainActivity.this, msg[1] + "");
						}
					}
				}

			}
		});
	}



	/**
	 * Collects run-environment flags and uploads them. The two emulator checks run on the io
	 * scheduler; the root, developer-mode, VPN, proxy, hook and debugger checks and the upload run
	 * on the main thread afterwards.
	 */
	public void saveAndroidRunEnvironment(){
		// One-element arrays are used because the anonymous classes may only capture effectively
		// final locals, yet they must write these results; "" marks a check that did not finish.
		String[] emulatorFlag = {""};
		String[] emuFlag = {""};
		String[] tagResult = {""};

		Observable.create(new Observable.OnSubscribe<Long>() {
							  @Override
							  public void call(Subscriber<? super Long> emitter) {
								  try {
									  emulatorFlag[0] = EmulatorDetectUtil.isEmulator(MainActivity.this)?"1":"0";
									  CheckResultBean resultBean = MyEasyProtectorLib.Companion.checkIsRunningInEmulator(true,MainActivity.this);
									  emuFlag[0] = (resultBean.isEmu()?"1":"0");
									  tagResult[0] = resultBean.getTag();
									  AppUtils.INSTANCE.setIsEmulator(emulatorFlag[0],emuFlag[0]);
									  emitter.onNext(0L);
									  emitter.onCompleted();
								  }catch (Exception e){
									  // When a check throws, the exception text goes into the tag
									  // as CheckInfoBean JSON. Any flags already set are kept, and
									  // the upload still happens.
									  CheckInfoBean checkInfoBean = new CheckInfoBean();
									  checkInfoBean.setHardware(e.toString());
									  tagResult[0] = new Gson().toJson(checkInfoBean);
									  e.printStackTrace();
									  AppUtils.INSTANCE.setIsEmulator(emulatorFlag[0],emuFlag[0]);
									  emitter.onNext(0L);
									  emitter.onCompleted();
								  }
							  }
						  }).subscribeOn(Schedulers.io()).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Action1<Long>() {
					@Override
					public void call(Long result) {
						SaveAndroidRunEnvironmentRequest request;
							// A guest sends "0" as the token. Every check is sent as "1" or "0" in
							// this fixed order, followed by the second emulator result and the
							// tag.
							request = new SaveAndroidRunEnvironmentRequest(
									UserSession.getToken().isEmpty()?"0":UserSession.getToken(),
									emulatorFlag[0],
									RunEnvUtil.INSTANCE.isRooted()?"1":"0",
									RunEnvUtil.INSTANCE.isDevModeEnabled(MainActivity.this)?"1":"0",
									VpnCheckUtil.INSTANCE.isVpnUsed()?"1":"0",
									VpnCheckUtil.INSTANCE.isWifiProxy(MainActivity.this)?"1":"0",
									RunEnvUtil.INSTANCE.isHookDetected()?"1":"0",
									RunEnvUtil.INSTANCE.isDebuggerAttached()?"1":"0",
									emuFlag[0],
									tagResult[0]
							);
						HttpRequestSender.send(request, new RequestCallBack<String>() {
							@Override
							public void onFailure(HttpException error, String msg) {
								AppLogger.log(error.getMessage());
							}
							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								ResponseParser response = ResponseParser.parse(responseInfo.result);
								if (response == null) {
									return;
								}
								if (response.getMessage() != null) {
									String[] msg = response.getMessage().split("\\|");
									if(msg.length > 1){
										String isshow = msg[0];
										if ("1".equals(isshow)) {
											ToastUtils.showToast(MainActivity.this, msg[1] + "");
										}
									}
								}
							}
						});
					}
				});

	}
	/**
	 * Asks the server about a newer version, sending the version name, "1" and the channel.
	 * isShowToast controls only the "1|text" toast; the update dialog, reward notice and H5 cache
	 * check run either way.
	 */
	public void CheckVersion(final boolean isShowToast) {
if (!NetworkUtils.isConnected(this)) {
ToastUtils.showToast(this,R.string.net_no_networks_found);
return;
}
HttpRequestSender.send(new CheckVersionRequest(AppVersionUtils.getVersionName(getApplicationContext()), "1", AppChannelUtils.getAppChannel(this)),new RequestCallBack<String>() {
@Override
public void onFailure(HttpException error, String msg) {
}

@Override
public void onSuccess(ResponseInfo<String> responseInfo) {
ResponseParser response = ResponseParser.parse(responseInfo.result);
if (response == null) {
return;
}
if (response.getMessage() != null) {
String[] msg = response.getMessage().split("\\|");
if(msg.length > 1){
String isshow = msg[0];
if ("1".equals(isshow)) {
if (isShowToast)
ToastUtils.showToast(MainActivity.this, msg[1] + "");
}
}
}
if (response.getCode() == 1000) {
CheckVersionResponse type = CheckVersionResponse.getclazz(response.getData());
if (type == null)
return;
// Versions are compared as decimal numbers: a server "2.1" against an installed "2.0" gives 2.1 >
// 2.0. The dialog shows only when isShowWindow is also "1".
if (Double.parseDouble(type.code) > Double.parseDouble(AppVersionUtils.getVersionName(getApplicationContext()))
&& "1".equals(type.isShowWindow)) { // 有新版本，并提示更新
showDialog(type);
}
if (type != null) {
String rewardGold = type.rewardGold;
// A non-empty rewardGold shows a reward notice with that value.
if (rewardGold != null && !TextUtils.isEmpty(rewardGold)) {
//新手奖励提示
RewardNotifier rewardNotifier = new RewardNotifier(MainActivity.this);
rewardNotifier.show(type.rewardGold);
}
}

if (type.h5Version!=null && !TextUtils.isEmpty(type.h5Version)){
float h5Version = Float.parseFloat(type.h5Version);
if (h5Version>SharedPrefs.getFloat("h5Version",0)){
if (type.h5CacheClearState!=null && type.h5CacheClearState.equals("1")){
clearCache();
SharedPrefs.putFloat("h5Version",h5Version);
}
}
}

}
}
});
}
/**
 * An important update ("1") labels the confirm button as exit, makes the dialog non-cancelable,
 * and confirming logs out and finishes the activity. Otherwise confirming just closes the dialog.
 * Download opens response.url and leaves the dialog open.
 */
public void showDialog(final CheckVersionResponse response) {
final UpdateDialog dialog = new UpdateDialog(this);
dialog.setTitle("" + response.name);
String info = response.intro;
String upd = getResources().getString(R.string.next);
if ("1".equals(response.important)) {
upd = getResources().getString(R.string.exit);
dialog.setCancelable(false);
}
dialog.getContentView().setText(info);
dialog.getConfirmButton().setText(upd);
dialog.getDownloadButton().setText(R.string.download_updates);
dialog.getDownloadButton().setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
AppVersionUtils.openUrl(response.url,MainActivity.this);
mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_list_update"));
}
});
dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_list_update_cancel"));
if ("1".equals(response.important)) {
UserSession.logout(MainActivity.this);
finish();
} else {
dialog.dismiss();
}
}
});

dialog.show();
}

/**
 * On the io scheduler, wipes WebView cookies, databases and data, plus the app's internal,
 * external and temp cache folders. Errors are caught and still emit, so the stream always
 * completes; the subscriber ignores the value.
 */
public void clearCache() {
Observable.create(new Observable.OnSubscribe<Long>() {
@Override
public void call(Subscriber<? super Long> emitter) {
try {
//关闭webview中cache，sd卡中的缓存 夹 和文件
String threadName = Thread.currentThread().getName();
CookieSyncManager.createInstance(MainActivity.this);
CookieManager.getInstance().removeAllCookie();
CookieSyncManager.getInstance().sync();
deleteDatabase("webview.db");
deleteDatabase("webviewCache.db");
// From API 24 the path is built from getDataDir. Before that, getDir("webview") is used, which the
// platform names "app_webview" inside the data folder, so both branches reach the same folder.
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
File dir = getApplicationContext().getDataDir();
if (dir != null) {
FileUtil.delete(dir.getAbsolutePath() + "/app_" + "webview");
}
} else {
File dir = getApplicationContext().getDir("webview", 0);
if (dir != null) {
FileUtil.delete(dir.getAbsolutePath());
}
}

File cacheDirFile = getApplicationContext().getCacheDir();
String cacheDir = null;
if (cacheDirFile != null) {
cacheDir = cacheDirFile.getAbsolutePath();
}
File file = getApplicationContext().getExternalCacheDir();
String externalCacheDirPath = null;
if (file != null) {
externalCacheDirPath = file.getAbsolutePath();
}

String APP_CACHE_DIR_PATH = CacheConstants.tempDir;
String IMAGE_CACHE_DIR_PATH = CacheConstants.dataTempDir;
// Each path is deleted only when known; getCacheDir or getExternalCacheDir may return null, the
// latter when external storage is unavailable.
if (cacheDir != null)
FileUtil.delete(cacheDir);
if (externalCacheDirPath != null)
FileUtil.delete(externalCacheDirPath);
if (APP_CACHE_DIR_PATH != null)
FileUtil.delete(APP_CACHE_DIR_PATH);
if (IMAGE_CACHE_DIR_PATH != null)
FileUtil.delete(IMAGE_CACHE_DIR_PATH);
emitter.onNext((long) 0);
emitter.onCompleted();
} catch (Exception e) {
emitter.onNext((long) 0);
emitter.onCompleted();
}
}
}).subscribeOn(Schedulers.io()).
observeOn(AndroidSchedulers.mainThread()).
subscribe(new Action1<Long>() {
@Override
public void call(Long result) {
}
});

}


	/**
	 * Sends each ad impression's full data as JSON; a null impression is ignored and the reply is
	 * not used.
	 */
	@Override
	public void onImpressionSuccess(ImpressionData impressionData) {
		if(impressionData==null){
			return;
		}
		AppLogger.log("impressionData: " + new Gson().toJson(impressionData.getAllData()));
		HttpRequestSender.send(new SaveAdvertisingValueIResourceRequest(new Gson().toJson(impressionData.getAllData())), new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String msg) {}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
			}
		});
	}

/**
 * Spins the Home icon one full turn per second, linearly and without end, until stopAnimation
 * cancels it.
 */
private void startAnimation()
{
mRotateAnimator = ObjectAnimator.ofFloat(iv_home_work, "rotation", 0f, 360f);
mRotateAnimator.setDuration(1000);
mRotateAnimator.setInterpolator(new LinearInterpolator());
mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
mRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
mRotateAnimator.start();
isAnimation = true;
}
private ObjectAnimator mRotateAnimator;
/**
 * Cancel leaves the icon at its current angle, so the rotation is reset to 0 to keep the icon
 * upright.
 */
private void stopAnimation()
{
if (mRotateAnimator != null) mRotateAnimator.cancel();
iv_home_work.setRotation(0);
isAnimation = false;
}
}

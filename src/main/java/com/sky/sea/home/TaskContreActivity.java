/*
 * Shows a web page in a WebView, with a title bar, pull-to-refresh, a load progress bar and an
 * error view. onCreate reads the link and options from the Intent, sets up the WebView and posts
 * message 1 to mHandler. That message builds the title bar and loads either the raw link or the
 * link with user, token, version, locale and device query parameters added. The page calls back
 * through the object registered as "taskCentre". Calls that touch views either post messages to
 * mHandler or use runOnUiThread. The string fields isTag and isBackground are shared by the back
 * button, the back key and the chrome client, and they change what a back press does.
 */
package com.sky.sea.home;

import session.UserSession;

import login.LoginNavigator;

import titlebar.TitleBarHolder;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.jalvilia.page.h5.DownloadHandler;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.usermanager.UserInfo;
import com.jalvilia.page.h5.CustomWebChromeClient;
import com.jalvilia.util.SoundPlayer;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.AppVersionUtils;

import device.PackageUtil;
import locale.LocaleUtil;
import prefs.SharedPrefs;
import widget.EmptyStateView;

/**
 * Registers itself as the refresh listener in onCreate, so a pull gesture ends in onRefresh.
 */
public class TaskContreActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	/**
	 * ViewUtils.inject fills these fields in onCreate. They are null until then.
	 */
	@ViewInject(R.id.progressBar1)
	private ProgressBar mPageLoadingProgressBar;
	@ViewInject(R.id.view_login_fragment_phone)
	public WebView view_login_fragment_phone;
	@ViewInject(R.id.swipe_refresh_layout)
	public SwipeRefreshLayout swipe_refresh_layout;
	@ViewInject(R.id.fl_content)
	private FrameLayout fl_content;
	@ViewInject(R.id.title_ll_right_countdown)
	private RelativeLayout title_ll_right_countdown;
	@ViewInject(R.id.title_tv_right_text_count_down)
	private TextView title_tv_right_text_count_down;
	private TitleBarHolder title;

	private String classLinkUrl; // H5传入的URL
	private String classUrl; // 处理后URL
	private String fromType;// 调用者标识
	/**
	 * Defaults to "", so a signed-in URL still gets "&articlegold=" with an empty value when the
	 * extra is absent.
	 */
	private String articlegold = "";

	public EmptyStateView ev;
	public CustomWebChromeClient myWebChromeClient;
	public String restrict_token;
	/**
	 * onStop sets this when isBackground is empty, and onRestart clears it.
	 */
	private boolean flag = false; // 后台标记
	private boolean isWex = false;

	/**
	 * Only the link is set, so onCreate defaults fromType to "" and query parameters get appended.
	 */
	public static Intent getIntent(Context context, String linkUrl) {
		Intent intent = new Intent(context, TaskContreActivity.class);
		intent.putExtra("linkUrlTaskCentre", linkUrl);

		return intent;
	}

	/**
	 * A maximum of 100 matches the 0 to 100 range that onProgressChanged reports. The bar stays
	 * hidden until onPageStarted.
	 */
	private void initProgressBar() {
		mPageLoadingProgressBar.setMax(100);
		mPageLoadingProgressBar.setProgressDrawable(getResources().getDrawable(
				R.drawable.color_progressbar));
		mPageLoadingProgressBar.setVisibility(View.GONE);
	}

	/**
	 * changeTitle writes this on the JavaScript bridge thread, and message 2 reads it on the main
	 * thread.
	 */
	private String titleName;
	private UserInfo mUserInfo;
	private TaskContreJsInterface taskContreJavascriptInterface;

	/**
	 * Message 1 calls this every time, including retries from the error view, so the listeners are
	 * set again on each call.
	 */
	private void initTitle() {
		title = new TitleBarHolder(this);
		title.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The page is told about every back tap before any of the branches below runs.
				if (taskContreJavascriptInterface != null) {
					taskContreJavascriptInterface.clickLeftBtn();
				}

				// A non-empty isTag turns the tap into a call to the page's popupWindow(), with no
				// navigation.
				if (isTag != null && !TextUtils.equals("", isTag)) {
					VersionJavaScript();
					return;
				}

				if (isBackground != null
						&& !TextUtils.equals("", isBackground)) {
					isBackground = "";
				}

				// Dont_Add_Param pages close at once instead of walking back through WebView
				// history.
				if (isDontAddParam) {
					finish();
				} else {
					if (view_login_fragment_phone.canGoBack()) {
						view_login_fragment_phone.goBack();
					} else {
						finish();
					}
				}
			}
		});
		title_ll_right_countdown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("analy_todo"));
				// The event is always logged. The login screen opens only when there is no user
				// id.
				if (UserSession.getUserId().isEmpty()) {
					LoginNavigator loginNavigator = new LoginNavigator();
					loginNavigator.start(TaskContreActivity.this);
				}
			}
		});
		title.backButton.setImageResource(R.drawable.back);
		title.backButton.setVisibility(View.VISIBLE);
		title.titleText.setText("");
	}

	/**
	 * Appends to classLinkUrl directly, so the link must already end in "?" or "&". For example,
	 * "page?" with version 1.2 and no user gives "page?infversionApp=1.2&judge=1&appso=0". A
	 * missing or empty token gets the same anonymous form, and only the signed-in form carries
	 * userid, token and articlegold.
	 */
	private void initUrl() {
		if (UserSession.getUserId().isEmpty()) {
			classUrl = classLinkUrl + "infversionApp="
					+ AppVersionUtils.getVersionName(this) + "&judge=1&appso=0";
			// Message 1 calls initUrl only when isDontAddParam is false, so this call always takes
			// the parameter-appending branch of loadUrl.
			loadUrl(isDontAddParam);
		} else {
			if (UserSession.getToken() == null
					|| TextUtils.isEmpty(UserSession.getToken())) {
				classUrl = classLinkUrl + "infversionApp="
						+ AppVersionUtils.getVersionName(this)
						+ "&judge=1&appso=0";
				loadUrl(isDontAddParam);
			} else {
				restrict_token = UserSession.getToken();
				classUrl = classLinkUrl + "userid=" + UserSession.getUserId()
						+ "&token=" + restrict_token + "&infversionApp="
						+ AppVersionUtils.getVersionName(this)
						+ "&judge=1" + "&articlegold=" + articlegold;
				loadUrl(isDontAddParam);
			}
		}
	}

	private void initWebview() {
		WebSettings settings = view_login_fragment_phone.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(false);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setDefaultTextEncodingName("UTF-8");
		settings.setAllowContentAccess(true);
		settings.setTextZoom(100);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Pages served over HTTPS may not load HTTP sub-resources.
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(false);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadsImagesAutomatically(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Enables first-party and third-party cookies for this WebView.
			CookieManager.getInstance().setAcceptCookie(true);
			CookieManager.getInstance().setAcceptThirdPartyCookies(
					view_login_fragment_phone, true);
		}

		// The interface is added before the first loadUrl, so page scripts can see "taskCentre"
		// from the first load on.
		taskContreJavascriptInterface = new TaskContreJsInterface(
				TaskContreActivity.this, view_login_fragment_phone);

		view_login_fragment_phone.addJavascriptInterface(
				taskContreJavascriptInterface, "taskCentre");

		view_login_fragment_phone.setWebViewClient(new WebViewClient() {

			/**
			 * 页面开始加载的时
			 */
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				mPageLoadingProgressBar.setVisibility(View.VISIBLE);
			}

			/**
			 * 页面完成加载时
			 */
			@Override
			public void onPageFinished(WebView view, String url) {
				// Stops the spinner that onRefresh started.
				if (swipe_refresh_layout.isRefreshing()) {
					swipe_refresh_layout.setRefreshing(false);
				}

				// Uses the document title. onReceivedTitle or changeTitle can replace it later.
				title.titleText.setText(view.getTitle());
				mPageLoadingProgressBar.setVisibility(View.GONE);

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// With a client set, the default returns false, so links open inside this WebView.
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedError(WebView view,
					WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					// 断网或者网络连接超时
					if (request.isForMainFrame()) {
						ev.showError();
					}
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// 6.0以上不在此处理
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					return;
				}
				ev.showError();
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// The default handling cancels the load on a certificate error.
				super.onReceivedSslError(view, handler, error);
			}
		});

		myWebChromeClient = new CustomWebChromeClient(
				TaskContreActivity.this,
				new CustomWebChromeClient.FileChooserCallback() {

					@Override
					public void onReceivedTitle(WebView view, String title) {
						// Empty titles are skipped, so the title set in onPageFinished stays.
						if (!StringUtils.isEmpty(title)) {
							TaskContreActivity.this.title.titleText.setText(title);
						}
					}

					@Override
					public void onOpenFileChooser() {
						// Marks a chooser as open. While this is non-empty, onStop does not set
						// flag, and the next back press clears it.
						isBackground = "Image Chooser";
					}

				}) {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				mPageLoadingProgressBar.setProgress(newProgress);
			}
		};
		view_login_fragment_phone.setWebChromeClient(myWebChromeClient);

		// Downloads started by the page go to DownloadHandler.
		view_login_fragment_phone
				.setDownloadListener(new DownloadHandler(this));
	}

	/**
	 * Set in onCreate when fromType is "Dont_Add_Param".
	 */
	private boolean isDontAddParam = false;

	/**
	 * The parameter shadows the field. With true, the untouched link loads. With false, parameters
	 * are added to classUrl with +=, so classUrl must have just been rebuilt by initUrl, or a
	 * second call would repeat them.
	 */
	public void loadUrl(boolean isDontAddParam) {
		if (isDontAddParam) {
			view_login_fragment_phone.loadUrl(classLinkUrl);
		} else {
			// isShowGuide is inverted: the H5_showGuide preference set to true sends "0", and
			// false or absent sends "1". Only the nickname goes through Uri.encode.
			classUrl += "&lang=" + LocaleUtil.getLanguage() + "&country="
					+ SharedPrefs.getString("country", "")
					+ "&appName="
					+ getResources().getString(com.tapjoy.sdk.R.string.app_name)
					+ "&packageName="
					+ PackageUtil.getPackageName(this)
					+ "&googleadid="
					+ SharedPrefs.getString("googleadid", "")
					+ "&adtrackingenabled="
					+ SharedPrefs.getBoolean("adtrackingenabled", false)
					+ "&isShowGuide="
					+ (SharedPrefs.getBoolean("H5_showGuide", false) ? "0"
							: "1");
			// A nickname exists only when the UserInfo extra was passed to the Intent.
			if (mUserInfo != null && mUserInfo.getNickname() != null
					&& !TextUtils.isEmpty(mUserInfo.getNickname())) {
				classUrl += "&nickName=" + Uri.encode(mUserInfo.getNickname());
			}
			view_login_fragment_phone.loadUrl(classUrl);
		}
	}

	/**
	 * Created with no Looper, so it binds to the thread that builds the activity, the main thread.
	 * Message 1 sets up the title and loads, 2 sets the title text, 3 shows the close button, and
	 * 4 hides it. Anything else is ignored.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				initTitle();
				// Retries from the error view post message 1 again. initUrl rebuilds classUrl from
				// classLinkUrl, so repeated retries do not stack parameters.
				if (isDontAddParam) {
					loadUrl(isDontAddParam);
				} else {
					initUrl();
				}
				break;
			case 2:
				// title is null until message 1 has run initTitle.
				if (title != null) {
					title.titleText.setText(titleName);
				}
				break;
			case 3:
				// Cases 3 and 4 assume message 1 has already created title.
				title.closeButton.setVisibility(View.VISIBLE);
				title.closeButton.setText(R.string.close);
				title.closeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				break;
			case 4:
				title.closeButton.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		};
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (myWebChromeClient != null) {
			myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
		}
		if (taskContreJavascriptInterface != null) {
			taskContreJavascriptInterface.onActivityResult(requestCode,
					resultCode, intent);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ViewUtils.inject, and injection must come before any view
		// field is used below.
		setContentView(R.layout.state_inspect_layout);
		ViewUtils.inject(this);

		initProgressBar();

		// Retry hides the error state and starts setup again through message 1.
		ev = new EmptyStateView(TaskContreActivity.this,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ev.reset();
						mHandler.sendEmptyMessage(1);
					}
				});
		ev.init();
		fl_content.addView(ev.getView());
		ev.setVisible(false);

		initWebview();

		// Here getIntent() is the activity's own Intent, not one of the static builders below.
		if (getIntent().hasExtra("articlegold"))
			articlegold = getIntent().getStringExtra("articlegold");

		if (getIntent() != null && getIntent().hasExtra("UserInfo")) {
			mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
		}
		classLinkUrl = getIntent().getStringExtra("linkUrlTaskCentre");
		// fromType must not be null, because the switch on a String below throws on null.
		if (getIntent().getStringExtra("fromType") == null) {
			fromType = "";
		} else
			fromType = getIntent().getStringExtra("fromType");

		swipe_refresh_layout.setColorSchemeResources(R.color.invite_code,
				R.color.price_b, R.color.exchange_text, R.color.red_f3);
		swipe_refresh_layout.setOnRefreshListener(this);
		switch (fromType) {
		case "Dont_Add_Param":
			isDontAddParam = true;
			break;
		default:
			break;
		}
		// The load is posted so that it runs after onCreate returns, on the main thread.
		mHandler.sendEmptyMessage(1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (taskContreJavascriptInterface != null) {
			taskContreJavascriptInterface.destroy();
		}
		if (view_login_fragment_phone != null) {
			view_login_fragment_phone.destroy();
			view_login_fragment_phone = null;
		}
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (taskContreJavascriptInterface != null) {
				taskContreJavascriptInterface.clickLeftBtn();
			}
		}

		if (isBackground != null && !TextUtils.equals("", isBackground)) {
			isBackground = "";
		}

		if (isTag != null && !TextUtils.equals("", isTag)) {
			VersionJavaScript();
			return true;
		}

		// Walks WebView history unless the page was opened with Dont_Add_Param.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& view_login_fragment_phone.canGoBack() && !isDontAddParam) {
			view_login_fragment_phone.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		swipe_refresh_layout.setRefreshing(true);
		view_login_fragment_phone.reload();
	}

	/**
	 * When non-empty, back presses go to the page's popupWindow() instead of navigating.
	 */
	public String isTag = "";
	public String isBackground = "";

	/**
	 * Methods called from page JavaScript run on a WebView background thread. That is why view
	 * work is posted to mHandler or runOnUiThread.
	 */
	public class TaskContreJsInterface extends
			TaskContreJavascriptInterfaceSuperclass {

		public TaskContreJsInterface(FragmentActivity activity,
				WebView webView) {
			super(activity, webView);
		}

		@Override
		@JavascriptInterface
		public void changeTitle(String title) {
			// An empty title is ignored. Any other value is stored and then applied through
			// message 2.
			if (!"".equals(title)) {
				titleName = title;
				mHandler.sendEmptyMessage(2);
			}
		}

		@Override
		@JavascriptInterface
		public void copyCode(String code) {
			ClipboardManager cmb = (ClipboardManager) TaskContreActivity.this
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies the text as a plain clip with no label and confirms with a toast.
			ClipData data = ClipData.newPlainText(null, code);
			cmb.setPrimaryClip(data);
			ToastUtils.show(TaskContreActivity.this, R.string.copy_success);
		}

		@Override
		@JavascriptInterface
		public void showCloseBtn(String status) {
			// Only "yes" and "no" have an effect, and any other value is ignored. A null status
			// throws from equals.
			if (status.equals("yes")) {
				mHandler.sendEmptyMessage(3);
			} else if (status.equals("no")) {
				mHandler.sendEmptyMessage(4);
			}
		}

		@Override
		@JavascriptInterface
		public void callService() {

		}

		@Override
		@JavascriptInterface
		public void changSwipeRefreshLayoutState(final String swipeRefreshLayout) {
			// "1" disables pull-to-refresh, and any other non-null value enables it. For example,
			// "0" gives setEnabled(true).
			if (swipeRefreshLayout != null) {
				runOnUiThread(() -> swipe_refresh_layout
						.setEnabled(!"1".equals(swipeRefreshLayout)));
			}
		}

		@Override
		@JavascriptInterface
		public void closeRootVC() {
			super.closeRootVC();
		}

		@Override
		@JavascriptInterface
		public void goldVoice() {
			// A failure to play the sound is swallowed, so the JavaScript call returns normally.
			try {
				SoundPlayer.create(activity, R.raw.transferdropgold).play();
			} catch (Exception e) {
			}

		}

		@Override
		@JavascriptInterface
		public void jumpRightBtn(final String status, final String params,
				final String rightBtnTitle) {
			// goJumpRightBtn works on the title bar, so it runs on the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TaskContreJsInterface.this.goJumpRightBtn(status, params, rightBtnTitle,
							TaskContreActivity.this.title, mAnalytics);
				}

			});
		}

		@Override
		@JavascriptInterface
		public void showLeftBtn(String title) {
		}

		@Override
		@JavascriptInterface
		public void jumpView(String status) {
			super.jumpView(status);
		}

		@Override
		@JavascriptInterface
		public void shareChannel(String articleId, String channel,
				String version, String bgImg) {
			super.shareChannel(articleId, channel, version, bgImg);
		}

		@Override
		@JavascriptInterface
		public void jumpWay(String url, String title) {
			super.jumpWay(url, title);

		}

		/**
		 * 与h5沟通用的方法, 登录
		 */
		@Override
		@JavascriptInterface
		public void loginApp() {
			super.loginApp();
		}

		/**
		 * 与h5沟通用的方法, 退出登录
		 */
		@Override
		@JavascriptInterface
		public void loginOut() {
			super.loginOut();
		}

		/**
		 * 与h5沟通用的方法, 调用至看视频
		 */
		@Override
		@JavascriptInterface
		public void watchVideo() {
			super.watchVideo();

		}

		@Override
		@JavascriptInterface
		public void refreshWindow()
		{
			// reload must run on the UI thread, not the bridge thread.
			runOnUiThread(() -> view_login_fragment_phone.reload());
		}

	}

	@Override
	public void onRestart() {
		super.onRestart();
		// flag is cleared only when isWex is false and no chooser is marked in isBackground.
		if (!isWex && TextUtils.equals("", isBackground)) {
			if (flag) {
				flag = false;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (MainApplication.getInstance() != null) {
			MainApplication
					.getInstance()
					.getDefaultFirebaseAnalytics()
					.logEvent(
							"screen_view",
							MainApplication.getScreenBundle("All_H5_page",
									getClass().getSimpleName()));
		}

		// Pages opened with this fromType reload each time the activity comes back to the
		// foreground.
		if (fromType != null && fromType.equals("app_get_vip_share_channel")) {
			view_login_fragment_phone.reload();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		// While a file chooser is marked, leaving the screen does not set flag.
		if (TextUtils.equals("", isBackground)) {
			flag = true;
		}
	}

	/**
	 * The only builder that adds FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs in
	 * order to start an activity.
	 */
	public static Intent getIntent(String url, Context mContext) {
		Intent intent = new Intent(mContext, TaskContreActivity.class);
		intent.putExtra("linkUrlTaskCentre", url);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static Intent getIntent(Context mContext, String url, String fromType) {
		Intent loadPromotionWeb = new Intent(mContext,
				TaskContreActivity.class);
		loadPromotionWeb.putExtra("linkUrlTaskCentre", url);
		loadPromotionWeb.putExtra("fromType", fromType);
		return loadPromotionWeb;
	}

	/**
	 * The UserInfo extra supplies the nickname that loadUrl appends.
	 */
	public static Intent getIntent(Context mContext, String url,
			String fromType, UserInfo mUserInfo) {
		Intent promotionWeb = new Intent(mContext, TaskContreActivity.class);
		promotionWeb.putExtra("linkUrlTaskCentre", url);
		promotionWeb.putExtra("fromType", fromType);
		promotionWeb.putExtra("UserInfo", mUserInfo);
		return promotionWeb;
	}

	/**
	 * The articlegold extra is read in onCreate and sent only in the signed-in URL.
	 */
	public static Intent getIntent(Context mContext, String url,
			String fromType, String articlegold) {
		Intent promotionWeb = new Intent(mContext, TaskContreActivity.class);
		promotionWeb.putExtra("linkUrlTaskCentre", url);
		promotionWeb.putExtra("fromType", fromType);
		promotionWeb.putExtra("articlegold", articlegold);
		return promotionWeb;
	}

	/**
	 * Runs the page's popupWindow() function and ignores its return value. evaluateJavascript
	 * requires API 19 or higher.
	 */
	private void VersionJavaScript() {
		view_login_fragment_phone.evaluateJavascript(
				"javascript:popupWindow()", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String s) {

					}
				});
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}

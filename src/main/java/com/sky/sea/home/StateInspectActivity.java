/*
 * Hosts a web page in a WebView and lets that page upload a photo picked from the gallery.
 * onCreate posts a message whose handler reads the page URL and restriction state from the intent,
 * then, if a session token exists, appends the token and app and locale query parameters and loads
 * the page with a script bridge named "network". The page calls openPhoto, the chosen image comes
 * back through onActivityResult and must have a .jpg or .png extension, and UpLoadPhoto sends it
 * base64-encoded behind a data-URI prefix. A response code of 1000 hands the returned image URL to
 * the page's setImg function; imgUrl, imageDate and restrict_token carry state between these
 * steps.
 */
package com.sky.sea.home;

import locale.LocaleUtil;

import filesystem.CacheConstants;
import storage.FilePathUtil;

import network.NetworkUtils;

import device.PackageUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.SavePicRequest;
import com.sky.sea.net.response.SavePicResponse;
import com.sky.sea.util.AppVersionUtils;
import filesystem.FileUtil;
import com.sky.sea.util.ToastUtils;
import com.jalvilia.page.h5.CustomWebChromeClient;

import loading.LoadingDialog;

import java.io.File;

import http.HttpRequestSender;
import http.ResponseParser;

import session.UserSession;

import common.AppLogger;
import prefs.SharedPrefs;

import titlebar.TitleBarHolder;

public class StateInspectActivity extends BaseActivity {

	/**
	 * Parameters are appended with "&" only, so the "state_url" extra is expected to already hold
	 * a query string.
	 */
	private String classUrl;// 网页地址
	private TitleBarHolder title;
	@ViewInject(R.id.view_login_fragment_phone)
	public WebView view_login_fragment_phone;

	public String is_show_state;

	@ViewInject(R.id.swipe_refresh_layout)
	public SwipeRefreshLayout swipe_refresh_layout;

	@ViewInject(R.id.progressBar1)
	private ProgressBar mPageLoadingProgressBar;

	public CustomWebChromeClient myWebChromeClient;

	/**
	 * Static, so it is shared by every instance; set to true only on the double-back exit path.
	 */
	public static boolean isOriginalExit;

	/**
	 * Local file path of the chosen image, written by onActivityResult and read by UpLoadPhoto.
	 */
	private String imgUrl = "";

	public String restrict_token;
	public String restrictState;
	/**
	 * Data-URI prefix chosen from the file extension, placed before the base64 text in the upload
	 * body.
	 */
	private String imageDate = "";
	private String photo_name;

	/**
	 * Callers show LoadingDialog first; every path here dismisses it, including the offline early
	 * return and both callbacks.
	 */
	private void UpLoadPhoto() {

		if (!NetworkUtils.isNetworkAvailable(this)) {
			ToastUtils.show(this, R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
		}

		// The body becomes the prefix followed by the encoded file, e.g. "data:image/png;base64,"
		// plus the file's base64 text.
		final String postFile = FileUtil.encodeBase64(imgUrl);
		String imageContent = imageDate + postFile;

		SavePicRequest request = new SavePicRequest(restrict_token,imageContent);
		HttpRequestSender.send(request, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				LoadingDialog.dismiss();
				ResponseParser response = ResponseParser.parse(
						responseInfo.result);

				// An unparseable reply ends quietly, since the dialog was already dismissed above.
				if (response == null) {
					return;
				}

				int state = response.getCode();

				// Only code 1000 passes the image URL to the page; any other code gives no
				// message.
				if (state == 1000) {
					String advice = response.getData();
					SavePicResponse picResponse = SavePicResponse.getclazz1(advice);

					NativeByValue(picResponse.getImageurl());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				LoadingDialog.dismiss();
				ToastUtils.show(StateInspectActivity.this,
						R.string.exception_has_occurred);
				AppLogger.log(error.getMessage());
			}
		});
	}

	/**
	 * @param activity
	 * @param url
	 *            传递网页地址过来
	 */
	public static Intent getIntent(Context activity, String url,String restrictState) {
		// The extra keys set here are the ones initTitle reads back from the activity's own
		// intent.
		Intent intent = new Intent(activity, StateInspectActivity.class);
		intent.putExtra("state_url", url);
		intent.putExtra("restrict_state",restrictState);
		return intent;
	}

	/**
	 * onCreate sends message 1; it is handled on the main looper after onCreate returns, when the
	 * injected views already exist.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				initTitle();
				getTokenName();
			}
		}
	};

	/**
	 * The page loads only when a non-empty token is present; with no token the WebView is left
	 * blank.
	 */
	private void getTokenName() {
				if (UserSession.getToken() != null
						&& !TextUtils.isEmpty(UserSession.getToken())) {
					restrict_token = UserSession.getToken();
					classUrl = classUrl + "&token=" + restrict_token;
					initDate();
				}
	}

	private void initProgressBar() {
		// A range of 0 to 100 matches the progress values the chrome client reports.
		mPageLoadingProgressBar.setMax(100);
		mPageLoadingProgressBar.setProgressDrawable(getResources().getDrawable(
				R.drawable.color_progressbar));
		mPageLoadingProgressBar.setVisibility(View.GONE);

	}

	private void initTitle() {
		title = new TitleBarHolder(this);
		// Must run before getTokenName, which appends to this URL.
		classUrl = getIntent().getStringExtra("state_url");

		restrictState = getIntent().getStringExtra("restrict_state");


		is_show_state = getIntent().getStringExtra("is_show_state");

		title.backView.setVisibility(View.VISIBLE);
		title.titleText.setText("");
	}

	public void initDate() {
		WebSettings setting = view_login_fragment_phone.getSettings();
		// Mixed-content mode exists only from API 21, so older devices skip this setting.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		setting.setJavaScriptEnabled(true);
		setting.setUseWideViewPort(true);
		setting.setLoadWithOverviewMode(true);
		setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		setting.setJavaScriptCanOpenWindowsAutomatically(true);

		// Final order is state_url, token, lang, country (empty when the preference is missing),
		// appName, infversionApp, packageName.
		classUrl += "&lang=" + LocaleUtil.getLanguage() + "&country="
				+ SharedPrefs.getString("country", "") + "&appName="
				+ getResources().getString(com.tapjoy.sdk.R.string.app_name) + "&infversionApp="
				+ AppVersionUtils.getVersionName(this) + "&packageName="
				+ PackageUtil.getPackageName(this);

		view_login_fragment_phone.loadUrl(classUrl);
		// Page script reaches JsBridge through the name "network".
		view_login_fragment_phone.addJavascriptInterface(new JsBridge(),
				"network");

		// The bar is shown on each page start and hidden on finish, when the title takes the
		// page's own title.
		view_login_fragment_phone.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				title.titleText.setText(view.getTitle());
				mPageLoadingProgressBar.setVisibility(View.GONE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				mPageLoadingProgressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning the default lets the WebView itself load every link the page opens.
				return super.shouldOverrideUrlLoading(view, url);
			}
		});

		// Titles update only when non-empty, the file-chooser callback does nothing, and load
		// progress drives the bar.
		myWebChromeClient = new CustomWebChromeClient(this,
				new CustomWebChromeClient.FileChooserCallback() {
					@Override
					public void onReceivedTitle(WebView webView, String title) {
						if (!StringUtils.isEmpty(title)) {
							StateInspectActivity.this.title.titleText.setText(title);
						}
					}

					@Override
					public void onOpenFileChooser() {

					}
				}) {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				mPageLoadingProgressBar.setProgress(newProgress);
			}
		};
		view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
	}

	/**
	 * Methods marked with the JavascriptInterface annotation are called from page script on a
	 * WebView thread, not the UI thread.
	 */
	public class JsBridge {
		@JavascriptInterface
		public void openPhoto() {
			Intent getImage = new Intent(Intent.ACTION_PICK);
			getImage.setType("image/*");
			// Request code 2 is matched by the gallery case in onActivityResult.
			startActivityForResult(getImage, 2);
		}

		@JavascriptInterface
		public void goBack() {
				// Only checks the state; no navigation is performed here
				if (!restrictState.equals("0")){
					restrictState.equals("-1");
				}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 2 is the gallery pick started by openPhoto; code 1 reads a camera file named
		// photo_name.
		switch (requestCode) {
		case 2:// img
			if (data == null) {
				return;
			} else {

				try {
					if (TextUtils.equals(
							data.getData().toString().substring(0, 4), "file")) {
						imgUrl = data.getData().toString().substring(7)
								.toString();
					} else {
						imgUrl = FilePathUtil.getPath(this, data.getData());
					}

					// Only .jpg and .png pass; anything else shows a toast and sends nothing.
					if (!".jpg".equals(FilePathUtil.getExtension(imgUrl)) && !".png".equals(FilePathUtil.getExtension(imgUrl)) ){
						ToastUtils.show(this, R.string.please_select_jpg);
					} else {
						LoadingDialog.show(this, getResources().getString(
										com.tapjoy.sdk.R.string.loading));

						if (".jpg".equals(FilePathUtil.getExtension(imgUrl)))
							imageDate = "data:image/jpg;base64,";
						if (".png".equals(FilePathUtil.getExtension(imgUrl)))
							imageDate = "data:image/png;base64,";

						UpLoadPhoto();
					}

				} catch (Exception e) {
					// Any exception from URI parsing or path lookup ends with a generic toast.
					ToastUtils.show(this,
							R.string.exception_has_occurred);
				}
			}
			break;
		case 1:// 拍摄

			// A missing camera file returns with no message.
			File file = new File(CacheConstants.uploadDir, photo_name);
			if (!file.exists()){
				return;
			}

			try {

				imgUrl = Uri.fromFile(file).toString();
				imgUrl = imgUrl.substring(7).toString();

				if (".jpg".equals(FilePathUtil.getExtension(imgUrl)) || ".png".equals(FilePathUtil.getExtension(imgUrl)) ){
					LoadingDialog.show(this, getResources().getString(
							com.tapjoy.sdk.R.string.loading));
					UpLoadPhoto();
				} else {
					ToastUtils.show(this, R.string.please_select_jpg);
				}

			} catch (Exception e) {
				ToastUtils.show(this,
						R.string.exception_has_occurred);
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.state_inspect_layout);
		ViewUtils.inject(this);
		initProgressBar();
		swipe_refresh_layout.setEnabled(false);
		mHandler.sendEmptyMessage(1);
	}

	/**
	 * Time of the last back press at the root page, used for the double-press exit.
	 */
	private long mExitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back walks the WebView history first; at its root two presses within 1000 ms exit.
		// Pressing at 5000 toasts and records it; 5600 gives 600 ms and exits, while 6200 gives
		// 1200 ms and toasts again.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			if (view_login_fragment_phone.canGoBack()) {
				view_login_fragment_phone.goBack();
			} else
			/* 按两次退出app */
			if ((System.currentTimeMillis() - mExitTime) > 1000) {
				ToastUtils.show(this, R.string.press_exit_again);
				mExitTime = System.currentTimeMillis();
			} else {
				isOriginalExit = true;
				finish();
				// Closes this screen, then calls the application-wide exit.
				MainApplication.getInstance().exit();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (MainApplication.getInstance() != null ) {
			// Logs a "screen_view" event with "Appeal_page" and this class's simple name.
			MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("Appeal_page", getClass().getSimpleName()));
		}
	}

	/**
	 * Null or empty URLs are skipped and the script's return value is ignored.
	 */
	public void NativeByValue(String pImg){
		if (pImg != null && !pImg.isEmpty()){
			// Backslashes are escaped before quotes so the backslashes added for quotes are not
			// doubled, e.g. a'b becomes a\'b inside the single-quoted script string.
			String escapedImg = pImg.replace("\\", "\\\\").replace("'", "\\'");
			view_login_fragment_phone.evaluateJavascript("javascript:setImg('" + escapedImg + "')", new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String value) {

				}
			});
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}

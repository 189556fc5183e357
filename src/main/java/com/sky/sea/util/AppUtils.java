package com.sky.sea.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.page.h5.H5Activity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.EventLogRequest;
import com.jalvilia.util.H5UrlProvider;

import http.HttpRequestSender;
import http.ResponseParser;
import prefs.SharedPrefs;

/** The other version's app helper; only the members its callers use. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Keeps the id of the offer task the user last started (its dialog's start button). */
    public static void recordTaskId(String taskId) {
        SharedPrefs.putString("offer_task_id", taskId);
    }

    /** Reports a fault the user cannot act on (a failed sign-in, ...) to the log. */
    public static void report(String message) {
        Log.w("AppUtils", message);
    }

    /** A configured page that has no address: reported, as nothing can be opened. */
    public static void handleEmptyLink() {
        report("empty page link");
    }

    /** Opens the H5 page configured under this menu code; a code with no address is reported. */
    public static void openH5(String menuCode, Activity activity) {
        String url = H5UrlProvider.getUrl(menuCode);
        if (TextUtils.isEmpty(url)) {
            handleEmptyLink();
        } else {
            H5Activity.Companion.open(activity, url, menuCode);
        }
    }

    /** Sends a behaviour log to the backend; its outcome changes nothing on the page. */
    public static void sendEventLog(EventLogRequest request) {
        postEventLog(request);
    }

    public static void postEventLog(EventLogRequest request) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                report("event log " + msg);
            }
        });
    }

    /** Sends a request whose answer changes nothing on the page (a content or publisher shield). */
    public static void postRequest(BaseRequest request) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                report(request.Method + " " + msg);
            }
        });
    }

    /**
     * Fetches the H5 page table again (GetWapPageMenu, as at start) when a configured page was missing;
     * a non-empty table replaces the one kept under "GetWapPageMenuRequest".
     */
    public static void requestAppConfig() {
        HttpRequestSender.send(new GetWapPageMenu("2"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser != null && parser.getCode() == 1000 && parser.getData() != null
                        && parser.getData().trim().startsWith("[") && !"[]".equals(parser.getData().trim())) {
                    MMKVUtils.INSTANCE.putString("GetWapPageMenuRequest", parser.getData());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                report("page table " + msg);
            }
        });
    }
}

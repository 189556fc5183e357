// Stand-in for AppsFlyer (attribution service): no attribution service here: start reads the click from the Play install referrer
// (where an AppsFlyer link puts its parameters: pid, c, deep_link_value ...), as the SDK does on its first launch: with a media source
// (pid) the install is non-organic and its conversion data carries the click's parameters, and a deep_link_value is the deferred deep
// link of the first launch; without one, an organic install and no deep link. Events are only logged; the AppsFlyer id is made and kept locally.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String TAG = "AppsFlyerLib";

    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The dev key and context are ignored and only the listener is kept, whereas AppsFlyer's init
     * uses the key to reach its servers.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.conversionListener = listener;
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public void start(Context context) {
        SharedPreferences prefs = prefs(context);
        boolean firstLaunch = !prefs.getBoolean("launched", false);
        prefs.edit().putBoolean("launched", true).apply();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                Map<String, String> click = new HashMap<>();
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    click = params(client.getInstallReferrer().getInstallReferrer());
                    client.endConnection();
                }
                report(firstLaunch, click);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                report(firstLaunch, new HashMap<>());
            }
        });
    }

    private void report(boolean firstLaunch, Map<String, String> click) {
        if (conversionListener != null) {
            Map<String, Object> data = new HashMap<>(click);
            data.put("af_status", click.containsKey("pid") ? "Non-organic" : "Organic");
            data.put("is_first_launch", firstLaunch);
            conversionListener.onConversionDataSuccess(data);
        }
        if (deepLinkListener != null) {
            DeepLink deepLink = null;
            if (firstLaunch && click.containsKey("deep_link_value")) {
                JSONObject clickEvent = new JSONObject(click);
                try {
                    clickEvent.put("is_deferred", true);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                deepLink = new DeepLink(clickEvent);
            }
            deepLinkListener.onDeepLinking(new DeepLinkResult(deepLink, null));
        }
    }

    /** The referrer's parameters (a=1&b=2, URL-encoded). */
    private static Map<String, String> params(String referrer) {
        Map<String, String> out = new HashMap<>();
        for (String pair : referrer == null ? new String[0] : referrer.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = prefs(context);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /**
     * The customer user id is only logged in this stub, unlike AppsFlyer, which attaches it to the
     * events it sends.
     */
    public void setCustomerUserId(String userId) {
        Log.d(TAG, "customerUserId " + userId);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, eventName + " " + eventValues);
    }

    public void logAdRevenue(AFAdRevenueData adRevenueData, Map<String, Object> additionalParameters) {
        Log.d(TAG, "adRevenue " + adRevenueData + " " + additionalParameters);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("appsflyer_standin", Context.MODE_PRIVATE);
    }
}

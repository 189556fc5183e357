/*
 * Reports connectivity through ConnectivityManager. getNetworkType sorts the active network into
 * codes 0 to 3 and caches the result in networkType, and isNetworkConnected relies on a fresh call
 * to it. getNetworkTypeName and isMobileNetworkConnected query the system directly. Both
 * synchronized methods share the class lock.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class NetworkUtils {
    /** 网络类型 == 0 无网络 */
    /**
     * 网络类型 == 1 WiFi
     */
    /**
     * 网络类型 == 2 无线代理
     */
    /**
     * 网络类型 == 3 其他
     */
    public volatile static int networkType = 0;
    /**
     * Shared cached thread pool that creates threads on demand and reuses idle ones.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();


    public static synchronized String getNetworkTypeName(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return info.getTypeName();
        }
        // Returned when there is no active network or it is not available.
        return "NO_NETWORK";
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            // Any code other than 0, including proxy and other networks, counts as connected.
            return getNetworkType(context) != 0;
        }
        return false;
    }

    public static synchronized int getNetworkType(Context context) {
        context = context.getApplicationContext();
        // Guards against a null application context; a null argument itself would already fail on
        // the line above.
        if (context == null) {
            return 0;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            networkType = 0;
            return networkType;
        }
        // WiFi is checked first, so a WiFi network with a default proxy host still reports 1.
        if ("WIFI".equals(info.getTypeName())) {
            networkType = 1;
            return networkType;
        } else if (Proxy.getDefaultHost() != null) {
            networkType = 2;
            return networkType;
        } else {
            networkType = 3;
            return networkType;
        }
    }

    public static boolean isMobileNetworkConnected(Context context) {
        // 获取 ConnectivityManager 对象
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Reads the capabilities of the currently active network; when there is none,
            // capabilities are null and the method returns false.
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null) {
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        }
        return false;
    }


}

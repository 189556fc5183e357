package network;

import android.content.Context;

/**
 * The other version's network check (its callers name it under several packages and two method
 * names): the app's own com.example.mvvm.utils.NetworkUtils answers.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return com.example.mvvm.utils.NetworkUtils.isNetworkConnected(context);
    }

    public static boolean isConnected(Context context) {
        return com.example.mvvm.utils.NetworkUtils.isNetworkConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return com.example.mvvm.utils.NetworkUtils.isNetworkConnected(context);
    }
}

package device;

import android.content.Context;

/**
 * Called once from the other version's MainApplication.onCreate with the application. What the
 * original set up here is not in the tree and nothing else names this class; it keeps the
 * application context.
 */
public final class UserInfoUtil {

    private static Context appContext;

    private UserInfoUtil() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}

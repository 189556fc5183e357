package notice;

import android.content.Context;

/**
 * Called once from the other version's MainApplication.onCreate with the application. What the
 * original set up here is not in the tree and nothing else names this class; it keeps the
 * application context.
 */
public final class AppContextHolder {

    private static Context appContext;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}

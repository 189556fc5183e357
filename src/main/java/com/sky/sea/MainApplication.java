/*
 * Application entry point that sets up process-wide services and keeps static registries of
 * activities and fragments. onCreate stores the singleton and stops early inside the Privonor
 * process. Otherwise it gives non-main processes their own WebView data directory, then splits
 * setup between a background executor (preferences, file-system paths, device id, messaging
 * topics, callbacks) and the main thread (context holders, analytics, image loader, Glide tag id).
 * Callers add and remove activities and fragments through the static helpers, and
 * closeAllActivity, exit and finishActivity walk that list to finish them. Lazily cached values
 * such as utdid and sourceOrigin are computed from instance, so they must not be read before
 * onCreate has set it.
 */
package com.sky.sea;

import session.UserSession;

import notice.AppContextHolder;

import callback.CallbackHub;
import callback.ChannelCallback;

import device.DeviceUtils;
import device.UserInfoUtil;

import locale.LocaleUtil;

import common.AppLogger;
import prefs.SharedPrefs;

import filesystem.CacheConstants;
import filesystem.FileUtil;

import startup.AppInitializer;

import loading.DeviceInfoUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.ViewTarget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.IronSource;
import com.lzy.ninegrid.ImageLoad;
import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ThreadPoolUtil;

import io.privonor.sdk.Privonor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainApplication extends MultiDexApplication {
    /**
     * Null until onCreate runs; every static getter that passes instance or calls getInstance
     * depends on that.
     */
    private static MainApplication instance;

    public Resources res;

    /**
     * Plain static lists with no locking, filled only through the add and remove helpers; an entry
     * stays until removeActivity or finishActivity takes it out.
     */
    public static ArrayList<Activity> activities = new ArrayList();
    public static ArrayList<Fragment> fragments = new ArrayList();

    public static List<ArticleTypeListResponse> articleTypeListResponsesList;

    public static boolean showShare, showCopy;


    public boolean isFirstStartUp = true;

    /**
     * The instanceof check lets callers pass any object; null and non-Activity values are ignored.
     * Adding the same activity twice stores it twice, and removeActivity takes out only the first
     * occurrence.
     */
    public static void addActivity(Object activity) {
        if (activity instanceof Activity)
            activities.add((Activity) activity);
    }

    public static void addFragment(Object fragment) {
        if (fragment instanceof Fragment)
            fragments.add((Fragment) fragment);
    }

    public static void removeActivity(Object activity) {
        if (activity instanceof Activity)
            activities.remove((Activity) activity);
    }

    public static void removeFragment(Object fragment) {
        if (fragment instanceof Fragment)
            fragments.remove((Fragment) fragment);
    }

    /**
     * Finishes each tracked activity but leaves it in the list; null entries are skipped, and any
     * exception silently ends the loop, so later activities stay unfinished.
     */
    public static void closeAllActivity() {
        try {
            for (int i = 0; i < activities.size(); i++) {
                if (activities.get(i) != null)
                    activities.get(i).finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Invokes onDestroy on each tracked fragment in list order and does not remove any of them.
     */
    public static void colseFragment() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onDestroy();
        }
    }

    private static String utdid;

    /**
     * The value is recomputed whenever the cache is null or empty, so an empty result is fetched
     * again on the next call. The background task in onCreate fills the same field.
     */
    public static String getUtdid() {
        if (TextUtils.isEmpty(utdid)) {
            utdid = DeviceInfoUtil.getUtdid(instance);
        }
        return utdid;
    }


    private static String sourceOrigin;

    /**
     * Same lazy pattern as getUtdid: the value is filled only when the cache is null or empty.
     */
    public static String getSourceOrigin() {
        if (TextUtils.isEmpty(sourceOrigin)) {
            sourceOrigin = AppVersionUtils.getSourceOrigin(instance);
        }
        return sourceOrigin;
    }

    /**
     * Finds the name of the running process by matching its pid. It returns null for a null
     * context, when no entry matches, or when the lookup throws, for example on a null process
     * list.
     */
    public static String getProcessName(Context ctx) {
        if (ctx == null) {
            return null;
        }
        try {
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives every process other than the main one its own WebView data directory.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void initWebViewDataDirectory(Context context) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            String packageName = context.getPackageName();
            if (processName != null && packageName != null) {
                // The main process is named after the package, so only secondary processes such as
                // "pkg:push" get a suffix; from Android P on, processes may not share one WebView
                // data directory.
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the Privonor check so getInstance works in that process too; the early return
        // skips all other setup there.
        instance = this;
        if (Privonor.isPrivonorProcess()) {
            return;
        }

        // The guard is needed because initWebViewDataDirectory is annotated to require API P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initWebViewDataDirectory(this);
        }

        // Initialisation that runs off the main thread
        ThreadPoolUtil.getExecutor().execute(() -> {
            SharedPrefs.init(instance);
            initFileSystem();
            // getUtdid already stores into the field; the assignment writes the same value again.
            utdid = getUtdid();
            // Overwrites sourceOrigin unconditionally, unlike getSourceOrigin, which fills it only
            // when empty.
            sourceOrigin = AppVersionUtils.getSourceOrigin(getInstance());
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            subscribeToTopic();
            CallbackHub.register(new ChannelCallback());
            IronSource.shouldTrackNetworkState(this, true);
        });

        AppContextHolder.init(instance);
        UserInfoUtil.init(instance);
        AppInitializer.start(this);
        getDefaultFirebaseAnalytics();
        initNineGridViewImageLoad();

        // Set before any image load, so Glide keeps its request under this id and leaves the
        // views' plain setTag free for app use.
        ViewTarget.setTagId(R.id.glideIndexTag);

        // Every callback is empty, so this registration changes no state; the activity list is
        // kept only through addActivity and removeActivity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });

        // The pool is sized to the CPU core count. If newThread runs before this line, the null
        // pool throws inside its try, and the catch creates a pool instead.
        mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    }


    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * The finally block makes the process exit even if finishing an activity throws.
     */
    public void exit() {
        try {
            try {
                for (int i = 0; i < activities.size(); i++) {
                    if (activities.get(i) != null)
                        activities.get(i).finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            System.exit(0);
        }
    }

    /**
     * Finishes all tracked activities, then kills the process.
     */
    public void finishActivity() {
        // Removes activities from the head until the list is empty, so the list ends up cleared,
        // unlike closeAllActivity. killProcess and System.exit both follow as ways to end the
        // process.
        while (activities != null && activities.size() > 0) {
            Activity activity = activities.remove(0);
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void initFileSystem() {
        String packageName = getPackageName();
        res = this.getResources();
        new CacheConstants(
                "/data/data/" + packageName + "/first/",
                "/sharemoney",
                "/sharemoney/download/",
                "/sharemoney/temp/",
                "/data/data/" + packageName + "/temp/",

                "sharemoney/audio_path",

                "/sharemoney/upload/",

                "sharemoney/campaign_path",

                "sharemoney/campaign_app_path");
        // The chained assignment gives isFirstStartUp and CacheConstants.firstStartUp the same
        // value. The check runs before FileUtil.createDirs, so the first launch is judged on the
        // directories as they were at startup.
        isFirstStartUp = CacheConstants.firstStartUp = !FileUtil.exists(new File(CacheConstants.sharemoneyDir));
        CacheConstants.cacheDir = FileUtil.getCacheDir(instance);
        FileUtil.createDirs();
    }


    private ExecutorService mFixedThreadPool;

    /**
     * Returns 0 when the package lookup fails for any reason; it uses the int versionCode field of
     * PackageInfo.
     */
    public static int getVersionCode() {
        try {
            return getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * If execute throws, for example because the pool is null or has been shut down, a fresh pool
     * replaces it and the task is tried once more. A second failure propagates to the caller.
     */
    public void newThread(Runnable runnable) {
        try {
            mFixedThreadPool.execute(runnable);
        } catch (Exception e) {
            mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            mFixedThreadPool.execute(runnable);
        }
    }

    /**
     * Checks only whether the main process has FOREGROUND importance; any exception yields false.
     */
    public static boolean isApplicationFront() {
        try {
            ActivityManager activityManager = ((ActivityManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    // Only the process named after the package is checked; secondary processes
                    // never affect the result.
                    if (appProcess.processName.equals(MainApplication.getInstance().getApplicationContext().getPackageName())) {
                        return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns true only when the main process is listed with an importance other than FOREGROUND.
     * If it is not listed the result is false, the same as foreground. There is no try here, so
     * exceptions from the lookup reach the caller.
     */
    public static boolean isBackground() {
        ActivityManager activityManager = (ActivityManager) MainApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName
                    .equals(MainApplication.getInstance().getPackageName())) {
                // Logs the raw importance value, then logs whether the process counts as
                // background or foreground.
                AppLogger.log(MainApplication.getInstance().getPackageName(), "此appimportace ="
                        + appProcess.importance + ",context.getClass().getName()="
                        + MainApplication.getInstance().getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    AppLogger.log(MainApplication.getInstance().getPackageName(), "处于后台"
                            + appProcess.processName);
                    return true;
                } else {
                    AppLogger.log(MainApplication.getInstance().getPackageName(), "处于前台"
                            + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }


    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Builds a one-entry bundle with the action under the key "Action".
     */
    public static Bundle getAnalyticsBundle(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", action);
        return bundle;
    }

    /**
     * Puts the name and class under Firebase's standard screen-view parameter keys.
     */
    public static Bundle getScreenBundle(String name, String clas) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, clas);
        return bundle;
    }

    /**
     * Drops every listed locale topic before subscribing to the current one, so a user ends in
     * exactly one of them. With locale "th_TH", that topic is unsubscribed and then subscribed
     * again, while the others stay dropped.
     */
    private void subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("allusermessage");
        String locale = LocaleUtil.getLocale(this);
        FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ms_MY");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("vi_VN");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("th_TH");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("es_ES");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("pt_PT");
        FirebaseMessaging.getInstance().subscribeToTopic(locale);
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The user id falls back to
     * "0" when the session has none, and the id and properties are set only on first creation, so
     * a later login does not update them here.
     */
    @SuppressLint("MissingPermission")
    public synchronized FirebaseAnalytics getDefaultFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setUserId(TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
            mFirebaseAnalytics.setUserProperty("userId", TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
            mFirebaseAnalytics.setUserProperty("deviceCode", DeviceUtils.getDeviceCode(this));
        }
        return mFirebaseAnalytics;
    }

    /**
     * Registers a global loader. Each display first resets the view to empty_icon so a reused view
     * never shows its previous image, and Glide loads only when both context and url are non-null.
     * The ALL disk strategy caches both the original and the transformed image.
     */
    public static void initNineGridViewImageLoad() {
        ImageLoad.setImageLoader(new ImageLoad.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                if (imageView == null)
                    return;
                imageView.setImageResource(R.drawable.empty_icon);
                if (context != null && url != null)
                    Glide.with(context).load(url)
                            .placeholder(R.drawable.empty_icon)
                            .error(R.drawable.empty_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);

            }

            @Override
            public Bitmap getCacheImage(String url) {
                return null;
            }
        });
    }

}

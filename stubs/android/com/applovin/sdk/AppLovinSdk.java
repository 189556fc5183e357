// Stand-in for AppLovin MAX (ad service): SDK entry point; initialisation completes at once, and it follows the top activity so full-screen placeholders can show.
package com.applovin.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.PlaceholderAd;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private static Activity topActivity;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinCmpService cmpService = new AppLovinCmpService();
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
            Context app = context.getApplicationContext();
            if (context instanceof Activity) {
                topActivity = (Activity) context;
            }
            if (app instanceof Application) {
                ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        topActivity = activity;
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (topActivity == activity) {
                            topActivity = null;
                        }
                    }
                });
            }
        }
        return instance;
    }

    /** The activity a full-screen placeholder shows over (the stand-ins' own use). */
    public static Activity topActivity(Context context) {
        return context instanceof Activity ? (Activity) context : topActivity;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinCmpService getCmpService() {
        return cmpService;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Initialisation here only posts the callback and sets the flag, ignoring the configuration
     * and its SDK key, unlike AppLovin MAX, which contacts its servers first.
     */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        PlaceholderAd.post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                });
            }
        });
    }
}

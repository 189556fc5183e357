// Stand-in for the Facebook SDK (analytics service): app events go to Logcat only.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Events only go to Logcat here; nothing is sent or queued.
     */
    public void logEvent(String eventName) {
        Log.d("AppEventsLogger", eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("AppEventsLogger", eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.d("AppEventsLogger", eventName + " " + valueToSum + " " + parameters);
    }
}

/*
 * EventLogger that discards every event and its parameters, writing only a fixed debug message
 * through the shared Logger instance.
 */
package app.analytics;

import app.crashlytics.Logger;

import android.os.Bundle;

public class NoAnalyticsLogger implements EventLogger
{
    @Override
    public void logEvent(String eventName, Bundle params)
    {
        Logger.getInstance().debugMessage("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}

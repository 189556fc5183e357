/*
 * Forwards each logged event and its parameter bundle unchanged to the AnalyticsBridge supplied at
 * construction, adding the fixed first argument "clx" to every call.
 */
package app.analytics;

import app.bridge.AnalyticsBridge;

import android.os.Bundle;

public class CrashlyticsLogger implements EventLogger
{
    public final AnalyticsBridge delegate;

    public CrashlyticsLogger(AnalyticsBridge delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        delegate.logEvent("clx", eventName, params);
    }
}

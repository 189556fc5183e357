/*
 * Receives events for an app and passes each one whose app id is not empty to the object returned
 * by I1I(), wrapped in a LogEventTask; an event with no app id is not passed on.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzpg;

import java.util.Objects;

public final class AppEventListener implements EventListener2 {

    public final zzpg service;

    public AppEventListener(zzpg service) {
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void logEvent(String appId, String name, Bundle params) {
        // A null or empty app id stops here. A message naming the event is written only when l丨()
        // returns non-null, so otherwise the event is dropped silently.
        if (TextUtils.isEmpty(appId)) {
            if (this.service.l丨() != null) {
                this.service.l丨().ILil().IL丨丨l().ILil("AppId not known when logging event", name);
            }
        } else {
            // The task carries this listener and all three arguments, and is handed to iIi1 rather
            // than processed on this call.
            this.service.I1I().iIi1(new LogEventTask(this, appId, name, params));
        }
    }
}

// Stand-in for Play Integrity (licence/device check service, Play Store only): creates the manager.
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {
    public static IntegrityManager create(Context context) {
        return new IntegrityManager();
    }
}

// Stand-in for the ironSource mediation SDK (not served): the members the code calls; no ads load.
package com.ironsource.mediationsdk;

import android.content.Context;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronSource {
    private IronSource() {
    }

    private static final List<ImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    /** No ad is shown, so a listener hears of no impression; it is kept until removed. */
    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }
}

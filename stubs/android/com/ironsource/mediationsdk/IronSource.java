// Stand-in for the ironSource mediation SDK (not served): the members the code calls; no ads load.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSource {
    private IronSource() {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }
}

// Stand-in for the ironSource mediation SDK (not served): the listener told of each ad impression.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}

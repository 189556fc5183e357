// Stand-in for Play Integrity (licence/device check service, Play Store only): a token response (never produced here).
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}

/*
 * Immutable value holder grouping an enabled flag, an int state, name and subtitle text, a
 * MediaSessionCompat token, and flags for controls and art. The constructor copies each argument
 * into its final field unchanged.
 */
package app.cast;

import android.support.v4.media.session.MediaSessionCompat;

public final class SessionInfo {

    public final boolean enabled;
    public final int state;
    public final String name;
    public final String subtitle;
    public final MediaSessionCompat.Token token;
    public final boolean hasControls;
    public final boolean hasArt;

    public SessionInfo(boolean enabled, int state, String name, String subtitle, MediaSessionCompat.Token token, boolean hasControls, boolean hasArt) {
        this.enabled = enabled;
        this.state = state;
        this.name = name;
        this.subtitle = subtitle;
        this.token = token;
        this.hasControls = hasControls;
        this.hasArt = hasArt;
    }
}

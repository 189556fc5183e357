/*
 * Immutable snapshot of a media session's flags, state, display text and MediaSessionCompat token.
 */
package app.cast2;

import android.support.v4.media.session.MediaSessionCompat;

public final class SessionInfo {
    public final boolean enabled;
    public final boolean repeatable;
    public final boolean shuffled;
    public final int state;
    public final String displayName;
    public final String subtitle;
    public final MediaSessionCompat.Token token;

    /**
     * The argument order differs from the field order: repeatable and shuffled come last, after
     * token, so positional callers must follow this signature.
     */
    public SessionInfo(boolean enabled, int state, String displayName, String subtitle, MediaSessionCompat.Token token, boolean repeatable, boolean shuffled) {
        this.enabled = enabled;
        this.state = state;
        this.displayName = displayName;
        this.subtitle = subtitle;
        this.token = token;
        this.repeatable = repeatable;
        this.shuffled = shuffled;
    }
}

/*
 * Builds a new Android MediaPlayer for the given Context and returns it with no further setup.
 */
package app.core.support;

import android.content.Context;
import android.media.MediaPlayer;

public abstract class MediaPlayerFactory {
    public static final MediaPlayer createPlayer(Context context) {
        MediaPlayer it = new MediaPlayer(context);
        return it;
    }
}

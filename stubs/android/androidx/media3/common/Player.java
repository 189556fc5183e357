// Stand-in for AndroidX Media3 (not served): the player listener the code implements (subtitle cues).
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

public interface Player {
    interface Listener {
        default void onCues(CueGroup cueGroup) {
        }
    }
}

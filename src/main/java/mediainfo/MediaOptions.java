/*
 * Pairs a thumbnail flag with a raw list of entries; the empty constructor leaves them false and
 * null.
 */
package mediainfo;

import java.util.ArrayList;

public class MediaOptions {
    public boolean thumbnailEnabled;
    public ArrayList entries;

    public MediaOptions() {
    }

    public MediaOptions(boolean isEnabled, ArrayList infoList) {
        thumbnailEnabled = isEnabled;
        entries = infoList;
    }
}

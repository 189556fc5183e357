// Stand-in for TTVideoEngine (BytePlus VOD player, not served): video resolutions, their labels and their stored names.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoRef;

public enum Resolution {
    Undefine(""), Standard("360p"), High("480p"), SuperHigh("720p"), ExtremelyHigh("1080p"),
    TwoK("2k"), FourK("4k"), Auto("auto");

    private final String label;

    Resolution(String label) {
        this.label = label;
    }

    /** The label of this resolution for a media type (VideoRef.TYPE_VIDEO/TYPE_AUDIO). */
    public String toString(int type) {
        return type == VideoRef.TYPE_VIDEO ? label : name();
    }

    /** The quality's name, as a video's label ("480p"). */
    @Override
    public String toString() {
        return toString(VideoRef.TYPE_VIDEO);
    }

    /** The stored form of a resolution, read back by forString. */
    public static String toString(Resolution resolution) {
        return resolution == null ? Undefine.name() : resolution.name();
    }

    /** The resolution stored under this name (or with this label); null when there is none. */
    public static Resolution forString(String name) {
        for (Resolution r : values()) {
            if (r.name().equals(name) || (!r.label.isEmpty() && r.label.equalsIgnoreCase(name))) {
                return r;
            }
        }
        return null;
    }
}

// Stand-in for TTVideoEngine (BytePlus VOD player, not served): media type constants.
package com.ss.ttvideoengine.model;

public class VideoRef {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
}

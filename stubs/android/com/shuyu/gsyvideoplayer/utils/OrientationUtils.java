// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): screen rotation for full screen; the host here does not rotate.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    private boolean enable = true;

    /** Turns the screen back to portrait; returns the delay to wait for it (none here). */
    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
    }
}

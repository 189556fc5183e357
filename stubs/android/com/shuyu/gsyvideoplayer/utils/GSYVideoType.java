// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): the render type in use.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    private static int sRenderType = TEXTURE;

    public static int getRenderType() {
        return sRenderType;
    }
}

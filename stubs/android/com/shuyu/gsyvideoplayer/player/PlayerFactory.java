// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): remembers the player kernel chosen by the app.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayerManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayerManager = playManager;
    }
}

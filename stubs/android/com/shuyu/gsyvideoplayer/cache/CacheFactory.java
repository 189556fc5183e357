// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): remembers the cache kernel chosen by the app.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> sCacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }
}

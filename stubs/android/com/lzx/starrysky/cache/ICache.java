// Stand-in for StarrySky (music player, not served): the media cache the player reads through.
package com.lzx.starrysky.cache;

import java.io.File;

public interface ICache {
    void startCache(String url);

    String getProxyUrl(String url, String songId);

    boolean isOpenCache();

    File getCacheDirectory();

    boolean isCache(String url);
}

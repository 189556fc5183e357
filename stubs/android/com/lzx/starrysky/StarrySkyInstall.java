// Stand-in for StarrySky (music player, not served): the install-time settings (cache, audio focus).
package com.lzx.starrysky;

import android.app.Application;

import com.lzx.starrysky.cache.ICache;

public class StarrySkyInstall {
    private static final StarrySkyInstall INSTANCE = new StarrySkyInstall();

    Application application;
    boolean openCache;
    /**
     * Only stored: this stub never requests or gives up audio focus, unlike StarrySky, which
     * handles focus itself when this is true.
     */
    boolean autoManagerFocus = true;
    ICache cache;
    String cacheDestFileDir;

    public static StarrySkyInstall init(Application application) {
        INSTANCE.application = application;
        return INSTANCE;
    }

    public StarrySkyInstall setOpenCache(boolean open) {
        this.openCache = open;
        return this;
    }

    public StarrySkyInstall setAutoManagerFocus(boolean auto) {
        this.autoManagerFocus = auto;
        return this;
    }

    public StarrySkyInstall setCache(ICache cache) {
        this.cache = cache;
        return this;
    }

    public StarrySkyInstall setCacheDestFileDir(String dir) {
        this.cacheDestFileDir = dir;
        return this;
    }

    public void apply() {
        StarrySky.install(this);
    }
}

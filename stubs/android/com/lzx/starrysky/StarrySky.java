// Stand-in for StarrySky (music player, not served): plays a URL with the platform MediaPlayer (through the installed cache when it is open): play, pause, restore, stop, repeat mode.
package com.lzx.starrysky;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

public class StarrySky {
    /** RepeatMode.REPEAT_MODE_ONE: loop the current song. */
    public static final int REPEAT_MODE_ONE = 200;

    private static StarrySkyInstall config;
    private static final StarrySky INSTANCE = new StarrySky();

    private MediaPlayer player;
    private String nowPlayingUrl;
    private int repeatMode;

    static void install(StarrySkyInstall install) {
        config = install;
    }

    public static StarrySky with() {
        return INSTANCE;
    }

    public void setRepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
        if (player != null) {
            player.setLooping(repeatMode == REPEAT_MODE_ONE);
        }
    }

    public void playMusicByUrl(String url) {
        stopMusic();
        nowPlayingUrl = url;
        String source = url;
        if (config != null && config.openCache && config.cache != null && url != null) {
            source = config.cache.getProxyUrl(url, url);
            config.cache.startCache(url);
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mp.setLooping(repeatMode == REPEAT_MODE_ONE);
            mp.setDataSource(source);
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w("StarrySky", "cannot play " + url, e);
        }
    }

    public void pauseMusic() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } catch (IllegalStateException e) {
            Log.w("StarrySky", "pause", e);
        }
    }

    public void restoreMusic() {
        try {
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        } catch (IllegalStateException e) {
            Log.w("StarrySky", "restore", e);
        }
    }

    public void stopMusic() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
            player.release();
            player = null;
        }
        nowPlayingUrl = null;
    }

    public String getNowPlayingSongUrl() {
        return nowPlayingUrl;
    }
}

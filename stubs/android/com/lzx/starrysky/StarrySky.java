// Stand-in for StarrySky (music player, not served): plays a URL (a PCM WAV) with the platform AudioTrack (through the installed cache when it is open): play, pause, restore, stop, repeat mode.
package com.lzx.starrysky;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds a single song, with no playlist, no notification and no event listeners, where StarrySky
 * manages a play queue and reports state changes to listeners.
 */
public class StarrySky {
    /** RepeatMode.REPEAT_MODE_ONE: loop the current song. */
    public static final int REPEAT_MODE_ONE = 200;

    private static StarrySkyInstall config;
    private static final StarrySky INSTANCE = new StarrySky();

    private final Handler main = new Handler(Looper.getMainLooper());
    private AudioTrack player;
    private String nowPlayingUrl;
    private boolean paused;
    private int repeatMode;

    static void install(StarrySkyInstall install) {
        config = install;
    }

    public static StarrySky with() {
        return INSTANCE;
    }

    /** Applies to the next song played. */
    public void setRepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
    }

    /** Loads the WAV off the main thread, then plays it unless it was paused or replaced meanwhile. */
    public void playMusicByUrl(String url) {
        stopMusic();
        nowPlayingUrl = url;
        paused = false;
        String source = url;
        if (config != null && config.openCache && config.cache != null && url != null) {
            source = config.cache.getProxyUrl(url, url);
            config.cache.startCache(url);
        }
        final String from = source;
        final boolean loop = repeatMode == REPEAT_MODE_ONE;
        new Thread(() -> {
            try {
                AudioTrack track = load(from, loop);
                main.post(() -> {
                    if (player != null || url == null || !url.equals(nowPlayingUrl)) {
                        track.release();
                        return;
                    }
                    player = track;
                    if (!paused) {
                        track.play();
                    }
                });
            } catch (Exception e) {
                // A failed load is only logged here, and nothing else is told of it, where
                // StarrySky reports errors to its player event listeners.
                Log.w("StarrySky", "cannot play " + url, e);
            }
        }, "starrysky-load").start();
    }

    /** A static AudioTrack holding the PCM data of the WAV at the source. */
    private static AudioTrack load(String source, boolean loop) throws Exception {
        byte[] data;
        try (InputStream in = new URL(source).openStream()) {
            data = in.readAllBytes();
        }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int channels = 1, rate = 0, bits = 16;
        for (int at = 12; at + 8 <= data.length; at += 8 + b.getInt(at + 4)) {
            String id = new String(data, at, 4, "US-ASCII");
            if (id.equals("fmt ")) {
                channels = b.getShort(at + 10);
                rate = b.getInt(at + 12);
                bits = b.getShort(at + 22);
            } else if (id.equals("data")) {
                int size = Math.min(b.getInt(at + 4), data.length - at - 8);
                AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, rate,
                        channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO,
                        bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STATIC);
                track.write(data, at + 8, size);
                if (loop) {
                    track.setLoopPoints(0, size / (channels * bits / 8), -1);
                }
                return track;
            }
        }
        throw new IllegalArgumentException("not a PCM WAV: " + source);
    }

    public void pauseMusic() {
        paused = true;
        if (player != null) {
            player.pause();
        }
    }

    public void restoreMusic() {
        paused = false;
        if (player != null) {
            player.play();
        }
    }

    public void stopMusic() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        nowPlayingUrl = null;
    }

    public String getNowPlayingSongUrl() {
        return nowPlayingUrl;
    }
}

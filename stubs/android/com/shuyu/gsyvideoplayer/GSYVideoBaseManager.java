// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): the manager of the one playing video. It keeps the
// view that holds it, the url, the play tag/position and the play state of a player without a decoder: it opens the source (http(s) or a
// file), reads the length from the MP4 header (moov/mvhd), reports itself prepared (or an error when the source cannot be opened) on the main
// looper as the real player does, lets the position run with the clock while playing, and reports the end when the position reaches the length.
// A source without an MP4 header has no length and never ends by itself.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    protected final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected String playTag = "";
    protected int playPosition = -22;

    private String url;
    private boolean playing;
    private long position;
    private long playingSince;
    private long duration;
    private final Runnable end = this::reachEnd;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        final String source = url;
        this.url = url;
        mainThreadHandler.removeCallbacks(end);
        playing = false;
        position = 0;
        duration = 0;
        new Thread(() -> {
            long length;
            try {
                length = readLength(source, mapHeadData);
            } catch (IOException | RuntimeException e) {
                length = -1;
            }
            final long found = length;
            mainThreadHandler.post(() -> {
                GSYMediaPlayerListener current = listener();
                if (source != this.url || current == null) {
                    return;
                }
                if (found < 0) {
                    this.url = null;
                    current.onError(-1004, 0);
                } else {
                    duration = found;
                    current.onPrepared();
                }
            });
        }, "gsy-prepare").start();
    }

    /** The length in ms of the MP4 at the source (0 when it has no header), read from its movie header box. */
    private static long readLength(String source, Map<String, String> headers) throws IOException {
        byte[] data;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection c = (HttpURLConnection) new URL(source).openConnection();
            c.setConnectTimeout(10_000);
            c.setReadTimeout(10_000);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (c.getResponseCode() != 200) {
                throw new IOException("HTTP " + c.getResponseCode() + " for " + source);
            }
            try (InputStream in = c.getInputStream()) {
                data = in.readNBytes(64 * 1024);
            }
        } else {
            try (InputStream in = new FileInputStream(source.startsWith("file://") ? source.substring(7) : source)) {
                data = in.readNBytes(64 * 1024);
            }
        }
        for (int i = 4; i + 32 <= data.length; i++) {
            if (data[i] == 'm' && data[i + 1] == 'v' && data[i + 2] == 'h' && data[i + 3] == 'd') {
                boolean wide = data[i + 4] == 1;
                long timescale = number(data, i + (wide ? 24 : 16), 4);
                long units = number(data, i + (wide ? 28 : 20), wide ? 8 : 4);
                return timescale <= 0 ? 0 : units * 1000 / timescale;
            }
        }
        return 0;
    }

    private static long number(byte[] data, int at, int size) {
        long n = 0;
        for (int i = 0; i < size; i++) {
            n = (n << 8) | (data[at + i] & 0xff);
        }
        return n;
    }

    @Override
    public void start() {
        if (url != null && !playing) {
            playing = true;
            playingSince = SystemClock.uptimeMillis();
            if (duration > 0) {
                mainThreadHandler.postDelayed(end, Math.max(0, duration - position));
            }
        }
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            mainThreadHandler.removeCallbacks(end);
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        boolean wasPlaying = playing;
        pause();
        position = duration > 0 ? Math.min(time, duration) : time;
        if (wasPlaying) {
            start();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - playingSince;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    private void reachEnd() {
        position = duration;
        playing = false;
        GSYMediaPlayerListener current = listener();
        if (current != null) {
            current.onAutoCompletion();
        }
    }

    public void releaseMediaPlayer() {
        mainThreadHandler.removeCallbacks(end);
        url = null;
        playing = false;
        position = 0;
        duration = 0;
        playTag = "";
        playPosition = -22;
    }
}

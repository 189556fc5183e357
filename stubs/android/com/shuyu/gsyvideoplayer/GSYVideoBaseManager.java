// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): the manager of the one playing video. It keeps the
// view that holds it, the url, the play tag/position and the play state of a placeholder player, which reports itself prepared on the main
// looper as the real player does once its source is opened; it has no frames, so it has no duration and never reaches the end by itself.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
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
        playing = false;
        position = 0;
        mainThreadHandler.post(() -> {
            GSYMediaPlayerListener current = listener();
            if (source == this.url && current != null) {
                current.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (url != null) {
            playing = true;
        }
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        position = time;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    public void releaseMediaPlayer() {
        url = null;
        playing = false;
        position = 0;
        playTag = "";
        playPosition = -22;
    }
}

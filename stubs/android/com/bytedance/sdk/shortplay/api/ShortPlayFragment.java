// Stand-in for the BytePlus short-drama SDK PSSDK (content SDK, not served): the drama player page: shows a plain placeholder for the
// episode and reports selection, blocking/unlock, playing state, progress, completion and resolution as the SDK's player does. It opens
// the episode's address and reads the episode's length from its MP4 header (moov/mvhd); it has no decoder. An address it cannot open is
// a failed play. It plays while its page is shown (resumed) and holds the episode while it is not.
package com.bytedance.sdk.shortplay.api;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ss.ttvideoengine.Resolution;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ShortPlayFragment extends Fragment {
    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    private static final Resolution[] SUPPORTED = {Resolution.Standard, Resolution.High, Resolution.SuperHigh};

    public interface PreloadListener {
        void onPreloaded();
    }

    private ShortPlay shortPlay;
    private PSSDK.DetailPageConfig config;
    private PSSDK.ShortPlayDetailPageListener listener;
    private int index;
    private int state = STATE_STOPPED;
    private boolean blocked;
    private Resolution resolution = Resolution.High;
    private TextView label;
    private int position;
    /** The playing episode's length in seconds, 0 until its address is read. */
    private int duration;
    /** Counts the episodes opened, so only the latest one starts when its address has been read. */
    private int loads;
    /** Set while the episode waits, paused, for the page to be shown (resumed). */
    private boolean resumeOnShow;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    /** While playing: the position each second; at the end completion, then the next episode if auto-play is on. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING || listener == null) {
                return;
            }
            position++;
            listener.onProgressChange(shortPlay, index, position, duration);
            if (position < duration) {
                ticker.postDelayed(this, 1000);
                return;
            }
            setState(STATE_STOPPED);
            listener.onVideoPlayCompleted(shortPlay, index);
            if (config.autoPlayNext && !config.playSingleItem && index < shortPlay.total) {
                startPlayIndex(index + 1);
            }
        }
    };

    static ShortPlayFragment create(ShortPlay shortPlay, PSSDK.DetailPageConfig config, PSSDK.ShortPlayDetailPageListener listener) {
        ShortPlayFragment f = new ShortPlayFragment();
        f.shortPlay = shortPlay;
        f.config = config;
        f.listener = listener;
        f.index = config.startPlayIndex;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        label = new TextView(inflater.getContext());
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            List<View> controls = listener.onObtainPlayerControlViews();
            if (controls != null) {
                for (View v : controls) {
                    if (v.getParent() instanceof ViewGroup) {
                        ((ViewGroup) v.getParent()).removeView(v);
                    }
                    root.addView(v);
                }
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPlayIndex(index);
    }

    /** Moves to episode index (1-based) and plays it, unless the host blocks it until unlocked. */
    public void startPlayIndex(int index) {
        if (shortPlay == null || listener == null) {
            return;
        }
        this.index = Math.max(1, Math.min(index, shortPlay.total));
        listener.onItemSelected(this.index - 1, PSSDK.ShortPlayDetailPageListener.ItemType.VIDEO, this.index);
        if (listener.isNeedBlock(shortPlay, this.index)) {
            blocked = true;
            setState(STATE_STOPPED);
            showLabel("Episode " + this.index + " (locked)");
            int blockedIndex = this.index;
            listener.showAdIfNeed(shortPlay, this.index, () -> {
                if (blockedIndex == this.index) {
                    blocked = false;
                    play();
                }
            });
        } else {
            blocked = false;
            play();
        }
    }

    /** Opens the episode's address off the main thread, then plays it for the length its header gives. */
    private void play() {
        position = 0;
        duration = 0;
        stopPlay();
        int load = ++loads;
        int playing = index;
        String url = playing <= shortPlay.episodeUrls.size() ? shortPlay.episodeUrls.get(playing - 1) : "";
        new Thread(() -> {
            int seconds;
            try {
                seconds = seconds(url);
            } catch (IOException | RuntimeException e) {
                seconds = -1;
            }
            int length = seconds;
            ticker.post(() -> {
                if (load != loads || blocked || listener == null || getView() == null) {
                    return;
                }
                if (length <= 0) {
                    showLabel("Episode " + index + " (cannot be played)");
                    listener.onPlayFailed(new PSSDK.ErrorInfo(-1, "cannot open episode " + index + ": " + url));
                    return;
                }
                duration = length;
                showLabel("Episode " + index);
                listener.onShortPlayPlayed(shortPlay, index);
                listener.onVideoInfoFetched(shortPlay, index, new PSSDK.VideoPlayInfo(SUPPORTED.clone(), resolution));
                if (isResumed()) {
                    setState(STATE_PLAYING);
                } else {
                    resumeOnShow = true;
                    setState(STATE_PAUSED);
                }
            });
        }, "pssdk-player").start();
    }

    /** The length in seconds of the MP4 at this address, from its movie header box (0 without one). */
    private static int seconds(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(10_000);
        if (c.getResponseCode() != 200) {
            throw new IOException("HTTP " + c.getResponseCode());
        }
        byte[] data;
        try (InputStream in = c.getInputStream()) {
            data = in.readNBytes(64 * 1024);
        }
        for (int i = 4; i + 32 <= data.length; i++) {
            if (data[i] == 'm' && data[i + 1] == 'v' && data[i + 2] == 'h' && data[i + 3] == 'd') {
                boolean wide = data[i + 4] == 1;
                long timescale = number(data, i + (wide ? 24 : 16), 4);
                long units = number(data, i + (wide ? 28 : 20), wide ? 8 : 4);
                return timescale <= 0 ? 0 : (int) (units / timescale);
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

    public void startPlay() {
        if (!isResumed()) {
            resumeOnShow = true;
        } else if (!blocked && duration > 0 && state != STATE_PLAYING && shortPlay != null) {
            position = position < duration ? position : 0;
            setState(STATE_PLAYING);
        }
    }

    /** A page that is not on screen (paused) holds its episode and plays it once shown again. */
    @Override
    public void onPause() {
        super.onPause();
        if (state == STATE_PLAYING) {
            pausePlay();
            resumeOnShow = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeOnShow) {
            resumeOnShow = false;
            startPlay();
        }
    }

    public void pausePlay() {
        resumeOnShow = false;
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public void stopPlay() {
        resumeOnShow = false;
        if (state != STATE_STOPPED) {
            setState(STATE_STOPPED);
        }
    }

    /** A new quality of the loaded episode is reported as a new episode's is, with its options and the quality now played. */
    public void setResolution(Resolution resolution) {
        if (resolution != null && resolution != this.resolution) {
            this.resolution = resolution;
            int load = loads;
            if (duration > 0) {
                ticker.post(() -> {
                    if (load == loads && listener != null && getView() != null) {
                        listener.onVideoInfoFetched(shortPlay, index, new PSSDK.VideoPlayInfo(SUPPORTED.clone(), this.resolution));
                    }
                });
            }
        }
    }

    public void preLoadVideo(PreloadListener preloadListener) {
        if (preloadListener != null) {
            preloadListener.onPreloaded();
        }
    }

    private void setState(int newState) {
        state = newState;
        ticker.removeCallbacks(tick);
        if (newState == STATE_PLAYING) {
            ticker.postDelayed(tick, 1000);
        }
        if (listener != null && shortPlay != null) {
            listener.onVideoPlayStateChanged(shortPlay, index, newState);
        }
    }

    @Override
    public void onDestroyView() {
        ticker.removeCallbacks(tick);
        super.onDestroyView();
    }

    private void showLabel(String text) {
        if (label != null) {
            String title = shortPlay.title == null || shortPlay.title.isEmpty() ? "" : shortPlay.title + " · ";
            label.setText(title + text);
        }
    }
}

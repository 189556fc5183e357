// Stand-in for the BytePlus short-drama SDK PSSDK (content SDK, not served): the drama player page: shows a plain placeholder for the episode and reports selection, blocking/unlock, playing state, progress (a 30-second episode), completion and resolution as the SDK's player does.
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

import java.util.List;

public class ShortPlayFragment extends Fragment {
    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    /** The placeholder episode's length. */
    private static final int EPISODE_SECONDS = 30;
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
    private final Handler ticker = new Handler(Looper.getMainLooper());
    /** While playing: the position each second; at the end completion, then the next episode if auto-play is on. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING || listener == null) {
                return;
            }
            position++;
            listener.onProgressChange(shortPlay, index, position, EPISODE_SECONDS);
            if (position < EPISODE_SECONDS) {
                ticker.postDelayed(this, 1000);
                return;
            }
            setState(STATE_STOPPED);
            listener.onVideoPlayCompleted(shortPlay, index);
            if (config.autoPlayNext && !config.playSingleItem && (shortPlay.total == 0 || index < shortPlay.total)) {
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
        this.index = Math.max(1, index);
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

    private void play() {
        position = 0;
        showLabel("Episode " + index);
        listener.onShortPlayPlayed(shortPlay, index);
        listener.onVideoInfoFetched(shortPlay, index, new PSSDK.VideoPlayInfo(SUPPORTED.clone(), resolution));
        setState(STATE_PLAYING);
    }

    public void startPlay() {
        if (!blocked && state != STATE_PLAYING && shortPlay != null) {
            setState(STATE_PLAYING);
        }
    }

    public void pausePlay() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public void stopPlay() {
        if (state != STATE_STOPPED) {
            setState(STATE_STOPPED);
        }
    }

    public void setResolution(Resolution resolution) {
        if (resolution != null) {
            this.resolution = resolution;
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

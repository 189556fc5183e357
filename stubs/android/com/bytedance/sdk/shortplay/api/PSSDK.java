// Stand-in for the BytePlus short-drama SDK PSSDK (content SDK, not served): the dramas asked for by id, with their episodes, from the
// drama service (here the replacement server's /pssdk/dramas, through the api.base.url setting), and the detail page, a placeholder
// player that runs the episode, block/unlock and state callbacks.
package com.bytedance.sdk.shortplay.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.ss.ttvideoengine.Resolution;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PSSDK {
    private PSSDK() {
    }

    public static class ErrorInfo {
        public final int code;
        public final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "ErrorInfo{code=" + code + ", msg='" + msg + "'}";
        }
    }

    public static class FeedListLoadResult<T> {
        public final List<T> dataList;
        public final boolean hasMore;

        public FeedListLoadResult(List<T> dataList, boolean hasMore) {
            this.dataList = dataList;
            this.hasMore = hasMore;
        }
    }

    public interface FeedListResultListener<T> {
        void onFail(ErrorInfo errorInfo);

        void onSuccess(FeedListLoadResult<T> result);
    }

    public interface ShortPlayBlockResultListener {
        void onShortPlayUnlocked();
    }

    public static class VideoPlayInfo {
        public final Resolution[] supportResolutions;
        public final Resolution currentResolution;

        public VideoPlayInfo(Resolution[] supportResolutions, Resolution currentResolution) {
            this.supportResolutions = supportResolutions;
            this.currentResolution = currentResolution;
        }
    }

    public interface ShortPlayDetailPageListener {
        enum ItemType {
            VIDEO, EXTRA
        }

        void onShortPlayPlayed(ShortPlay shortPlay, int index);

        void onItemSelected(int position, ItemType itemType, int index);

        void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int playState);

        void onVideoPlayCompleted(ShortPlay shortPlay, int index);

        boolean onPlayFailed(ErrorInfo errorInfo);

        void onProgressChange(ShortPlay shortPlay, int index, int currentPlayTimeInSeconds, int durationInSeconds);

        void onVideoInfoFetched(ShortPlay shortPlay, int index, VideoPlayInfo videoPlayInfo);

        boolean isNeedBlock(ShortPlay shortPlay, int index);

        void showAdIfNeed(ShortPlay shortPlay, int index, ShortPlayBlockResultListener listener);

        List<View> onObtainPlayerControlViews();

        void onEnterImmersiveMode();

        void onExitImmersiveMode();

        void onOverScroll(int direction);
    }

    public interface CloseListener {
        boolean onClose();
    }

    public static class DetailPageConfig {
        final int startPlayIndex;
        final boolean autoPlayNext;
        final boolean playSingleItem;
        final CloseListener closeListener;

        private DetailPageConfig(Builder b) {
            this.startPlayIndex = b.startPlayIndex;
            this.autoPlayNext = b.autoPlayNext;
            this.playSingleItem = b.playSingleItem;
            this.closeListener = b.closeListener;
        }

        public static class Builder {
            private int startPlayIndex = 1;
            private boolean autoPlayNext;
            private boolean playSingleItem;
            private CloseListener closeListener;

            /**
             * This setter and the other display setters that only return this (text visibility,
             * progress bar, immersive mode, video display mode) ignore their arguments, unlike the
             * real SDK, whose detail page applies them.
             */
            public Builder displayBottomExtraView(boolean display) {
                return this;
            }

            public Builder displayTextVisibility(int which, boolean visible) {
                return this;
            }

            public Builder displayProgressBar(boolean display) {
                return this;
            }

            /**
             * Only the close listener is kept; the hide flag is ignored, whereas the real SDK
             * hides the top-left close button and title when it is true.
             */
            public Builder hideLeftTopCloseAndTitle(boolean hide, CloseListener closeListener) {
                this.closeListener = closeListener;
                return this;
            }

            public Builder enableImmersiveMode(long delayMillis) {
                return this;
            }

            public Builder startPlayIndex(int index) {
                this.startPlayIndex = Math.max(1, index);
                return this;
            }

            public Builder enableAutoPlayNext(boolean enable) {
                this.autoPlayNext = enable;
                return this;
            }

            public Builder playSingleItem(boolean single) {
                this.playSingleItem = single;
                return this;
            }

            public Builder setVideoDisplayMode(int mode) {
                return this;
            }

            public DetailPageConfig build() {
                return new DetailPageConfig(this);
            }
        }
    }

    public static ShortPlayFragment createDetailFragment(ShortPlay shortPlay, DetailPageConfig config, ShortPlayDetailPageListener listener) {
        return ShortPlayFragment.create(shortPlay, config, listener);
    }

    public static class Config {
        final String appId;

        private Config(String appId) {
            this.appId = appId;
        }

        public static class Builder {
            private String appId;

            public Builder appId(String appId) {
                this.appId = appId;
                return this;
            }

            /**
             * vodAppId and securityKey are ignored, and build keeps only the app id, while the
             * real SDK takes all of them for its setup.
             */
            public Builder vodAppId(String vodAppId) {
                return this;
            }

            public Builder securityKey(String securityKey) {
                return this;
            }

            public Config build() {
                return new Config(appId);
            }
        }
    }

    public interface PSSDKInitListener {
        void onInitFinished(boolean success, ErrorInfo errorInfo);
    }

    public static class RevenueInfo {
        public static final int TYPE_SUBSCRIBE = 1;

        final int type;
        final String unit;
        final double amount;

        public RevenueInfo(int type, String unit, double amount) {
            this.type = type;
            this.unit = unit;
            this.amount = amount;
        }
    }

    /**
     * Reports success on the main thread for any context and config, even one with no app id,
     * without checking anything; the real SDK can finish with success false and an ErrorInfo.
     */
    public static void init(Context context, Config config, PSSDKInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(true, null));
    }

    /** Revenue reports go to Logcat only. */
    public static void reportRevenueInfo(RevenueInfo info) {
        Log.d("PSSDK", "revenue type=" + info.type + " " + info.amount + " " + info.unit);
    }

    /** The dramas with these ids that the drama service knows, each with its episodes; onFail when the service cannot be reached. */
    public static void requestFeedListByShortPlayIds(List<Long> ids, FeedListResultListener<ShortPlay> listener) {
        StringBuilder query = new StringBuilder();
        if (ids != null) {
            for (Long id : ids) {
                if (id != null) {
                    query.append(query.length() == 0 ? "" : ",").append(id);
                }
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<ShortPlay> plays = dramas(query.toString());
                main.post(() -> listener.onSuccess(new FeedListLoadResult<>(plays, false)));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onFail(new ErrorInfo(-1, "drama service: " + e.getMessage())));
            }
        }, "pssdk-feed").start();
    }

    /** The service's answer for these ids: {dataList: [{id, title, desc, coverImage, total, episodes: [address, ...]}]}. */
    private static List<ShortPlay> dramas(String ids) throws IOException {
        // Without the api.base.url system property the request ends in onFail, where the real SDK
        // would reach its own drama service.
        String server = System.getProperty("api.base.url", "");
        if (server.isEmpty()) {
            throw new IOException("no drama service address");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server + (server.endsWith("/") ? "" : "/") + "pssdk/dramas?ids=" + ids).openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(10_000);
        if (c.getResponseCode() != 200) {
            throw new IOException("HTTP " + c.getResponseCode());
        }
        JsonObject reply;
        try (InputStream in = c.getInputStream()) {
            reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        List<ShortPlay> plays = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonArray("dataList")) {
            JsonObject o = e.getAsJsonObject();
            ShortPlay play = new ShortPlay(o.get("id").getAsLong(), o.get("title").getAsString(), o.get("total").getAsInt());
            play.desc = o.get("desc").getAsString();
            play.coverImage = o.get("coverImage").getAsString();
            for (JsonElement url : o.getAsJsonArray("episodes")) {
                play.episodeUrls.add(url.getAsString());
            }
            plays.add(play);
        }
        return plays;
    }

    /** A page of the drama feed; there is no drama service here, so the feed is empty. */
    public static void requestFeedList(int index, int count, FeedListResultListener<ShortPlay> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(new FeedListLoadResult<>(new ArrayList<>(), false)));
    }
}

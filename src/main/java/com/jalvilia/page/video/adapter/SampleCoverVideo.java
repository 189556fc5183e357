package com.jalvilia.page.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import com.bumptech.glide.Glide;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.PLayErrorView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import ilLlL.Lil_2;
import ilLlL.LlLI1_2;
import ilLlL.llu4e28L1ii_2;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

import moe.codeest.enviews.ENPlayView;

import videomanager.VideoPlaybackListener;
import videomanager.VideoPlaybackManager;

/**
 * A StandardGSYVideoPlayer with a cover image and subtitles. Its playback and full-screen handling
 * go through the VideoPlaybackManager singleton.
 */
@UnstableApi
public class SampleCoverVideo extends StandardGSYVideoPlayer implements Player.Listener {

    public ImageView thumbImage;

    public int coverResId = 0;
    public int placeholderId;
    public String coverUrl;
    public String url;
    public SubtitleView subtitleView;
    public String subTitle = "";

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }


    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void I1I(Surface surface) {
        super.I1I(surface);
        View start = iL1丨1ll;
        if (start != null && start.getVisibility() == VISIBLE) {
            start.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void IL1Iii(Surface surface) {
        super.IL1Iii(surface);
        // The view is hidden only when llu4e28L1ii_2.IL1Iii() is nonzero. Otherwise it keeps its
        // current visibility.
        if (llu4e28L1ii_2.IL1Iii() != 0) {
            View start = iL1丨1ll;
            if (start != null && start.getVisibility() == VISIBLE) {
                start.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void IL1(View textureView, ViewGroup smallView, GSYVideoPlayer dragBarVideo) {
        super.IL1(textureView, smallView, dragBarVideo);
        // The drag-bar player must be a SampleCoverVideo, or this cast throws ClassCastException.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) dragBarVideo;
        ((VideoPlaybackListener) VideoPlaybackManager.instance().getPlayer()).bindSmallVideo(sampleCoverVideo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public void setCoverResource(int coverResId, int placeholderId) {
        this.coverResId = coverResId;
        this.placeholderId = placeholderId;
        // thumbImage is assigned in 丨lL, so calling this earlier throws NullPointerException.
        thumbImage.setImageResource(coverResId);
    }

    public void setUrlWithListener(String originUrl, EmptyUrlListener listener) {
        url = originUrl;
        emptyUrlListener = listener;
    }

    public void setSubTitle(String text){
        subTitle = text;
    }

    @Override
    public GSYBaseVideoPlayer LIiiILi(Context context, boolean fullFlag, boolean fromPause) {
        // Copies the cover onto the new player. A cover URL wins over a resource, and a resource
        // id of 0 means no cover.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.LIiiILi(context, fullFlag, fromPause);
        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, placeholderId);
        } else if (coverResId != 0) {
            sampleCoverVideo.setCoverResource(coverResId, placeholderId);
        }
        ((VideoPlaybackListener) VideoPlaybackManager.instance().getPlayer()).bindNewVideo(sampleCoverVideo);
        return sampleCoverVideo;
    }

    @Override
    public void Li1丨IL1(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.Li1丨IL1(from, to);
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        // Carries iIL丨 over, so 丨ili丨 on the new player sees the same value when it picks its
        // delay.
        st.iIL丨 = sf.iIL丨;
    }

    // The thumbnail layout may be shown here but is never hidden this way.
    @Override
    public void Liil1L1l(View key, int changeCover) {
        if (key == iL1丨1ll && changeCover != VISIBLE) return;
        super.Liil1L1l(key, changeCover);
    }

    @Override
    public void 丨lL(Context context) {
        super.丨lL(context);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        findViewById(R.id.start_View).setOnClickListener(v -> onStartClick(v));
        View start = iL1丨1ll;
        // iL1丨1ll is shown at setup only when l丨丨i11 is -1, 0 or 7.
        if (start != null
                && (l丨丨i11 == -1
                || l丨丨i11 == 0
                || l丨丨i11 == 7)) {
            start.setVisibility(VISIBLE);
        }
        subtitleView = findViewById(R.id.sub_title_view);

        // White text with no background or window, a black drop shadow and the default typeface.
        // The size is fixed at 30dp.
        CaptionStyleCompat style = new CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                Color.BLACK,
                Typeface.DEFAULT
        );
        subtitleView.setStyle(style);
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP,30);
    }

    /**
     * These overrides are empty so that the superclass behaviour does not run.
     */
    @Override
    public void I1() {
    }

    @Override
    public void I1IILIIL(MotionEvent event) {
    }

    @Override
    public void 丨1丨iIl(MotionEvent event) {
    }

    public void loadCover(String url, int defResId) {
        coverUrl = url;
        placeholderId = defResId;
        // The request uses the application context, so it outlives any single Activity. coverUrl
        // and placeholderId are stored so LIiiILi can copy the cover onto a new player.
        Glide.with(getContext().getApplicationContext()).setDefaultRequestOptions(
                new RequestOptions()
                        .frame(1000000L)
                        .centerCrop()
                        .error(defResId)
                        .placeholder(defResId)
        ).load(url).into(thumbImage);
    }

    @Override
    public void Il丨iLL1i() {
        View startView = 丨IlL1ll1;
        if (startView instanceof ENPlayView) {
            ENPlayView end = (ENPlayView) startView;
            end.setDuration(500);
            // For ENPlayView, the value 7 and every value other than 2 take the same call.
            if (l丨丨i11 == 2) {
                end.play();
            } else if (l丨丨i11 == 7) {
                end.pause();
            } else {
                end.pause();
            }
        } else if (startView instanceof ImageView) {
            ImageView imageView = (ImageView) startView;
            if (l丨丨i11 == 2) {
                imageView.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_pause_selector);
            } else if (l丨丨i11 == 7) {
                imageView.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_play_selector);
            }
        } else if (startView instanceof PLayErrorView) {
            PLayErrorView v = (PLayErrorView) startView;
            if (l丨丨i11 == 2) {
                v.showNothing();
            } else if (l丨丨i11 == 7) {
                v.showError();
            } else {
                v.showPasue();
            }
        }
    }

    @Override
    public void i1() {
        super.i1();
        // Both calls go through the Liil1L1l override, which only blocks hiding iL1丨1ll.
        Liil1L1l(丨IlL1ll1, VISIBLE);
        Liil1L1l(ii丨丨LL, VISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        LlLI1_2.I1I("Sample changeUiToPreparingShow");

    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        LlLI1_2.I1I("Sample changeUiToPlayingBufferingShow");

    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LlLI1_2.I1I("Sample changeUiToPlayingShow");
        Liil1L1l(丨IlL1ll1, View.INVISIBLE);
        Liil1L1l(ii丨丨LL,  View.VISIBLE);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        // subtitleView is null until 丨lL runs, and cues that arrive before then are dropped.
        if(subtitleView!=null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }

    @Override
    public void iIilII1() {
        super.iIilII1();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        LlLI1_2.I1I("Sample startAfterPrepared");
    }

    public final void onStartClick(View view) {
        丨1丨iIl.onClickBlank(i丨1I1I1l, 丨1, this);
    }

    public EmptyUrlListener emptyUrlListener;

    @Override
    public void LlLiL丨L丨() {
        // A null or empty url never reaches the superclass. With no listener set, nothing happens.
        if (TextUtils.isEmpty(url)) {
            if (emptyUrlListener != null) {
                emptyUrlListener.emptyUrl();
            }
        } else {
            super.LlLiL丨L丨();
        }
    }

    @Override
    public boolean lI丨lii(Context context) {
        return VideoPlaybackManager.backFromFullscreen(context);
    }

    @Override
    public void 丨ili丨() {
        // The method does nothing unless IiL丨丨 is true.
        if (!IiL丨丨) {
            return;
        }
        丨i1丨1i = false;
        boolean origin = false;
        int alertTimeout = 0;
        if (l1ILIl != null) {
            alertTimeout = cast.bridge.LlLI1();
            l1ILIl.丨lL(origin);
            if (l1ILIl != null) {
                l1ILIl.iIlLiL();
                l1ILIl = null;
            }
        }
        // When iIL丨 is false the delay is dropped, so 丨ILI runs at once.
        if (!iIL丨) {
            alertTimeout = 0;
        }
        // Looks for the full-screen player in the Activity's content view. If one is found it must
        // be a SampleCoverVideo.
        ViewGroup vp = (ViewGroup) (Lil_2.IL丨丨l(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo gsyVideoPlayer = (SampleCoverVideo) oldF;
            gsyVideoPlayer.丨i1丨1i = origin;
        }
        if (alertTimeout == 0) {
            丨ILI();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    丨ILI();
                }
            }, alertTimeout);
        }
    }

    @Override
    public void l丨liiI1() {
        // The current listener gets onCompletion before this player takes its place.
        if (getGSYVideoManager().getListener() != null) {
            getGSYVideoManager().getListener().onCompletion();
        }
        if (丨1丨iIl != null) {
            LlLI1_2.I1I("onStartPrepared");
            丨1丨iIl.onStartPrepared(i丨1I1I1l, 丨1, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(Liil1L1l);
        getGSYVideoManager().setPlayPosition(iIilII1);
        LiL1.requestAudioFocus(lI1I1,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // The keep-screen-on flag is set only when LL is an Activity. Any exception is printed and
        // preparation still goes on.
        try {
            Context context = LL;
            if (context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        iI = -1;
        VideoPlaybackManager manager = getGSYVideoManager();
        Map<String, String> header = LII;
        // Null headers become an empty map, so prepare always gets a map.
        if (header == null) {
            header = new HashMap<>();
        }
        // subTitle is passed through and is "" unless setSubTitle was called.
        manager.prepare(iI丨1LI, subTitle, SampleCoverVideo.this, header, L1iI1,
                iI丨Li丨lI, I1,
                l丨, ILI1Ll);
        setStateAndUi(1);
    }

    public ViewGroup getBottomContainer() {
        return ii丨丨LL;
    }

    @Override
    public VideoPlaybackManager getGSYVideoManager() {
        // The application context is passed on every access, so the singleton always has one
        // before it is used.
        VideoPlaybackManager.instance().initContext(getContext().getApplicationContext());
        return VideoPlaybackManager.instance();
    }

    @Override
    public void L丨1l() {
        // Releases every video held by the manager, not only this player.
        VideoPlaybackManager.releaseAllVideos();
    }

    @Override
    public int getFullId() {
        return VideoPlaybackManager.FULLSCREEN_ID;
    }

    @Override
    public int getSmallId() {
        return VideoPlaybackManager.SMALL_ID;
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
    }

    public SeekBar getSeekBar() {
        return Li;
    }

    public SubtitleView getSubtitleView(){
        return subtitleView;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public interface EmptyUrlListener {
        void emptyUrl();
    }

}

/*
 * Extends the GSY standard player with a cover image, a subtitle view and a shared
 * VideoPlaybackManager that replaces the library manager through getGSYVideoManager. init binds
 * the thumbnail, start button and SubtitleView. loadCover or setCoverResource fills the cover, and
 * startWindowFullscreen copies that cover to the fullscreen player before binding it to the
 * manager. prepareVideo checks the url field set by setUrlWithListener, and startPrepare passes
 * mUrl, subTitle and headers to the manager, while cues from the Player.Listener onCues callback
 * are drawn in the SubtitleView. Leaving fullscreen runs through clearFullscreenLayout, which can
 * delay backToNormal.
 */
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

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

import moe.codeest.enviews.ENPlayView;

import videomanager.VideoPlaybackManager;

@UnstableApi
public class SampleCoverVideo extends StandardGSYVideoPlayer implements Player.Listener {

    public ImageView thumbImage;

    /**
     * 0 means no resource cover, and startWindowFullscreen copies a resource cover only when
     * coverUrl is null and this is nonzero.
     */
    public int coverResId = 0;
    public int placeholderId;
    /**
     * Set by loadCover. When it is non-null it takes priority over coverResId in
     * startWindowFullscreen.
     */
    public String coverUrl;
    /**
     * Only prepareVideo checks this field. It is separate from the library's mUrl, which is what
     * startPrepare sends to the manager.
     */
    public String url;
    public SubtitleView subtitleView;
    /**
     * Sent to the manager with the video in startPrepare. It starts as an empty string, not null.
     */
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
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        View start = mThumbImageViewLayout;
        if (start != null && start.getVisibility() == VISIBLE) {
            start.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // The view is hidden only when GSYVideoType.getRenderType() is nonzero. Otherwise it keeps its
        // current visibility.
        if (GSYVideoType.getRenderType() != 0) {
            View start = mThumbImageViewLayout;
            if (start != null && start.getVisibility() == VISIBLE) {
                start.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void resolveNormalVideoShow(View textureView, ViewGroup smallView, GSYVideoPlayer dragBarVideo) {
        super.resolveNormalVideoShow(textureView, smallView, dragBarVideo);
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) dragBarVideo;
        VideoPlaybackManager.instance().getPlayer().bindSmallVideo(sampleCoverVideo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Both ids are stored so startWindowFullscreen can repeat this call on the fullscreen player.
     * placeholderId is only stored here and never shown.
     */
    public void setCoverResource(int coverResId, int placeholderId) {
        this.coverResId = coverResId;
        this.placeholderId = placeholderId;
        // thumbImage is assigned in init, so calling this earlier throws NullPointerException.
        thumbImage.setImageResource(coverResId);
    }

    /**
     * Sets the url that prepareVideo checks and the listener it calls when that url is null or
     * empty. mUrl is not touched.
     */
    public void setUrlWithListener(String originUrl, EmptyUrlListener listener) {
        url = originUrl;
        emptyUrlListener = listener;
    }

    public void setSubTitle(String text){
        subTitle = text;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean fullFlag, boolean fromPause) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.startWindowFullscreen(context, fullFlag, fromPause);
        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, placeholderId);
        } else if (coverResId != 0) {
            sampleCoverVideo.setCoverResource(coverResId, placeholderId);
        }
        VideoPlaybackManager.instance().getPlayer().bindNewVideo(sampleCoverVideo);
        return sampleCoverVideo;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        // Carries mShowFullAnimation over, so clearFullscreenLayout on the new player sees the same value when it picks its
        // delay.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    // The thumbnail layout may be shown here but is never hidden this way.
    @Override
    public void setViewShowState(View key, int changeCover) {
        if (key == mThumbImageViewLayout && changeCover != VISIBLE) return;
        super.setViewShowState(key, changeCover);
    }

    @Override
    public void init(Context context) {
        // The findViewById calls below need the layout from getLayoutId, which super.init
        // inflates, so this call must come first.
        super.init(context);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        // Clicks on start_View go to onStartClick, which reports onClickBlank and does not start
        // playback here.
        findViewById(R.id.start_View).setOnClickListener(v -> onStartClick(v));
        View start = mThumbImageViewLayout;
        // mThumbImageViewLayout is shown at setup only when mCurrentState is -1, 0 or 7.
        if (start != null
                && (mCurrentState == -1
                || mCurrentState == 0
                || mCurrentState == 7)) {
            start.setVisibility(VISIBLE);
        }
        subtitleView = findViewById(R.id.sub_title_view);

        // White text with a transparent background and window, a black drop-shadow edge and the
        // default typeface, drawn at a fixed 30 dip.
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
     * Empty body, so this player shows no Wi-Fi dialog.
     */
    @Override
    public void showWifiDialog() {
    }

    /**
     * Double taps are ignored.
     */
    @Override
    public void touchDoubleUp(MotionEvent event) {
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void touchLongPress(MotionEvent event) {
    }

    /**
     * Glide's frame option is in microseconds, so a video url yields its frame at 1,000,000 µs,
     * which is 1 s. The image is center-cropped, and defResId is shown both while loading and on
     * error.
     */
    public void loadCover(String url, int defResId) {
        coverUrl = url;
        placeholderId = defResId;
        // The request uses the application context, so it outlives any single Activity. coverUrl
        // and placeholderId are stored so startWindowFullscreen can copy the cover onto a new player.
        Glide.with(getContext().getApplicationContext()).setDefaultRequestOptions(
                new RequestOptions()
                        .frame(1000000L)
                        .centerCrop()
                        .error(defResId)
                        .placeholder(defResId)
        ).load(url).into(thumbImage);
    }

    @Override
    public void updateStartImage() {
        View startView = mStartButton;
        if (startView instanceof ENPlayView) {
            ENPlayView end = (ENPlayView) startView;
            end.setDuration(500);
            if (mCurrentState == 2) {
                end.play();
            } else if (mCurrentState == 7) {
                end.pause();
            } else {
                end.pause();
            }
        } else if (startView instanceof ImageView) {
            ImageView imageView = (ImageView) startView;
            if (mCurrentState == 2) {
                imageView.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_pause_selector);
            } else if (mCurrentState == 7) {
                imageView.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_play_selector);
            }
        } else if (startView instanceof PLayErrorView) {
            PLayErrorView v = (PLayErrorView) startView;
            if (mCurrentState == 2) {
                v.showNothing();
            } else if (mCurrentState == 7) {
                v.showError();
            } else {
                v.showPasue();
            }
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // Both calls go through the setViewShowState override, which only blocks hiding mThumbImageViewLayout.
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");

    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");

    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomContainer,  View.VISIBLE);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        // subtitleView is null until init runs, and cues that arrive before then are dropped.
        if(subtitleView!=null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
    }

    /**
     * mVideoAllCallBack must be set before the first click, or this throws NullPointerException.
     */
    public final void onStartClick(View view) {
        mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
    }

    /**
     * prepareVideo calls this when url is empty. If it is null, an empty url is silently ignored.
     */
    public EmptyUrlListener emptyUrlListener;

    @Override
    public void prepareVideo() {
        if (TextUtils.isEmpty(url)) {
            if (emptyUrlListener != null) {
                emptyUrlListener.emptyUrl();
            }
        } else {
            super.prepareVideo();
        }
    }

    @Override
    public boolean backFromFull(Context context) {
        // Hands back-from-fullscreen handling to the manager's static method and returns its
        // result.
        return VideoPlaybackManager.backFromFullscreen(context);
    }

    @Override
    public void clearFullscreenLayout() {
        // The method does nothing unless mFullAnimEnd is true.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        boolean origin = false;
        int alertTimeout = 0;
        if (mOrientationUtils != null) {
            alertTimeout = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(origin);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // When mShowFullAnimation is false the delay is dropped, so backToNormal runs at once.
        if (!mShowFullAnimation) {
            alertTimeout = 0;
        }
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            // Any view under the fullscreen id is taken to be a SampleCoverVideo, and the cast
            // throws ClassCastException otherwise.
            SampleCoverVideo gsyVideoPlayer = (SampleCoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = origin;
        }
        if (alertTimeout == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, alertTimeout);
        }
    }

    @Override
    public void startPrepare() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // The keep-screen-on flag is set only when mContext is an Activity. Any exception is printed and
        // preparation still goes on.
        try {
            Context context = mContext;
            if (context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBackUpPlayingBufferState = -1;
        VideoPlaybackManager manager = getGSYVideoManager();
        Map<String, String> header = mMapHeadData;
        // The manager always gets a map, because a null mMapHeadData becomes an empty HashMap.
        if (header == null) {
            header = new HashMap<>();
        }
        manager.prepare(mUrl, subTitle, SampleCoverVideo.this, header, mLooping,
                mSpeed, mCache,
                mCachePath, mOverrideExtension);
        setStateAndUi(1);
    }

    public ViewGroup getBottomContainer() {
        return mBottomContainer;
    }

    @Override
    public VideoPlaybackManager getGSYVideoManager() {
        VideoPlaybackManager.instance().initContext(getContext().getApplicationContext());
        return VideoPlaybackManager.instance();
    }

    @Override
    public void releaseVideos() {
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
        return mProgressBar;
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

package videomanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;
import java.util.Map;

/**
 * The one manager of the drama players (SampleCoverVideo): which player holds playback, and the subtitle
 * outputs of the current source. Pause, resume, release and back from full screen act on the player that
 * holds it.
 */
public class VideoPlaybackManager extends GSYVideoBaseManager {

    public static final int SMALL_ID = View.generateViewId();

    public static final int FULLSCREEN_ID = View.generateViewId();

    private static VideoPlaybackManager videoManager;

    private final VideoPlaybackListener player = new VideoPlaybackListener();

    private VideoPlaybackManager() {
    }

    public static synchronized VideoPlaybackManager instance() {
        if (videoManager == null) {
            videoManager = new VideoPlaybackManager();
        }
        return videoManager;
    }

    public VideoPlaybackListener getPlayer() {
        return player;
    }

    public void prepare(String url, String subTitle, Player.Listener textOutput, Map<String, String> mapHeadData,
                        boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        player.setSource(textOutput);
        prepare(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension);
    }

    /** Leaves full screen if a full-screen player is shown; true when it was. */
    public static boolean backFromFullscreen(Context context) {
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        View oldF = vp.findViewById(FULLSCREEN_ID);
        if (oldF == null) {
            return false;
        }
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().player.setSource(null);
        instance().releaseMediaPlayer();
    }

    public static void pausePlayback() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void resumePlayback() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    /** seek: whether to go back to the position kept at pause. */
    public static void resumePlayback(boolean seek) {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(seek);
        }
    }
}

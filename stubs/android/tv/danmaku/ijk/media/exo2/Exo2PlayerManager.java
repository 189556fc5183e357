// Stand-in for GSYVideoPlayer's ExoPlayer kernel (gsyVideoPlayer-exo2, not served): the name the app registers; no decoder here.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}

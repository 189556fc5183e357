// Stand-in for GSYVideoPlayer's ExoPlayer cache kernel (gsyVideoPlayer-exo2, not served): the name the app registers; no cache here.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}

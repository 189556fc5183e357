// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): told the play progress.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}

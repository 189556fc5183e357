// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): told each new player state.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}

package com.jalvilia.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short raw sound once and releases the player when it ends.
 */
public class SoundPlayer {
    private final MediaPlayer player;

    private SoundPlayer(MediaPlayer player) {
        this.player = player;
    }

    public static SoundPlayer create(Context context, int rawRes) {
        return new SoundPlayer(MediaPlayer.create(context, rawRes));
    }

    public void play() {
        if (player == null) return;
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}

/*
 * Defines the player contract that BasePlayer implements: asynchronous preparation, screen-on
 * control, video dimensions and one setter for each event listener.
 */
package app.player;

public interface MediaPlayer2 {
    /**
     * Each callback receives the player that raised it; onError and onInfo return a boolean that
     * BasePlayer passes back to its caller.
     */
    interface OnCompletionListener {
        void onCompletion(MediaPlayer2 mp);
    }
    interface OnErrorListener { boolean onError(MediaPlayer2 mp, int what, int extra); }
    interface OnInfoListener { boolean onInfo(MediaPlayer2 mp, int what, int extra); }
    interface OnPreparedListener { void onPrepared(MediaPlayer2 mp); }
    interface OnSeekCompleteListener { void onSeekComplete(MediaPlayer2 mp); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(MediaPlayer2 mp, int width, int height, int sar_num, int sar_den); }
    /**
     * The buffering and timed-text listener interfaces declare no methods, so implementations have
     * nothing to call on them.
     */
    interface OnBufferingUpdateListener { }
    interface OnTimedTextListener { }

    void prepareAsync() throws IllegalStateException;

    void setScreenOnWhilePlaying(boolean screenOn);

    int getVideoWidth();

    int getVideoHeight();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnTimedTextListener(OnTimedTextListener listener);
}

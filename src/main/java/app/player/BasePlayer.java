/*
 * Stores the listeners a MediaPlayer2 accepts and offers final notify methods that forward each
 * event to its listener when one is set. Passing null to a setter clears that listener.
 */
package app.player;

public abstract class BasePlayer implements MediaPlayer2 {
    /**
     * Each field holds at most one listener, and setting another one replaces it.
     */
    public OnErrorListener errorListener;
    public OnInfoListener infoListener;
    public OnCompletionListener completionListener;
    public OnPreparedListener preparedListener;
    public OnSeekCompleteListener seekCompleteListener;
    public OnVideoSizeChangedListener videoSizeChangedListener;
    public OnBufferingUpdateListener bufferingUpdateListener;

    /**
     * Returns the info listener's own result, or false with no listener, so a caller cannot tell
     * these two cases apart.
     */
    public final boolean notifyInfo(int what, int extra) {
        if (infoListener != null) {
            return infoListener.onInfo(this, what, extra);
        } else {
            return false;
        }
    }

    public final void notifyCompletion() {
        if (completionListener != null)
            completionListener.onCompletion(this);
    }

    /**
     * Same rule for errors: the listener's result, or false when no listener is set.
     */
    public final boolean notifyError(int what, int extra) {
        if (errorListener != null) {
            return errorListener.onError(this, what, extra);
        } else {
            return false;
        }
    }

    public final void notifySeekComplete() {
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete(this);
        }
    }

    /**
     * Each notify method calls its listener synchronously on the calling thread.
     */
    public final void notifyPrepared() {
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    /**
     * Arguments are forwarded in order, with sarNum and sarDen going to the listener's sar_num and
     * sar_den.
     */
    public final void notifyVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        if (videoSizeChangedListener != null) {
            videoSizeChangedListener.onVideoSizeChanged(this, width, height, sarNum, sarDen);
        }
    }

    @Override
    public final void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.bufferingUpdateListener = listener;
    }

    @Override
    public final void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public final void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public final void setOnInfoListener(OnInfoListener listener) {
        this.infoListener = listener;
    }

    @Override
    public final void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public final void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    /**
     * The timed-text listener is accepted and discarded, so setting one has no effect.
     */
    @Override
    public final void setOnTimedTextListener(OnTimedTextListener listener) {
    }

    @Override
    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.videoSizeChangedListener = listener;
    }
}

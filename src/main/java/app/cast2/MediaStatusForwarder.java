/*
 * Relays every overridden remote media client callback (status, metadata, queue, preload, ad
 * break) to the target as the same call, Ll丨1(false).
 */
package app.cast2;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.internal.zzt;
import com.google.android.gms.cast.framework.media.internal.zzv;

public final class MediaStatusForwarder extends RemoteMediaClient.Callback {

    /**
     * Assigned once in the constructor; a null value would make each callback throw.
     */
    public final zzv target;

    public MediaStatusForwarder(zzv target, zzt owner) {
        this.target = target;
    }

    @Override
    public final void onStatusUpdated() {
        // Identical arguments across callbacks mean the target cannot tell which update fired.
        target.Ll丨1(false);
    }

    @Override
    public final void onMetadataUpdated() {
        target.Ll丨1(false);
    }

    @Override
    public final void onQueueStatusUpdated() {
        target.Ll丨1(false);
    }

    @Override
    public final void onPreloadStatusUpdated() {
        target.Ll丨1(false);
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        target.Ll丨1(false);
    }
}

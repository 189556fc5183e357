/*
 * Holds a client and an array of longs. When I1I runs, it passes I丨L() and that array, uncopied,
 * to Ll丨1 on the object that RemoteMediaClient.iI丨Li丨lI returns.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

public final class TrackSelectionRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final long[] trackIds;

    public TrackSelectionRequest(RemoteMediaClient remoteMediaClient, long[] jArr) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.trackIds = jArr;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).Ll丨1(I丨L(), this.trackIds);
    }
}

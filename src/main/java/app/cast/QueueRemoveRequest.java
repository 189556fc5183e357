/*
 * Holds a client and an array of item ids. When I1I runs, it passes I丨L() and that array to LLL on
 * the object that RemoteMediaClient.iI丨Li丨lI returns. Unlike the other request classes here, it
 * passes true to the superclass constructor.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

public final class QueueRemoveRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;
    public final int[] itemIds;

    public QueueRemoveRequest(RemoteMediaClient remoteMediaClient, boolean z, int[] iArr) {
        super(remoteMediaClient, true);
        this.client = remoteMediaClient;
        this.itemIds = iArr;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).LLL(I丨L(), this.itemIds);
    }
}

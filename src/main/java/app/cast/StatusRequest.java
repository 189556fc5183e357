/*
 * Holds only a client. When I1I runs, it passes I丨L() to Lil on the object that
 * RemoteMediaClient.iI丨Li丨lI returns, and its throws clause lets zzao escape from that call.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.lu4e28Li1LL_2;
import com.google.android.gms.cast.internal.zzao;

public final class StatusRequest extends lu4e28Li1LL_2 {
    public final RemoteMediaClient client;

    public StatusRequest(RemoteMediaClient remoteMediaClient) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
    }

    @Override
    public final void I1I() throws zzao {
        RemoteMediaClient.iI丨Li丨lI(this.client).Lil(I丨L());
    }
}
